// Runtime stand-in: one option of a radio or check-box group: its caption.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.FontStyle;

public abstract class WDOption extends WDChamp
{
	private WDGroupeOptions groupe;
	// look only
	private int hauteurOption;

	void setGroupeOptions(WDGroupeOptions groupe)
	{
		this.groupe = groupe;
		setPere(groupe);
	}

	public WDGroupeOptions getGroupeOptions()
	{
		return groupe;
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
