// Runtime stand-in: the language's ZoneRepetee functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIZoneRepetee
{
	public static void zoneRepeteeAjouteLigne(WDObjet p1, WDObjet[] p2)
	{
		throw new WDException("WDAPIZoneRepetee.zoneRepeteeAjouteLigne: SKELETON, not written yet");
	}

	public static void zoneRepeteePosition(WDObjet p1, int p2)
	{
		throw new WDException("WDAPIZoneRepetee.zoneRepeteePosition: SKELETON, not written yet");
	}

	public static void zoneRepeteeSupprimeTout(WDObjet p1)
	{
		throw new WDException("WDAPIZoneRepetee.zoneRepeteeSupprimeTout: SKELETON, not written yet");
	}
}
