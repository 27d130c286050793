// Runtime stand-in: the language's Dialogue functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIDialogue
{
	public static void info(String p1)
	{
		throw new WDException("WDAPIDialogue.info: SKELETON, not written yet");
	}

	public static void info(String p1, String[] p2)
	{
		throw new WDException("WDAPIDialogue.info: SKELETON, not written yet");
	}

	public static void info(String p1, String p2)
	{
		throw new WDException("WDAPIDialogue.info: SKELETON, not written yet");
	}

	public static void erreur(String p1)
	{
		throw new WDException("WDAPIDialogue.erreur: SKELETON, not written yet");
	}

	public static void erreur(String p1, String[] p2)
	{
		throw new WDException("WDAPIDialogue.erreur: SKELETON, not written yet");
	}

	public static void erreur(String p1, String p2)
	{
		throw new WDException("WDAPIDialogue.erreur: SKELETON, not written yet");
	}

	public static WDObjet dialogue(String p1, String[] p2, int[] p3, int p4, int p5, int p6, String p7, String[] p8)
	{
		throw new WDException("WDAPIDialogue.dialogue: SKELETON, not written yet");
	}

	public static WDObjet ouiNon(WDObjet p1, String[] p2)
	{
		throw new WDException("WDAPIDialogue.ouiNon: SKELETON, not written yet");
	}
}
