// Runtime stand-in: a window of the project, shown by an Activity: its controls, planes, title,
// globals, returned value, and the events the generated window overrides.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDFinProgramme;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDConteneur;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.dialogue.WDDialogue;
import fr.pcsoft.wdjava.ui.utils.ColorValue;

public abstract class WDFenetre extends WDConteneur implements FenetreGabarit
{
	/** The open windows, the one on top last. */
	private static final List<WDFenetre> ouvertes = new ArrayList<WDFenetre>();

	static
	{
		WDContexte.setFenetreEnCours(WDFenetre::getFenetreEnCours);
	}

	private String titre = "";
	private int planCourant = 1;
	private boolean enFermeture;
	private WDObjet valeurRenvoyee = new WDChaineU();
	private WDObjet[] parametres;
	/** The window that opened this one as its child. */
	private WDFenetre parente;
	private WDActivite activite;
	private FrameLayout racine;
	private final Map<String, WDObjet> globales = new LinkedHashMap<String, WDObjet>();
	private final Map<Integer, WDSlidingMenu> menus = new LinkedHashMap<Integer, WDSlidingMenu>();
	private String imageFond;
	private boolean gfi;
	private int animation;

	// ---------------------------------------------------------------- what the generated window overrides

	/** Creates the control objects (before initialiserObjet). */
	protected void creerChamps()
	{
	}

	/** The window's global declarations: it receives the parameters given to ouvreFille. */
	public void declarerGlobale(WDObjet[] parametresOuverture)
	{
	}

	public void fermetureFenetre()
	{
	}

	/** A child window closed: WDContexte.getMaFenetreFille() is that child. */
	public void fermetureFenetreFille()
	{
	}

	public void priseDeFocus()
	{
	}

	public void perteDeFocus()
	{
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecActionBar()
	{
		return false;
	}

	/** The template (skin) the window was drawn with. */
	@Override
	public String getNomGabarit()
	{
		return "";
	}

	// ---------------------------------------------------------------- initialisation setters

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void setTitre(String titre)
	{
		this.titre = titre != null ? titre : "";
		final WDActivite a = activite;
		if (a != null)
		{
			surThreadPrincipal(() -> a.setTitle(this.titre));
		}
	}

	public String getTitre()
	{
		return titre;
	}

	public void setGFI(boolean gfi)
	{
		this.gfi = gfi;
	}

	public void setAnimationFenetre(int animation)
	{
		this.animation = animation;
	}

	public void setImageFond(String image, int mode, int x, int y)
	{
		imageFond = image;
	}

	/** Attaches a sliding menu to a side of the window (0 left, 1 right). */
	public void ajouterSlidingMenu(WDSlidingMenu menu, int cote)
	{
		menus.put(cote, menu);
		menu.setPere(this);
		menu.setFenetre(this);
	}

	public WDSlidingMenu getSlidingMenu(int cote)
	{
		return menus.get(cote);
	}

	/** Registers a global of the window under its name (for indirection). */
	public void ajouterVariableGlobale(String nomVariable, WDObjet variable)
	{
		globales.put(nomVariable.toLowerCase(), variable);
	}

	public WDObjet getVariableGlobale(String nomVariable)
	{
		return globales.get(nomVariable.toLowerCase());
	}

	// ---------------------------------------------------------------- local procedures

	public void initExecProcLocale(String nomProcedure)
	{
		WDContexte.empiler(nomProcedure, this, null);
	}

	public void finExecProcLocale()
	{
		WDContexte.depiler();
	}

	// ---------------------------------------------------------------- state

	/** The window is used through its project accessor: it must be open. */
	public void verifierOuverte()
	{
		if (!isOuverte())
		{
			throw new WDException("The window " + nom + " is not open.");
		}
	}

	/** Open: among the open windows. */
	public boolean isOuverte()
	{
		synchronized (ouvertes)
		{
			return ouvertes.contains(this);
		}
	}

	public int getPlanCourant()
	{
		return planCourant;
	}

	/** Shows the plane: the controls of plane 0 and of this plane. */
	@Override
	public void setPlan(int plan)
	{
		planCourant = plan;
		rafraichirVisibilite();
	}

	@Override
	public WDObjet getPlan()
	{
		return new WDEntier(planCourant);
	}

	@Override
	public void setValeurRenvoyee(WDObjet valeur)
	{
		valeurRenvoyee = valeur;
	}

	@Override
	public WDObjet getValeurRenvoyee()
	{
		return valeurRenvoyee;
	}

	@Override
	public boolean isFenetre()
	{
		return true;
	}

	@Override
	public boolean isChamp()
	{
		return false;
	}

	@Override
	public WDFenetre getFenetreMere()
	{
		return this;
	}

	@Override
	public boolean isAffiche()
	{
		return isOuverte();
	}

	public String getNomFenetre()
	{
		return nom;
	}

	public WDActivite getActivite()
	{
		return activite;
	}

	/** The window on top of the screen, null when none is open. */
	public static WDFenetre getFenetreEnCours()
	{
		synchronized (ouvertes)
		{
			return ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1);
		}
	}

