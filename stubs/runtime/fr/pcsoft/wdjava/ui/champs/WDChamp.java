// Runtime stand-in: the base of every control and window: its name, position and size (dp), caption,
// value, plane, state and visibility, the event code the generated class overrides, and the Android
// view that shows it.
package fr.pcsoft.wdjava.ui.champs;

import java.math.BigDecimal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDFinProgramme;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.dialogue.WDDialogue;
import fr.pcsoft.wdjava.ui.font.FontStyle;
import fr.pcsoft.wdjava.ui.utils.ColorValue;

public abstract class WDChamp extends WDObjet implements UIComponent
{
	/** States of setEtat: active, read-only, greyed. */
	public static final int ETAT_ACTIF = 0;
	public static final int ETAT_LECTURE_SEULE = 1;
	public static final int ETAT_GRISE = 4;

	private static final Handler principal = new Handler(Looper.getMainLooper());

	protected String nom = "";
	protected long quid;
	protected String checksum = "";
	protected String note = "";
	protected int type;
	protected String libelle = "";
	protected boolean presenceLibelle = true;
	protected int x;
	protected int y;
	protected int largeur;
	protected int hauteur;
	protected int plan;
	protected int etat = ETAT_ACTIF;
	protected boolean visible = true;
	protected int altitude;
	protected int numTab;
	protected boolean navigable = true;
	protected boolean persistant;
	protected String nomNoeudPersistance = "";
	protected int typeSupportPersistance;
	/** The value the control holds (its text for captions, its state for options…). */
	protected WDObjet valeur = new WDChaineU();

	// look only: stored for whoever draws
	protected int couleurTexte = -1;
	protected int couleurFond = -1;
	protected FontStyle police;
	protected int[] cadreExterieur;
	protected int[] ancrage;
	protected int[] tailleMin;
	protected int[] tailleMax;
	protected int lettreAppel;
	protected int[] rectCompPrincipal;
	protected int[] rectLibelle;
	protected int[] cadreInterne;
	protected String cadreInterne9Images;
	protected int[] modeAscenseur;
	protected String[] liaisonFichier;

	protected WDFenetre fenetre;
	protected WDFenetreInterne fenetreInterne;
	/** The control or window this one was added to. */
	protected WDChamp pere;
	/** The looper this control is a cell of, null for a control of its own. */
	protected WDZoneRepetee zoneRepetee;

	private boolean ecouteClic;
	private boolean ecouteModification;
	private boolean ecouteSelection;
	private boolean ecouteFocus;

	/** The view showing the control while its window is on screen. */
	protected View vue;

	// ---------------------------------------------------------------- initialisation (generated code)

	/** The generated class sets its properties here, then calls activerEcoute and terminerInitialisation. */
	public void initialiserObjet()
	{
	}

	/** The generated class calls the activerEcouteur* it needs here. */
	public void activerEcoute()
	{
	}

	public void terminerInitialisation()
	{
	}

	/** The control's "initialisation" event, run when its window opens. */
	public void init()
	{
	}

	public void setNom(String nom)
	{
		this.nom = nom != null ? nom : "";
	}

	public void setQuid(long quid)
	{
		this.quid = quid;
	}

	public void setChecksum(String checksum)
	{
		this.checksum = checksum;
	}

