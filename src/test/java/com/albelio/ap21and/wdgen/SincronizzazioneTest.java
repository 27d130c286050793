/*
 * Runs the app's start-up sync against a local FTP server that plays the office: PALMOUT001 holds
 * what the office sends, PALMIN001 receives what the phone exports. Before each test installa
 * starts the server on a temporary folder, lays the phone's data and gives the app the server's
 * port; after it ferma stops the server. The first test checks both directions of the exchange,
 * the second that a truncated officers table leaves officer 12 able to log in.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import com.albelio.ap21and.device.BluetoothPrinter;
import com.albelio.ap21and.device.OfficeFtpServer;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import telephone.Telephone;

/**
 * The sync with the office from an installed phone (src/test/telefono/sincronizzazione: AP21.INI, CONFIG,
 * officer 12 and one report recorded), as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = Telephone.ECRAN)
public class SincronizzazioneTest
{
	/**
	 * JUnit deletes the temporary folder after each test, so the office's folders start empty.
	 */
	@Rule
	public TemporaryFolder cartelle = new TemporaryFolder();

	private OfficeFtpServer ufficio;
	private Telephone telefono;

	@Before
	public void installa() throws Exception
	{
		// The server is asked for port 0 and the port actually used is read back with getPort().
		ufficio = OfficeFtpServer.start("ap21", "ap21", cartelle.newFolder("ufficio"), 0);
		// Without this folder listFiles would return null in the first test.
		new File(ufficio.getRoot(), "PALMIN001").mkdirs();
		telefono = new Telephone();
		telefono.poser(new File("src/test/telefono/sincronizzazione/HIS21"), "/sdcard/HIS21");
		// The port must be set before demarrer, since the sync runs at start.
		TelefonoInstallato.portaFtp(ufficio.getPort());
	}

	@After
	public void ferma()
	{
		ufficio.stop();
	}

	@Test
	public void atStartTheSyncSendsTheReportAndImportsTheOfficersTable() throws Exception
	{
		File palmout = new File(ufficio.getRoot(), "PALMOUT001");
		palmout.mkdirs();
		// The officers table is placed where the office leaves files for the phone.
		Files.copy(new File("src/test/telefono/ufficio/PALMOUT001/vigili.table").toPath(), new File(palmout, "vigili.table").toPath());

		telefono.demarrer();

		WDFenetre home = telefono.getFenetre();
		assertEquals("winHome", home.getNomFenetre());
		assertEquals(1, home.getPlanCourant());
		// the table was received, imported and left neither the server nor a copy behind
		assertFalse(new File(palmout, "vigili.table").exists());
		assertFalse(Telephone.fichierDuTelephone("/sdcard/HIS21/AP21/vigili.table").exists());
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vigili"), WDAPIHF.getRubriqueSansCasseNiAccent("vi_id"), new WDChaineA("34"));
		assertEquals("VERDI ANNA", WDAPIHF.getFichierSansCasseNiAccent("vigili").getRubriqueSansCasseNiAccent("vi_de").getString());
		// the report went to the office in the export, and left the phone (ElimInviati=1)
		File[] inviati = new File(ufficio.getRoot(), "PALMIN001").listFiles();
		// Exactly one export arrives, a ZIP whose name carries two numbers.
		assertEquals(1, inviati.length);
		assertTrue(inviati[0].getName(), inviati[0].getName().matches("VERBALIZIP_\\d+_\\d+\\.ZIP"));
		try (ZipFile zip = new ZipFile(inviati[0]))
		{
			// The entry may sit in a folder inside the archive; its name ends in two six-digit
			// groups.
			assertTrue(zip.stream().anyMatch(voce -> voce.getName().matches("(.*/)?VERBALIPAL_001_\\d{6}_\\d{6}\\.fic")));
		}
		// VERBALI is emptied, no ZIP stays in the phone's folder, and the sent report is kept in
		// VERBALI_GIO under 001000101.
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("verbali")).getInt());
		assertEquals(0, Telephone.fichierDuTelephone("/sdcard/HIS21/AP21").list((d, nome) -> nome.toUpperCase().endsWith(".ZIP")).length);
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio"), WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"), new WDChaineA("001000101"));
		assertEquals("AB123CD", WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa").getString());
	}

	@Test
	public void aBrokenTableFromTheOfficeKeepsTheOfficersOnThePhone() throws Exception
	{
		File palmout = new File(ufficio.getRoot(), "PALMOUT001");
		palmout.mkdirs();
		// The XML is opened but never closed.
		Files.write(new File(palmout, "vigili.table").toPath(), "<HF_DOCUMENT><VIGILI><VI_ID>34</VI_ID>".getBytes());
		BluetoothPrinter.pair("ZQ520", "00:22:58:3A:B1:C4");

		telefono.demarrer();
		// The login is reached from BTN_LogTrasmissione3.
		telefono.toucher("BTN_LogTrasmissione3", 0);
		telefono.taper("EDT_VI_ID", "12");
		telefono.taper("EDT_Psw", "abc");
		telefono.toucher("BTN_Entra", 0);

		// Plan 2 is reached only after officer 12 logs in, which needs the officer still in
		// VIGILI.
		assertEquals(2, telefono.getFenetre().getPlanCourant());
	}
}
