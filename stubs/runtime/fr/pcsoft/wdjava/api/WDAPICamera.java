// Runtime stand-in: the language's Camera functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPICamera
{
	public static WDObjet videoParametre(String p1, WDObjet p2)
	{
		throw new WDException("WDAPICamera.videoParametre: SKELETON, not written yet");
	}

	public static WDObjet videoAffiche(WDObjet p1)
	{
		throw new WDException("WDAPICamera.videoAffiche: SKELETON, not written yet");
	}

	public static void videoArrete(WDObjet p1, int p2)
	{
		throw new WDException("WDAPICamera.videoArrete: SKELETON, not written yet");
	}

	public static WDObjet videoCapture(WDObjet p1, String p2, int p3)
	{
		throw new WDException("WDAPICamera.videoCapture: SKELETON, not written yet");
	}

	public static WDObjet videoLanceAppli(int p1)
	{
		throw new WDException("WDAPICamera.videoLanceAppli: SKELETON, not written yet");
	}

	public static WDObjet videoListeParametre(String p1)
	{
		throw new WDException("WDAPICamera.videoListeParametre: SKELETON, not written yet");
	}
}
