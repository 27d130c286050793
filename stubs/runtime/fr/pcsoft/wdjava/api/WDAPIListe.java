// Runtime stand-in: the language's Liste functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIListe
{
	public static void listeAjoute(WDObjet p1, String p2)
	{
		throw new WDException("WDAPIListe.listeAjoute: SKELETON, not written yet");
	}
}
