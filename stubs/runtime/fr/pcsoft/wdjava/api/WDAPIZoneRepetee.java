// Runtime stand-in: the language's ZoneRepetee functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee
{
	/** Appends a row: one value per attribute, in their order. */
	public static void zoneRepeteeAjouteLigne(WDObjet p1, WDObjet[] p2)
	{
		looper(p1).ajouterLigne(p2);
	}

	/** Scrolls the looper to show the row first. */
	public static void zoneRepeteePosition(WDObjet p1, int p2)
	{
		looper(p1).positionner(p2);
	}

	public static void zoneRepeteeSupprimeTout(WDObjet p1)
	{
		looper(p1).supprimerTout();
	}

	private static WDZoneRepetee looper(WDObjet champ)
	{
		if (!(champ instanceof WDZoneRepetee))
		{
			throw new WDException("The control " + (champ != null ? champ.getNomType() : "null") + " is no looper.");
		}
		return (WDZoneRepetee) champ;
	}
}
