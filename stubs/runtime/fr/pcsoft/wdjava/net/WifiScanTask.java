// Runtime stand-in: a Wi-Fi scan whose results WifiScanReceiver collects when the system has them.
package fr.pcsoft.wdjava.net;

import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.codepage.BackgroundTask;

class WifiScanTask extends BackgroundTask
{
	final WifiManager wifiManager;

	WifiScanTask(WifiManager wifiManager)
	{
		this.wifiManager = wifiManager;
	}

	@Override
	protected void start()
	{
		WifiScanReceiver recepteur = new WifiScanReceiver(this);
		WifiUtils.scanReceiver = recepteur;
		WDAppManager.getContext().registerReceiver(recepteur, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		if (!wifiManager.startScan())
		{
			finish();
		}
	}

	void publish(StringBuffer resultats)
	{
		super.publish(resultats);
	}
}
