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
import com.albelio.ap21and.device.ServeurSoap;
import com.albelio.ap21and.device.ServeurSoste;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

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
}
