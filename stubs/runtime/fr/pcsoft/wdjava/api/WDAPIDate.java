// Runtime stand-in: the language's Date functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIDate
{
	public static WDObjet dateVersChaine(WDObjet p1, String p2)
	{
		throw new WDException("WDAPIDate.dateVersChaine: SKELETON, not written yet");
	}

	public static WDObjet heureVersChaine(WDObjet p1, String p2)
	{
		throw new WDException("WDAPIDate.heureVersChaine: SKELETON, not written yet");
	}

	public static WDObjet dateSys()
	{
		throw new WDException("WDAPIDate.dateSys: SKELETON, not written yet");
	}

	public static WDObjet heureSys()
	{
		throw new WDException("WDAPIDate.heureSys: SKELETON, not written yet");
	}

	public static WDObjet chaineVersDate(String p1, String p2)
	{
		throw new WDException("WDAPIDate.chaineVersDate: SKELETON, not written yet");
	}

	public static WDObjet chaineVersDate(String p1)
	{
		throw new WDException("WDAPIDate.chaineVersDate: SKELETON, not written yet");
	}

	public static WDObjet dateVersEntier(WDObjet p1)
	{
		throw new WDException("WDAPIDate.dateVersEntier: SKELETON, not written yet");
	}

	public static WDObjet maintenant()
	{
		throw new WDException("WDAPIDate.maintenant: SKELETON, not written yet");
	}

	public static WDObjet entierVersDate(int p1)
	{
		throw new WDException("WDAPIDate.entierVersDate: SKELETON, not written yet");
	}

	public static WDObjet heureVersEntier(WDObjet p1)
	{
		throw new WDException("WDAPIDate.heureVersEntier: SKELETON, not written yet");
	}

	public static WDObjet dateValide(WDObjet p1)
	{
		throw new WDException("WDAPIDate.dateValide: SKELETON, not written yet");
	}

	public static WDObjet dernierJourDeLaSemaine(WDObjet p1)
	{
		throw new WDException("WDAPIDate.dernierJourDeLaSemaine: SKELETON, not written yet");
	}

	public static WDObjet dateVersJourEnLettre(WDObjet p1)
	{
		throw new WDException("WDAPIDate.dateVersJourEnLettre: SKELETON, not written yet");
	}

	public static WDObjet dateVersMoisEnLettre(WDObjet p1)
	{
		throw new WDException("WDAPIDate.dateVersMoisEnLettre: SKELETON, not written yet");
	}
}
