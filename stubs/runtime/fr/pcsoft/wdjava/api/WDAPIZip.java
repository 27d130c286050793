// Runtime stand-in: the language's Zip functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIZip
{
	public static WDObjet zipMsgErreur(int p1)
	{
		throw new WDException("WDAPIZip.zipMsgErreur: SKELETON, not written yet");
	}

	public static void zipFerme(String p1)
	{
		throw new WDException("WDAPIZip.zipFerme: SKELETON, not written yet");
	}

	public static WDObjet zipCree(String p1, String p2)
	{
		throw new WDException("WDAPIZip.zipCree: SKELETON, not written yet");
	}

	public static WDObjet zipAjouteFichier(String p1, String p2, WDObjet p3)
	{
		throw new WDException("WDAPIZip.zipAjouteFichier: SKELETON, not written yet");
	}

	public static WDObjet zipOuvre(String p1, String p2)
	{
		throw new WDException("WDAPIZip.zipOuvre: SKELETON, not written yet");
	}

	public static WDObjet zipExtraitTout(String p1, WDObjet p2, int p3)
	{
		throw new WDException("WDAPIZip.zipExtraitTout: SKELETON, not written yet");
	}
}
