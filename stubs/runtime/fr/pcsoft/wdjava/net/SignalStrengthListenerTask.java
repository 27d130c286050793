// Runtime stand-in: waits for the first signal strength the phone reports (SignalStrengthListener
// delivers it).
package fr.pcsoft.wdjava.net;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.codepage.BackgroundTask;

class SignalStrengthListenerTask extends BackgroundTask
{
	final TelephonyManager manager;

	SignalStrengthListenerTask(TelephonyManager manager)
	{
		this.manager = manager;
	}

	@Override
	protected void start()
	{
		manager.listen(new SignalStrengthListener(this), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
	}

	void deliver(Integer force)
	{
		publish(force);
	}
}
