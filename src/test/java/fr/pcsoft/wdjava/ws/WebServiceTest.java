package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import java.util.Arrays;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;

import com.albelio.ap21and.R;
import com.albelio.ap21and.device.ServeurLicence;
import com.albelio.ap21and.device.ServeurPagoPa;
import com.albelio.ap21and.device.ServeurSoap;
import com.albelio.ap21and.device.ServeurSoste;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/** The web services as the app declares and calls them: entities filled by member, sent, and the answer read back. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest
{
	private static final String VERSIONING = "http://www.vendor.example/GWS_WEB/awws/VERSIONING_WEB_SERVICE.awws?wsdl";

	private static void declarer(String service, String source, int ressource)
	{
		WDProjet projet = WDProjet.getInstance() != null ? WDProjet.getInstance() : new WDProjet()
		{
		};
		projet.ajouterFichierAssocie(source, ressource, "");
		WDWSManager.declarerWebService(service, source);
	}

	@Test
	public void theLicenceServerRefusesTheActivationAndGivesNoKey() throws Exception
	{
		declarer("VERSIONING_WEB_SERVICE", VERSIONING, R.raw.versioning_web_service_21);
		try (ServeurLicence serveur = new ServeurLicence())
		{
			WDObjet demande = new WDWSEntiteXSD("VERSIONING_WEB_SERVICE", "gwsActivationRQ");
			demande.get("versione_applicativo").setValeur("32.0.15.1");
			demande.get("codice").setValeur("AP21-0001");
			demande.get("imei").setValeur("356938035643809");

			WDObjet reponse = WDWSManager.getClientWS("VERSIONING_WEB_SERVICE", "VERSIONING_WEB_SERVICE")
				.invoquerMethode("gwsActivate", demande);

			assertFalse(reponse.get("gwsActivateResult").get("stato").opEgal(1));
			assertEquals(0, reponse.get("gwsActivateResult").get("funzioni").getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
			assertEquals("", reponse.get("gwsActivateResult").get("codice").getString());
			List<Element> recues = serveur.getRequetes();
			assertEquals("gwsActivate", recues.get(0).getLocalName());
			assertEquals("AP21-0001", ServeurSoap.texte(recues.get(0), "codice"));
			assertEquals("32.0.15.1", ServeurSoap.texte(recues.get(0), "versione_applicativo"));
		}
	}

	/** As fWD_sosteIsosta reads MyCicero's answer: the repeated SostaT elements counted, then read by index. */
	@Test
	public void repeatedElementsOfTheAnswerAreCountedAndReadByIndex() throws Exception
	{
		declarer("VerificaService", "C:\\AA-SVILUPPO\\WD_MOB\\AP21AND_2319_DB\\VerificaService.wsdl", R.raw.verificaservice_19);
		LocalDateTime ora = LocalDateTime.of(2026, 3, 2, 10, 15);
		List<ServeurSoste.Sosta> soste = Arrays.asList(
			new ServeurSoste.Sosta("AB123CD", "Z1", "Centro", ora.minusHours(1), ora.plusHours(1), true, false),
			new ServeurSoste.Sosta("AB123CD", "Z2", "Stazione", ora.minusDays(1), ora.minusDays(1).plusHours(2), false, false),
			new ServeurSoste.Sosta("ZZ999ZZ", "Z1", "Centro", ora, ora.plusHours(2), true, false));
		try (ServeurSoste serveur = new ServeurSoste("op1", "segreta", soste))
		{
			WDObjet risultato = verificaSoste("op1", "segreta", "AB123CD");
			assertTrue(risultato.get("Esito").opEgal(1));
			assertEquals(2, risultato.get("Soste").get("SostaT").getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
			WDObjet seconda = risultato.get("Soste").get("SostaT").get(new WDEntier(2));
			assertEquals("Stazione", seconda.get("DescrizioneParcheggio").getString());
			assertEquals("202603011015", seconda.get("DataOraInizioSosta").getString());
			assertFalse(seconda.get("SostaAttiva").getBoolean());
			assertEquals("Z1", risultato.get("Soste").get("SostaT").get(new WDEntier(1)).get("CodiceParcheggio").getString());

			assertEquals(0, verificaSoste("op1", "segreta", "XX000XX").get("Soste").get("SostaT").getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
			assertFalse(verificaSoste("op1", "sbagliata", "AB123CD").get("Esito").opEgal(1));
		}
	}

	private static WDObjet verificaSoste(String operatore, String password, String targa)
	{
		WDObjet richiesta = new WDWSEntiteXSD("VerificaService", "VerificaSosteV2");
		richiesta.get("request").get("CodiceOperatore").setValeur(operatore);
		richiesta.get("request").get("Password").setValeur(password);
		richiesta.get("request").get("Targa").setValeur(targa);
		return WDWSManager.getClientWS("VerificaService", "VerificaService").invoquerMethode("VerificaSosteV2", richiesta)
			.get("VerificaSosteV2Result");
	}

	/** As fWD_inviaPosizione loads a PagoPA position: nested members, a member of another namespace, over https. */
	@Test
	public void aPaymentPositionIsLoadedOnceOverHttps() throws Exception
	{
		declarer("DigitBusFeed", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\DigitBusFeed1.8.wsdl", R.raw.digitbusfeed1_8_24);
		try (ServeurPagoPa serveur = new ServeurPagoPa("APP-7"))
		{
			assertEquals("Ok", caricaPosizione("APP-7", "001380000012345").getString());
			assertEquals("Ko", caricaPosizione("APP-7", "001380000012345").getString());
			assertEquals("Ko", caricaPosizione("APP-8", "001380000099999").getString());

			Element posizione = (Element) serveur.getPosizioni().get("001380000012345").getElementsByTagNameNS("*", "Posizione").item(0);
			assertEquals("1250", ServeurSoap.texte(posizione, "ImportoInCentesimi"));
			assertEquals("VERBALE NUMERO 12345", ServeurSoap.texte(posizione, "Causale"));
			assertEquals("IT", ServeurSoap.texte(posizione, "Debitore", "Nazione", "CodiceIsoNazione"));
			Element servizio = (Element) posizione.getElementsByTagNameNS("http://e-fil.eu/PnP/PlugAndPayCommon", "CodiceServizio").item(0);
			assertEquals("SANZ", servizio.getTextContent());
		}
	}

	private static WDObjet caricaPosizione(String idApplicazione, String iuv)
	{
		WDObjet posizione = new WDWSEntiteXSD("DigitBusFeed", "Posizione");
		WDObjet richiesta = new WDWSEntiteXSD("DigitBusFeed", "CaricaPosizione");
		posizione.get("Causale").setValeur("VERBALE NUMERO 12345");
		posizione.get("Debitore").get("Nazione").get("CodiceIsoNazione").setValeur("IT");
		posizione.get("IdentificativoPosizione").setValeur(iuv);
		posizione.get("ImportoInCentesimi").setValeur(new WDReel(12.5).opMult(100));
		posizione.get("Servizio").get("CodiceServizio").setValeur("SANZ");
		richiesta.get("request").get("Posizione").setValeur(posizione);
		richiesta.get("request").get("IdApplicazione").setValeur(idApplicazione);
		return WDWSManager.getClientWS("DigitBusFeed", "DigitBusFeed").invoquerMethode("CaricaPosizione", richiesta)
			.get("CaricaPosizioneResult").get("EsitoDiCaricamento").get("Esito");
	}
}
