/*
 * Checks the lookup from the phone's GPS fix to a street row. Gps.setPosition sets the fix, and
 * ServeurGeocodifica answers with the address nearest a known coordinate and records each query.
 * fWD_ottieniStradadaGps then picks the STRADE row matching the words of the address. Before each
 * test, avvio points the working folder at a fresh temporary folder, positions the database and
 * adds three streets.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.albelio.ap21and.device.Gps;
import com.albelio.ap21and.device.ServeurGeocodifica;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/** The sanction screen's street from the GPS: the phone's fix, the geocoder's address, then the STRADE row of its words. */
@RunWith(RobolectricTestRunner.class)
public class StradaGpsTest
{
	/**
	 * A new folder for each test, so each test's working folder starts empty.
	 */
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	/**
	 * VIA ROMA and VIA ROMAGNOSI share the word VIA and a prefix, so only a whole-word match can
	 * tell them apart.
	 */
	@Before
	public void avvio()
	{
		GWDPAP21.GWDPAP21_InitProjet(null);
		GWDPAP21.vWD_ggCartellaLavoro.setValeur(new File(dossier.getRoot(), "HIS21/AP21").getPath());
		GWDCPsprGlobal.fWD_posizionaDB();
		strada("10", "VIA ROMAGNOSI");
		strada("11", "VIA ROMA");
		strada("12", "PIAZZA DUOMO");
	}

	/**
	 * hRaz clears the record buffer so no field of the previous row carries into this one. The
	 * assert stops the setup if hAjoute refuses the row.
	 */
	private static void strada(String id, String nome)
	{
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("strade"));
		WDIndirection.get("STRADE.ST_ID").setValeur(id);
		WDIndirection.get("STRADE.ST_DE").setValeur(nome);
		assertTrue(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("strade")).getBoolean());
	}

	/**
	 * The lookup's value is cast to the street record; the sole argument is false.
	 */
	private static GWDCInformazioniStrada cerca()
	{
		return (GWDCInformazioniStrada) GWDCPsprGlobal.fWD_ottieniStradadaGps(new WDBooleen(false)).getValeur();
	}

	@Test
	public void theStreetIsTheRowWithTheMostWordsOfTheGeocodersAddress() throws Exception
	{
		// Two known addresses; the fix set below lies near the first.
		try (ServeurGeocodifica geocodifica = new ServeurGeocodifica(Arrays.asList(
			new ServeurGeocodifica.Indirizzo(46.0702, 11.1215, "Via Roma, 12, 38122 Trento TN, Italia"),
			new ServeurGeocodifica.Indirizzo(46.0671, 11.1212, "Piazza del Duomo, 38122 Trento TN, Italia"))))
		{
			Gps.setPosition(46.07021, 11.12151);
			GWDCInformazioniStrada strada = cerca();

			// The geocoder receives the fix as "lat,lon" with the decimals given.
			assertEquals("46.07021,11.12151", geocodifica.getRichieste().get(0));
			// Worked: the address's first part "Via Roma" gives the words VIA and ROMA. VIA ROMA
			// matches both, VIA ROMAGNOSI only VIA and PIAZZA DUOMO none, so row 11 wins.
			assertEquals("11", strada.mWD_idStrada.getString());
			assertEquals("VIA ROMA", strada.mWD_descrizioneStrada.getString());
			// The house number is the second comma-separated part, with its leading space kept.
			assertEquals(" 12", strada.mWD_civico.getString());
			assertEquals(46.07021, strada.mWD_coordinate.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 1e-9);
		}
	}

	/** The app reads the first comma-separated part of the address, which a result with none lacks: the lookup ends in the runtime's error. */
	@Test
	public void aPositionTheGeocoderKnowsNoAddressForEndsTheLookupInAnError() throws Exception
	{
		try (ServeurGeocodifica geocodifica = new ServeurGeocodifica(Arrays.asList(
			new ServeurGeocodifica.Indirizzo(46.0702, 11.1215, "Via Roma, 12, 38122 Trento TN, Italia"))))
		{
			// This position lies far from the only known address.
			Gps.setPosition(45.5, 11.5);
			WDException errore = assertThrows(WDException.class, StradaGpsTest::cerca);

			assertEquals("45.5,11.5", geocodifica.getRichieste().get(0));
			// The message is also the assertion text, so a failing run shows it.
			assertTrue(errore.getMessage(), errore.getMessage().contains("out of the array"));
		}
	}
}
