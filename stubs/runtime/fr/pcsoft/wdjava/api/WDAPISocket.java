// Runtime stand-in: the language's Socket functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPISocket
{
	public static WDObjet socketExiste(String p1)
	{
		throw new WDException("WDAPISocket.socketExiste: SKELETON, not written yet");
	}

	public static void socketFerme(String p1)
	{
		throw new WDException("WDAPISocket.socketFerme: SKELETON, not written yet");
	}

	public static void socketChangeModeTransmission(String p1, int p2)
	{
		throw new WDException("WDAPISocket.socketChangeModeTransmission: SKELETON, not written yet");
	}

	public static WDObjet socketEcrit(String p1, WDObjet p2)
	{
		throw new WDException("WDAPISocket.socketEcrit: SKELETON, not written yet");
	}
}
