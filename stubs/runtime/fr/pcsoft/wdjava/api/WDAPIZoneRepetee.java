// Runtime stand-in: the language's ZoneRepetee functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee
{
	/** Appends a row: one value per attribute, in their order. */
	public static void zoneRepeteeAjouteLigne(WDObjet zoneRepetee, WDObjet[] valeurs)
	{
		looper(zoneRepetee).ajouterLigne(valeurs);
	}

	/** Scrolls the looper to show the row first. */
	public static void zoneRepeteePosition(WDObjet zoneRepetee, int ligne)
	{
		looper(zoneRepetee).positionner(ligne);
	}

	public static void zoneRepeteeSupprimeTout(WDObjet zoneRepetee)
	{
		looper(zoneRepetee).supprimerTout();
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
