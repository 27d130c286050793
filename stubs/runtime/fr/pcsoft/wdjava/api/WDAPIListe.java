// Runtime stand-in: the language's Liste functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class WDAPIListe
{
	/** Appends an item to a list or combo. */
	public static void listeAjoute(WDObjet liste, String element)
	{
		if (!(liste instanceof WDCombo))
		{
			throw new WDException("listeAjoute: " + (liste != null ? liste.getNomType() : "null") + " is no list.");
		}
		((WDCombo) liste).ajouterElement(element);
	}
}
