// Runtime stand-in: the steps of LocationService whose text is hidden: it gets the location service by a hidden
// name and names the GPS and network providers with hidden text; this gives it the phone's LocationManager and the
// provider a type asks for (2 network, 4 chosen by criteria in LocationService itself, any other GPS).
package fr.pcsoft.wdjava.geo.location;

import java.lang.reflect.Field;

import android.content.Context;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.geo.GPSOperationException;

public final class FournisseurPosition
{
	private FournisseurPosition()
	{
	}

	/** The service with the phone's LocationManager, its provider chosen for the type and level. */
	public static LocationService preparer(int type, int niveau) throws GPSOperationException
	{
		LocationService service = LocationService.getInstance();
		service.locationManager = (LocationManager) WDAppManager.getContext().getSystemService(Context.LOCATION_SERVICE);
		service.selectProvider(type, niveau);
		if (type != 4)
		{
			nommer(service, type == 2 ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER);
		}
		return service;
	}

	private static void nommer(LocationService service, String fournisseur)
	{
		try
		{
			Field champ = LocationService.class.getDeclaredField("provider");
			champ.setAccessible(true);
			champ.set(service, fournisseur);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
