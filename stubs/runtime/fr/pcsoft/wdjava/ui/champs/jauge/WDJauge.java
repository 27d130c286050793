// Runtime stand-in: a progress gauge: its value between its bounds.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp
{
	private long borneMin;
	private long borneMax = 100;
	// look only
	private int[] styleJauge;
	private String image = "";
	private String imageFond = "";

	public WDJauge()
	{
		valeur = new WDEntier(0);
	}

	/** Bounds and value of the gauge. */
	public void setParamJauge(int min, int max, int valeurInitiale, boolean vertical, boolean inverse)
	{
		borneMin = min;
		borneMax = max;
		valeur = new WDEntier(valeurInitiale);
	}

	public void setStyleJauge(int couleur, int couleurFondJauge, int couleurBarre, int style, boolean degrade)
	{
		styleJauge = new int[] {couleur, couleurFondJauge, couleurBarre, style};
	}

	public void setImage(String image, int mode, int etats)
	{
		this.image = image;
	}

	public void setImage(String image, int mode, int etats, int options)
	{
		this.image = image;
	}

	public void setImageFond(String image, int mode, int x, int y, int etats)
	{
		imageFond = image;
	}

	public void setImageFond(String image, int mode, int x, int y)
	{
		imageFond = image;
	}

	public void setBorneMax(WDObjet max)
	{
		borneMax = max.getLong();
		rafraichir();
	}

	@Override
	protected WDObjet convertir(WDObjet nouvelle)
	{
		return new WDEntier(nouvelle.getLong());
	}

	@Override
	public String getTexteAffiche()
	{
		return getLong() + "/" + borneMax;
	}

	@Override
	public View creerVue(Context context)
	{
		return new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
	}

	@Override
	public void majVue(View v)
	{
		super.majVue(v);
		ProgressBar barre = (ProgressBar) v;
		barre.setMin((int) borneMin);
		barre.setMax((int) borneMax);
		barre.setProgress((int) getLong());
	}
}
