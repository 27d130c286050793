// Runtime stand-in: the language's Http functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIHttp
{
	public static WDObjet HTTPRequete(String p1)
	{
		throw new WDException("WDAPIHttp.HTTPRequete: SKELETON, not written yet");
	}

	public static WDObjet HTTPRequete(String p1, String p2, WDObjet p3, WDObjet p4, String p5)
	{
		throw new WDException("WDAPIHttp.HTTPRequete: SKELETON, not written yet");
	}

	public static WDObjet HTTPDonneResultat()
	{
		throw new WDException("WDAPIHttp.HTTPDonneResultat: SKELETON, not written yet");
	}
}
