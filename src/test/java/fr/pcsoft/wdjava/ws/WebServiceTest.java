package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;

import com.albelio.ap21and.R;
import com.albelio.ap21and.device.ServeurLicence;
import com.albelio.ap21and.device.ServeurSoap;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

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
}
