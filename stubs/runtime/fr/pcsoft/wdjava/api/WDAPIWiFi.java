// Runtime stand-in: the language's WiFi functions. WifiUtils.getStateCode finds the Wi-Fi service by
// a name that is hidden text: the stand-in gets the service itself and WifiUtils gives the state's code.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.wifi.WifiManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.net.WifiUtils;

public class WDAPIWiFi
{
	/** 1 enabled, 2 enabling, 3 disabling, 4 disabled, -1 unknown or no Wi-Fi. */
	public static WDObjet wifiEtat()
	{
		WifiManager wifi = (WifiManager) WDAppManager.getContext().getSystemService(Context.WIFI_SERVICE);
		return new WDEntier(wifi != null ? WifiUtils.europTelSupplicantState(wifi.getWifiState()) : -1);
	}
}
