// Runtime stand-in: asks the user to make the phone visible over Bluetooth and waits for the adapter
// to say whether it now is (result 1) or not (0).
package fr.pcsoft.wdjava.net;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.codepage.BackgroundTask;

class DiscoverableRequest extends BackgroundTask
{
	private final int duree;
	private final Activity activite;

	DiscoverableRequest(int duree, Activity activite)
	{
		this.duree = duree;
		this.activite = activite;
	}

	@Override
	protected void start()
	{
		BroadcastReceiver recepteur = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				int mode = intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.SCAN_MODE_NONE);
				publish(Integer.valueOf(mode == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE ? 1 : 0));
				finish();
			}
		};
		BluetoothManager.pairingReceiver = recepteur;
		activite.registerReceiver(recepteur, new IntentFilter(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED));
		activite.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE).putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, duree));
	}
}
