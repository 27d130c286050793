/*
 * Wraps Android's LocationManager in a lazily created singleton that picks a location provider,
 * answers capability queries and passes updates to application callbacks. The instance is itself
 * the LocationListener for both periodic positions and provider status changes. The two callback
 * fields therefore share one registration, which is removed only once both are cleared. One-shot
 * fixes run through OneShotLocationTask, which parks a temporary listener in oneShotListener.
 * Proximity alerts live as ProximityReceiver objects in proximityAlerts. release() undoes all of
 * these and resets the cached manager and provider, and ProjectEventListener calls it when the
 * project closes.
 */
package fr.pcsoft.wdjava.geo.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDProcedureRef;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.codepage.MainHandlerProvider;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.geo.GPSOperationException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.util.Iterator;
import java.util.LinkedList;

public class LocationService implements LocationListener
{
  /**
   * Shared instance, created by the first getInstance() call; release() frees its resources but
   * leaves this field set.
   */
  static LocationService _singleton = null;

  public static final boolean isInstantiated()
  {
    return _singleton != null;
  }

  /**
   * Creates the instance lazily without locking, and every later caller gets that same object.
   */
  public static LocationService getInstance()
  {
    if (!isInstantiated())
      _singleton = new LocationService();
    return _singleton;
  }

  /**
   * Runs once, when the class loads, so that closing the project can release the service.
   */
  static
  {
    WDProjet.getInstance().ajouterEcouteurProjet(new ProjectEventListener());
  }

  /**
   * Cached system service, null until first needed and set back to null by release(), so the next
   * call fetches it again; ProximityReceiver reads this field directly and may find it null.
   */
  LocationManager locationManager = null;

  private LocationService()
  {
  }
  
  /**
   * With checkIfActive true it also throws when the current provider is disabled. getProviderName
   * calls it with false, which stops the two methods from recursing into each other.
   */
  private LocationManager getLocationManager(boolean checkIfActive) throws GPSOperationException
  {
    if (locationManager==null)
      locationManager=(LocationManager)WDAppManager.getContext().getSystemService(strings[0]);
    if (checkIfActive)
    {
      String llocProviderName = getProviderName();
      if (!locationManager.isProviderEnabled(llocProviderName))
        throw new GPSOperationException(MessageResources.getFormattedMessageWithArg(strings[1], llocProviderName));
    }
    return locationManager;
  }
  
  
  /**
   * Retourne le niveau de consommation du provider.
   */
  public int getPowerLevel() throws GPSOperationException
  {
    // Stays 0 when the manager knows no provider under the current name; 32, 64 and 128 are the
    // same power bits that selectProvider reads from nLevel.
    int nPower=0;
    LocationProvider provider = getLocationManager(true).getProvider(getProviderName());
    if (provider!=null)
    {
      // 32 : faible, 64 : moyenne, 128 : forte
      switch(provider.getPowerRequirement())
      {
        case Criteria.POWER_LOW :
          nPower=32;
          break;
        case Criteria.POWER_HIGH :
          nPower=128;
          break;
        default :
          nPower=64;
          break;
      }
    }
    return nPower;
  }

  
  
  /**
   * Supporte-t-on l'altitude?
   */
  public boolean supportsAltitude() throws GPSOperationException
  {
    // Like supportsSpeed and supportsBearing, this returns false when no provider exists under the
    // name, but it still throws when the provider is disabled.
    LocationProvider provider=getLocationManager(true).getProvider(getProviderName());
    return provider==null?false:provider.supportsAltitude();
  }  

  
  
  /**
   * Supporte-t-on la vitesse?
   */
  public boolean supportsSpeed() throws GPSOperationException
  {
    LocationProvider provider=getLocationManager(true).getProvider(getProviderName());
    return provider==null?false:provider.supportsSpeed();
  }
  

  
  /**
   * Supporte-t-on le cap?
   */
  public boolean supportsBearing() throws GPSOperationException
  {
    LocationProvider provider=getLocationManager(true).getProvider(getProviderName());
    return provider==null?false:provider.supportsBearing();
  }

  
  
