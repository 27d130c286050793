// Runtime stand-in: the language's GPS functions, through the first-commit geo/location LocationService: the
// provider of a type and level, then one fix.
package fr.pcsoft.wdjava.api;

import android.location.Location;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.geo.GPSOperationException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.location.FournisseurPosition;
import fr.pcsoft.wdjava.geo.location.LocationService;

/**
 * A failure (no provider, no fix in time) is a non-fatal error: gpsRecuperePosition then gives a position whose
 * latitude and longitude are 0, which the callers test.
 */
public class WDAPIGPS
{
	/** How long gpsRecuperePosition waits for a fix, in hundredths of a second. */
	private static final int DELAI_FIX = 2000;

	private static int type = 1;
	private static int niveau = 0;

	/**
	 * @param type 1 GPS, 2 network, 4 the best provider for the level
	 * @param niveau the level's flags (accuracy 1 coarse, 2 fine; 4 speed, 8 altitude, 16 bearing; power 32, 64, 128)
	 */
	public static void gpsInitParametre(int type, int niveau)
	{
		WDAPIGPS.type = type;
		WDAPIGPS.niveau = niveau;
		try
		{
			FournisseurPosition.preparer(type, niveau);
			WDErreurManager.effacerErreur();
		}
		catch (GPSOperationException e)
		{
			echec(e);
		}
	}

	/** One fix of the chosen provider, waiting for it. */
	public static WDObjet gpsRecuperePosition()
	{
		try
		{
			LocationService service = FournisseurPosition.preparer(type, niveau);
			Location fix = service.getCurrentLocation(DELAI_FIX, service.getProviderName());
			WDGeoPosition position = new WDGeoPosition(fix);
			position.setValid(true);
			WDErreurManager.effacerErreur();
			return position;
		}
		catch (GPSOperationException e)
		{
			echec(e);
			return new WDGeoPosition();
		}
	}

	/** LocationService's messages are hidden text: an empty one is said here. */
	private static void echec(GPSOperationException e)
	{
		String message = e.getMessage();
		WDErreurManager.erreurNonFatale(message != null && !message.isEmpty() ? message : "No position could be had from the phone's location provider.");
	}
}
