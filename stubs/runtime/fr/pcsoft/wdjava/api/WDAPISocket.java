// Runtime stand-in: the language's Socket functions on the sockets kept by name (socket/SocketConfig).
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.nio.charset.Charset;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.socket.BaseConnection;
import fr.pcsoft.wdjava.socket.SocketConfig;

public class WDAPISocket
{
	/** Strings are written as the phone's ANSI text. */
	private static final Charset ANSI = Charset.forName("windows-1252");

	public static WDObjet socketExiste(String nom)
	{
		return new WDBooleen(SocketConfig.exists(nom));
	}

	public static void socketFerme(String nom)
	{
		BaseConnection socket = SocketConfig.remove(nom);
		if (socket == null)
		{
			throw new WDException("There is no socket named " + nom + ".");
		}
		try
		{
			socket.close();
		}
		catch (IOException e)
		{
			WDErreurManager.erreurNonFatale("The socket " + nom + " could not be closed.", String.valueOf(e));
		}
	}

	/** @param mode 1 each message preceded by its size (the default), 3 the bytes as they are */
	public static void socketChangeModeTransmission(String nom, int mode)
	{
		socket(nom).setMode(mode);
	}

	/** Writes the value in the socket's transmission mode; false when the writing fails. */
	public static WDObjet socketEcrit(String nom, WDObjet valeur)
	{
		BaseConnection socket = socket(nom);
		byte[] octets = valeur.isChaine() ? valeur.getString().getBytes(ANSI) : valeur.getDonneeBinaire();
		try
		{
			socket.ecrire(octets);
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			WDErreurManager.erreurNonFatale("Writing to the socket " + nom + " failed.", String.valueOf(e));
			return new WDBooleen(false);
		}
	}

	private static BaseConnection socket(String nom)
	{
		BaseConnection socket = SocketConfig.get(nom);
		if (socket == null)
		{
			throw new WDException("There is no socket named " + nom + ".");
		}
		return socket;
	}
}
