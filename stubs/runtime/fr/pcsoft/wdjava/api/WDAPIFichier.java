// Runtime stand-in: the language's Fichier functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIFichier
{
	public static WDObjet fFichierExiste(String p1)
	{
		throw new WDException("WDAPIFichier.fFichierExiste: SKELETON, not written yet");
	}

	public static void fSupprime(String p1)
	{
		throw new WDException("WDAPIFichier.fSupprime: SKELETON, not written yet");
	}

	public static WDObjet fLitLigne(int p1)
	{
		throw new WDException("WDAPIFichier.fLitLigne: SKELETON, not written yet");
	}

	public static WDObjet fFerme(int p1)
	{
		throw new WDException("WDAPIFichier.fFerme: SKELETON, not written yet");
	}

	public static WDObjet fOuvre(String p1, int p2)
	{
		throw new WDException("WDAPIFichier.fOuvre: SKELETON, not written yet");
	}

	public static WDObjet fOuvre(String p1)
	{
		throw new WDException("WDAPIFichier.fOuvre: SKELETON, not written yet");
	}

	public static WDObjet fRepExe()
	{
		throw new WDException("WDAPIFichier.fRepExe: SKELETON, not written yet");
	}

	public static WDObjet fExtraitChemin(String p1, int p2)
	{
		throw new WDException("WDAPIFichier.fExtraitChemin: SKELETON, not written yet");
	}

	public static WDObjet fCopieFichier(String p1, String p2)
	{
		throw new WDException("WDAPIFichier.fCopieFichier: SKELETON, not written yet");
	}

	public static WDObjet fCopieFichier(String p1, String p2, int p3)
	{
		throw new WDException("WDAPIFichier.fCopieFichier: SKELETON, not written yet");
	}

	public static WDObjet fListeFichier(String p1, WDObjet p2)
	{
		throw new WDException("WDAPIFichier.fListeFichier: SKELETON, not written yet");
	}

	public static WDObjet fSauveTexte(String p1, WDObjet p2)
	{
		throw new WDException("WDAPIFichier.fSauveTexte: SKELETON, not written yet");
	}

	public static WDObjet fChargeTexte(String p1)
	{
		throw new WDException("WDAPIFichier.fChargeTexte: SKELETON, not written yet");
	}

	public static WDObjet fEcritLigne(int p1, String p2)
	{
		throw new WDException("WDAPIFichier.fEcritLigne: SKELETON, not written yet");
	}

	public static WDObjet fRepEnCours(String p1)
	{
		throw new WDException("WDAPIFichier.fRepEnCours: SKELETON, not written yet");
	}

	public static WDObjet fRepEnCours()
	{
		throw new WDException("WDAPIFichier.fRepEnCours: SKELETON, not written yet");
	}

	public static WDObjet fRepertoireExiste(String p1)
	{
		throw new WDException("WDAPIFichier.fRepertoireExiste: SKELETON, not written yet");
	}

	public static void fRenomme(String p1, String p2)
	{
		throw new WDException("WDAPIFichier.fRenomme: SKELETON, not written yet");
	}

	public static WDObjet fRep(String p1, int p2)
	{
		throw new WDException("WDAPIFichier.fRep: SKELETON, not written yet");
	}

	public static WDObjet fListeRepertoire(String p1)
	{
		throw new WDException("WDAPIFichier.fListeRepertoire: SKELETON, not written yet");
	}

	public static WDObjet fRepCree(String p1)
	{
		throw new WDException("WDAPIFichier.fRepCree: SKELETON, not written yet");
	}

	public static WDObjet fTaille(String p1)
	{
		throw new WDException("WDAPIFichier.fTaille: SKELETON, not written yet");
	}

	public static WDObjet fCree(String p1)
	{
		throw new WDException("WDAPIFichier.fCree: SKELETON, not written yet");
	}

	public static WDObjet fRepSupprime(String p1, int p2)
	{
		throw new WDException("WDAPIFichier.fRepSupprime: SKELETON, not written yet");
	}
}
