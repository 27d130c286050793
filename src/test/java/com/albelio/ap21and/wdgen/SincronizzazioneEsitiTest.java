/*
 * Runs the sync and send procedures directly, without a window, on a temporary work folder with
 * the project globals pointed at it. The sync reports through three callbacks named as strings,
 * and Finestra records the outcome passed to the finish one. The FTP manager targets a port that
 * was found free and then released, so nothing listens there unless a test starts its own server.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.albelio.ap21and.device.OfficeFtpServer;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import telephone.Telephone;

/**
 * The outcomes winSync shows when the sync can't reach the office (offline, the server down), and the
 * send as winTest calls it, where ElimInviati keeps the files sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SincronizzazioneEsitiTest
{
	/** Stands for winSync's callbacks. */
	static class Finestra
	{
		/**
		 * Static because the sync reaches the callbacks by class and method name; it is reset to
		 * null before each test so an earlier test's outcome is never read.
		 */
		static GWDCEsitoSincronizzazione esito;

		public static void fWD_output(WDObjet testo)
		{
		}

		public static void fWD_progress(WDObjet totale, WDObjet parziale)
		{
		}

		public static void fWD_finish(WDObjet risultato)
		{
			esito = (GWDCEsitoSincronizzazione) risultato.getValeur();
		}
	}

	@Rule
	public TemporaryFolder cartelle = new TemporaryFolder();

	@Before
	public void avvio() throws Exception
	{
		GWDPAP21.GWDPAP21_InitProjet(null);
		GWDPAP21.vWD_ggCartellaLavoro.setValeur(cartelle.newFolder("AP21").getPath());
		GWDPAP21.vWD_ggPrcCartLavoro.setValeur(GWDPAP21.vWD_ggCartellaLavoro);
		// fWD_posizionaDB is called only after both work-folder globals point at the temporary
		// AP21 folder.
		GWDCPsprGlobal.fWD_posizionaDB();
		GWDPAP21.vWD_ggFtpCartClientInvia.setValeur(GWDPAP21.vWD_ggCartellaLavoro);
		int porta;
		// Opening a socket on port 0 and then closing it yields a port with no listener, which
		// gives the server-down case.
		try (ServerSocket libera = new ServerSocket(0))
		{
			porta = libera.getLocalPort();
		}
		GWDPAP21.vWD_ggFTPManager.setValeur(new GWDCFTP(new WDChaineA("127.0.0.1"), new WDChaineA("ap21"), new WDChaineA("ap21"), new WDEntier(porta), new WDEntier(5),
			new WDBooleen(true), new WDChaineA("/PALMOUT001"), GWDPAP21.vWD_ggCartellaLavoro));
		Finestra.esito = null;
	}

	private static void sincronizza()
	{
		GWDCPsprSync.fWD_sync(new WDChaineA("SincronizzazioneEsitiTest$Finestra.fWD_output"), new WDChaineA("SincronizzazioneEsitiTest$Finestra.fWD_progress"),
			new WDChaineA("SincronizzazioneEsitiTest$Finestra.fWD_finish"), new WDBooleen(false));
	}

	@Test
	public void sentFilesStayOnThePhoneWhenElimInviatiSaysNo() throws Exception
	{
		File zip = new File(GWDPAP21.vWD_ggFtpCartClientInvia.getString(), "VERBALIZIP_20260101_10000000.ZIP");
		Files.write(zip.toPath(), new byte[] {1, 2, 3});
		Files.write(new File(GWDPAP21.vWD_ggFtpCartClientInvia.getString(), "nota.txt").toPath(), new byte[] {4});
		try (OfficeFtpServer ufficio = OfficeFtpServer.start("ap21", "ap21", cartelle.newFolder("ufficio"), 0))
		{
			// The upload folder is created on the server side before the send.
			new File(ufficio.getRoot(), "PALMIN001").mkdirs();
			GWDPAP21.vWD_ggFtpIndirizzo.setValeur("127.0.0.1");
			GWDPAP21.vWD_ggFtpUtente.setValeur("ap21");
			GWDPAP21.vWD_ggFtpPsw.setValeur("ap21");
			GWDPAP21.vWD_ggFtpPorta.setValeur(ufficio.getPort());
			GWDPAP21.vWD_ggFtpTipoConn.setValeur(true);
			GWDPAP21.vWD_ggFtpTimeout.setValeur(5);
			GWDPAP21.vWD_ggFtpCartServerRiceve.setValeur("/PALMIN001");
			// Only zip files are sent, so nota.txt never reaches PALMIN001.
			GWDPAP21.vWD_ggFtpFilesDaInviare.setValeur("zip");
			// The value 0 keeps the sent zip on the phone, as the last assertion checks.
			GWDPAP21.vWD_ggFtpElimInviati.setValeur("0");

			GWDCEsitoOperazione esito = (GWDCEsitoOperazione) GWDCPsprSync.fWD_sendVerbali(new WDChaineA("")).getValeur();

			assertTrue(esito.mWD_messaggio.getString(), esito.mWD_successo.getBoolean());
			assertArrayEquals(new String[] {zip.getName()}, new File(ufficio.getRoot(), "PALMIN001").list());
			assertTrue(zip.exists());
		}
	}

	@Test
	public void offlineTheSyncEndsAsOffline()
	{
		// Switching the network off through a new Telephone is enough for the sync to end with
		// code 2.
		new Telephone().setReseau(false);
		sincronizza();
		assertEquals(2, Finestra.esito.mWD_codice.getInt());
	}

	@Test
	public void withTheServerDownTheSyncEndsInErrorWithTheReason()
	{
		// No server listens on the manager's port, so the outcome is code 0, with the connect
		// failure in message 1 and the reason in message 2.
		sincronizza();
		assertEquals(0, Finestra.esito.mWD_codice.getInt());
		assertEquals("Impossibile connettersi al server FTP", Finestra.esito.mWD_messaggi.get(1).getString());
		assertTrue(Finestra.esito.mWD_messaggi.get(2).getString(), Finestra.esito.mWD_messaggi.get(2).getString().startsWith("Motivo: "));
	}
}
