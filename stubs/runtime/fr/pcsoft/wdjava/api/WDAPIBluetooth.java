// Runtime stand-in: the language's Bluetooth functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIBluetooth
{
	public static WDObjet btInfoPeripherique(int p1, int p2)
	{
		throw new WDException("WDAPIBluetooth.btInfoPeripherique: SKELETON, not written yet");
	}

	public static WDObjet btListePeripherique(int p1)
	{
		throw new WDException("WDAPIBluetooth.btListePeripherique: SKELETON, not written yet");
	}

	public static WDObjet btListePeripherique()
	{
		throw new WDException("WDAPIBluetooth.btListePeripherique: SKELETON, not written yet");
	}
}