  /**
   * Système de positionnement actif ou inactif?
   * @return 1 si actif, 2 sinon.
   */
  public synchronized int getProviderStatus() throws GPSOperationException
  {
    // Uses getLocationManager(false), so a disabled provider yields 2 instead of an exception.
    return getLocationManager(false).isProviderEnabled(getProviderName())?1:2;
  }


  
  /**
   * Retourne le niveau de précision de position possible.
   * @return 0 sans provider, 2 pour une précision fine, 1 sinon.
   */
  public int getAccuracyLevel() throws GPSOperationException
  {
    // 2 and 1 mirror the fine and coarse accuracy bits of selectProvider's nLevel.
    int nAccuracy=0;
    LocationProvider provider=getLocationManager(true).getProvider(getProviderName());
    if (provider==null)
      nAccuracy=0;
    else
    {
      if (provider.getAccuracy()==Criteria.ACCURACY_FINE)
        nAccuracy=2;
      else
        nAccuracy=1;
    }
    return nAccuracy;
  }
  
  
  
  /**
   * Retourne la dernière position connue.
   * @return La position la plus récente.
   * @throws GPSOperationException Si aucune position n'est connue.
   */
  public synchronized Location getLastKnownLocation() throws GPSOperationException
  {
    // Reads only the cached fix and requests no new one; a null fix becomes an exception.
    Location currentLocation=getLocationManager(true).getLastKnownLocation(getProviderName());
    if (currentLocation==null)
      throw new GPSOperationException(MessageResources.getFormattedMessage(strings[8]));

    return currentLocation;
  }





  /**
   * An empty or null value means no provider has been chosen yet, and getProviderName then picks
   * one.
   */
  private String provider="";

  public synchronized String getProviderName()
  {
    // Prefers strings[4] when it is enabled and otherwise stores strings[7]. If fetching the
    // manager throws, strings[4] is returned but not stored, so the choice is retried on the next
    // call.
    if (provider==null || provider.equals(""))
    {
      try
      {
        provider=(getLocationManager(false).isProviderEnabled(strings[4])?strings[4]:strings[7]);
      }
      catch (GPSOperationException e)
      {
        DebugLog.logError(strings[11], e);
        return strings[4];
      }
    }
    return provider;
  }

  public int getProviderType()
  {
    // Gives 1 for the strings[4] provider and 2 for any other name, including one returned by
    // getBestProvider.
    return getProviderName().equals(strings[4])?1:2;
  }

  /**
   * Sélectionne le provider de positions.
   *
   * @param nType le type du provider (GPS/réseau/auto).
   * @param nLevel Le niveau de précision.
   * @throws GPSOperationException
   */
  public synchronized void selectProvider(int nType, int nLevel) throws GPSOperationException
  {
    // nType 2 forces strings[7], 4 builds criteria from nLevel, and any other value falls back to
    // strings[4].
    switch (nType)
    {
      case 2:
        this.provider=strings[7];
        break;

      case 4:
        Criteria criteria = new Criteria();
        // nLevel is a bit mask: 2 fine, 1 coarse, 128/64/32 high/medium/low power, 8 altitude, 4
        // speed, 16 bearing, and the higher accuracy or power bit wins. For example, 74 (64+8+2)
        // asks for fine accuracy, medium power and altitude only.
        if ((nLevel&2)==2)
          criteria.setAccuracy(Criteria.ACCURACY_FINE);
        else if ((nLevel&1)==1)
          criteria.setAccuracy(Criteria.ACCURACY_COARSE);

        if ((nLevel&128)==128)
          criteria.setPowerRequirement(Criteria.POWER_HIGH);
        else if ((nLevel&64)==64)
          criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
        else if ((nLevel&32)==32)
          criteria.setPowerRequirement(Criteria.POWER_LOW);

        criteria.setAltitudeRequired((nLevel&8)==8);
        criteria.setSpeedRequired((nLevel&4)==4);
        criteria.setBearingRequired((nLevel&16)==16);

        // Only enabled providers qualify; a null result leaves provider null, so getProviderName
        // picks a default on its next call.
        provider=getLocationManager(false).getBestProvider(criteria,true);
        break;

      default:
        this.provider=strings[4];
        break;
    }
  }

