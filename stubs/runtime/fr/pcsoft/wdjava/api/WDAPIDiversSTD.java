// Runtime stand-in: the language's DiversSTD functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIDiversSTD
{
	public static WDObjet hasard(int p1, int p2)
	{
		throw new WDException("WDAPIDiversSTD.hasard: SKELETON, not written yet");
	}

	public static void lanceAppliAssociee(String p1)
	{
		throw new WDException("WDAPIDiversSTD.lanceAppliAssociee: SKELETON, not written yet");
	}
}
