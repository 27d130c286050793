package fr.pcsoft.wdjava.net;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.codepage.StringUtils;

/**
 * Regroupe des méthodes pour la surveillance de l'état de la connexion.
 */
public class NetworkMonitor
{

	/**
	 * Types de connexion Android
	 */
	private final static int TYPE_MOBILE = 0;
	private final static int TYPE_WIFI = 1;
	private final static int TYPE_MOBILE_MMS = 2;
	private final static int TYPE_MOBILE_SUPL = 3;
	private final static int TYPE_MOBILE_DUN = 4;
	/**
	 * Types de connexion transmis au callback
	 */
	private final static int CONNEXION_WIFI = 1;
	private final static int CONNEXION_MOBILE = 2;
	private final static int CONNEXION_AUCUNE = 3;
	private final static int CONNEXION_ETHERNET = 4;
	private final static int TYPE_MOBILE_HIPRI = 5;
	private final static int TYPE_WIMAX = 6;
	private final static int TYPE_ETHERNET = 9;

	private static final String LOG_TAG;

	private static final String[] STRINGS =
	{
	  decode( toChars( "" ) ),

		decode( toChars( "" ) ),

		decode( toChars( "" ) ),

		decode( toChars( "" ) )
	};

	private static BroadcastReceiver pendingReceiver = null;

	/**
	 * Teste : Permet de savoir si une connexion réseau est active.
	 * @return	wfaux si la connexion n'est pas active.
	 */
	public final static boolean isNetworkConnected()
	{
		WDAppManager.checkPermission(STRINGS[2]);
		ConnectivityManager connexionManager = (ConnectivityManager)WDAppManager.getContext().getSystemService( STRINGS[3] );
		// Récupére l'information sur le réseau disponible
		
		boolean connected = false;
		NetworkInfo networkInfo = connexionManager.getActiveNetworkInfo();
		if( networkInfo != null )
		{
			connected = networkInfo.isConnectedOrConnecting();
		}
		return connected;
	}

	/**
	 * Permet de savoir quel est le type de connexion actuellement actif.
	 * 
	 * @param monCallback
	 *        Nom de la procédure appelée lorsque la connexion est activée
	 * @return toujours vrai.
	 */
	public final static boolean registerConnectionListener( String monCallback )
	{
  	if( pendingReceiver != null )
  	{
  	  WDAppManager.unregisterReceiver(pendingReceiver);
  	  pendingReceiver = null;
  	}

		if( !StringUtils.isEmpty( monCallback ) )
		{
  	  WDAppManager.checkPermission( STRINGS[2]);
  	  WDCallback callback = WDCallback.find( monCallback, -1 );
      if( callback == null )
      {
        // Le callback ne correspond à aucune procédure existante dans l'exécutable
        WDErreurManager.raiseError( new String[] {
          MessageResources.getFormattedMessageWithArg( STRINGS[1], monCallback) } );
      }
  	  
    	pendingReceiver = new ConnectionTypeReceiver(callback);
    	// Enregistre le récepteur
    	WDAppManager.registerReceiver(pendingReceiver, new IntentFilter( STRINGS[0] ), false );
		}
		
		return true;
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
        key = 101;
        break;
      case 1:
        key = 110;
        break;
      case 2:
        key = 68;
        break;
      case 3:
        key = 72;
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

  static
  {
    LOG_TAG = decode( toChars( "" ) );
  }
}
