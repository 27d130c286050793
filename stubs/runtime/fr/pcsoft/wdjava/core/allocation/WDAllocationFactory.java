// Runtime stand-in: new values by type code, made by Allocator.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAllocationFactory
{
	private WDAllocationFactory()
	{
	}

	public static WDObjet createObject(int type)
	{
		return Allocator.createObject(type);
	}

	public static WDObjet createElement(int type, IWDAllocateur allocateur)
	{
		return Allocator.createElement(type, allocateur);
	}
}
