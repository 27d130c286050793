// Runtime stand-in: the language's Dessin functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIDessin
{
	public static void dSauveImageJPEG(WDObjet p1, String p2, int p3)
	{
		throw new WDException("WDAPIDessin.dSauveImageJPEG: SKELETON, not written yet");
	}

	public static WDObjet dChargeImage(WDObjet p1)
	{
		throw new WDException("WDAPIDessin.dChargeImage: SKELETON, not written yet");
	}

	public static void dRedimensionne(WDObjet p1, int p2, int p3)
	{
		throw new WDException("WDAPIDessin.dRedimensionne: SKELETON, not written yet");
	}

	public static void dDebutDessin(WDObjet p1)
	{
		throw new WDException("WDAPIDessin.dDebutDessin: SKELETON, not written yet");
	}

	public static void dRectangle(int p1, int p2, int p3, int p4, int p5, int p6)
	{
		throw new WDException("WDAPIDessin.dRectangle: SKELETON, not written yet");
	}

	public static void dPolice(String p1, int p2)
	{
		throw new WDException("WDAPIDessin.dPolice: SKELETON, not written yet");
	}

	public static void dTexte(int p1, int p2, String p3, int p4)
	{
		throw new WDException("WDAPIDessin.dTexte: SKELETON, not written yet");
	}

	public static void dFinDessin(WDObjet p1)
	{
		throw new WDException("WDAPIDessin.dFinDessin: SKELETON, not written yet");
	}
}
