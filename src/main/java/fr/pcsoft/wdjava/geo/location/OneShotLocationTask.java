/*
 * A blocking task whose perform step creates a OneShotLocationListener bound to this task. It
 * stores that listener in the service's oneShotListener and requests updates on the current
 * provider with zero time and distance limits.
 */
package fr.pcsoft.wdjava.geo.location;

import android.location.LocationManager;

import fr.pcsoft.wdjava.core.codepage.BlockingTask;

class OneShotLocationTask extends BlockingTask
{
  final LocationService locationService;
  OneShotLocationTask(LocationService locationService,final LocationManager locationManager)
  {
    this.locationService=locationService;
    this.manager=locationManager;
  }

  final LocationManager manager;
  @Override
  protected void perform()
  {
    locationService.oneShotListener=new OneShotLocationListener(this);
    manager.requestLocationUpdates(locationService.getProviderName(), 0, 0, locationService.oneShotListener);
  }
}
