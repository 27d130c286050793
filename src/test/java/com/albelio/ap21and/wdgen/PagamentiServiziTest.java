/*
 * Exercises the parking-payment checks of GWDCPsprPagamentiSoste and the position senders of
 * GWDCPsprPagoPa against local test servers. Each parking test sets one provider's on-switch, user
 * and password in the project globals, opens a server holding fixed parkings, and reads the status
 * and the list of parkings returned. As the assertions show, status 1 means answered, 0 refused
 * and 2 switched off. The payment-position tests send one IUV twice and read back the XML the
 * server kept.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;

import com.albelio.ap21and.device.ServeurPagoPa;
import com.albelio.ap21and.device.ServeurSoap;
import com.albelio.ap21and.device.ServeurSoste;
import com.albelio.ap21and.device.ServeurSosteJson;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDReel;

/** The sanction screen's web-service calls: the parking-payment providers (declared SOAP service, the app's own SOAP call, HTTP/JSON) and a PagoPA position. */
@RunWith(RobolectricTestRunner.class)
public class PagamentiServiziTest
{
	/**
	 * Initialises the project's globals, which the procedures below read, before each test.
	 */
	@Before
	public void avvio()
	{
		GWDPAP21.GWDPAP21_InitProjet(null);
	}

	/**
	 * Calls the procedure and unwraps the returned WDObjet into the outcome, whose status and
	 * parkings the tests read.
	 */
	private static GWDCEsitoPagamentoSosta isosta(String targa)
	{
		return (GWDCEsitoPagamentoSosta) GWDCPsprPagamentiSoste.fWD_sosteIsosta(new WDChaineA(targa)).getValeur();
	}

	/**
	 * The parkings list is read 1-based here: with two occurrences, the tests use indices 1 and 2.
	 */
	private static GWDCPagamentoSosta sosta(GWDCEsitoPagamentoSosta esito, int indice)
	{
		return (GWDCPagamentoSosta) esito.mWD_soste.get(indice).getValeur();
	}

	/** MyCicero answers each plate from the parkings it holds: stays, then subscriptions; none; refused; switched off. */
	@Test
	public void myCiceroGivesThePlatesPaidParkingsAndRefusesAWrongPassword() throws Exception
	{
		LocalDateTime ora = LocalDateTime.now().withSecond(0).withNano(0);
		// Two of the three parkings belong to AB123CD, and the ZZ999ZZ one checks that other
		// plates are filtered out.
		try (ServeurSoste serveur = new ServeurSoste("op1", "segreta", Arrays.asList(
			new ServeurSoste.Sosta("AB123CD", "Z1", "Centro", LocalDateTime.of(2026, 3, 2, 9, 15), LocalDateTime.of(2026, 3, 2, 11, 0), true, false),
			new ServeurSoste.Sosta("ZZ999ZZ", "Z1", "Centro", ora, ora.plusHours(2), true, false),
			new ServeurSoste.Sosta("AB123CD", "R4", "Residenti", ora.minusDays(30), ora.plusDays(335), true, true))))
		{
			GWDPAP21.vWD_ggIsCnt.setValeur(true);
			GWDPAP21.vWD_ggIsUtente.setValeur("op1");
			GWDPAP21.vWD_ggIsPassword.setValeur("segreta");

			GWDCEsitoPagamentoSosta pagata = isosta("AB123CD");
			assertEquals(1, pagata.mWD_status.getInt());
			assertEquals(2, pagata.mWD_soste.getOccurrence().getInt());
			// Index 1 is the past stay in zone Z1, which comes before the R4 subscription; its
			// mWD_attiva is true even though its end has passed, so this provider's flag follows
			// what the server sends.
			GWDCPagamentoSosta stallo = sosta(pagata, 1);
			assertEquals("Z1", stallo.mWD_area.getString());
			assertEquals("Centro", stallo.mWD_descrizione.getString());
			assertEquals("02/03/2026 09:15", stallo.mWD_inizio.getString());
			assertEquals("02/03/2026 11:00", stallo.mWD_fine.getString());
			assertTrue(stallo.mWD_attiva.getBoolean());
			assertEquals("AB123CD", stallo.mWD_targa.getString());
			assertEquals("R4", sosta(pagata, 2).mWD_area.getString());

			GWDCEsitoPagamentoSosta nessuna = isosta("XX000XX");
			assertEquals(1, nessuna.mWD_status.getInt());
			assertEquals(0, nessuna.mWD_soste.getOccurrence().getInt());

			GWDPAP21.vWD_ggIsPassword.setValeur("sbagliata");
			assertEquals(0, isosta("AB123CD").mWD_status.getInt());

			// With the provider switched off, no request is sent, so the count stays at 3: the
			// paid plate, the plate with none and the refused password.
			GWDPAP21.vWD_ggIsCnt.setValeur(false);
			assertEquals(2, isosta("AB123CD").mWD_status.getInt());
			assertEquals(3, serveur.getRequetes().size());
		}
	}

