// Runtime stand-in: the language's WiFi functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIWiFi
{
	public static WDObjet wifiEtat()
	{
		throw new WDException("WDAPIWiFi.wifiEtat: SKELETON, not written yet");
	}
}
