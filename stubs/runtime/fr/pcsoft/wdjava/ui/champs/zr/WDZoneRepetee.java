// Runtime stand-in: a looper: rows of attribute values, each row drawn with the looper's controls;
// its value is the selected row (1-based, 0 for none).
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDConteneur;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.utils.ColorValue;

public class WDZoneRepetee extends WDConteneur
{
	private final List<WDAttributZR> attributs = new ArrayList<WDAttributZR>();
	private final List<WDObjet[]> lignes = new ArrayList<WDObjet[]>();
	/** The row the code works on (1-based, 0 for none): the selected one, or the one a loop visits. */
	private int ligneCourante;
	private int modeSelection;
	private int largeurLigne;
	private int hauteurLigne;
	private int couleurSelection = -1;
	// look only
	private boolean btnEnrouleDeroule;
	private String cadreSelection = "";
	private int[] couleurCellule;
	private int deplacementParDnd;
	private boolean dessinerLigneVide;
	private boolean enregistrementSortieLigne;
	private boolean saisieEnCascade;
	private boolean scrollRapide;
	private int[] separateursHorizontaux;
	private int[] separateursVerticaux;
	private int swipe;
	private int premiereLigneVisible = 1;

	public WDZoneRepetee()
	{
		valeur = new WDEntier(0);
	}

