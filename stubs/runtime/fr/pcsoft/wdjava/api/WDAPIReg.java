// Runtime stand-in: the language's Reg functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIReg
{
	public static WDObjet iniLit(String p1, String p2, String p3, String p4)
	{
		throw new WDException("WDAPIReg.iniLit: SKELETON, not written yet");
	}

	public static WDObjet iniEcrit(String p1, WDObjet p2, WDObjet p3, String p4)
	{
		throw new WDException("WDAPIReg.iniEcrit: SKELETON, not written yet");
	}
}
