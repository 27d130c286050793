// Runtime stand-in: the language's Bluetooth socket functions: a named client socket to a device's
// service, through the first-commit socket/BluetoothClient (BluetoothManager.connectSocket). The
// service names BluetoothManager turns into UUIDs are hidden text: the stand-in does that step for the
// name the app gives.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.socket.BluetoothClient;
import fr.pcsoft.wdjava.socket.ConnectionException;
import fr.pcsoft.wdjava.socket.SocketConfig;

public class WDAPISocketBT
{
	/** The serial-port profile's service, as the 4GL names it, and its UUID. */
	private static final String SERVICE_PORT_SERIE = "SERIALPORTSERVICECLASS_UUID";
	private static final String UUID_PORT_SERIE = "00001101-0000-1000-8000-00805F9B34FB";

	/**
	 * Connects a socket of that name to the service of the device at that address; false when the
	 * device can't be reached (a non-fatal error tells why).
	 */
	public static WDObjet socketConnecteBluetooth(String nom, String service, String adresse)
	{
		if (SocketConfig.exists(nom))
		{
			throw new WDException("A socket named " + nom + " already exists.");
		}
		String uuid = service.trim().toUpperCase(Locale.ROOT).equals(SERVICE_PORT_SERIE) ? UUID_PORT_SERIE : service;
		try
		{
			SocketConfig.addSocket(nom, new BluetoothClient(adresse, uuid, 0));
			WDErreurManager.effacerErreur();
			return new WDBooleen(true);
		}
		catch (ConnectionException e)
		{
			WDErreurManager.erreurNonFatale(texte(e, adresse), e.getDetail());
		}
		catch (IOException e)
		{
			WDErreurManager.erreurNonFatale(texte(e, adresse), String.valueOf(e));
		}
		return new WDBooleen(false);
	}

	private static String texte(Exception e, String adresse)
	{
		String message = e.getMessage();
		return message == null || message.trim().isEmpty() ? "The Bluetooth device " + adresse + " can't be reached." : message;
	}
}
