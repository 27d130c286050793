package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.albelio.ap21and.device.ServeurLicence;
import com.albelio.ap21and.device.ServeurSoap;

import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/** The install's activation as winInstall's Vai starts it, against the licence server, which refuses every code. */
@RunWith(RobolectricTestRunner.class)
public class InstallazioneLicenzaTest
{
	static class Installazione
	{
		static WDObjet esito;

		public static void fWD_mostra(WDObjet testo)
		{
		}

		public static void fWD_fine(WDObjet risultato)
		{
			esito = risultato;
		}
	}

	@Test
	public void aLicenceCodeTheServerRefusesEndsTheInstallAsInvalidWithNoKeyWritten() throws Exception
	{
		GWDPAP21.GWDPAP21_InitProjet(null);
		try (ServeurLicence serveur = new ServeurLicence())
		{
			GWDCPsprSetup.fWD_installApplicationStart(new WDChaineA("AP21-0001"), new WDChaineA("InstallazioneLicenzaTest$Installazione.fWD_mostra"),
				new WDChaineA("InstallazioneLicenzaTest$Installazione.fWD_fine"));

			GWDCEsitoInstallazione esito = (GWDCEsitoInstallazione) Installazione.esito.getValeur();
			assertEquals(2, esito.mWD_codice.getInt());
			assertEquals("Codice di licenza non valido", esito.mWD_messaggio.getString());
			assertFalse(esito.mWD_riprova.getBoolean());
			assertEquals("gwsActivate", serveur.getRequetes().get(0).getLocalName());
			assertEquals("AP21-0001", ServeurSoap.texte(serveur.getRequetes().get(0), "codice"));
			File installazione = new File(WDAPISys.sysRepCarteStockage().getString(), "HIS21_INSTALL");
			assertFalse(new File(installazione, "INSTALL.INI").exists());
			assertFalse(new File(installazione, "AP21.INI").exists());
		}
	}
}
