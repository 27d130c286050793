// Runtime stand-in: the language's Ftp functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIFtp
{
	public static WDObjet ftpConnecte(String p1, String p2, String p3, int p4, boolean p5, int p6)
	{
		throw new WDException("WDAPIFtp.ftpConnecte: SKELETON, not written yet");
	}

	public static WDObjet ftpRecupere(int p1, String p2, String p3)
	{
		throw new WDException("WDAPIFtp.ftpRecupere: SKELETON, not written yet");
	}

	public static WDObjet ftpRecupere(int p1, String p2, String p3, WDObjet p4)
	{
		throw new WDException("WDAPIFtp.ftpRecupere: SKELETON, not written yet");
	}

	public static void ftpEnvoie(int p1, String p2, String p3)
	{
		throw new WDException("WDAPIFtp.ftpEnvoie: SKELETON, not written yet");
	}

	public static void ftpListeFichier(int p1, String p2, WDObjet p3, int p4, WDObjet p5)
	{
		throw new WDException("WDAPIFtp.ftpListeFichier: SKELETON, not written yet");
	}

	public static WDObjet ftpDeconnecte(int p1)
	{
		throw new WDException("WDAPIFtp.ftpDeconnecte: SKELETON, not written yet");
	}

	public static WDObjet ftpTaille()
	{
		throw new WDException("WDAPIFtp.ftpTaille: SKELETON, not written yet");
	}

	public static void ftpSupprimeFichier(int p1, String p2)
	{
		throw new WDException("WDAPIFtp.ftpSupprimeFichier: SKELETON, not written yet");
	}
}
