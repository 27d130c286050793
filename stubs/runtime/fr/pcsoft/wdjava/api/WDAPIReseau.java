// Runtime stand-in: the language's Reseau functions: the mobile data connection's state in the 4GL's
// codes (net/NetworkStateHelper).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.net.NetworkStateHelper;

public class WDAPIReseau
{
	/** 1 connected, 2 connecting, 3 disconnected, 4 suspended, -1 no mobile network. */
	public static WDObjet reseauMobileEtat()
	{
		TelephonyManager telephonie = (TelephonyManager) WDAppManager.getContext().getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonie == null)
		{
			return new WDEntier(-1);
		}
		return new WDEntier(NetworkStateHelper.europTelConnectionState(telephonie.getDataState()));
	}
}
