package fr.pcsoft.wdjava.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/*package*/ final class ConnectionCallbackReceiver
	extends BroadcastReceiver
{
  private static final String[] EXTRA_NAMES = {
    decode( toChars( "" ) ),
    decode( toChars( "" ) )
  
  };

	// Décode une chaîne chiffrée
	private static String decode( char[] cs )
	{
		int length = cs.length;
		for( int i = 0; length > i; i++ )
		{
			char c = cs[i];
			int key;
			switch( i % 5 )
			{
				case 0:
					key = 100;
					break;
				case 1:
					key = 4;
					break;
				case 2:
					key = 88;
					break;
				case 3:
					key = 82;
					break;
				default:
					key = 21;
					break;
			}
			cs[i] = (char) (key ^ c);
		}
		return new String( cs ).intern();
	}

	private static char[] toChars( String s )
	{
		char[] cs = s.toCharArray();
		if( cs.length == 1 )
		{
			cs[0] ^= 0x15;
		}
		return cs;
	}

	/**
	 * Méthode appelée lorsqu'un changement de connection a été détecté
	 * permet d'exécuter le callback de la connexion souhaittée
	 *
	 * @param context		le contesxte d'exécution
	 * @param intent		l'intent qui a déclenché la méthode
	 */
	@Override
	public void onReceive( Context context, Intent intent )
	{
		if( BluetoothManager.target != null )
		{
			final int state = intent.getIntExtra( EXTRA_NAMES[1], -1 );
			final int nb = BluetoothManager.target.getParameterCount();
			WDObjet[] param = new WDObjet[nb];
			if( nb >= 1 )
			{
				param[0] = WDCallback.toWDObjet(  BluetoothManager.europTelConnectionState( state ) );

			}
			if( nb >= 2 )
			{
				param[1] = WDCallback.toWDObjet( BluetoothManager.europTelConnectionState( intent.getIntExtra( EXTRA_NAMES[0], -1 ) ) );
			}
			try
			{
				// On cause enfin l'activation du callback
				BluetoothManager.target.execute( param, 0 );
			}
			catch( Exception e )
			{
				// Le callback s'est mal déroulé on interrompt tout
				WDErreurManager.reportError( e.getMessage() );
			}
		}
	}

}
