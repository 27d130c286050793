// Runtime stand-in: the language's Fenetre functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

public class WDAPIFenetre
{
	public static void titreSuivant(String p1)
	{
		WDProjet projet = WDProjet.getInstance();
		if (projet != null)
		{
			projet.setTitreSuivant(p1);
		}
	}

	public static void ferme(WDObjet p1)
	{
		if (p1 instanceof WDFenetre)
		{
			((WDFenetre) p1).fermer();
		}
		else
		{
			ferme();
		}
	}

	public static void ferme()
	{
		WDFenetre fenetre = getFenetreEnCours();
		if (fenetre != null)
		{
			fenetre.fermer();
		}
	}

	public static void ouvreFille(WDObjet p1)
	{
		ouvreFille(p1, null);
	}

	public static void ouvreFille(WDObjet p1, WDObjet[] p2)
	{
		if (!(p1 instanceof WDFenetre))
		{
			throw new WDException("ouvreFille: " + (p1 != null ? p1.getNomType() : "null") + " is no window.");
		}
		WDFenetre fille = (WDFenetre) p1;
		if (fille.isOuverte())
		{
			return;
		}
		fille.preparerOuverture(p2, getFenetreEnCours());
		WDActivite.demarrer(fille);
	}

	public static void fenCoulissanteVisible(int p1, boolean p2)
	{
		WDFenetre fenetre = getFenetreEnCours();
		WDSlidingMenu menu = fenetre != null ? fenetre.getSlidingMenu(p1) : null;
		if (menu == null)
		{
			throw new WDException("fenCoulissanteVisible: the window has no sliding menu on side " + p1 + ".");
		}
		menu.setOuvert(p2);
	}

	public static void titreEnCours(String p1)
	{
		WDFenetre fenetre = getFenetreEnCours();
		if (fenetre != null)
		{
			fenetre.setTitre(p1);
		}
	}

	/** The window whose code runs (the host of an internal window). */
	private static WDFenetre getFenetreEnCours()
	{
		WDObjet fenetre = WDContexte.getMaFenetre();
		if (fenetre instanceof WDFenetre)
		{
			return (WDFenetre) fenetre;
		}
		return WDFenetre.getFenetreEnCours();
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