  /**
   * Démarre la mise à jour du statut des providers.
   */
  public synchronized void startStatusUpdates(WDProcedureRef callback) throws GPSOperationException
  {
    // The callback is looked up by the procedure's text form.
    statusCallback=WDCallback.findCallback(callback.toString(), -1);
    if(statusCallback==null)
      WDErreurManager.raiseError(MessageResources.getFormattedMessageWithArg(strings[6],callback.toString()));
    // Positions and status share this one listener, so it is registered here only when
    // startLocationUpdates has not already registered it, with fixed limits of 60000 ms and 100 m.
    if(locationCallback==null)
    {
      // requestLocationUpdates without a Looper argument needs a Looper on the calling thread, so
      // one is prepared first.
      MainHandlerProvider.prepareLooper();
      getLocationManager(false).requestLocationUpdates(getProviderName(), 60000, 100, this);
    }
  }

  /**
   * A non-null field means that kind of event is wanted; the listener methods check it on every
   * event.
   */
  private WDCallback statusCallback=null;
  private WDCallback locationCallback=null;

  /**
   * Démarre la mise à jour de la position courante.
   */
  public synchronized void startLocationUpdates(WDProcedureRef callback,int period,double distance) throws GPSOperationException
  {
    if(period<=0)
      WDErreurManager.raiseError(MessageResources.getFormattedMessage(strings[10]));
    if(distance<=0)
      WDErreurManager.raiseError(MessageResources.getFormattedMessage(strings[9]));
    // The callback is stored before the request, so a fix that arrives right after registration is
    // delivered.
    if((locationCallback=WDCallback.findCallback(callback.toString(),-1))!=null)
    {
      MainHandlerProvider.prepareLooper();
      // The period is multiplied by 10 to give the minimum time in milliseconds (100 becomes 1000
      // ms). Registering the same listener again replaces any earlier limits, including those set
      // for status updates.
      getLocationManager(false).requestLocationUpdates(getProviderName(), period*10, (float)distance, this);
      return;
    }
    WDErreurManager.raiseError(MessageResources.getFormattedMessageWithArg(strings[6],callback.toString()));
  }



  /**
   * Arrêt de la mise à jour de la position courante.
   */
  public synchronized void stopLocationUpdates() throws GPSOperationException
  {
    // The shared registration is removed only when status updates are unwanted too; otherwise it
    // keeps running and later positions are ignored.
    locationCallback=null;
    if (statusCallback==null)
      getLocationManager(false).removeUpdates(this);
  }

  /**
   * Arrêt de la mise à jour du status
   */
  public synchronized void stopStatusUpdates() throws GPSOperationException
  {
    statusCallback=null;
    if (locationCallback==null)
      getLocationManager(false).removeUpdates(this);
  }

  /**
   * Permet de lancer une recherche de position (unique).
   *
   * @param timeout timeout pour le déclenchement de l'erreur.
   */
  public synchronized Location getCurrentLocation(int timeout, String provider) throws GPSOperationException
  {
    if(timeout<=0)
      WDErreurManager.raiseError(MessageResources.getFormattedMessage(strings[2]));
    LocationManager locationManager=getLocationManager(true);
    MainHandlerProvider.prepareLooper();

    // Blocks on the task, which registers a temporary listener; timeout is multiplied by 10 before
    // it is handed over. On success or failure, the finally block removes that listener and clears
    // oneShotListener, so release() does not remove it again.
    OneShotLocationTask oneShotLocationTask = new OneShotLocationTask(this, locationManager);

    try
    {
      oneShotLocationTask.execute(1,provider,timeout*10);
    }
    catch (Exception e)
    {
      throw new GPSOperationException(e.getMessage());
    }
    finally
    {
      locationManager.removeUpdates(oneShotListener);
      oneShotListener = null;
    }

    // A null result means no fix arrived, and it gets its own message.
    Location l=(Location)oneShotLocationTask.getResult();
    if (l==null)
      throw new GPSOperationException(MessageResources.getFormattedMessage(strings[3]));
    return l;
  }



