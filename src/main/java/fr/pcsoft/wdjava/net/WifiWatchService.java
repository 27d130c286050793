/*
 * Android service that, while it runs, keeps a NetworkStateReceiver registered for the action in
 * intentAction. The receiver reads and sets stopRequested through the static accessors and calls
 * stopSelf when the connection is lost. Registration happens in onCreate and removal in onDestroy,
 * so the receiver lives exactly as long as the service.
 */
package fr.pcsoft.wdjava.net;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class WifiWatchService
    extends Service
{
  /**
   * Starts false; NetworkStateReceiver sets it once it begins stopping the service, so further
   * broadcasts skip the disconnection handling.
   */
  private boolean stopRequested;
  private final BroadcastReceiver wifiReceiver;
  private static final String intentAction = decode( toChars( "" ) );

  public WifiWatchService()
  {
    stopRequested = false;
    wifiReceiver =  new NetworkStateReceiver(this);
  }

  static boolean isStopRequested( WifiWatchService service )
  {
    return service.stopRequested;
  }

  static boolean setStopRequested( WifiWatchService service, boolean value )
  {
    service.stopRequested = value;
    return value;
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
        key = 42;
        break;
      case 1:
        key = 33;
        break;
      case 2:
        key = 79;
        break;
      case 3:
        key = 80;
        break;
      default:
        key = 111;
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
      cs[0] ^= 0x6f;
    }
    return cs;
  }

  @Override
  public IBinder onBind( Intent intent )
  {
    // Returning null means clients cannot bind to this service.
    return null;
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    registerReceiver( wifiReceiver , new IntentFilter(intentAction) );
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    unregisterReceiver(wifiReceiver);
  }
}
