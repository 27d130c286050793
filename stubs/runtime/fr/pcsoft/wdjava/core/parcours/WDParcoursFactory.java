// Runtime stand-in: FOR EACH over an array or a collection: the loop comes from the walked object
// (WDObjet.creerParcours), the loop variable from its element type.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDParcoursFactory
{
	/** Bit of the options: walk from the last element to the first. */
	public static final int SENS_INVERSE = 1;

	private WDParcoursFactory()
	{
	}

	/**
	 * FOR EACH element of collection: (collection, element variable, key variable, counter
	 * variable, filter, options).
	 */
	public static IWDParcours pourTout(WDObjet collection, WDObjet variable, WDObjet cle, WDObjet compteur, WDObjet filtre, int options)
	{
		return collection.getValeur().creerParcours(variable, cle, compteur, filtre, false, (options & SENS_INVERSE) != 0);
	}

	/** A variable of the element type of the collection. */
	public static WDObjet creerVariableParcours(WDObjet collection)
	{
		return collection.getValeur().creerElementParcours();
	}
}