	// ---------------------------------------------------------------- initialisation

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attributs.add(attribut);
		attribut.setZoneRepetee(this);
		attribut.setPere(this);
	}

	/** A control drawn in each row. */
	public void ajouterChamp(String nomChamp, WDChamp champ)
	{
		ajouter(nomChamp, champ);
		champ.setZoneRepetee(this);
	}

	/** Each control that no attribute shows gets an implicit attribute of its own, after the declared ones. */
	public void creerAttributAuto()
	{
		for (WDChamp champ : champs.values())
		{
			if (getAttribut(champ) < 0)
			{
				WDAttributZR automatique = new WDAttributZR();
				automatique.setNom(champ._getNom());
				automatique.setChampAssocie(champ);
				ajouterAttributZR(automatique);
			}
		}
	}

	public void setModeSelection(int mode)
	{
		modeSelection = mode;
	}

	public void setParamAffichage(int mode, int nombreColonnes, int largeur, int hauteur)
	{
		largeurLigne = largeur;
		hauteurLigne = hauteur;
	}

	public void setCouleurCellule(int couleurTexte, int couleurFondCellule, int couleurTexteSelection, int couleurFondSelection)
	{
		couleurCellule = new int[] {couleurTexte, couleurFondCellule, couleurTexteSelection};
		couleurSelection = couleurFondSelection;
	}

	public void setBtnEnrouleDeroule(boolean bouton)
	{
		btnEnrouleDeroule = bouton;
	}

	public void setCadreCelluleSelection9Images(String image, int[] modes, int[] marges, int options, int etats)
	{
		cadreSelection = image;
	}

	public void setDeplacementParDnd(int mode)
	{
		deplacementParDnd = mode;
	}

	public void setDessinerLigneVide(boolean dessiner)
	{
		dessinerLigneVide = dessiner;
	}

	public void setEnregistrementSortieLigne(boolean enregistrement)
	{
		enregistrementSortieLigne = enregistrement;
	}

	public void setSaisieEnCascade(boolean cascade)
	{
		saisieEnCascade = cascade;
	}

	public void setScrollRapide(boolean rapide, Object options)
	{
		scrollRapide = rapide;
	}

	public void setStyleSeparateurHorizontaux(int style, int couleur)
	{
		separateursHorizontaux = new int[] {style, couleur};
	}

	public void setStyleSeparateurVerticaux(boolean visibles, int couleur)
	{
		separateursVerticaux = new int[] {visibles ? 1 : 0, couleur};
	}

	public void setSwipe(int mode)
	{
		swipe = mode;
	}

	@Override
	public boolean isVuesSeparees()
	{
		return false;
	}

	// ---------------------------------------------------------------- rows

	private int getAttribut(WDChamp champ)
	{
		for (int i = 0; i < attributs.size(); i++)
		{
			if (attributs.get(i).getChampAssocie() == champ)
			{
				return i;
			}
		}
		return -1;
	}

	/** Appends a row: value i goes to attribute i, the others take their control's value. */
	public synchronized int ajouterLigne(WDObjet[] valeurs)
	{
		WDObjet[] ligne = new WDObjet[attributs.size()];
		for (int i = 0; i < ligne.length; i++)
		{
			ligne[i] = new Cellule(valeurs != null && i < valeurs.length ? copier(valeurs[i]) : attributs.get(i).getValeurDefautLigne());
		}
		lignes.add(ligne);
		rafraichirLignes();
		return lignes.size();
	}

	public synchronized void supprimerTout()
	{
		lignes.clear();
		ligneCourante = 0;
		valeur = new WDEntier(0);
		rafraichirLignes();
	}

	public synchronized int getNombreLignes()
	{
		return lignes.size();
	}

	/** A looper's occurrence is its number of rows. */
	@Override
	public WDEntier getOccurrence()
	{
		return new WDEntier(getNombreLignes());
	}

	/** Shows the row first (zoneRepeteePosition). */
	public void positionner(int ligne)
	{
		premiereLigneVisible = Math.max(1, ligne);
		final View v = vue;
		if (v instanceof ScrollView)
		{
			surThreadPrincipal(() -> {
				LinearLayout liste = (LinearLayout) ((ScrollView) v).getChildAt(0);
				if (ligne >= 1 && ligne <= liste.getChildCount())
				{
					((ScrollView) v).scrollTo(0, liste.getChildAt(ligne - 1).getTop());
				}
			});
		}
	}

	/** The user selected a row: it becomes the value, and the selection code runs. */
	public void choisir(int ligne)
	{
		selectionner(ligne);
		signalerSelection();
	}

	private void selectionner(int ligne)
	{
		ligneCourante = ligne;
		valeur = new WDEntier(ligne);
		rafraichirLignes();
	}

	private static WDObjet copier(WDObjet valeurLigne)
	{
		return valeurLigne.getValeur().getClone();
	}

	/** The current row's value of the control's attribute; null without current row. */
	public synchronized WDObjet getValeurChamp(WDChamp champ)
	{
		int attribut = getAttribut(champ);
		return attribut >= 0 ? cellule(ligneCourante, attribut) : null;
	}

	public synchronized boolean setValeurChamp(WDChamp champ, WDObjet nouvelle)
	{
		int attribut = getAttribut(champ);
		WDObjet cellule = attribut >= 0 ? cellule(ligneCourante, attribut) : null;
		if (cellule == null)
		{
			return false;
		}
		cellule.setValeur(nouvelle);
		return true;
	}

	synchronized WDObjet getValeurAttribut(WDAttributZR attribut)
	{
		return cellule(ligneCourante, attributs.indexOf(attribut));
	}

	synchronized boolean setValeurAttribut(WDAttributZR attribut, WDObjet nouvelle)
	{
		WDObjet cellule = cellule(ligneCourante, attributs.indexOf(attribut));
		if (cellule == null)
		{
			return false;
		}
		cellule.setValeur(nouvelle);
		return true;
	}

	private WDObjet cellule(int ligne, int attribut)
	{
		if (ligne < 1 || ligne > lignes.size() || attribut < 0 || attribut >= lignes.get(ligne - 1).length)
		{
			return null;
		}
		return lignes.get(ligne - 1)[attribut];
	}

	/** The row i (1-based): its attributes by name (mWD_loo.get(i).get("att")). */
	@Override
	public WDObjet get(int ligne)
	{
		if (ligne < 1 || ligne > getNombreLignes())
		{
			throw nonSupporte("row " + ligne + " of " + getNombreLignes());
		}
		return new Ligne(ligne);
	}

	@Override
	public WDObjet get(WDObjet ligne)
	{
		return get(ligne.getInt());
	}

	/** The texts of a row, one per control, for whoever reads the screen. */
	public synchronized List<String> getTextesLigne(int ligne)
	{
		List<String> textes = new ArrayList<String>();
		int sauvegarde = ligneCourante;
		ligneCourante = ligne;
		try
		{
			for (WDChamp champ : champs.values())
			{
				if (champ.isVisible())
				{
					textes.add(champ.getTexteAffiche());
				}
			}
		}
		finally
		{
			ligneCourante = sauvegarde;
		}
		return textes;
	}

	/** A row of the looper. */
	private final class Ligne extends WDObjet
	{
		private final int numero;

		Ligne(int numero)
		{
			this.numero = numero;
		}

		@Override
		public WDObjet get(String nomAttribut)
		{
			synchronized (WDZoneRepetee.this)
			{
				for (int i = 0; i < attributs.size(); i++)
				{
					if (attributs.get(i)._getNom().equalsIgnoreCase(nomAttribut))
					{
						return cellule(numero, i);
					}
				}
			}
			throw nonSupporte("attribute " + nomAttribut);
		}

		@Override
		public String getString()
		{
			return String.valueOf(numero);
		}
	}

	/** The value of an attribute in a row; a change redraws the rows. */
	private final class Cellule extends WDObjet
	{
		private WDObjet contenu;

		Cellule(WDObjet contenu)
		{
			this.contenu = contenu;
		}

		@Override
		public void setValeur(WDObjet nouvelle)
		{
			contenu = copier(nouvelle);
			rafraichirLignes();
		}

		@Override
		public WDObjet getValeur()
		{
			return contenu;
		}

		@Override
		public int getTypeVar()
		{
			return contenu.getTypeVar();
		}

		@Override
		public boolean isChaine()
		{
			return contenu.isChaine();
		}

		@Override
		public boolean isNumerique()
		{
			return contenu.isNumerique();
		}

		@Override
		public boolean isEntier()
		{
			return contenu.isEntier();
		}

		@Override
		public boolean isReel()
		{
			return contenu.isReel();
		}

		@Override
		public boolean isBooleen()
		{
			return contenu.isBooleen();
		}

		@Override
		public String getString()
		{
			return contenu.getString();
		}

		@Override
		public double getDouble()
		{
			return contenu.getDouble();
		}

		@Override
		public long getLong()
		{
			return contenu.getLong();
		}

		@Override
		public java.math.BigDecimal getBigDecimal()
		{
			return contenu.getBigDecimal();
		}

		@Override
		public boolean getBoolean()
		{
			return contenu.getBoolean();
		}

		@Override
		public WDObjet getClone()
		{
			return contenu.getClone();
		}
	}

	// ---------------------------------------------------------------- view

	@Override
	protected WDObjet convertir(WDObjet nouvelle)
	{
		return new WDEntier(nouvelle.getLong());
	}

	@Override
	protected void setValeurInterne(WDObjet nouvelle)
	{
		selectionner((int) nouvelle.getLong());
	}

	@Override
	public String getTexteAffiche()
	{
		return getNombreLignes() + " rows";
	}

	@Override
	public View creerVue(Context context)
	{
		ScrollView defilement = new ScrollView(context);
		LinearLayout liste = new LinearLayout(context);
		liste.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(liste);
		return defilement;
	}

	@Override
	public void majVue(View v)
	{
		super.majVue(v);
		LinearLayout liste = (LinearLayout) ((ScrollView) v).getChildAt(0);
		liste.removeAllViews();
		int sauvegarde;
		synchronized (this)
		{
			sauvegarde = ligneCourante;
		}
		int largeur = largeurLigne > 0 ? largeurLigne : getLargeur();
		int hauteur = hauteurLigne > 0 ? hauteurLigne : rectCompPrincipal != null ? rectCompPrincipal[3] : 40;
		int nombre = getNombreLignes();
		int selection = (int) valeur.getLong();
		try
		{
			for (int i = 1; i <= nombre; i++)
			{
				final int ligne = i;
				FrameLayout vueLigne = new FrameLayout(v.getContext());
				if (ligne == selection && couleurSelection != -1)
				{
					vueLigne.setBackgroundColor(ColorValue.versAndroid(couleurSelection));
				}
				synchronized (this)
				{
					ligneCourante = ligne;
				}
				for (WDChamp champ : champs.values())
				{
					if (!champ.isVisible())
					{
						continue;
					}
					View cellule = champ.creerVue(v.getContext());
					WDFenetre.placer(vueLigne, cellule, champ.getX(), champ.getY(), champ.getLargeur(), champ.getHauteur());
					champ.majVue(cellule);
					if (champ.isEcouteClic())
					{
						cellule.setOnClickListener(c -> lancer(champ, () -> {
							selectionner(ligne);
							champ.cliquer();
						}));
					}
				}
				vueLigne.setOnClickListener(c -> lancer(this, () -> choisir(ligne)));
				liste.addView(vueLigne, new LinearLayout.LayoutParams(WDFenetre.dp(largeur), WDFenetre.dp(hauteur)));
			}
		}
		finally
		{
			synchronized (this)
			{
				ligneCourante = sauvegarde;
			}
		}
		liste.setBackgroundColor(Color.TRANSPARENT);
	}

	/** Redraws the rows after a change of their content. */
	public void rafraichirLignes()
	{
		final View v = vue;
		if (v != null)
		{
			surThreadPrincipal(() -> majVue(v));
		}
	}
}