  /**
   * Permet de poser une alerte de proximité.
   */
  public synchronized int addProximityAlert(WDProcedureRef callback, double latitude_target, double longitude_target, double radius,int expiration) throws GPSOperationException
  {
    // Only a negative radius is rejected; 0 is accepted.
    if (radius<0)
      WDErreurManager.raiseError(MessageResources.getFormattedMessage(strings[5]));

    WDCallback cb=WDCallback.findCallback(callback.toString(), -1);
    if (cb==null)
      WDErreurManager.raiseError(MessageResources.getFormattedMessageWithArg(strings[6],callback.toString()));

    LocationManager manager=getLocationManager(false);
    Context context = WDAppManager.getContext();
    // Each receiver gets a new id and its own broadcast action, which is how alerts are told
    // apart.
    ProximityReceiver r=new ProximityReceiver(this,context,cb);
    // Expiration is multiplied by 10 to give milliseconds and clamped at -1, Android's value for
    // no expiration. For example, 100 gives 1000 ms and -5 gives -50, which becomes -1.
    manager.addProximityAlert(latitude_target, longitude_target,(float)radius, Math.max(-1,expiration*10), r.pendingIntent);
    // The receiver stays registered until removeProximityAlert, release, or its callback returning
    // false.
    context.registerReceiver(r, r.createIntentFilter());
    if (proximityAlerts==null)
      proximityAlerts=new LinkedList<ProximityReceiver>();
    proximityAlerts.add(r);

    return r.getId();
  }

  /**
   * Permet de supprimer une alerte de proximité
   * @param id
   */
  public synchronized void removeProximityAlert(int id)
  {
    if (proximityAlerts==null)
      return;
    // The match is found first and unregistered after the loop, because unregister removes from
    // this same list. The finally block still drops it from the list when fetching the manager
    // throws.
    ProximityReceiver r=null;
    for(ProximityReceiver rz:proximityAlerts)
    {
      if (rz!=null && rz.getId()==id)
      {
        r=rz;
        break;
      }
    }
    if (r!=null)
    {
      try
      {
        r.unregister(WDAppManager.getContext(),getLocationManager(false));
      }
      catch (GPSOperationException ignored)
      {
      }
      finally
      {
        proximityAlerts.remove(r);
      }
    }
  }


  /**
   * Libère les ressources.
   */
  public synchronized void release() throws GPSOperationException
  {
    // Clearing the callbacks in turn ensures the shared listener is removed, since the second call
    // finds the other callback already null.
    stopStatusUpdates();
    stopLocationUpdates();
    if (oneShotListener!=null)
      getLocationManager(false).removeUpdates(oneShotListener);
    if (proximityAlerts!=null)
    {
      Context context = WDAppManager.getContext();
      LocationManager manager=getLocationManager(false);
      // Each entry is removed through the iterator before unregister runs, because unregister also
      // edits this list and would otherwise break the iteration.
      Iterator<ProximityReceiver> it=proximityAlerts.iterator();
      while(it.hasNext())
      {
        ProximityReceiver r=it.next();
        it.remove();
        r.unregister(context, manager);
      }
    }
    // The next use then selects a provider and fetches the manager afresh.
    provider = "";
    locationManager=null;
  }

