// Runtime stand-in: a label: its text is its value.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	private int cadrageHorizontal;
	private int cadrageVertical;
	private int typeSaisie;
	private String masqueSaisie = "";
	private int ellipse;

	public void setCadrageHorizontal(int cadrage)
	{
		cadrageHorizontal = cadrage;
	}

	public void setCadrageVertical(int cadrage)
	{
		cadrageVertical = cadrage;
	}

	public void setTypeSaisie(int type)
	{
		typeSaisie = type;
	}

	public void setMasqueSaisie(fr.pcsoft.wdjava.core.WDObjet masque)
	{
		masqueSaisie = masque.getString();
	}

	public void setEllipse(int ellipse)
	{
		this.ellipse = ellipse;
	}

	/** The caption is the label's value. */
	@Override
	public void setLibelle(String libelle)
	{
		super.setLibelle(libelle);
		setValeurInterne(new WDChaineU(this.libelle));
	}

	@Override
	public String getLibelle()
	{
		return getString();
	}

	@Override
	public View creerVue(Context context)
	{
		TextView texte = new TextView(context);
		texte.setPadding(0, 0, 0, 0);
		return texte;
	}

	@Override
	public void majVue(View v)
	{
		super.majVue(v);
		TextView texte = (TextView) v;
		texte.setText(getString().replace("\r\n", "\n"));
		texte.setGravity(gravite(cadrageHorizontal, cadrageVertical));
		appliquerTexte(texte, Color.WHITE);
	}

	/** Gravity of a text from the language's alignments (0 left/top, 1 centre, 2 right/bottom). */
	public static int gravite(int horizontal, int vertical)
	{
		int h = horizontal == 1 ? Gravity.CENTER_HORIZONTAL : horizontal == 2 ? Gravity.END : Gravity.START;
		int v = vertical == 1 ? Gravity.CENTER_VERTICAL : vertical == 2 ? Gravity.BOTTOM : Gravity.TOP;
		return h | v;
	}
}