	/** EasyPark through the app's own SOAP call (a WS-Security digest of the password): the plate's parkings, active by the clock. */
	@Test
	public void easyParkGivesThePlatesParkingsActiveByTheClockAndRefusesAWrongPassword() throws Exception
	{
		// Seconds and nanos are dropped because the parkings come back as dd/MM/yyyy HH:mm text,
		// so the expected strings must be built from the same minute.
		LocalDateTime ora = LocalDateTime.now().withSecond(0).withNano(0);
		try (ServeurSoste serveur = new ServeurSoste("ep1", "chiave", Arrays.asList(
			new ServeurSoste.Sosta("AB123CD", "301", "Centro", ora.minusHours(3), ora.minusHours(2), false, false),
			new ServeurSoste.Sosta("AB123CD", "302", "Stazione", ora.minusMinutes(30), ora.plusMinutes(90), true, false))))
		{
			GWDPAP21.vWD_ggEpCnt.setValeur(true);
			GWDPAP21.vWD_ggEpUtente.setValeur("ep1");
			GWDPAP21.vWD_ggEpPassword.setValeur("chiave");

			GWDCEsitoPagamentoSosta pagata = (GWDCEsitoPagamentoSosta) GWDCPsprPagamentiSoste.fWD_sosteEasypark(new WDChaineA("AB123CD")).getValeur();
			assertEquals(1, pagata.mWD_status.getInt());
			assertEquals(2, pagata.mWD_soste.getOccurrence().getInt());
			DateTimeFormatter testo = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
			assertEquals("301 " + ora.minusHours(3).format(testo) + " " + ora.minusHours(2).format(testo) + " false",
				riga(sosta(pagata, 1)));
			assertEquals("302 " + ora.minusMinutes(30).format(testo) + " " + ora.plusMinutes(90).format(testo) + " true",
				riga(sosta(pagata, 2)));
			// The overload taking a zone keeps only the parkings in zone 302, which leaves one
			// occurrence of the two.
			GWDCEsitoPagamentoSosta zona = (GWDCEsitoPagamentoSosta) GWDCPsprPagamentiSoste.fWD_sosteEasypark(new WDChaineA("AB123CD"), new WDChaineA("302")).getValeur();
			assertEquals(1, zona.mWD_soste.getOccurrence().getInt());

			GWDPAP21.vWD_ggEpPassword.setValeur("sbagliata");
			GWDCEsitoPagamentoSosta rifiutata = (GWDCEsitoPagamentoSosta) GWDCPsprPagamentiSoste.fWD_sosteEasypark(new WDChaineA("AB123CD")).getValeur();
			assertEquals(0, rifiutata.mWD_status.getInt());
			// On refusal, the server's fault text reaches mWD_messaggioErrore, which the assertion
			// also prints if it fails.
			assertTrue(rifiutata.mWD_messaggioErrore.getString(), rifiutata.mWD_messaggioErrore.getString().contains("Authentication failed"));
		}
	}