  /**
   * Active proximity receivers, created on the first alert; ProximityReceiver.unregister also
   * edits this list.
   */
  LinkedList<ProximityReceiver> proximityAlerts = null;


  @Override
  public synchronized void onProviderDisabled(String provider)
  {
    notifyStatus(2);
  }

  @Override
  public synchronized void onProviderEnabled(String provider)
  {
    notifyStatus(1);
  }

  @Override
  public synchronized void onStatusChanged(String provider, int status, Bundle extras)
  {
    // Codes passed to the status callback are 3 for out of service, 4 for temporarily unavailable
    // and 5 for anything else; the enable and disable handlers pass 1 and 2.
    int nStatut;
    switch (status)
    {
      case LocationProvider.OUT_OF_SERVICE:
        nStatut=3;
        break;

      case LocationProvider.TEMPORARILY_UNAVAILABLE:
        nStatut=4;
        break;

      default:
        nStatut=5;
        break;
    }

    notifyStatus(nStatut);
  }

  @Override
  public synchronized void onLocationChanged(Location location)
  {
    if (locationCallback != null)
    {
      // The array is sized to the callback's declared parameter count. Only the first slot is
      // filled, extra slots stay null, and a callback with no parameters is still called.
      int np = locationCallback.getParameterCount();
      WDObjet[] params = new WDObjet[np];
      if (np >= 1)
      {
        WDGeoPosition myLocation=new WDGeoPosition(location);
        myLocation.setValid(true);
        params[0] = myLocation;
      }
      try
      {
        locationCallback.call(params, 0);
      }
      catch (Exception e)
      {
        // Callback failures go to the error manager instead of escaping into the listener call.
        WDErreurManager.raiseError(e.getMessage());
      }
    }
  }


  private void notifyStatus(int nStatut)
  {
    if (statusCallback != null)
    {
      int np = statusCallback.getParameterCount();
      WDObjet[] params = new WDObjet[np];
      if (np >= 1)
        params[0] = WDCallback.wrapInt(nStatut);
      try
      {
        statusCallback.call(params, 0);
      }
      catch (Exception e)
      {
        WDErreurManager.raiseError(e.getMessage());
      }
    }
  }

  /**
   * Id counter shared by every ProximityReceiver; it starts at 1 and grows by one with each
   * receiver built.
   */
  static int s_id=1;
  /**
   * Message texts and provider names, each built once at class load through splitChars and
   * decodeString.
   */
  private static final String[] strings = new String[] {
  decodeString(splitChars("")),
  decodeString(splitChars("")),
  decodeString(splitChars("")),
  decodeString(splitChars("")),
  decodeString(splitChars("")),
  decodeString(splitChars("")),
  decodeString(splitChars("")),
  decodeString(splitChars("")),
  decodeString(splitChars("")),
  decodeString(splitChars("")),
  decodeString(splitChars("")),
  decodeString(splitChars(""))};
  
  
  /**
   * XORs each char in place with a key that repeats every five positions, then returns the
   * interned string; an empty array gives an empty string.
   */
  private static String decodeString(char[] chars)
  {
    int length = chars.length;
    for (int i=0; length>i; ++i)
    {
      int key;
      switch (i%5)
      {
        case 0:
          key=77;
          break;
        case 1:
          key=111;
          break;
        case 2:
          key=10;
          break;
        case 3:
          key=23;
          break;
        default:
          key=56;
          break;
      }
      chars[i]=(char)(chars[i]^key);
    }
    return new String(chars).intern();
  }
  
  /**
   * A single-character input is XORed with 0x38 here, before decodeString applies its own keys.
   */
  private static char[] splitChars(String input)
  {
    char[] charA = input.toCharArray();
    if (charA.length==1)
      charA[0] = (char)(charA[0]^0x38);
    return charA;
  }
  
  /**
   * Set by OneShotLocationTask.perform and cleared in getCurrentLocation's finally block.
   */
  LocationListener oneShotListener=null;
}
