// Runtime stand-in: the font factory the generated controls call (creerPolice) and its use on a view.
package fr.pcsoft.wdjava.ui.champs;

import android.widget.TextView;

import fr.pcsoft.wdjava.ui.font.FontStyle;

public final class nb
{
	private nb()
	{
	}

	/** A font of the family, size (negative: points) and style bits (1 bold, 2 italic, 4 underline, 8 strike). */
	public static FontStyle creerPolice(String nomPolice, double taille, int style)
	{
		// the font factory (ui/font) joins the build with its helpers; until then controls keep the default font
		return null;
	}

	public static FontStyle creerPolice(String nomPolice, int taille, int style)
	{
		return creerPolice(nomPolice, (double) taille, style);
	}

	/** Draws the view's text with the font. */
	public static void appliquer(FontStyle police, TextView vue)
	{
	}
}