	/**
	 * Joins area, start, end and active flag with single spaces, so an empty end leaves two spaces
	 * in a row.
	 */
	private static String riga(GWDCPagamentoSosta sosta)
	{
		return sosta.mWD_area.getString() + " " + sosta.mWD_inizio.getString() + " " + sosta.mWD_fine.getString() + " " + sosta.mWD_attiva.getBoolean();
	}

	/** iParcs over HTTP/JSON: the plate's current check-in, then its last ticket (active by the clock); a plate with none. */
	@Test
	public void iParcsGivesThePlatesCheckInAndLastTicket() throws Exception
	{
		LocalDateTime ora = LocalDateTime.now().withSecond(0).withNano(0);
		// Holds three parkings for one plate: a current check-in, a ticket that ended hours ago
		// and one from two days ago. The answer leaves out the oldest, because only the check-in
		// and the last ticket come back.
		try (ServeurSosteJson serveur = new ServeurSosteJson("vigile", "p@ss word", Arrays.asList(
			new ServeurSoste.Sosta("AB123CD", "Z1", "Centro", ora.minusMinutes(20), ora.plusHours(1), true, false),
			new ServeurSoste.Sosta("AB123CD", "Z2", "Porto", ora.minusHours(5), ora.minusHours(4), false, false),
			new ServeurSoste.Sosta("AB123CD", "Z3", "Lago", ora.minusDays(2), ora.minusDays(2).plusHours(1), false, false))))
		{
			GWDPAP21.vWD_ggIpCnt.setValeur(true);
			GWDPAP21.vWD_ggIpUtente.setValeur("vigile");
			GWDPAP21.vWD_ggIpPassword.setValeur("p@ss word");

			GWDCEsitoPagamentoSosta pagata = (GWDCEsitoPagamentoSosta) GWDCPsprPagamentiSoste.fWD_sosteIParcs(new WDChaineA("AB123CD")).getValeur();
			assertEquals(1, pagata.mWD_status.getInt());
			assertEquals(2, pagata.mWD_soste.getOccurrence().getInt());
			DateTimeFormatter testo = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
			// The check-in has no end yet, hence the double space, and its area is the zone.
			assertEquals("Z1 " + ora.minusMinutes(20).format(testo) + "  true", riga(sosta(pagata, 1)));
			assertEquals("Centro", sosta(pagata, 1).mWD_descrizione.getString());
			assertEquals("AB123CD", sosta(pagata, 1).mWD_targa.getString());
			// For the ticket, the area field holds the place name Porto rather than the zone Z2.
			assertEquals("Porto " + ora.minusHours(5).format(testo) + " " + ora.minusHours(4).format(testo) + " false", riga(sosta(pagata, 2)));

			GWDCEsitoPagamentoSosta nessuna = (GWDCEsitoPagamentoSosta) GWDCPsprPagamentiSoste.fWD_sosteIParcs(new WDChaineA("XX000XX")).getValeur();
			assertEquals(1, nessuna.mWD_status.getInt());
			assertEquals(0, nessuna.mWD_soste.getOccurrence().getInt());
			// The credentials travel form-encoded in the query, so the password's @ becomes %40
			// and its space becomes +.
			assertTrue(serveur.getRichieste().get(0), serveur.getRichieste().get(0).endsWith("username=vigile&password=p%40ss+word&targa=AB123CD"));
		}
	}

