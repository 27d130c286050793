// Runtime stand-in: the view of one item of a control's list (a combo's row).
package fr.pcsoft.wdjava.ui.champs;

import android.widget.TextView;

import fr.pcsoft.wdjava.ui.font.CachedFontStyle;

public interface VueElementListe
{
	TextView getTextView();

	/** The position in the list of the item shown. */
	void setPosition(int position);

	/** Shows the item's text with its colours, font and height. */
	void afficher(String texte, int couleurTexte, int couleurFond, CachedFontStyle police, int hauteur);
}
