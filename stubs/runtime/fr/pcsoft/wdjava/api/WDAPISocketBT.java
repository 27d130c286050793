// Runtime stand-in: the language's SocketBT functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPISocketBT
{
	public static WDObjet socketConnecteBluetooth(String p1, String p2, String p3)
	{
		throw new WDException("WDAPISocketBT.socketConnecteBluetooth: SKELETON, not written yet");
	}
}
