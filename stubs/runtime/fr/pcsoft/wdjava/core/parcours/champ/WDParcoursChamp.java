// Runtime stand-in: FOR EACH ROW of a looper: each turn makes the next row the looper's current one.
package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDParcoursChamp implements IWDParcours
{
	private final WDZoneRepetee looper;
	private int ligne;

	private WDParcoursChamp(WDZoneRepetee looper)
	{
		this.looper = looper;
	}

	/** A loop over the rows of the looper, first to last. */
	public static IWDParcours pourTout(WDObjet champ, int options)
	{
		if (!(champ instanceof WDZoneRepetee))
		{
			throw new WDException("FOR EACH ROW: " + (champ != null ? champ.getNomType() : "null") + " is no looper.");
		}
		return new WDParcoursChamp((WDZoneRepetee) champ);
	}

	@Override
	public boolean testParcours()
	{
		if (ligne >= looper.getNombreLignes())
		{
			return false;
		}
		ligne++;
		looper.setValeur(ligne);
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return looper;
	}

	@Override
	public void finParcours()
	{
	}

	@Override
	public WDObjet getSource()
	{
		return looper;
	}

	@Override
	public Object getElementCourant()
	{
		return ligne;
	}
}
