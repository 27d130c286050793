// Runtime stand-in: the language's Tableau functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPITableau
{
	public static void tableauAjoute(WDObjet p1, WDObjet p2)
	{
		throw new WDException("WDAPITableau.tableauAjoute: SKELETON, not written yet");
	}

	public static WDObjet tableauOccurrence(WDObjet p1)
	{
		throw new WDException("WDAPITableau.tableauOccurrence: SKELETON, not written yet");
	}

	public static void tableauSupprimeTout(WDObjet p1)
	{
		throw new WDException("WDAPITableau.tableauSupprimeTout: SKELETON, not written yet");
	}

	public static void chaineVersTableau(WDObjet p1, WDObjet p2, String p3)
	{
		throw new WDException("WDAPITableau.chaineVersTableau: SKELETON, not written yet");
	}

	public static void tableauSupprime(WDObjet p1, WDObjet p2)
	{
		throw new WDException("WDAPITableau.tableauSupprime: SKELETON, not written yet");
	}

	public static void tableauTrie(WDObjet p1, int p2)
	{
		throw new WDException("WDAPITableau.tableauTrie: SKELETON, not written yet");
	}

	public static WDObjet tableauVersChaine(WDObjet p1, String p2)
	{
		throw new WDException("WDAPITableau.tableauVersChaine: SKELETON, not written yet");
	}
}
