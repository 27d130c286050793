// Runtime stand-in: the language's Divers functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIDivers
{
	public static void sablier(boolean p1)
	{
		throw new WDException("WDAPIDivers.sablier: SKELETON, not written yet");
	}

	public static void donneFocus(WDObjet p1)
	{
		throw new WDException("WDAPIDivers.donneFocus: SKELETON, not written yet");
	}

	public static void clavierVisible(boolean p1)
	{
		throw new WDException("WDAPIDivers.clavierVisible: SKELETON, not written yet");
	}
}
