/*
 * Drives the Checkpoint menu on a simulated phone against a local FTP server rooted in a temporary
 * folder, and checks where the day's check-in file ends up. avvia creates the server root with its
 * GETON folder, starts the server, installs the phone with the FTP port pointed at it, logs in and
 * turns the network on; each test calls it first, since ufficio stays null until then. checkpoint
 * walks from the menu through the QR scan and note to Salva, and leggi reads the resulting file.
 * ferma stops the server after each test that started one.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import com.albelio.ap21and.device.CameraArriere;
import com.albelio.ap21and.device.OfficeFtpServer;
import com.google.zxing.BarcodeFormat;

import telephone.Telephone;

/**
 * The Checkpoint of the menu (AP21.INI GetonTest=1): a patrol point's QR code scanned and a note saved
 * go to the day's file <officer>-DD-MM-YYYY.txt, which is sent to the office server's GETON/ folder;
 * with the server down the failed connection skips the upload and the phone's file keeps the check-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Telephone.ECRAN)
public class CheckpointTest
{
	/**
	 * A new folder for each test, so one test's uploads never show up in the other's GETON folder.
	 */
	@Rule
	public TemporaryFolder cartelle = new TemporaryFolder();

	private final Telephone telefono = new Telephone();
	private OfficeFtpServer ufficio;
	/**
	 * Computed from the current date when the test object is built: officer name, a dash,
	 * two-digit day, month and four-digit year joined by dashes, then .txt; both the server copy
	 * and the phone copy are looked up under this name.
	 */
	private final String giorno = "ROSSI MARIO-" + LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")) + ".txt";

	private void avvia() throws Exception
	{
		File radice = cartelle.newFolder("ufficio");
		new File(radice, "GETON").mkdir();
		// The last argument is 0 and the real port is read back with getPort, so the phone is
		// given whatever port the server reports.
		ufficio = OfficeFtpServer.start("ap21", "ap21", radice, 0);
		TelefonoInstallato.prepara(telefono, "checkpoint");
		// The port has to be set after prepara and before accedi, so the logged-in phone already
		// targets this server.
		TelefonoInstallato.portaFtp(ufficio.getPort());
		TelefonoInstallato.accedi(telefono);
		telefono.setReseau(true);
	}

	@After
	public void ferma()
	{
		// ufficio is null if avvia threw before starting the server, so stop is only called on a
		// server that exists.
		if (ufficio != null)
		{
			ufficio.stop();
		}
	}

	private void checkpoint(String qr, String nota)
	{
		telefono.toucher("btnMenu", 0);
		telefono.toucher("btnJeton", 0);
		// The code is shown to the back camera before btnButton1 starts the scan, so the scan has
		// something to read.
		CameraArriere.showCode(qr, BarcodeFormat.QR_CODE);
		telefono.toucher("btnButton1", 0);
		// If the scan did not succeed the dialog text differs and the test stops here rather than
		// saving a note without a code.
		assertEquals("Qr-Code acquisito correttamente", telefono.getTexteDialogue());
		telefono.repondre("OK");
		telefono.taper("txtNote", nota);
		telefono.toucher("btnSalva", 0);
	}

	private static String leggi(File file) throws Exception
	{
		// ISO-8859-1 maps every byte to exactly one char, so reading the file never fails on any
		// byte value.
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
	}

	@Test
	public void theDaysCheckInsLandInTheServersGetonFolder() throws Exception
	{
		avvia();
		checkpoint("PATTUGLIA-7 PIAZZA DEL POPOLO", "tutto tranquillo");
		assertEquals("winHome", telefono.getFenetre().getNomFenetre());
		File inviato = new File(ufficio.getRoot(), "GETON/" + giorno);
		// matches covers the whole content: QR text, date dd-mm-yyyy, time hh:mm, then "Note :"
		// with two spaces and the note, and exactly one line end with optional CR, so any extra
		// line fails.
		assertTrue(leggi(inviato).matches("PATTUGLIA-7 PIAZZA DEL POPOLO \\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d Note :  tutto tranquillo\r?\n"));

		checkpoint("PATTUGLIA-7 VIA DEL CORSO", "secondo passaggio");
		// The second check-in is appended to the same day's file and not written over it, so the
		// file now splits into exactly two lines.
		String[] righe = leggi(inviato).split("\r?\n");
		assertEquals(2, righe.length);
		assertTrue(righe[1].startsWith("PATTUGLIA-7 VIA DEL CORSO ") && righe[1].endsWith("Note :  secondo passaggio"));
	}

	@Test
	public void withTheServerDownNoUploadIsTriedAndThePhoneKeepsTheCheckIn() throws Exception
	{
		avvia();
		// The server is stopped after the phone was set up, so the check-in runs with the network
		// on but the connection refused.
		ufficio.stop();
		checkpoint("PATTUGLIA-7 PIAZZA NAVONA", "server spento");
		// The dialog text is used as the failure message, so an unexpected error dialog shows what
		// it said.
		assertEquals(telefono.getTexteDialogue(), "winHome", telefono.getFenetre().getNomFenetre());
		assertFalse(new File(ufficio.getRoot(), "GETON/" + giorno).exists());
		// The check-in survives only in the phone's own copy of the day's file.
		assertTrue(leggi(Telephone.fichierDuTelephone("/sdcard/HIS21/AP21/" + giorno)).contains("PATTUGLIA-7 PIAZZA NAVONA"));
	}
}
