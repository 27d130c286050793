// Runtime stand-in: a Bluetooth discovery that adds the devices it finds to BluetoothManager's list
// until the adapter ends it or the time runs out.
package fr.pcsoft.wdjava.net;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.codepage.BackgroundTask;

class BluetoothDiscoveryTask extends BackgroundTask
{
	private final BluetoothAdapter adaptateur;

	BluetoothDiscoveryTask(int options, BluetoothAdapter adaptateur)
	{
		this.adaptateur = adaptateur;
	}

	@Override
	protected void start()
	{
		BroadcastReceiver recepteur = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction()))
				{
					BluetoothDevice trouve = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
					if (trouve != null && BluetoothManager.discoveredDevices != null)
					{
						BluetoothManager.discoveredDevices.add(trouve);
					}
				}
				else
				{
					finish();
				}
			}
		};
		IntentFilter filtre = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		filtre.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		BluetoothManager.discoveryReceiver = recepteur;
		WDAppManager.registerReceiver(recepteur, filtre, true);
		if (!adaptateur.startDiscovery())
		{
			finish();
		}
	}
}
