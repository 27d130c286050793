// Runtime stand-in: the language's Print functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIPrint
{
	public static void iDestination(int p1, String p2)
	{
		throw new WDException("WDAPIPrint.iDestination: SKELETON, not written yet");
	}

	public static void iImprime(String p1)
	{
		throw new WDException("WDAPIPrint.iImprime: SKELETON, not written yet");
	}

	public static WDObjet iPolice(int p1)
	{
		throw new WDException("WDAPIPrint.iPolice: SKELETON, not written yet");
	}

	public static void iSautePage()
	{
		throw new WDException("WDAPIPrint.iSautePage: SKELETON, not written yet");
	}

	public static void iImprimePDF(String p1)
	{
		throw new WDException("WDAPIPrint.iImprimePDF: SKELETON, not written yet");
	}
}
