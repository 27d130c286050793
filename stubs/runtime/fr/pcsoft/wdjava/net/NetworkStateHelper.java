// Runtime stand-in: the state of the mobile data connection in the 4GL's codes (1 connected,
// 2 connecting, 3 disconnected, 4 suspended), and the procedure told of its changes.
package fr.pcsoft.wdjava.net;

import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDCallback;

public final class NetworkStateHelper
{
	/** The procedure DataConnectionListener calls when the data connection changes (null: none). */
	static WDCallback CURRENT_PROJECT = null;

	private NetworkStateHelper()
	{
	}

	/** The 4GL's code of a TelephonyManager data state (-1 when unknown). */
	public static int europTelConnectionState(int etat)
	{
		switch (etat)
		{
			case TelephonyManager.DATA_CONNECTED:
				return 1;
			case TelephonyManager.DATA_CONNECTING:
				return 2;
			case TelephonyManager.DATA_DISCONNECTED:
			case TelephonyManager.DATA_DISCONNECTING:
				return 3;
			case TelephonyManager.DATA_SUSPENDED:
				return 4;
			default:
				return -1;
		}
	}
}
