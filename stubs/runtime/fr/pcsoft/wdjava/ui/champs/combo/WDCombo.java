// Runtime stand-in: a combo box: its list of items, the selected one (its value is the selected
// row, 1-based, 0 for none), and the selection code.
package fr.pcsoft.wdjava.ui.champs.combo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.SourceDonnees;
import fr.pcsoft.wdjava.ui.cadre.Frame;
import fr.pcsoft.wdjava.ui.champs.ElementListe;
import fr.pcsoft.wdjava.ui.champs.ModeleSelection;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.font.FontStyle;

public class WDCombo extends WDChamp
{
	private final List<String> elements = new ArrayList<String>();
	private boolean triee;
	private boolean retourneValeur;
	// look only
	private int[] styleElement;
	private int[] styleSelection;
	/** The list as a spinner and the control's frame, for ComboSpinner and ComboItemView; this combo shows its
	 * list in a dialog and sets neither. */
	Spinner spinner;
	Frame cadre;

	// The list as an adapter of items, as a file-linked combo (WDComboFichier) fills it.
	/** The items, each with its text, stored value and row. */
	ArrayAdapter<ElementListe> adaptateur;
	/** The row of the adapter selected (0-based), -1 for none. */
	int indiceSelectionne = -1;
	/** True while the program, not the user, changes the items. */
	boolean modificationEnCours;
	/** A combo keeps one selected row and no selection model. */
	ModeleSelection modeleSelection;
	/** True once the value kept from the last run was restored. */
	boolean valeurRestauree;

	public WDCombo()
	{
		valeur = new WDEntier(0);
		adaptateur = new ArrayAdapter<ElementListe>(WDAppManager.getContext(), android.R.layout.simple_spinner_item);
	}

	/** The number of the control's code that is its initialisation. */
	private static final int PCODE_INIT = 14;

	/** Runs the control's code of that number in its frame: 14 is its initialisation (init()). */
	void appelPCode(int code)
	{
		if (code == PCODE_INIT)
		{
			executerEvenement("init", this::init);
		}
	}

	/** The height of a row of the list: the one setStyleElement gives, else the item view's 48. */
	int _getHauteurLigne()
	{
		return styleElement != null && styleElement[2] > 0 ? styleElement[2] : 48;
	}

	/** Inserts an item at that row of the adapter (at the end when past it); the rows after it move down. */
	void _insererItem(ElementListe element, int position)
	{
		int ligne = position < 0 || position > adaptateur.getCount() ? adaptateur.getCount() : position;
		adaptateur.insert(element, ligne);
		for (int i = ligne; i < adaptateur.getCount(); i++)
		{
			adaptateur.getItem(i).setIndice(i);
		}
	}

	/** Selects a row of the adapter (0-based, -1 for none). */
	void positionnerSurIndice(int indice)
	{
		indiceSelectionne = indice >= 0 && indice < adaptateur.getCount() ? indice : -1;
		if (spinner != null && indiceSelectionne >= 0)
		{
			spinner.setSelection(indiceSelectionne);
		}
		onValueChanged();
	}

	/** The spinner shows the adapter's rows in their order: a row of the view is the same row of the items. */
	int convertirIndiceVueVersModele(int indiceVue)
	{
		return indiceVue;
	}

	/** Selects a row (1-based). */
	public void getPosition(int ligne)
	{
		positionnerSurIndice(ligne - 1);
	}

	/** The view the list is shown in: its spinner when it has one, else the control's view. */
	public View getCompPrincipal()
	{
		return spinner != null ? spinner : vue;
	}

	/** The selection changed: the view shows it. */
	public void onValueChanged()
	{
		rafraichir();
	}

	/** The data file, query or data source the combo is filled from: none, its items are its own. */
	public SourceDonnees getMaSource()
	{
		return null;
	}

	/** True when the value is the selected item's text (its stored value) rather than its row. */
	public boolean isSelectionSurValeurMemorisee()
	{
		return retourneValeur;
	}

	/**
	 * Restores the value the combo kept from the last run: true when one was. The stand-in keeps no
	 * control's value between runs, so none is.
	 */
	public boolean restaurerValeur()
	{
		return valeurRestauree;
	}

	/** After the window's initialisation: a combo filled in memory has nothing more to do. */
	protected void postInit()
	{
	}

	/** The items, one a line. */
	public void setContenuInitial(String contenu)
	{
		_setContenu(contenu);
	}

	/** Sets the items from a text, one a line (a file-linked combo reads its items from its file instead). */
	protected void _setContenu(String contenu)
	{
		elements.clear();
		if (contenu != null && !contenu.isEmpty())
		{
			for (String ligne : contenu.split("\r\n|\n|\r"))
			{
				elements.add(ligne);
			}
		}
		trier();
	}

