// Runtime stand-in: the language's Bluetooth functions, through the first-commit BluetoothManager.
// BluetoothManager.listDevices separates its rows with hidden text: the stand-in builds the rows (CR LF
// between them) from the devices listDevices found, through getDeviceInfo.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.net.BluetoothManager;
import fr.pcsoft.wdjava.socket.ConnectionException;

public class WDAPIBluetooth
{
	/** The devices the phone is paired with (BluetoothManager's option for them). */
	private static final int APPAREILS_APPAIRES = 64;

	/** Info of the device at that row of the last list: 0 address, 1 name, 6 type. */
	public static WDObjet btInfoPeripherique(int peripherique, int information)
	{
		return new WDChaineA(BluetoothManager.getDeviceInfo(peripherique, information));
	}

	/**
	 * One row per device, "row\taddress\tname", rows separated by CR LF.
	 *
	 * @param options 64: the paired devices; otherwise a discovery runs too
	 */
	public static WDObjet btListePeripherique(int options)
	{
		try
		{
			BluetoothManager.listDevices(false, options, 0);
		}
		catch (ConnectionException e)
		{
			WDErreurManager.erreurNonFatale(e.getMessage().isEmpty() ? "The Bluetooth devices could not be listed." : e.getMessage(), e.getDetail());
			return new WDChaineA("");
		}
		StringBuilder lignes = new StringBuilder();
		for (int i = 0; !BluetoothManager.getDeviceInfo(i, 0).isEmpty(); i++)
		{
			if (i > 0)
			{
				lignes.append("\r\n");
			}
			lignes.append(i).append('\t').append(BluetoothManager.getDeviceInfo(i, 0)).append('\t').append(BluetoothManager.getDeviceInfo(i, 1));
		}
		return new WDChaineA(lignes.toString());
	}

	/** The paired devices. */
	public static WDObjet btListePeripherique()
	{
		return btListePeripherique(APPAREILS_APPAIRES);
	}
}
