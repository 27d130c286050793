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
	public static void titreSuivant(String titre)
	{
		WDProjet projet = WDProjet.getInstance();
		if (projet != null)
		{
			projet.setTitreSuivant(titre);
		}
	}

	public static void ferme(WDObjet fenetre)
	{
		if (fenetre instanceof WDFenetre)
		{
			((WDFenetre) fenetre).fermer();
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

	public static void ouvreFille(WDObjet fenetre)
	{
		ouvreFille(fenetre, null);
	}

	public static void ouvreFille(WDObjet fenetre, WDObjet[] parametres)
	{
		if (!(fenetre instanceof WDFenetre))
		{
			throw new WDException("ouvreFille: " + (fenetre != null ? fenetre.getNomType() : "null") + " is no window.");
		}
		WDFenetre fille = (WDFenetre) fenetre;
		if (fille.isOuverte())
		{
			return;
		}
		fille.preparerOuverture(parametres, getFenetreEnCours());
		WDActivite.demarrer(fille);
	}

	public static void fenCoulissanteVisible(int cote, boolean visible)
	{
		WDFenetre fenetre = getFenetreEnCours();
		WDSlidingMenu menu = fenetre != null ? fenetre.getSlidingMenu(cote) : null;
		if (menu == null)
		{
			throw new WDException("fenCoulissanteVisible: the window has no sliding menu on side " + cote + ".");
		}
		menu.setOuvert(visible);
	}

	public static void titreEnCours(String titre)
	{
		WDFenetre fenetre = getFenetreEnCours();
		if (fenetre != null)
		{
			fenetre.setTitre(titre);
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
