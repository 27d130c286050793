// Runtime stand-in: the language's Liste functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class WDAPIListe
{
	/** Appends an item to a list or combo. */
	public static void listeAjoute(WDObjet p1, String p2)
	{
		if (!(p1 instanceof WDCombo))
		{
			throw new WDException("listeAjoute: " + (p1 != null ? p1.getNomType() : "null") + " is no list.");
		}
		((WDCombo) p1).ajouterElement(p2);
	}
}
