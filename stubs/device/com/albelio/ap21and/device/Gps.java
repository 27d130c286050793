// Device stand-in: the phone's GPS receiver, on Robolectric's location shadow: when the app asks the GPS provider
// for fixes, it gives the position the run gives; with none given it gives no fix.
package com.albelio.ap21and.device;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowLocationManager;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.SystemClock;

import telephone.AppareilTelephone;

/** Set for every Robolectric test in robolectric.properties; a run gives the position with setPosition. */
@Implements(LocationManager.class)
public class Gps extends ShadowLocationManager
{
	private static volatile double[] position;

	/** The position the receiver fixes from now on (degrees). */
	public static void setPosition(double latitude, double longitude)
	{
		position = new double[] {latitude, longitude};
	}

	/** The receiver gets no fix (no sky, switched off). */
	public static void sansPosition()
	{
		position = null;
	}

	@Resetter
	public static void oublier()
	{
		position = null;
		ShadowLocationManager.reset();
	}

	@Implementation
	@Override
	protected void requestLocationUpdates(String fournisseur, long tempsMin, float distanceMin, LocationListener ecouteur)
	{
		super.requestLocationUpdates(fournisseur, tempsMin, distanceMin, ecouteur);
		double[] ici = position;
		// A real GPS provider keeps sending fixes at the requested interval. Here each request
		// gets one fix at once, and the minimum time and distance are ignored.
		if (ici != null && LocationManager.GPS_PROVIDER.equals(fournisseur))
		{
			Location fix = new Location(LocationManager.GPS_PROVIDER);
			fix.setLatitude(ici[0]);
			fix.setLongitude(ici[1]);
			fix.setAccuracy(5);
			fix.setTime(System.currentTimeMillis());
			fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
			simulateLocation(fix);
		}
	}

	/** In the phone runner: the step "gps LATITUDE LONGITUDE" gives the position, "gps off" none. */
	public static class Appareil implements AppareilTelephone
	{
		@Override
		public void demarrer(PrintStream sortie)
		{
			sortie.println("GPS: no position (step gps LATITUDE LONGITUDE)");
		}

		@Override
		public List<String> getEtapes()
		{
			return Arrays.asList("gps");
		}

		@Override
		public void executer(String etape, String argument, PrintStream sortie)
		{
			String[] mots = argument.trim().split("\\s+");
			if (mots[0].equals("off"))
			{
				sansPosition();
				sortie.println("GPS: no position");
				return;
			}
			setPosition(Double.parseDouble(mots[0]), Double.parseDouble(mots[1]));
			sortie.println("GPS: " + mots[0] + " " + mots[1]);
		}

		@Override
		public void arreter()
		{
		}
	}
}