	public static List<WDFenetre> getFenetresOuvertes()
	{
		synchronized (ouvertes)
		{
			return new ArrayList<WDFenetre>(ouvertes);
		}
	}

	// ---------------------------------------------------------------- opening and closing

	/** Before its Activity starts: the parameters for declarerGlobale and the window opening it. */
	public void preparerOuverture(WDObjet[] parametresOuverture, WDFenetre fenetreParente)
	{
		parametres = parametresOuverture;
		parente = fenetreParente;
	}

	/**
	 * Builds the window in its Activity: the controls, their views, then the global declarations,
	 * the controls' initialisation and the window's.
	 */
	public void ouvrir(WDActivite activiteFenetre)
	{
		activite = activiteFenetre;
		champs.clear();
		menus.clear();
		globales.clear();
		planCourant = 1;
		valeurRenvoyee = new WDChaineU();
		creerChamps();
		initialiserObjet();
		synchronized (ouvertes)
		{
			ouvertes.remove(this);
			ouvertes.add(this);
		}
		activite.setTitle(titre);
		activite.setContentView(construireVues(activite));
		executer("declarerGlobale", () -> declarerGlobale(parametres));
		for (WDChamp champ : getTousLesChamps())
		{
			executerChamp(champ, "init", champ::init);
		}
		for (WDSlidingMenu menu : menus.values())
		{
			menu.initialiserContenu();
		}
		executer("init", this::init);
	}

	/** Runs window code in the window's frame. */
	public void executer(String evenement, Runnable code)
	{
		WDContexte.empiler(nom + "." + evenement, this, null);
		try
		{
			code.run();
		}
		finally
		{
			WDContexte.depiler();
		}
	}

	private void executerChamp(WDChamp champ, String evenement, Runnable code)
	{
		WDContexte.empiler(champ._getNom() + "." + evenement, this, champ);
		try
		{
			code.run();
		}
		finally
		{
			WDContexte.depiler();
		}
	}

	/** Closes the window: its closing code, its Activity, then its parent hears of it. */
	public void fermer()
	{
		// a close asked by the closing code itself is the close in progress
		if (!isOuverte() || enFermeture)
		{
			return;
		}
		enFermeture = true;
		try
		{
			executer("fermetureFenetre", this::fermetureFenetre);
		}
		finally
		{
			enFermeture = false;
		}
		fermerSansEvenement();
		final WDFenetre mere = parente;
		if (mere != null && mere.isOuverte())
		{
			surThreadPrincipal(() -> mere.signalerFermetureFille(this));
		}
	}

	/** Closes the window without its closing code (the end of the program). */
	public void fermerSansEvenement()
	{
		synchronized (ouvertes)
		{
			ouvertes.remove(this);
		}
		final WDActivite a = activite;
		activite = null;
		racine = null;
		if (a != null)
		{
			surThreadPrincipal(a::finish);
		}
	}

	/** Forgets the window when its Activity went away without fermer (the system closed it). */
	public void activiteDetruite(WDActivite activiteDetruite)
	{
		if (activite == activiteDetruite)
		{
			activite = null;
			racine = null;
			synchronized (ouvertes)
			{
				ouvertes.remove(this);
			}
		}
	}

	private void signalerFermetureFille(final WDFenetre fille)
	{
		WDContexte.setMaFenetreFille(fille);
		try
		{
			lancerEvenement("fermetureFenetreFille", this::fermetureFenetreFille);
		}
		finally
		{
			WDContexte.setMaFenetreFille(null);
		}
	}

