package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.albelio.ap21and.device.OfficeFtpServer;

import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * What the check-in rests on: the day's file sent to "GETON/" lands in that server folder under its
 * own name, and a later send replaces it; with the server down the connection is -1 with the reason,
 * and sending on it is a fatal error (the app's error shows).
 */
@RunWith(RobolectricTestRunner.class)
public class FtpFunctionsTest
{
	@Rule
	public TemporaryFolder cartelle = new TemporaryFolder();

	private File ufficio;
	private File checkin;

	@Before
	public void prepara() throws Exception
	{
		new WDProjet()
		{
		};
		ufficio = cartelle.newFolder("office");
		new File(ufficio, "GETON").mkdirs();
		checkin = new File(cartelle.newFolder("HIS21"), "123-13-12-2026.txt");
		Files.write(checkin.toPath(), "QR1 13-12-2026 10:00 Note : inizio\r\n".getBytes(StandardCharsets.ISO_8859_1));
	}

	@Test
	public void theDaysFileLandsInTheGetonFolderAndASecondSendReplacesIt() throws Exception
	{
		try (OfficeFtpServer server = OfficeFtpServer.start("palmare", "segreta", ufficio, 0))
		{
			int connessione = WDAPIFtp.ftpConnecte("127.0.0.1", "palmare", "segreta", server.getPort(), true, 10).getInt();
			assertTrue(connessione > 0);
			WDAPIFtp.ftpEnvoie(connessione, checkin.getPath(), "GETON/");
			File ricevuto = new File(ufficio, "GETON/123-13-12-2026.txt");
			assertArrayEquals(Files.readAllBytes(checkin.toPath()), Files.readAllBytes(ricevuto.toPath()));

			Files.write(checkin.toPath(), "QR2 13-12-2026 11:00 Note : fine\r\n".getBytes(StandardCharsets.ISO_8859_1), StandardOpenOption.APPEND);
			int seconda = WDAPIFtp.ftpConnecte("127.0.0.1", "palmare", "segreta", server.getPort(), false, 10).getInt();
			WDAPIFtp.ftpEnvoie(seconda, checkin.getPath(), "GETON/");
			assertArrayEquals(Files.readAllBytes(checkin.toPath()), Files.readAllBytes(ricevuto.toPath()));
			assertEquals(1, new File(ufficio, "GETON").list().length);
		}
	}

	@Test
	public void withTheServerDownTheConnectionIsMinusOneAndSendingOnItIsFatal() throws Exception
	{
		int porta;
		try (OfficeFtpServer server = OfficeFtpServer.start("palmare", "segreta", ufficio, 0))
		{
			porta = server.getPort();
		}
		assertEquals(-1, WDAPIFtp.ftpConnecte("127.0.0.1", "palmare", "segreta", porta, true, 10).getInt());
		assertFalse(WDErreurManager.getMessageDerniereErreur().isEmpty());
		try
		{
			WDAPIFtp.ftpEnvoie(-1, checkin.getPath(), "GETON/");
			fail("sending on no connection is a fatal error");
		}
		catch (WDException e)
		{
			assertTrue(checkin.exists());
		}
	}
}
