// Runtime stand-in: the font factory the generated controls call (creerPolice) and its use on a view.
package fr.pcsoft.wdjava.ui.champs;

import android.widget.TextView;

import fr.pcsoft.wdjava.ui.font.CachedFontStyle;
import fr.pcsoft.wdjava.ui.font.FontFactory;
import fr.pcsoft.wdjava.ui.font.FontStyle;

public final class nb
{
	private nb()
	{
	}

	/** A font of the family, size (negative: points) and style bits (1 bold, 2 italic, 4 underline, 8 strike). */
	public static FontStyle creerPolice(String nomPolice, double taille, int style)
	{
		return FontFactory.getOrCreate(nomPolice, taille, (style & FontStyle.BOLD) != 0, (style & FontStyle.ITALIC) != 0,
			(style & FontStyle.UNDERLINE) != 0, (style & FontStyle.STRIKE_THROUGH) != 0);
	}

	public static FontStyle creerPolice(String nomPolice, int taille, int style)
	{
		return creerPolice(nomPolice, (double) taille, style);
	}

	/** Draws the view's text with the font. */
	public static void appliquer(FontStyle police, TextView vue)
	{
		if (police instanceof CachedFontStyle)
		{
			((CachedFontStyle) police).applyToTextView(vue);
		}
	}
}