	/**
	 * Runs an event of the window from the system (a tap, a focus change): an error the code left
	 * uncaught is shown, and the end of the program ends here.
	 */
	public void lancerEvenement(String evenement, Runnable code)
	{
		try
		{
			executer(evenement, code);
		}
		catch (WDFinProgramme fin)
		{
			// the program ended: nothing more runs
		}
		catch (RuntimeException e)
		{
			WDDialogue.erreurNonTraitee(e);
		}
	}

	// ---------------------------------------------------------------- views

	private View construireVues(Activity context)
	{
		racine = new FrameLayout(context);
		racine.setBackgroundColor(couleurFond != -1 ? ColorValue.versAndroid(couleurFond) : Color.BLACK);
		FrameLayout contenu = new FrameLayout(context);
		for (WDChamp champ : dansLOrdreDeDessin(this))
		{
			placer(contenu, champ, context);
		}
		View corps = contenu;
		if (isAvecAscenseurAuto())
		{
			ScrollView defilement = new ScrollView(context);
			defilement.addView(contenu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(hauteur)));
			corps = defilement;
		}
		racine.addView(corps, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		for (Map.Entry<Integer, WDSlidingMenu> menu : menus.entrySet())
		{
			View panneau = menu.getValue().creerVue(context);
			menu.getValue().setVue(panneau);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			params.gravity = menu.getKey() == 0 ? Gravity.START : Gravity.END;
			racine.addView(panneau, params);
			menu.getValue().majVue(panneau);
		}
		rafraichirVisibilite();
		return racine;
	}

	/** The controls in the order they are drawn: by altitude, each container under its children. */
	private static List<WDChamp> dansLOrdreDeDessin(WDConteneur conteneur)
	{
		List<WDChamp> enfants = conteneur.getChamps();
		enfants.sort((a, b) -> Integer.compare(a.getAltitudeChamp(), b.getAltitudeChamp()));
		List<WDChamp> ordre = new ArrayList<WDChamp>();
		for (WDChamp champ : enfants)
		{
			ordre.add(champ);
			if (champ instanceof WDConteneur && ((WDConteneur) champ).isVuesSeparees())
			{
				ordre.addAll(dansLOrdreDeDessin((WDConteneur) champ));
			}
		}
		return ordre;
	}

	/** Places a control's view at its position and size. */
	public static void placer(ViewGroup parent, WDChamp champ, Activity context)
	{
		if (!champ.isAvecVue())
		{
			return;
		}
		View v = champ.creerVue(context);
		champ.setVue(v);
		placer(parent, v, champ.getX(), champ.getY(), champ.getLargeur(), champ.getHauteur());
		champ.majVue(v);
	}

	/** Adds a view to a frame at a position and size of the design (in dp). */
	public static void placer(ViewGroup parent, View v, int x, int y, int largeur, int hauteur)
	{
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(largeur), dp(hauteur));
		params.leftMargin = dp(x);
		params.topMargin = dp(y);
		parent.addView(v, params);
	}

	/** Pixels of a size in dp. */
	public static int dp(int taille)
	{
		return fr.pcsoft.wdjava.ui.utils.ScreenInfo.dpToPixels(taille);
	}

	/** Shows and hides the views after a change of plane or visibility. */
	public void rafraichirVisibilite()
	{
		if (racine == null)
		{
			return;
		}
		surThreadPrincipal(() -> {
			List<WDChamp> tous = getTousLesChamps();
			for (WDFenetreInterne interne : getFenetresInternes())
			{
				tous.addAll(interne.getTousLesChamps());
			}
			for (WDChamp champ : tous)
			{
				View v = champ.getVue();
				if (v != null)
				{
					v.setVisibility(champ.isAffiche() ? View.VISIBLE : View.GONE);
				}
			}
		});
	}

	/** The internal windows shown in this window (its sliding menus'). */
	public List<WDFenetreInterne> getFenetresInternes()
	{
		List<WDFenetreInterne> internes = new ArrayList<WDFenetreInterne>();
		for (WDSlidingMenu menu : menus.values())
		{
			if (menu.getContenu() != null)
			{
				internes.add(menu.getContenu());
			}
		}
		return internes;
	}

	public List<WDSlidingMenu> getSlidingMenus()
	{
		return new ArrayList<WDSlidingMenu>(menus.values());
	}
}
