/*
 * Watches network state broadcasts on behalf of a WifiWatchService and shuts that service down
 * once the detailed network state maps to a code other than 1, 2 or 3. The service's stopRequested
 * flag is checked and then set before the disconnection handling runs, so later broadcasts do not
 * repeat it.
 */
package fr.pcsoft.wdjava.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/*package*/ class NetworkStateReceiver
	extends BroadcastReceiver
{
  /**
   * Index 0 is the action compared in onReceive and index 1 is the extra key used to read the
   * NetworkInfo.
   */
  private static final String[] ACTION_AND_EXTRA = 
    {
      decode( toChars( "" ) ),
      decode( toChars( "" ) ),
    };
  
  final WifiWatchService service;
  
  NetworkStateReceiver( WifiWatchService _service)
  {
    service = _service;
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
        key = 31;
        break;
      case 1:
        key = 49;
        break;
      case 2:
        key = 55;
        break;
      case 3:
        key = 106;
        break;
      default:
        key = 41;
        break;
      }
      // Each char is XORed with a key chosen by its index modulo 5; for example, index 7 uses the
      // key for 2, which is 55.
      cs[i] = (char) (key ^ c);
    }
    return new String( cs ).intern();
  }

  private static char[] toChars( String s )
  {
    char[] cs = s.toCharArray();
    if( cs.length == 1 )
    {
      cs[0] ^= 0x29;
    }
    return cs;
  }

  @Override
  public void onReceive( Context context, Intent intent )
  {
    String action = intent.getAction();
    if( ACTION_AND_EXTRA[0].equals(action))
    {
      NetworkInfo infoNetwork = (NetworkInfo)intent.getParcelableExtra(ACTION_AND_EXTRA[1]);
      NetworkInfo.DetailedState state = infoNetwork.getDetailedState();
      // The detailed state's ordinal is translated through NetworkStateMap.STATE_ORDINALS; codes 1
      // to 3 are left alone and every other code is handled as a loss of connection.
      switch(NetworkStateMap.STATE_ORDINALS[state.ordinal()])
      {
        case 1:
        case 2:
        case 3:
          break;

        default:
          if(!WifiWatchService.isStopRequested(service))
          {
            WifiWatchService.setStopRequested(service, true);
            // A NetworkException while getting the WifiManager is swallowed, so
            // handleDisconnection is still called, with null in that case.
            WifiManager wifiManager=null;
            try
            {
              wifiManager = WifiUtils.getWifiManager();
            }
            catch (NetworkException e)
            {
            }
            WifiUtils.handleDisconnection(wifiManager);
            service.stopSelf();
          }
          break;
      }
    }
  }
}
