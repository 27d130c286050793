// Runtime stand-in: helpers for the views of the controls.
package fr.pcsoft.wdjava.ui.vue;

import android.graphics.Typeface;
import android.widget.TextView;

public final class UtilsVue
{
	private UtilsVue()
	{
	}

	/** Gives the view's font that style (FontStyle's BOLD 1 and ITALIC 2, as Typeface numbers them). */
	public static void setPolice(TextView vue, int style)
	{
		vue.setTypeface(Typeface.create(vue.getTypeface(), style & (Typeface.BOLD | Typeface.ITALIC)));
	}
}
