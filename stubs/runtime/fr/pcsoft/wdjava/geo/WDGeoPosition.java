// Runtime stand-in: a geoPosition variable: the latitude and longitude (degrees) of a fix the GPS functions fill
// in; both 0 while it holds no position.
package fr.pcsoft.wdjava.geo;

import android.location.Location;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDGeoPosition extends WDObjet
{
	private double latitude;
	private double longitude;
	private boolean valide;

	public WDGeoPosition()
	{
	}

	public WDGeoPosition(Location position)
	{
		latitude = position.getLatitude();
		longitude = position.getLongitude();
	}

	/** Marks the position as a fix the GPS gave. */
	public void setValid(boolean valide)
	{
		this.valide = valide;
	}

	@Override
	public String getNomType()
	{
		return "geoPosition";
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_LATITUDE:
				return new WDReel(latitude);
			case PROP_LONGITUDE:
				return new WDReel(longitude);
			default:
				return super.getProp(propriete);
		}
	}
}
