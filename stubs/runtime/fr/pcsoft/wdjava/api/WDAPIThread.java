// Runtime stand-in: the language's Thread functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIThread
{
	public static void threadExecute(String p1, int p2, WDObjet p3)
	{
		throw new WDException("WDAPIThread.threadExecute: SKELETON, not written yet");
	}

	public static void threadExecute(String p1, int p2, WDObjet p3, WDObjet[] p4)
	{
		throw new WDException("WDAPIThread.threadExecute: SKELETON, not written yet");
	}
}
