// Runtime stand-in: one option of a radio or check-box group: its caption.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.FontStyle;

public abstract class WDOption extends WDChamp
{
	// look only
	private int hauteurOption;

	void setGroupeOptions(WDGroupeOptions groupe)
	{
		setPere(groupe);
	}

	public void setHauteurOption(int hauteur)
	{
		hauteurOption = hauteur;
	}

	public void setStyleLibelleOption(int couleur, FontStyle police)
	{
		couleurTexte = couleur;
		this.police = police;
	}
}
