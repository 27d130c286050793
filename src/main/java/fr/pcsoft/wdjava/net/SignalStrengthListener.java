/*
 * Takes one signal strength reading for a SignalStrengthListenerTask: it delivers the GSM
 * strength, or 0 when the signal is not GSM, then stops listening, and finish runs in finally even
 * if delivery fails.
 */
package fr.pcsoft.wdjava.net;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

/*
 * package
 */class SignalStrengthListener
	extends PhoneStateListener
{
	final SignalStrengthListenerTask	task;

	SignalStrengthListener( SignalStrengthListenerTask task )
	{
		this.task = task;
	}

	@Override
	public void onSignalStrengthsChanged( SignalStrength signalStrength )
	{
		try
		{
			int signal = 0;
			if( signalStrength.isGsm() )
			{
				signal = signalStrength.getGsmSignalStrength();
			}
			task.deliver( Integer.valueOf( signal ) );
			task.manager.listen( this, LISTEN_NONE );
		}
		finally
		{
			task.finish();
		}
	}
}