	public void setNote(String note)
	{
		this.note = note;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setPositionInitiale(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public void setTailleMin(int largeur, int hauteur)
	{
		tailleMin = new int[] {largeur, hauteur};
	}

	public void setTailleMax(int largeur, int hauteur)
	{
		tailleMax = new int[] {largeur, hauteur};
	}

	public void setVisibleInitial(boolean visible)
	{
		this.visible = visible;
	}

	public void setEtatInitial(int etat)
	{
		this.etat = etat;
	}

	public void setAltitude(int altitude)
	{
		this.altitude = altitude;
	}

	public void setAncrageInitial(int mode, int gauche, int haut, int droite, int bas)
	{
		ancrage = new int[] {mode, gauche, haut, droite, bas};
	}

	public void setNumTab(int numTab)
	{
		this.numTab = numTab;
	}

	public void setNavigable(boolean navigable)
	{
		this.navigable = navigable;
	}

	public void setLettreAppel(int lettre)
	{
		lettreAppel = lettre;
	}

	public void setLettreAppel(char lettre)
	{
		lettreAppel = lettre;
	}

	public void setPersistant(boolean persistant)
	{
		this.persistant = persistant;
	}

	public void setPresenceLibelle(boolean presence)
	{
		presenceLibelle = presence;
	}

	public void setFenetre(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	public void setFenetreInterne(WDFenetreInterne fenetreInterne)
	{
		this.fenetreInterne = fenetreInterne;
	}

	public void setCouleur(int couleur)
	{
		couleurTexte = couleur;
		rafraichir();
	}

	public void setCouleurFond(int couleur)
	{
		couleurFond = couleur;
		rafraichir();
	}

	public void setCadreExterieur(int style, int couleur1, int couleur2, int couleur3, int rayonX, int rayonY)
	{
		cadreExterieur = new int[] {style, couleur1, couleur2, couleur3, rayonX, rayonY};
	}

	public void setStyleLibelle(int couleur, FontStyle police, int options)
	{
		couleurTexte = couleur;
		this.police = police;
	}

	public void setStyleLibelle(int couleur, int couleurFondLibelle, FontStyle police, int options)
	{
		couleurTexte = couleur;
		this.police = police;
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
		rectCompPrincipal = new int[] {x, y, largeur, hauteur};
	}

	public void setRectLibelle(int x, int y, int largeur, int hauteur)
	{
		rectLibelle = new int[] {x, y, largeur, hauteur};
	}

	public void setCadreInterne(int style, int couleur1, int couleur2, int couleur3, int rayonX, int rayonY)
	{
		cadreInterne = new int[] {style, couleur1, couleur2, couleur3, rayonX, rayonY};
	}

	public void setCadreInterne9Images(String image, int[] modes, int[] marges, int options, int etats)
	{
		cadreInterne9Images = image;
	}

	public void setModeAscenseur(int horizontal, int vertical)
	{
		modeAscenseur = new int[] {horizontal, vertical};
	}

	/** The data-file item the control shows (used when copying between screen and record). */
	public void setLiaisonFichier(String fichier, String rubrique)
	{
		liaisonFichier = new String[] {fichier, rubrique};
	}

	public String[] getLiaisonFichier()
	{
		return liaisonFichier;
	}

	/** A font for the control's style setters, from the font factory. */
	public FontStyle creerPolice(String nomPolice, double taille, int style)
	{
		return nb.creerPolice(nomPolice, taille, style);
	}

	public FontStyle creerPolice(String nomPolice, int taille, int style)
	{
		return nb.creerPolice(nomPolice, taille, style);
	}

	// ---------------------------------------------------------------- events

	public void activerEcouteurClic()
	{
		ecouteClic = true;
	}

	public void activerEcouteurModification()
	{
		ecouteModification = true;
	}

	public void activerEcouteurSelection()
	{
		ecouteSelection = true;
	}

	public void activerEcouteurFocus()
	{
		ecouteFocus = true;
	}

	public boolean isEcouteClic()
	{
		return ecouteClic;
	}

	public boolean isEcouteFocus()
	{
		return ecouteFocus;
	}

	/** The click code (generated classes override it and call super first). */
	public void clicSurBoutonGauche()
	{
	}

	/** The change code. */
	public void modification()
	{
	}

	/** The selection code of lists and loopers. */
	public void selectionLigne()
	{
	}

	/** Runs an event of the control in its frame: getMoiMeme() is the control, getMaFenetre() its window. */
	protected void executerEvenement(String evenement, Runnable code)
	{
		WDContexte.empiler(nom + "." + evenement, getFenetreMere(), this);
		try
		{
			code.run();
		}
		finally
		{
			WDContexte.depiler();
		}
	}

	/** The user tapped the control. */
	public void cliquer()
	{
		if (ecouteClic && isActif())
		{
			executerEvenement("clic", this::clicSurBoutonGauche);
		}
	}

	/** The user changed the control's value. */
	protected void signalerModification()
	{
		if (ecouteModification)
		{
			executerEvenement("modification", this::modification);
		}
	}

	/** The user selected a row or an item. */
	protected void signalerSelection()
	{
		if (ecouteSelection)
		{
			executerEvenement("selection", this::selectionLigne);
		}
	}

	// ---------------------------------------------------------------- behaviour at run time

	public void setLibelle(String libelle)
	{
		this.libelle = libelle != null ? libelle : "";
		rafraichir();
	}

	public String getLibelle()
	{
		return libelle;
	}

	public void setValeurInitiale(String valeur)
	{
		setValeurInterne(new WDChaineU(valeur));
	}

	@Override
	public void setVisible(boolean visible)
	{
		this.visible = visible;
		rafraichirAffichage();
	}

	@Override
	public WDObjet getVisible()
	{
		return new WDBooleen(visible);
	}

	public boolean isVisible()
	{
		return visible;
	}

	@Override
	public void setEtat(int etat)
	{
		this.etat = etat;
		rafraichir();
	}

	public int getEtat()
	{
		return etat;
	}

	/** Active or read-only: the control answers the user. */
	public boolean isActif()
	{
		return etat == ETAT_ACTIF || etat == ETAT_LECTURE_SEULE;
	}

	/** The plane the control lives on: 0 shows it on every plane of its window. */
	@Override
	public void setPlan(int plan)
	{
		this.plan = plan;
		rafraichirAffichage();
	}

	@Override
	public WDObjet getPlan()
	{
		return new WDEntier(plan);
	}

	public int getPlanChamp()
	{
		return plan;
	}

	@Override
	public WDObjet getNom()
	{
		return new WDChaineU(nom);
	}

	@Override
	public String _getNom()
	{
		return nom;
	}

	public int getAltitudeChamp()
	{
		return altitude;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getLargeur()
	{
		return largeur;
	}

	public int getHauteur()
	{
		return hauteur;
	}

	/** Shown on screen now: visible, on plane 0 or the window's current plane, its parent shown. */
	public boolean isAffiche()
	{
		if (!visible)
		{
			return false;
		}
		WDFenetre mere = getFenetreMere();
		if (plan != 0 && mere != null && mere != this && plan != mere.getPlanCourant())
		{
			return false;
		}
		return pere == null || pere == mere || pere.isAffiche();
	}

	// ---------------------------------------------------------------- value protocol

	/** The value as the control holds it; for a looper cell, the current row's. */
	protected WDObjet valeurCourante()
	{
		if (zoneRepetee != null)
		{
			WDObjet cellule = zoneRepetee.getValeurChamp(this);
			if (cellule != null)
			{
				return cellule;
			}
		}
		return valeur;
	}

	/** Sets the value without running the change code (the generated code's assignments). */
	protected void setValeurInterne(WDObjet nouvelle)
	{
		if (zoneRepetee != null && zoneRepetee.setValeurChamp(this, nouvelle))
		{
			return;
		}
		WDObjet copie = convertir(nouvelle);
		valeur = copie;
		rafraichir();
	}

	/** The value converted to the control's kind (text by default). */
	protected WDObjet convertir(WDObjet nouvelle)
	{
		return new WDChaineU(nouvelle.getString());
	}

	/** The value a looper row starts with for this control. */
	public WDObjet getValeurDefautLigne()
	{
		return valeur.getClone();
	}

	@Override
	public void setValeur(WDObjet nouvelle)
	{
		setValeurInterne(nouvelle);
	}

	@Override
	public WDObjet getValeur()
	{
		return valeurCourante();
	}

	@Override
	public int getTypeVar()
	{
		return valeurCourante().getTypeVar();
	}

	@Override
	public boolean isChaine()
	{
		return valeurCourante().isChaine();
	}

	@Override
	public boolean isUnicode()
	{
		return valeurCourante().isUnicode();
	}

	@Override
	public boolean isNumerique()
	{
		return valeurCourante().isNumerique();
	}

	@Override
	public boolean isEntier()
	{
		return valeurCourante().isEntier();
	}

	@Override
	public boolean isReel()
	{
		return valeurCourante().isReel();
	}

	@Override
	public boolean isBooleen()
	{
		return valeurCourante().isBooleen();
	}

	@Override
	public String getString()
	{
		return valeurCourante().getString();
	}

	@Override
	public double getDouble()
	{
		return valeurCourante().getDouble();
	}

	@Override
	public long getLong()
	{
		return valeurCourante().getLong();
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return valeurCourante().getBigDecimal();
	}

	@Override
	public boolean getBoolean()
	{
		return valeurCourante().getBoolean();
	}

	@Override
	public WDObjet getValeurAffichee()
	{
		return new WDChaineU(getString());
	}

	/** The text shown for the control: its value. */
	public String getTexteAffiche()
	{
		return getString();
	}

	// ---------------------------------------------------------------- UIComponent and persistence

	@Override
	public boolean isFenetre()
	{
		return false;
	}

	@Override
	public boolean isChamp()
	{
		return true;
	}

	@Override
	public boolean isColonne()
	{
		return false;
	}

	@Override
	public UIComponent getPere()
	{
		return pere;
	}

	public void setPere(WDChamp pere)
	{
		this.pere = pere;
	}

	public void setZoneRepetee(WDZoneRepetee zoneRepetee)
	{
		this.zoneRepetee = zoneRepetee;
	}

	public WDZoneRepetee getZoneRepetee()
	{
		return zoneRepetee;
	}

	@Override
	public WDFenetre getFenetreMere()
	{
		if (fenetre != null)
		{
			return fenetre;
		}
		if (fenetreInterne != null)
		{
			return fenetreInterne.getFenetreMere();
		}
		return pere != null ? pere.getFenetreMere() : null;
	}

	@Override
	public void setNomNoeudPersistance(String nomNoeud, int typeSupport)
	{
		nomNoeudPersistance = nomNoeud;
		typeSupportPersistance = typeSupport;
	}

	public String getNomNoeudPersistance()
	{
		return nomNoeudPersistance;
	}

	public int getTypeSupportPersistance()
	{
		return typeSupportPersistance;
	}

	public String getChecksum()
	{
		return checksum;
	}

	public long getQUID()
	{
		return quid;
	}

	// ---------------------------------------------------------------- the Android view

	/** Builds the view showing the control (main thread, when its window opens). */
	public View creerVue(Context context)
	{
		return new View(context);
	}

	/** Shows the model on a view built by creerVue. */
	public void majVue(View v)
	{
		appliquerFond(v);
		v.setEnabled(etat != ETAT_GRISE);
		v.setAlpha(etat == ETAT_GRISE ? 0.5f : 1f);
	}

	/** False for what has no view of its own (a group). */
	public boolean isAvecVue()
	{
		return true;
	}

	/** The background colour as Android draws it (transparent without one). */
	public int getCouleurFondAndroid()
	{
		return couleurFond != -1 ? ColorValue.versAndroid(couleurFond) : 0;
	}

	public View getVue()
	{
		return vue;
	}

	public void setVue(View v)
	{
		vue = v;
	}

	/** The frame and background colour on the view. */
	protected void appliquerFond(View v)
	{
		if (couleurFond != -1)
		{
			GradientDrawable fond = new GradientDrawable();
			fond.setColor(ColorValue.versAndroid(couleurFond));
			v.setBackground(fond);
		}
	}

	/** The text colour and font on a text view. */
	protected void appliquerTexte(TextView v, int couleurDefaut)
	{
		v.setTextColor(couleurTexte != -1 ? ColorValue.versAndroid(couleurTexte) : couleurDefaut);
		if (police != null)
		{
			nb.appliquer(police, v);
		}
	}

	/** Refreshes the control's view (on the main thread) after a change of its model. */
	protected void rafraichir()
	{
		if (zoneRepetee != null)
		{
			zoneRepetee.rafraichirLignes();
			return;
		}
		final View v = vue;
		if (v == null)
		{
			return;
		}
		surThreadPrincipal(() -> majVue(v));
	}

	/** Refreshes what is shown of the window (planes and visibility changed). */
	protected void rafraichirAffichage()
	{
		WDFenetre mere = getFenetreMere();
		if (mere != null)
		{
			mere.rafraichirVisibilite();
		}
		rafraichir();
	}

	/**
	 * Runs what a user action starts (a tap, a change): an error the code left uncaught is shown,
	 * and the end of the program ends here.
	 */
	public static void lancer(WDChamp champ, Runnable code)
	{
		try
		{
			code.run();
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

	/** Runs the code on the main thread: now when already there, else posted. */
	public static void surThreadPrincipal(Runnable code)
	{
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			code.run();
		}
		else
		{
			principal.post(code);
		}
	}
}
