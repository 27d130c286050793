// Runtime stand-in: the language's Ftp functions, through the first-commit FtpSessions and FtpClient.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.ValueParameter;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ftp.FtpClient;
import fr.pcsoft.wdjava.ftp.FtpException;
import fr.pcsoft.wdjava.ftp.FtpSessions;

/**
 * A connection that fails, or a transfer that fails, is a non-fatal error: the function returns -1
 * or false and the reason is the error's text. A connection id that names no open connection is a
 * fatal error. FtpSessions' own messages are hidden text; where one is empty the stand-in writes its
 * own.
 */
public class WDAPIFtp
{
	/** Binary transfer: FtpClient's BINARY_TRANSFER_MODE, the 4GL's default. */
	private static final int TRANSFERT_BINAIRE = FtpClient.BINARY_TRANSFER_MODE;

	public static WDObjet ftpConnecte(String adresse, String utilisateur, String motDePasse, int port, boolean passif, int delai)
	{
		try
		{
			int id = FtpSessions.openConnection(adresse, utilisateur, motDePasse, port, passif, delai);
			WDErreurManager.effacerErreur();
			return new WDEntier(id);
		}
		catch (FtpException e)
		{
			erreur(e, "The connection to the FTP server " + adresse + ":" + port + " as " + utilisateur + " failed.");
			return new WDEntier(-1);
		}
	}

	public static WDObjet ftpRecupere(int connexion, String fichierDistant, String fichierLocal)
	{
		return recuperer(connexion, fichierDistant, fichierLocal, null);
	}

	/** With the name of the procedure that each received block calls (the transferred sizes). */
	public static WDObjet ftpRecupere(int connexion, String fichierDistant, String fichierLocal, WDObjet procedure)
	{
		return recuperer(connexion, fichierDistant, fichierLocal, procedure);
	}

	private static WDObjet recuperer(int connexion, String fichierDistant, String fichierLocal, WDObjet procedure)
	{
		verifierConnexion(connexion);
		try
		{
			return new WDBooleen(FtpSessions.downloadFile(connexion, fichierDistant, fichierLocal, new ValueParameter(procedure), TRANSFERT_BINAIRE));
		}
		catch (FtpException e)
		{
			erreur(e, "The file " + fichierDistant + " could not be received from the FTP server.");
			return new WDBooleen(false);
		}
	}

	/** True when the file was sent (destination: a folder of the server, or the file's path there). */
	public static WDObjet ftpEnvoie(int connexion, String fichierLocal, String destination)
	{
		verifierConnexion(connexion);
		try
		{
			return new WDBooleen(FtpSessions.uploadFile(connexion, fichierLocal, destination, null, TRANSFERT_BINAIRE));
		}
		catch (FtpException e)
		{
			erreur(e, "The file " + fichierLocal + " could not be sent to the FTP server.");
			return new WDBooleen(false);
		}
	}

	/**
	 * Calls the procedure of that name for each entry of the server folder the path names (the path
	 * may end with a mask), with the entry's name, size, date, time, attributes and the value given.
	 *
	 * @param type 1 files, 2 folders, 3 both
	 */
	public static void ftpListeFichier(int connexion, String chemin, WDObjet procedure, int type, WDObjet valeur)
	{
		FtpClient client = verifierConnexion(connexion);
		WDCallback appel = WDCallback.find(procedure.getString(), -1);
		if (appel == null)
		{
			throw new WDException("The procedure " + procedure.getString() + " is unknown.");
		}
		try
		{
			client.listEntries(chemin, type, appel, valeur);
		}
		catch (Exception e)
		{
			erreur(e, "The folder " + chemin + " of the FTP server could not be listed.");
		}
	}

	public static WDObjet ftpDeconnecte(int connexion)
	{
		verifierConnexion(connexion);
		try
		{
			return new WDBooleen(FtpSessions.disconnect(connexion));
		}
		catch (FtpException e)
		{
			erreur(e, "The FTP connection " + connexion + " could not be closed.");
			return new WDBooleen(false);
		}
	}

	/** Size of the file the last transfer or listing worked on. */
	public static WDObjet ftpTaille()
	{
		return new WDEntier(FtpSessions.getCurrentFileSize());
	}

	public static void ftpSupprimeFichier(int connexion, String fichierDistant)
	{
		verifierConnexion(connexion);
		try
		{
			FtpSessions.deleteFile(connexion, fichierDistant);
		}
		catch (FtpException e)
		{
			erreur(e, "The file " + fichierDistant + " could not be deleted from the FTP server.");
		}
	}

	/** The open connection of that id; an id that names none is a fatal error. */
	private static FtpClient verifierConnexion(int connexion)
	{
		try
		{
			return FtpSessions.getConnection(connexion);
		}
		catch (FtpException e)
		{
			throw new WDException(texte(e, "The FTP connection " + connexion + " is not open."));
		}
	}

	private static void erreur(Exception e, String texteParDefaut)
	{
		WDErreurManager.erreurNonFatale(texte(e, texteParDefaut), e.getMessage() != null ? e.getMessage() : "");
	}

	/** The error's message, or the stand-in's own text when the message is hidden (empty). */
	private static String texte(Exception e, String texteParDefaut)
	{
		String message = e.getMessage();
		return message == null || message.trim().isEmpty() ? texteParDefaut : message;
	}
}
