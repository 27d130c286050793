package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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

import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/**
 * The FTP functions against the office's server: a listing calls the named procedure per file with
 * the value given, a download calls its progress procedure and gives the file, an upload lands in
 * the folder named, a delete removes the file; a wrong password gives -1 and the reason; an id that
 * names no connection is a fatal error.
 */
@RunWith(RobolectricTestRunner.class)
public class FtpFunctionsTest
{
	static class Ricezione
	{
		static final List<String> nomi = new ArrayList<>();
		static final List<String> valori = new ArrayList<>();
		static final List<long[]> avanzamento = new ArrayList<>();

		public static WDObjet fWD_elenco(WDObjet nome, WDObjet taglia, WDObjet data, WDObjet ora, WDObjet attributi, WDObjet valore)
		{
			nomi.add(nome.getString());
			valori.add(valore.getString());
			return new WDBooleen(true);
		}

		public static void fWD_avanzamento(WDObjet uno, WDObjet due)
		{
			avanzamento.add(new long[] {uno.getLong(), due.getLong()});
		}
	}

	@Rule
	public TemporaryFolder cartelle = new TemporaryFolder();

	private OfficeFtpServer server;
	private File radice;

	@Before
	public void avvia() throws Exception
	{
		new WDProjet()
		{
		};
		radice = cartelle.newFolder("office");
		new File(radice, "LAST").mkdirs();
		new File(radice, "GETON").mkdirs();
		Files.write(new File(radice, "LAST/AP21TESTA.PRN").toPath(), "TESTA\r\nRIGA 2\r\n".getBytes(StandardCharsets.ISO_8859_1));
		byte[] tabella = new byte[150000];
		for (int i = 0; i < tabella.length; i++)
		{
			tabella[i] = (byte) (i * 7);
		}
		Files.write(new File(radice, "LAST/vigili.table").toPath(), tabella);
		Files.write(new File(radice, "LAST/note.txt").toPath(), "x".getBytes(StandardCharsets.ISO_8859_1));
		server = OfficeFtpServer.start("palmare", "segreta", radice, 0);
		Ricezione.nomi.clear();
		Ricezione.valori.clear();
		Ricezione.avanzamento.clear();
	}

	@After
	public void ferma()
	{
		server.stop();
	}

	private int connetti(String password)
	{
		return WDAPIFtp.ftpConnecte("127.0.0.1", "palmare", password, server.getPort(), true, 10).getInt();
	}

	@Test
	public void listsReceivesSendsAndDeletesOnTheOfficeServer() throws Exception
	{
		int connessione = connetti("segreta");
		assertTrue(connessione > 0);

		WDAPIFtp.ftpListeFichier(connessione, "/LAST", new WDChaineA("FtpFunctionsTest$Ricezione.fWD_elenco"), 1, new WDChaineA("prn|table"));
		assertEquals(List.of("AP21TESTA.PRN", "note.txt", "vigili.table"), Ricezione.nomi.stream().sorted().toList());
		assertEquals(List.of("prn|table", "prn|table", "prn|table"), Ricezione.valori);

		File locale = new File(cartelle.getRoot(), "vigili.table");
		assertTrue(WDAPIFtp.ftpRecupere(connessione, "/LAST\\vigili.table", locale.getPath(), new WDChaineA("FtpFunctionsTest$Ricezione.fWD_avanzamento")).getBoolean());
		assertArrayEquals(Files.readAllBytes(new File(radice, "LAST/vigili.table").toPath()), Files.readAllBytes(locale.toPath()));
		assertEquals(150000, WDAPIFtp.ftpTaille().getLong());
		assertFalse(Ricezione.avanzamento.isEmpty());
		long[] ultimo = Ricezione.avanzamento.get(Ricezione.avanzamento.size() - 1);
		assertEquals(150000, Math.max(ultimo[0], ultimo[1]));

		File checkin = new File(cartelle.getRoot(), "123-13-12-2026.txt");
		Files.write(checkin.toPath(), "QR1 13-12-2026 10:00 Note : ok\r\n".getBytes(StandardCharsets.ISO_8859_1));
		WDAPIFtp.ftpEnvoie(connessione, checkin.getPath(), "GETON/");
		assertArrayEquals(Files.readAllBytes(checkin.toPath()), Files.readAllBytes(new File(radice, "GETON/123-13-12-2026.txt").toPath()));

		WDAPIFtp.ftpSupprimeFichier(connessione, "/LAST\\AP21TESTA.PRN");
		assertFalse(new File(radice, "LAST/AP21TESTA.PRN").exists());

		assertTrue(WDAPIFtp.ftpDeconnecte(connessione).getBoolean());
	}

	@Test
	public void aWrongPasswordGivesMinusOneWithTheReasonAndAnUnopenedIdIsFatal()
	{
		assertEquals(-1, connetti("sbagliata"));
		assertFalse(WDErreurManager.getMessageDerniereErreur().isEmpty());
		try
		{
			WDAPIFtp.ftpEnvoie(-1, new File(radice, "LAST/note.txt").getPath(), "GETON/");
			fail("an unopened connection is a fatal error");
		}
		catch (WDException e)
		{
			assertFalse(new File(radice, "GETON/note.txt").exists());
		}
	}
}
