// Runtime stand-in: the language's Fenetre functions.
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDConteneur;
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

	/** The controls of the current window bound to a data-file item show the item's value. */
	public static void fichierVersEcran()
	{
		for (WDChamp champ : champsLies())
		{
			String[] liaison = champ.getLiaisonFichier();
			champ.setValeur(WDIndirection.get(liaison[0] + "." + liaison[1]));
		}
	}

	/** The data-file items bound to controls of the current window take the controls' values. */
	public static void ecranVersFichier()
	{
		for (WDChamp champ : champsLies())
		{
			String[] liaison = champ.getLiaisonFichier();
			WDIndirection.get(liaison[0] + "." + liaison[1]).setValeur(champ);
		}
	}

	private static List<WDChamp> champsLies()
	{
		List<WDChamp> lies = new ArrayList<WDChamp>();
		WDObjet fenetre = WDContexte.getMaFenetre();
		if (fenetre instanceof WDConteneur)
		{
			for (WDChamp champ : ((WDConteneur) fenetre).getTousLesChamps())
			{
				if (champ.getLiaisonFichier() != null)
				{
					lies.add(champ);
				}
			}
		}
		return lies;
	}
}