	/** The position goes to the PagoPA feed, which keeps it; the same IUV a second time is refused. */
	@Test
	public void aPaymentPositionIsLoadedOnceIntoThePagoPaFeed() throws Exception
	{
		// The server is built with the same application id that enteApp7 sets in the globals.
		try (ServeurPagoPa serveur = new ServeurPagoPa("APP-7"))
		{
			enteApp7();

			assertTrue(invia("001380000012345").getBoolean());
			// The second send of the same IUV returns false because the server already holds it.
			assertFalse(invia("001380000012345").getBoolean());

			// The stored document is searched for Posizione in any namespace, and its first match
			// holds the fields checked below.
			Element posizione = (Element) serveur.getPosizioni().get("001380000012345").getElementsByTagNameNS("*", "Posizione").item(0);
			assertEquals("VERBALE NUMERO 12345", ServeurSoap.texte(posizione, "Causale"));
			// Worked example: the amount of 12.5 euros is sent as 1250 cents.
			assertEquals("1250", ServeurSoap.texte(posizione, "ImportoInCentesimi"));
			assertEquals("E001", ServeurSoap.texte(posizione, "Creditore", "CodiceEnte"));
			assertEquals("ITALIA", ServeurSoap.texte(posizione, "Debitore", "Nazione", "NomeNazione"));
			// The creditor reference joins the type letter V to the notice number 12345.
			assertEquals("V12345", ServeurSoap.texte(posizione, "TipoRiferimentoCreditore"));
			assertEquals("SANZ", posizione.getElementsByTagNameNS("http://e-fil.eu/PnP/PlugAndPayCommon", "CodiceServizio").item(0).getTextContent());
		}
	}

	/** The same position written by the app as SOAP text and posted over HTTP reaches the feed with its values; a refusal gives false. */
	@Test
	public void aPaymentPositionPostedAsRawSoapIsRecordedByThePagoPaFeed() throws Exception
	{
		try (ServeurPagoPa serveur = new ServeurPagoPa("APP-7"))
		{
			enteApp7();

			assertTrue(GWDCPsprPagoPa.fWD_inviaPosizioneRaw(new WDChaineA("001380000012346"), new WDChaineA("12346"), new WDReel(42.3),
				new WDChaineA("2026-05-31"), new WDChaineA("A")).getBoolean());

			Element posizione = (Element) serveur.getPosizioni().get("001380000012346").getElementsByTagNameNS("*", "Posizione").item(0);
			assertEquals("VERBALE NUMERO 12346", ServeurSoap.texte(posizione, "Causale"));
			// Worked example: 42.3 euros becomes 4230 cents, and the letter A plus 12346 gives
			// A12346.
			assertEquals("4230", ServeurSoap.texte(posizione, "ImportoInCentesimi"));
			assertEquals("2026-05-31", ServeurSoap.texte(posizione, "DataScadenza"));
			assertEquals("A12346", ServeurSoap.texte(posizione, "TipoRiferimentoCreditore"));
			assertEquals("SANZ", ServeurSoap.texte(posizione, "Servizio", "CodiceServizio"));
			// the feed answers Ko to an IUV it already holds
			assertFalse(GWDCPsprPagoPa.fWD_inviaPosizioneRaw(new WDChaineA("001380000012346"), new WDChaineA("12346"), new WDReel(42.3),
				new WDChaineA("2026-05-31"), new WDChaineA("A")).getBoolean());
		}
	}

	/** The municipality's PagoPA keys, as AP21.INI gives them. */
	private static void enteApp7()
	{
		// Each key feeds the position sent: the application id matches the server's, the entity
		// code appears as CodiceEnte and the service code as CodiceServizio.
		GWDPAP21.vWD_ggPagoPaIdApplicazione.setValeur("APP-7");
		GWDPAP21.vWD_ggPagoPaCodiceEnte.setValeur("E001");
		GWDPAP21.vWD_ggPagoPaCodiceServizio.setValeur("SANZ");
	}

	/**
	 * Sends the same notice number, amount and due date every time, so only the IUV varies between
	 * calls.
	 */
	private static WDObjet invia(String iuv)
	{
		return GWDCPsprPagoPa.fWD_inviaPosizione(new WDChaineA(iuv), new WDChaineA("12345"), new WDReel(12.5), new WDChaineA("2026-04-30"),
			new WDChaineA("V"));
	}
}
