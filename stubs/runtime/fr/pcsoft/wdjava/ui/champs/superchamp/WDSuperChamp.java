// Runtime stand-in: a supercontrol: a frame grouping controls placed at window positions.
package fr.pcsoft.wdjava.ui.champs.superchamp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDConteneur;
import fr.pcsoft.wdjava.ui.utils.ChargeurImage;

public class WDSuperChamp extends WDConteneur
{
	private String cadre9Images = "";
	// look only
	private int[] tailleUtile;
	private int couleurCadre9Images;

	public void setTailleUtile(int largeur, int hauteur)
	{
		tailleUtile = new int[] {largeur, hauteur};
	}

	public void setCadreExtrerieur9Images(int couleur, String image, int[] modes, int[] marges, int options, int etats)
	{
		couleurCadre9Images = couleur;
		cadre9Images = image != null ? image : "";
	}

	@Override
	public void majVue(View v)
	{
		super.majVue(v);
		Drawable fond = ChargeurImage.charger(v.getContext(), cadre9Images);
		if (fond != null)
		{
			v.setBackground(fond);
		}
	}
}
