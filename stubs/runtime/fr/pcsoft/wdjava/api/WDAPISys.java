// Runtime stand-in: the language's Sys functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPISys
{
	public static WDObjet sysRepCarteStockage()
	{
		throw new WDException("WDAPISys.sysRepCarteStockage: SKELETON, not written yet");
	}

	public static WDObjet sysIMEI(String p1)
	{
		throw new WDException("WDAPISys.sysIMEI: SKELETON, not written yet");
	}

	public static WDObjet sysVersionAndroid(int p1)
	{
		throw new WDException("WDAPISys.sysVersionAndroid: SKELETON, not written yet");
	}

	public static WDObjet sysXRes()
	{
		throw new WDException("WDAPISys.sysXRes: SKELETON, not written yet");
	}

	public static WDObjet sysYRes()
	{
		throw new WDException("WDAPISys.sysYRes: SKELETON, not written yet");
	}
}
