/*
 * Forwards each data-connection state change reported by telephony to the callback held in
 * NetworkStateHelper.CURRENT_PROJECT, converting the state with europTelConnectionState; nothing
 * happens while no callback is set.
 */
package fr.pcsoft.wdjava.net;

import android.telephony.PhoneStateListener;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/*package*/ final class DataConnectionListener
	extends PhoneStateListener
{
	@Override
	public void onDataConnectionStateChanged( int state )
	{
		if( NetworkStateHelper.CURRENT_PROJECT != null )
		{
			int nb = NetworkStateHelper.CURRENT_PROJECT.getParameterCount();
			// Sized to the callback's parameter count, so only the first slot is filled and any
			// further slots stay null.
			WDObjet[] param = new WDObjet[nb];
			if( nb >= 1 )
			{
				param[0] = WDCallback.toWDObjet( NetworkStateHelper.europTelConnectionState( state ) );
			}
			try
			{
				NetworkStateHelper.CURRENT_PROJECT.execute( param, 0 );
			}
			catch( Exception e )
			{
				WDErreurManager.reportError( e.getMessage() );
			}
		}
	}
}
