package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.albelio.ap21and.device.OfficeFtpServer;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * The app's FTP class against the office server, as the install and the sync use it: it connects,
 * lists the prn and table files of a folder, receives one while its progress procedure is told the
 * sizes and removes it from the server; a wrong password gives its failure result with the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class GWDCFTPTest
{
	/** The window procedure the download's progress reaches (the app names one such as "winInstall.progress"). */
	static class Avanzamento
	{
		/**
		 * Static because the download reaches the progress procedure by name as a static method;
		 * avvia clears it so each test sees only its own calls.
		 */
		static final List<long[]> dimensioni = new ArrayList<>();

		/**
		 * Each call records the current and maximum sizes as the download passes them.
		 */
		public static void fWD_avanza(WDObjet corrente, WDObjet massima)
		{
			dimensioni.add(new long[] {corrente.getLong(), massima.getLong()});
		}
	}

	@Rule
	public TemporaryFolder cartelle = new TemporaryFolder();

	private OfficeFtpServer server;
	private byte[] tabella;
	private File ufficio;
	private File palmare;

	@Before
	public void avvia() throws Exception
	{
		// An empty anonymous WDProjet gives the WD calls a project without running the app's own
		// project start.
		new WDProjet()
		{
		};
		// The separator global is set to "/" before any path is built from it.
		GWDPAP21.vWD_ggSeparatoreOS = new WDChaineA("/");
		ufficio = cartelle.newFolder("office");
		palmare = cartelle.newFolder("HIS21_INSTALL");
		new File(ufficio, "LAST").mkdirs();
		Files.write(new File(ufficio, "LAST/AP21TESTA.PRN").toPath(), "! 0 200 200 210 1\r\nTESTA\r\n".getBytes(StandardCharsets.ISO_8859_1));
		// 200000 bytes following i * 31 + 7 cut to a byte (i = 1 gives 38, i = 8 gives 255, stored
		// as -1), so a chunk written to the wrong place fails the byte comparison.
		tabella = new byte[200000];
		for (int i = 0; i < tabella.length; i++)
		{
			tabella[i] = (byte) (i * 31 + 7);
		}
		Files.write(new File(ufficio, "LAST/vigili.table").toPath(), tabella);
		// A txt file that the prn|table filter must leave out.
		Files.write(new File(ufficio, "LAST/leggimi.txt").toPath(), "x".getBytes(StandardCharsets.ISO_8859_1));
		server = OfficeFtpServer.start("palmare", "segreta", ufficio, 0);
		Avanzamento.dimensioni.clear();
	}

	@After
	public void ferma()
	{
		server.stop();
	}

	private GWDCFTP ftp(String password)
	{
		return new GWDCFTP(new WDChaineA("127.0.0.1"), new WDChaineA("palmare"), new WDChaineA(password), new WDEntier(server.getPort()),
			new WDEntier(10), new WDBooleen(true), new WDChaineA("/LAST"), new WDChaineA(palmare.getPath()));
	}

	@Test
	public void listsThePrnAndTableFilesAndReceivesOneWithItsProgress() throws Exception
	{
		GWDCFTP ftp = ftp("segreta");
		GWDCEsitoOperazioneFTP connessione = (GWDCEsitoOperazioneFTP) ftp.fWD_connect().getValeur();
		assertEquals(0, connessione.mWD_livelloErrore.getInt());

		// The pattern "prn|table" is lower case, yet AP21TESTA.PRN is listed, so the extension is
		// matched without regard to case.
		GWDCEsitoListaFileFTP elenco = (GWDCEsitoListaFileFTP) ftp.fWD_listRemoteFile(new WDChaineA("prn|table")).getValeur();
		assertEquals(0, elenco.mWD_livelloErrore.getInt());
		List<String> nomi = new ArrayList<>();
		// WD arrays are indexed from 1 up to tableauOccurrence.
		for (int i = 1; i <= WDAPITableau.tableauOccurrence(elenco.mWD_listaFile).getInt(); i++)
		{
			nomi.add(elenco.mWD_listaFile.get(i).getString());
		}
		// Sorted, so the test does not depend on the order the server lists files in.
		assertEquals(List.of("AP21TESTA.PRN", "vigili.table"), nomi.stream().sorted().toList());

		// The progress procedure is named as "Class$Nested.method", the way the app names a window
		// procedure.
		GWDCEsitoOperazioneFTP ricezione = (GWDCEsitoOperazioneFTP) ftp.fWD_saveRomoteFile(new WDChaineA("vigili.table"),
			new WDChaineA("GWDCFTPTest$Avanzamento.fWD_avanza")).getValeur();
		// The system message is used as the failure message, so a failed download shows its
		// reason.
		assertEquals(ricezione.mWD_messaggioSistema.getString(), 0, ricezione.mWD_livelloErrore.getInt());
		assertArrayEquals(tabella, Files.readAllBytes(new File(palmare, "vigili.table").toPath()));
		// The received file is removed from the server.
		assertFalse(new File(ufficio, "LAST/vigili.table").exists());
		assertFalse(Avanzamento.dimensioni.isEmpty());
		long[] ultima = Avanzamento.dimensioni.get(Avanzamento.dimensioni.size() - 1);
		// Math.max avoids assuming which of the two values is current and which is maximum; either
		// way the last call reaches the full 200000 bytes.
		assertEquals(200000, Math.max(ultima[0], ultima[1]));

		assertEquals(0, ((GWDCEsitoOperazioneFTP) ftp.fWD_unconnect().getValeur()).mWD_livelloErrore.getInt());
	}

	@Test
	public void aWrongPasswordGivesTheFailureResultWithTheReason()
	{
		GWDCEsitoOperazioneFTP connessione = (GWDCEsitoOperazioneFTP) ftp("sbagliata").fWD_connect().getValeur();
		// A refused login gives error level 2 instead of 0.
		assertEquals(2, connessione.mWD_livelloErrore.getInt());
		assertEquals("Impossibile connettersi al server FTP", connessione.mWD_messaggioUtente.getString());
		// The system message must be longer than "Motivo: " alone, so some reason text follows.
		assertTrue(connessione.mWD_messaggioSistema.getString().length() > "Motivo: ".length());
	}
}
