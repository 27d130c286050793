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
import android.widget.Spinner;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.cadre.Frame;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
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

	public WDCombo()
	{
		valeur = new WDEntier(0);
	}

	/** The items, one a line. */
	public void setContenuInitial(String contenu)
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
		return texte;
	}

	@Override
	public void majVue(View v)
	{
		super.majVue(v);
		TextView texte = (TextView) v;
		texte.setText(getTexteAffiche() + " \u25BE");
		texte.setTextColor(Color.BLACK);
	}
}
