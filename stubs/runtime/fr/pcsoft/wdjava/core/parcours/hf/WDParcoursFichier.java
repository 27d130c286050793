// Runtime stand-in: FOR EACH over the records of a data file or of a query's result.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Each turn reads the next record of the file (the first one at the first turn), so that the
 * file's items hold it inside the loop; the loop ends when the read goes out of the file.
 */
public class WDParcoursFichier implements IWDParcours
{
	private final WDObjet fichier;
	private final WDObjet cle;
	private boolean premier = true;

	private WDParcoursFichier(WDObjet fichier, WDObjet cle)
	{
		this.fichier = fichier;
		this.cle = cle;
	}

	/**
	 * @param fichier the data file, query or data source (or its name)
	 * @param cle the key item giving the order, or null
	 * @param avant true to go from the first record on
	 */
	public static IWDParcours pourTout(WDObjet fichier, WDObjet cle, boolean avant)
	{
		return new WDParcoursFichier(fichier, cle);
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return fichier;
	}

	@Override
	public boolean testParcours()
	{
		if (premier)
		{
			premier = false;
			if (cle != null)
			{
				WDAPIHF.hLitPremier(fichier, cle);
			}
			else
			{
				WDAPIHF.hLitPremier(fichier);
			}
		}
		else if (cle != null)
		{
			WDAPIHF.hLitSuivant(fichier, cle);
		}
		else
		{
			WDAPIHF.hLitSuivant(fichier);
		}
		return !WDAPIHF.hEnDehors(fichier).getBoolean();
	}

	@Override
	public void finParcours()
	{
	}

	@Override
	public WDObjet getSource()
	{
		return fichier;
	}

	/** The current record is the file's buffer itself. */
	@Override
	public Object getElementCourant()
	{
		return fichier;
	}
}
