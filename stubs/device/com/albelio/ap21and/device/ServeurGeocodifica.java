// Device stand-in: the reverse-geocoding service at maps.googleapis.com over https (geocode/json?latlng=LAT,LON):
// it answers the address of the run's nearest known position (within 50 m), as a result's formatted_address, and
// ZERO_RESULTS where it knows no address.
package com.albelio.ap21and.device;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;

/**
 * Registers itself with ServeurHttp for maps.googleapis.com, records each latlng asked, and
 * answers with the closest known address within 50 m, or ZERO_RESULTS.
 */
public class ServeurGeocodifica implements AutoCloseable
{
	public static final String HOTE = "maps.googleapis.com";

	private static final double RAYON_M = 50;
	private static final Pattern LATLNG = Pattern.compile("latlng=(-?[0-9.]+),(-?[0-9.]+)");

	/** An address the service knows, at a position. */
	public static final class Indirizzo
	{
		final double latitudine;
		final double longitudine;
		final String testo;

		public Indirizzo(double latitudine, double longitudine, String testo)
		{
			this.latitudine = latitudine;
			this.longitudine = longitudine;
			this.testo = testo;
		}
	}

	private final List<Indirizzo> indirizzi;
	private final List<String> richieste = new ArrayList<String>();

	public ServeurGeocodifica(List<Indirizzo> indirizzi) throws Exception
	{
		this.indirizzi = indirizzi;
		ServeurHttp.ouvrir(HOTE, this::traiter);
	}

	/** The positions asked (latlng), in order. */
	public synchronized List<String> getRichieste()
	{
		return richieste;
	}

	private void traiter(HttpExchange echange) throws IOException
	{
		Matcher latlng = LATLNG.matcher(String.valueOf(echange.getRequestURI().getRawQuery()));
		if (!echange.getRequestURI().getPath().equals("/maps/api/geocode/json") || !latlng.find())
		{
			ServeurHttp.repondre(echange, 400, "application/json", "{\n   \"results\" : [],\n   \"status\" : \"INVALID_REQUEST\"\n}\n");
			return;
		}
		double latitudine = Double.parseDouble(latlng.group(1));
		double longitudine = Double.parseDouble(latlng.group(2));
		synchronized (this)
		{
			richieste.add(latlng.group(1) + "," + latlng.group(2));
		}
		Indirizzo vicino = null;
		double minimo = RAYON_M;
		// Only the one closest address within 50 m comes back, typed street_address, and any key
		// in the query is ignored, unlike the public service, which gives several results for most
		// positions.
		for (Indirizzo indirizzo : indirizzi)
		{
			double distanza = distanza(latitudine, longitudine, indirizzo.latitudine, indirizzo.longitudine);
			if (distanza <= minimo)
			{
				minimo = distanza;
				vicino = indirizzo;
			}
		}
		if (vicino == null)
		{
			ServeurHttp.repondre(echange, 200, "application/json", "{\n   \"results\" : [],\n   \"status\" : \"ZERO_RESULTS\"\n}\n");
			return;
		}
		ServeurHttp.repondre(echange, 200, "application/json", "{\n   \"results\" : [\n      {\n         \"formatted_address\" : \""
			+ vicino.testo.replace("\"", "\\\"") + "\",\n         \"geometry\" : {\n            \"location\" : {\n               \"lat\" : "
			+ String.format(Locale.ROOT, "%.7f", vicino.latitudine) + ",\n               \"lng\" : " + String.format(Locale.ROOT, "%.7f", vicino.longitudine)
			+ "\n            }\n         },\n         \"types\" : [ \"street_address\" ]\n      }\n   ],\n   \"status\" : \"OK\"\n}\n");
	}

	/** Metres between two positions (haversine). */
	private static double distanza(double lat1, double lon1, double lat2, double lon2)
	{
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
			+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	@Override
	public void close()
	{
		ServeurHttp.fermer(HOTE);
	}
}
