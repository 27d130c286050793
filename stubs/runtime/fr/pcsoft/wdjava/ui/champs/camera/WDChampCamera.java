// Runtime stand-in: a camera preview control: its place on the window (what it films comes with the
// camera functions).
package fr.pcsoft.wdjava.ui.champs.camera;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDChampCamera extends WDChamp
{
	public void setColonne(int colonne)
	{
		x = colonne;
		deplacer();
	}

	public void setLigne(int ligne)
	{
		y = ligne;
		deplacer();
	}

	public void setLargeur(int largeurCamera)
	{
		largeur = largeurCamera;
		deplacer();
	}

	public void setHauteur(int hauteurCamera)
	{
		hauteur = hauteurCamera;
		deplacer();
	}

	private void deplacer()
	{
		final View v = vue;
		if (v != null && v.getLayoutParams() instanceof android.widget.FrameLayout.LayoutParams)
		{
			surThreadPrincipal(() -> {
				android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) v.getLayoutParams();
				params.leftMargin = WDFenetre.dp(x);
				params.topMargin = WDFenetre.dp(y);
				params.width = WDFenetre.dp(largeur);
				params.height = WDFenetre.dp(hauteur);
				v.setLayoutParams(params);
			});
		}
	}

	@Override
	public View creerVue(Context context)
	{
		View apercu = new View(context);
		apercu.setBackgroundColor(Color.BLACK);
		return apercu;
	}
}
