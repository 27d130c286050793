// Runtime stand-in: the listener of a one-shot position request: the first fix ends the task's wait.
package fr.pcsoft.wdjava.geo.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

class OneShotLocationListener implements LocationListener
{
	private final OneShotLocationTask tache;

	OneShotLocationListener(OneShotLocationTask tache)
	{
		this.tache = tache;
	}

	@Override
	public void onLocationChanged(Location position)
	{
		tache.publish(position);
		tache.finish();
	}

	@Override
	public void onStatusChanged(String fournisseur, int statut, Bundle extras)
	{
	}

	@Override
	public void onProviderEnabled(String fournisseur)
	{
	}

	@Override
	public void onProviderDisabled(String fournisseur)
	{
	}
}
