// Runtime stand-in: FOR EACH over the records of a data file or of a query's result.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursFichier
{
	public static IWDParcours pourTout(WDObjet fichier, WDObjet cle, boolean avant)
	{
		throw new WDException("WDParcoursFichier.pourTout: SKELETON, not written yet");
	}
}
