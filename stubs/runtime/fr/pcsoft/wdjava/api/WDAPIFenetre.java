// Runtime stand-in: the language's Fenetre functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIFenetre
{
	public static void titreSuivant(String p1)
	{
		throw new WDException("WDAPIFenetre.titreSuivant: SKELETON, not written yet");
	}

	public static void ferme(WDObjet p1)
	{
		throw new WDException("WDAPIFenetre.ferme: SKELETON, not written yet");
	}

	public static void ferme()
	{
		throw new WDException("WDAPIFenetre.ferme: SKELETON, not written yet");
	}

	public static void ouvreFille(WDObjet p1)
	{
		throw new WDException("WDAPIFenetre.ouvreFille: SKELETON, not written yet");
	}

	public static void ouvreFille(WDObjet p1, WDObjet[] p2)
	{
		throw new WDException("WDAPIFenetre.ouvreFille: SKELETON, not written yet");
	}

	public static void fenCoulissanteVisible(int p1, boolean p2)
	{
		throw new WDException("WDAPIFenetre.fenCoulissanteVisible: SKELETON, not written yet");
	}

	public static void titreEnCours(String p1)
	{
		throw new WDException("WDAPIFenetre.titreEnCours: SKELETON, not written yet");
	}

	public static void fichierVersEcran()
	{
		throw new WDException("WDAPIFenetre.fichierVersEcran: SKELETON, not written yet");
	}

	public static void ecranVersFichier()
	{
		throw new WDException("WDAPIFenetre.ecranVersFichier: SKELETON, not written yet");
	}
}