	public void setTriee(boolean triee)
	{
		this.triee = triee;
		trier();
	}

	/** When true, the value is the selected item's text rather than its row. */
	public void setRetourneValeurProgrammation(boolean retourne)
	{
		retourneValeur = retourne;
	}

	public void setStyleElement(int couleur, int couleurFondElement, FontStyle police, int hauteur)
	{
		styleElement = new int[] {couleur, couleurFondElement, hauteur};
	}

	public void setStyleSelection(int couleur, int couleurFondSelection, FontStyle police)
	{
		styleSelection = new int[] {couleur, couleurFondSelection};
	}

	private void trier()
	{
		if (triee)
		{
			Collections.sort(elements, String.CASE_INSENSITIVE_ORDER);
		}
	}

	/** Appends an item (listeAjoute); returns its row. */
	public int ajouterElement(String element)
	{
		elements.add(element != null ? element : "");
		trier();
		rafraichir();
		return elements.indexOf(element) + 1;
	}

	public List<String> getElements()
	{
		return new ArrayList<String>(elements);
	}

	public int getIndiceSelection()
	{
		return (int) valeur.getLong();
	}

	/** The user picked a row (1-based): it is selected and the selection code runs. */
	public void choisir(int ligne)
	{
		selectionner(ligne);
		signalerSelection();
	}

	private void selectionner(int ligne)
	{
		valeur = new WDEntier(ligne >= 1 && ligne <= elements.size() ? ligne : 0);
		rafraichir();
	}

	@Override
	protected void setValeurInterne(WDObjet nouvelle)
	{
		if (nouvelle.isNumerique() || nouvelle.getString().trim().matches("\\d+"))
		{
			selectionner((int) nouvelle.getLong());
		}
		else
		{
			selectionner(elements.indexOf(nouvelle.getString()) + 1);
		}
	}

	@Override
	public WDObjet getValeur()
	{
		if (retourneValeur)
		{
			return getValeurAffichee();
		}
		return valeur;
	}

	@Override
	public String getString()
	{
		return getValeur().getString();
	}

	@Override
	public boolean isChaine()
	{
		return retourneValeur;
	}

	@Override
	public boolean isNumerique()
	{
		return !retourneValeur;
	}

	@Override
	public boolean isEntier()
	{
		return !retourneValeur;
	}

	/** The text of the selected item ("" without selection). */
	@Override
	public WDObjet getValeurAffichee()
	{
		int ligne = getIndiceSelection();
		return new WDChaineU(ligne >= 1 && ligne <= elements.size() ? elements.get(ligne - 1) : "");
	}

	@Override
	public String getTexteAffiche()
	{
		return getValeurAffichee().getString();
	}

	@Override
	public View creerVue(Context context)
	{
		TextView texte = new TextView(context);
		texte.setGravity(Gravity.CENTER_VERTICAL);
		texte.setPadding(8, 0, 8, 0);
		texte.setBackgroundColor(Color.WHITE);
		texte.setOnClickListener(v -> {
			if (!isActif() || elements.isEmpty())
			{
				return;
			}
			new AlertDialog.Builder(v.getContext()).setItems(elements.toArray(new String[0]), (d, quel) -> WDChamp.lancer(this, () -> choisir(quel + 1))).show();
		});
		if (!presenceLibelle || rectLibelle == null || rectLibelle[2] <= 0 || rectLibelle[3] <= 0 || rectCompPrincipal == null)
		{
			return texte;
		}
		// a combo with its caption: the caption above, the list's text in its own rectangle
		texte.setTag(this);
		FrameLayout cadreVue = new FrameLayout(context);
		TextView legende = new TextView(context);
		legende.setTag("libelle");
		WDFenetre.placer(cadreVue, legende, rectLibelle[0], rectLibelle[1], rectLibelle[2], rectLibelle[3]);
		WDFenetre.placer(cadreVue, texte, rectCompPrincipal[0], rectCompPrincipal[1], rectCompPrincipal[2], rectCompPrincipal[3]);
		return cadreVue;
	}

	@Override
	public void majVue(View v)
	{
		super.majVue(v);
		TextView legende = (TextView) v.findViewWithTag("libelle");
		if (legende != null)
		{
			legende.setText(libelle);
			appliquerTexte(legende, Color.WHITE);
		}
		TextView texte = v instanceof TextView ? (TextView) v : (TextView) v.findViewWithTag(this);
		texte.setText(getTexteAffiche() + " \u25BE");
		texte.setTextColor(Color.BLACK);
	}
}
