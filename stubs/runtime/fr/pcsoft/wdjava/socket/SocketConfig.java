// Runtime stand-in: the 4GL's named sockets, kept by name, and the options new sockets take.
package fr.pcsoft.wdjava.socket;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class SocketConfig
{
	public static boolean reuseAddress = true;

	public static boolean tcpNoDelay = true;

	private static final Map<String, BaseConnection> sockets = new HashMap<String, BaseConnection>();

	private SocketConfig()
	{
	}

	private static String cle(String nom)
	{
		return nom.trim().toUpperCase(Locale.ROOT);
	}

	public static synchronized boolean exists(String nom)
	{
		return sockets.containsKey(cle(nom));
	}

	public static synchronized void addSocket(String nom, BluetoothServer serveur)
	{
		sockets.put(cle(nom), serveur);
	}

	public static synchronized void addSocket(String nom, BluetoothClient client)
	{
		sockets.put(cle(nom), client);
	}

	/** The socket of that name, or null. */
	public static synchronized BaseConnection get(String nom)
	{
		return sockets.get(cle(nom));
	}

	/** Forgets the socket of that name and returns it (null when there was none). */
	public static synchronized BaseConnection remove(String nom)
	{
		return sockets.remove(cle(nom));
	}
}
