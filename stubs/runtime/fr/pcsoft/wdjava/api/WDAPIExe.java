// Runtime stand-in: the language's Exe functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIExe
{
	public static WDObjet exeInfo(String p1)
	{
		throw new WDException("WDAPIExe.exeInfo: SKELETON, not written yet");
	}
}
