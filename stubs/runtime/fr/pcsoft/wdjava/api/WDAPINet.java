// Runtime stand-in: the language's Net functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPINet
{
	public static WDObjet internetConnecte()
	{
		throw new WDException("WDAPINet.internetConnecte: SKELETON, not written yet");
	}
}
