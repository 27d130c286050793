package fr.pcsoft.wdjava.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.codepage.DeviceInfo;
import fr.pcsoft.wdjava.core.version.AndroidVersion;

/**
 * Ecouteur de changement de connection du téléphone
 * Cette classe permet de convertir les informations de connection du téléphone dans les informations
 * attendu par WinDev
 */
final class ConnectionTypeReceiver
	extends BroadcastReceiver
{
	final WDCallback callback;
	
	private static final String[] NAMES = {
	  decode( toChars( "" ) ),
	  decode( toChars( "" ) ),
	  decode( toChars( "" ) ),
	};

	ConnectionTypeReceiver(WDCallback _callback)
	{
    callback = _callback;
  }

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
					key = 32;
					break;
				case 1:
					key = 66;
					break;
				case 2:
					key = 73;
					break;
				case 3:
					key = 41;
					break;
				default:
					key = 74;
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
			cs[0] ^= 0x4a;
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
		final NetworkInfo networkInfo = (NetworkInfo)intent.getParcelableExtra( NAMES[1] );
		final boolean isConnected = networkInfo.isConnected();
		int typeConnect = 0;
		if( isConnected )
		{
			if( DeviceInfo.getSdkVersion() <= AndroidVersion.JELLY_BEAN_MR1.getNumero() )
			{
				typeConnect = networkInfo.getType();
			}
			else
			{
				typeConnect = intent.getIntExtra( NAMES[2], 0 );
			}
		}
		final WDEntier typeConnectWD = new WDEntier(isConnected?europeanConnectionType(typeConnect):3);
		try
		{
			// On cause l'activation du callback en lui passant entier en paramètre
			callback.execute( new WDObjet[]{ typeConnectWD }, 0 );
		}
		catch( Exception e )
		{
			WDErreurManager.reportException( e );
		}
	}

	/**
	 * Converti l'information d'état d'une connection depuis le code natif Android en mon code WinDev
	 *
	 * @param osConnectionType le code de connection Android qui sera converti en code WinDev
	 * @return l'information converti comprise WinDev
	 */
	private static final int europeanConnectionType( int osConnectionType )
	{
		int typeConnect = 0;
		switch( osConnectionType )
		{
			case ConnectivityManager.TYPE_WIFI:
			case ConnectivityManager.TYPE_WIMAX:
				typeConnect = 1;
				break;

			case ConnectivityManager.TYPE_MOBILE:
			case ConnectivityManager.TYPE_MOBILE_MMS:
			case ConnectivityManager.TYPE_MOBILE_SUPL:
			case ConnectivityManager.TYPE_MOBILE_DUN:
			case ConnectivityManager.TYPE_MOBILE_HIPRI:
				typeConnect = 2;
				break;
			case ConnectivityManager.TYPE_ETHERNET:
				typeConnect = 4;
				break;
			
			default:
				// Type de connexion non géré :
				// on trace l'info de manière non bloquante
				DebugLog.log(  NAMES[0] );
				typeConnect = 3;
		}

		return typeConnect;
	}

}
