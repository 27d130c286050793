/*
 * Broadcast receiver for one proximity alert. It owns a PendingIntent whose action is actionPrefix
 * followed by a unique id, so each alert broadcast reaches only its matching receiver. On each
 * broadcast it calls the stored callback, and it unregisters itself if the callback returns false.
 * unregister removes the alert, unregisters the receiver and drops it from the service's list.
 */
package fr.pcsoft.wdjava.geo.location;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

class ProximityReceiver extends BroadcastReceiver
{
  final LocationService locationService;
  private static final String extraKey;
  private static final String actionPrefix;

  public int getId()
  {
    return id;
  }

  IntentFilter createIntentFilter()
  {
    return new IntentFilter(getActionName());
  }

  private final String getActionName()
  {
    return actionPrefix+id;
  }

  PendingIntent pendingIntent=null;
  private WDCallback callback=null;
  private int id=0;

  public ProximityReceiver(LocationService locationService,Context context,WDCallback callback)
  {
    super();
    this.locationService=locationService;
    // addProximityAlert is synchronized, which keeps the increments there from overlapping.
    this.id=LocationService.s_id++;
    // Every intent uses request code 0, so the distinct action names are what keep the pending
    // intents apart.
    pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(getActionName()), PendingIntent.FLAG_UPDATE_CURRENT);
    this.callback=callback;
  }

  void unregister(Context context,LocationManager manager)
  {
    // The alert is removed only when a manager is available, for example not after release has
    // cleared it; the receiver is unregistered in either case.
    if (pendingIntent!=null && manager!=null)
      manager.removeProximityAlert(pendingIntent);
    context.unregisterReceiver(this);
    if (locationService.proximityAlerts!=null)
      locationService.proximityAlerts.remove(this);
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    if(callback!=null)
    {
      // The callback gets this boolean first and the id second; any further slots stay null.
      boolean flag=intent.getExtras().getBoolean(extraKey);
      int nparams=callback.getParameterCount();
      WDObjet[] params=new WDObjet[nparams];
      if (nparams>=1)
        params[0]=WDCallback.wrapBoolean(flag);
      if (nparams>=2)
        params[1]=WDCallback.wrapInt(id);
      try
      {
        // A null return keeps the alert active.
        WDObjet x=callback.call(params,0);
        if (x!=null)
        {
          // La procédure renvoie Faux pour arrêter l'alerte
          if(!x.getBoolean())
            unregister(context,locationService.locationManager);
        }
      }
      catch (Exception e)
      {
        WDErreurManager.raiseError(e.getMessage());
      }
    }
  }

  /**
   * Key for position index, cycling through five values.
   */
  private static int xorKey(int index)
  {
    switch (index%5)
    {
      case 0:
        return 105;
      case 1:
        return 93;
      case 2:
        return 41;
      case 3:
        return 4;
      default:
        return 58;
    }
  }

  /**
   * Builds the extra key and, below, the action prefix from character data with the same XOR
   * scheme.
   */
  static
  {
    char[] charA = "".toCharArray();
    if (charA.length==1)
      charA[0] = (char)(charA[0]^0x3a);
    for (int i=0; charA.length>i; ++i)
      charA[i]=(char)(charA[i]^xorKey(i));
    extraKey=new String(charA).intern();
  }
  
  static
  {
    char[] charA = "".toCharArray();
    if (charA.length==1)
      charA[0] = (char)(charA[0]^0x3a);
    for (int i=0; charA.length>i; ++i)
      charA[i]=(char)(charA[i]^xorKey(i));
    actionPrefix=new String(charA).intern();
  }  
}
