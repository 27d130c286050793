// Runtime stand-in: new values by type code, under the names the associative array calls.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAllocationFactory
{
	private WDAllocationFactory()
	{
	}

	public static WDObjet b(int type)
	{
		return Allocator.createObject(type);
	}

	public static WDObjet a(int type, IWDAllocateur allocateur)
	{
		return Allocator.createElement(type, allocateur);
	}
}
