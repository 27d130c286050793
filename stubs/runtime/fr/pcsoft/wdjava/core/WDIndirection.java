// Runtime stand-in: the indirection operator, a data file or "FILE.ITEM" reached by its name.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDIndirection
{
	public static WDObjet get(String nom)
	{
		throw new WDException("WDIndirection.get: SKELETON, not written yet");
	}
}
