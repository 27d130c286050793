// Runtime stand-in: the language's Num functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPINum
{
	public static WDObjet numeriqueVersChaine(WDObjet p1, String p2)
	{
		throw new WDException("WDAPINum.numeriqueVersChaine: SKELETON, not written yet");
	}

	public static WDObjet numeriqueVersChaine(WDObjet p1)
	{
		throw new WDException("WDAPINum.numeriqueVersChaine: SKELETON, not written yet");
	}

	public static WDObjet estNumerique(WDObjet p1)
	{
		throw new WDException("WDAPINum.estNumerique: SKELETON, not written yet");
	}
}
