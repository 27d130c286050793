// Runtime stand-in: the language's array functions (on arrays with elements by position).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

public class WDAPITableau
{
	/** Sort option: descending. */
	public static final int DECROISSANT = 2;

	private static WDTableauSimple tableau(WDObjet t)
	{
		WDObjet v = t.getValeur();
		if (!(v instanceof WDTableauSimple))
		{
			throw new WDException("A " + v.getNomType() + " is not an array.");
		}
		return (WDTableauSimple) v;
	}

	/** Adds a copy of the value at the end. */
	public static void tableauAjoute(WDObjet t, WDObjet valeur)
	{
		tableau(t).ajouter(valeur);
	}

	public static WDObjet tableauOccurrence(WDObjet t)
	{
		return t.getValeur().getOccurrence();
	}

	public static void tableauSupprimeTout(WDObjet t)
	{
		tableau(t).supprimerTout();
	}

	/** Removes the element at a 1-based position. */
	public static void tableauSupprime(WDObjet t, WDObjet indice)
	{
		tableau(t).supprimer(indice.getInt());
	}

	/** The array gets the pieces of the text between the separators (none for an empty text). */
	public static void chaineVersTableau(WDObjet texte, WDObjet t, String separateur)
	{
		WDTableauSimple tab = tableau(t);
		tab.supprimerTout();
		String s = texte.getString();
		if (s.isEmpty())
		{
			return;
		}
		if (separateur.isEmpty())
		{
			tab.ajouter(new WDChaineU(s));
			return;
		}
		int debut = 0;
		int p;
		while ((p = s.indexOf(separateur, debut)) >= 0)
		{
			tab.ajouter(new WDChaineU(s.substring(debut, p)));
			debut = p + separateur.length();
		}
		tab.ajouter(new WDChaineU(s.substring(debut)));
	}

	/** Sorts the elements by value, ascending (descending with DECROISSANT). */
	public static void tableauTrie(WDObjet t, int options)
	{
		tableau(t).trier((options & DECROISSANT) != 0);
	}

	/** The elements' texts joined by the separator. */
	public static WDObjet tableauVersChaine(WDObjet t, String separateur)
	{
		WDTableauSimple tab = tableau(t);
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i <= tab.getNombre(); i++)
		{
			sb.append(i > 1 ? separateur : "").append(tab.get(i).getString());
		}
		return new WDChaineU(sb.toString());
	}
}
