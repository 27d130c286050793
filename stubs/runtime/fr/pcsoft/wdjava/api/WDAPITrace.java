// Runtime stand-in: the language's Trace functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPITrace
{
	public static void trace(WDObjet p1)
	{
		throw new WDException("WDAPITrace.trace: SKELETON, not written yet");
	}
}
