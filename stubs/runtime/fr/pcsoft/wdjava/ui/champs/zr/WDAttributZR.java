// Runtime stand-in: an attribute of a looper: one value per row, shown by the control it is bound to.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp
{
	private WDChamp champAssocie;

	public void setChampAssocie(WDChamp champ)
	{
		champAssocie = champ;
	}

	public WDChamp getChampAssocie()
	{
		return champAssocie;
	}

	/** The app binds every attribute to its control's value. */
	public void setProprieteAssocie(EWDPropriete propriete)
	{
	}

	/** A new row's value: the bound control's own value, else empty. */
	@Override
	public WDObjet getValeurDefautLigne()
	{
		return champAssocie != null ? champAssocie.getValeurDefautLigne() : new WDChaineU();
	}

	/** The current row's value of the attribute. */
	@Override
	protected WDObjet valeurCourante()
	{
		WDObjet cellule = zoneRepetee != null ? zoneRepetee.getValeurAttribut(this) : null;
		return cellule != null ? cellule : valeur;
	}

	@Override
	protected void setValeurInterne(WDObjet nouvelle)
	{
		if (zoneRepetee == null || !zoneRepetee.setValeurAttribut(this, nouvelle))
		{
			valeur = new WDChaineU(nouvelle.getString());
		}
	}
}
