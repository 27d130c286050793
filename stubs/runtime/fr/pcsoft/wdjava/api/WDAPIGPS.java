// Runtime stand-in: the language's GPS functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIGPS
{
	public static void gpsInitParametre(int p1, int p2)
	{
		throw new WDException("WDAPIGPS.gpsInitParametre: SKELETON, not written yet");
	}

	public static WDObjet gpsRecuperePosition()
	{
		throw new WDException("WDAPIGPS.gpsRecuperePosition: SKELETON, not written yet");
	}
}
