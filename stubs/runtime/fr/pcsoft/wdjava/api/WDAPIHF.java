// Runtime stand-in: the language's HF functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIHF
{
	public static WDObjet getFichierSansCasseNiAccent(String p1)
	{
		throw new WDException("WDAPIHF.getFichierSansCasseNiAccent: SKELETON, not written yet");
	}

	public static void hChangeRep(WDObjet p1, String p2)
	{
		throw new WDException("WDAPIHF.hChangeRep: SKELETON, not written yet");
	}

	public static WDObjet getRubriqueSansCasseNiAccent(String p1)
	{
		throw new WDException("WDAPIHF.getRubriqueSansCasseNiAccent: SKELETON, not written yet");
	}

	public static void hLitPremier(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hLitPremier: SKELETON, not written yet");
	}

	public static void hLitPremier(WDObjet p1, WDObjet p2)
	{
		throw new WDException("WDAPIHF.hLitPremier: SKELETON, not written yet");
	}

	public static void hModifieStructure(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hModifieStructure: SKELETON, not written yet");
	}

	public static void hReindexe(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hReindexe: SKELETON, not written yet");
	}

	public static void hLitRecherchePremier(WDObjet p1, WDObjet p2, WDObjet p3)
	{
		throw new WDException("WDAPIHF.hLitRecherchePremier: SKELETON, not written yet");
	}

	public static WDObjet hAttacheMemo(WDObjet p1, WDObjet p2, String p3, int p4)
	{
		throw new WDException("WDAPIHF.hAttacheMemo: SKELETON, not written yet");
	}

	public static WDObjet hAttacheMemo(WDObjet p1, WDObjet p2)
	{
		throw new WDException("WDAPIHF.hAttacheMemo: SKELETON, not written yet");
	}

	public static WDObjet getRequeteSansCasseNiAccent(String p1)
	{
		throw new WDException("WDAPIHF.getRequeteSansCasseNiAccent: SKELETON, not written yet");
	}

	public static WDObjet hNbEnr(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hNbEnr: SKELETON, not written yet");
	}

	public static WDObjet hAjoute(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hAjoute: SKELETON, not written yet");
	}

	public static void hExecuteRequete(WDObjet p1, WDObjet p2, WDObjet[] p3)
	{
		throw new WDException("WDAPIHF.hExecuteRequete: SKELETON, not written yet");
	}

	public static void hExecuteRequete(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hExecuteRequete: SKELETON, not written yet");
	}

	public static void hOuvre(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hOuvre: SKELETON, not written yet");
	}

	public static void hModifie(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hModifie: SKELETON, not written yet");
	}

	public static WDObjet hTrouve(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hTrouve: SKELETON, not written yet");
	}

	public static WDObjet hListeRubrique(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hListeRubrique: SKELETON, not written yet");
	}

	public static WDObjet hListeRubrique(WDObjet p1, String p2, String p3, int p4)
	{
		throw new WDException("WDAPIHF.hListeRubrique: SKELETON, not written yet");
	}

	public static void hFerme(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hFerme: SKELETON, not written yet");
	}

	public static WDObjet hEnDehors(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hEnDehors: SKELETON, not written yet");
	}

	public static WDObjet hEnDehors()
	{
		throw new WDException("WDAPIHF.hEnDehors: SKELETON, not written yet");
	}

	public static void hLitSuivant(WDObjet p1, WDObjet p2)
	{
		throw new WDException("WDAPIHF.hLitSuivant: SKELETON, not written yet");
	}

	public static void hLitSuivant(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hLitSuivant: SKELETON, not written yet");
	}

	public static void hDesactiveFiltre(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hDesactiveFiltre: SKELETON, not written yet");
	}

	public static void hSupprimeTout(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hSupprimeTout: SKELETON, not written yet");
	}

	public static void hExecuteRequeteSQL(WDObjet p1, String p2)
	{
		throw new WDException("WDAPIHF.hExecuteRequeteSQL: SKELETON, not written yet");
	}

	public static void hExecuteRequeteSQL(WDObjet p1, WDObjet p2, String p3)
	{
		throw new WDException("WDAPIHF.hExecuteRequeteSQL: SKELETON, not written yet");
	}

	public static WDObjet hCopieFichier(WDObjet p1, String p2, WDObjet p3, String p4)
	{
		throw new WDException("WDAPIHF.hCopieFichier: SKELETON, not written yet");
	}

	public static void hRaz(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hRaz: SKELETON, not written yet");
	}

	public static WDObjet hErreurInfo()
	{
		throw new WDException("WDAPIHF.hErreurInfo: SKELETON, not written yet");
	}

	public static WDObjet hRecherchePremier(WDObjet p1, WDObjet p2, WDObjet p3)
	{
		throw new WDException("WDAPIHF.hRecherchePremier: SKELETON, not written yet");
	}

	public static void hCopieEnreg(WDObjet p1, WDObjet p2, WDObjet p3)
	{
		throw new WDException("WDAPIHF.hCopieEnreg: SKELETON, not written yet");
	}

	public static WDObjet hOuvreConnexion(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hOuvreConnexion: SKELETON, not written yet");
	}

	public static WDObjet hChangeConnexion(WDObjet p1, WDObjet p2)
	{
		throw new WDException("WDAPIHF.hChangeConnexion: SKELETON, not written yet");
	}

	public static void hSupprime(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hSupprime: SKELETON, not written yet");
	}

	public static void hFermeConnexion(WDObjet p1)
	{
		throw new WDException("WDAPIHF.hFermeConnexion: SKELETON, not written yet");
	}

	public static void hAlias(WDObjet p1, WDObjet p2)
	{
		throw new WDException("WDAPIHF.hAlias: SKELETON, not written yet");
	}

	public static void hLitDernier(WDObjet p1, WDObjet p2)
	{
		throw new WDException("WDAPIHF.hLitDernier: SKELETON, not written yet");
	}

	public static void hAnnuleAlias(String p1)
	{
		throw new WDException("WDAPIHF.hAnnuleAlias: SKELETON, not written yet");
	}
}
