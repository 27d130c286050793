/*
 * Serves the LAST folder of a temporary directory from a local FTP server, writes the two INI
 * files the resumed install reads, and drives the phone from the unfinished-install dialog through
 * btnRetry to completion. The FTP port is known only after the server starts, so AP21.INI is
 * written inside the try block. Once the server is closed, the test checks which files reached
 * /sdcard/HIS21/AP21, the values merged into AP21.INI, and the records found in the vigili and
 * config tables after the home window opens.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import com.albelio.ap21and.device.OfficeFtpServer;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import telephone.Telephone;

/** The install resumed on a fresh phone that holds HIS21_INSTALL's two INI files, against the office's FTP server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = Telephone.ECRAN)
public class InstallazioneRipresaTest
{
	/**
	 * JUnit creates and deletes this folder around each test, and its root is the FTP server's
	 * root, so the files under LAST are what the office offers.
	 */
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	private final Telephone telefono = new Telephone();

	/**
	 * The parent folders are created first because neither HIS21_INSTALL on the phone nor LAST
	 * exists yet; the text is written as ISO-8859-1 bytes.
	 */
	private void scrivi(File fichier, String testo) throws Exception
	{
		fichier.getParentFile().mkdirs();
		Files.write(fichier.toPath(), testo.getBytes(StandardCharsets.ISO_8859_1));
	}

	private static WDObjet fichierHF(String nome)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nome);
	}

	@Test
	public void riprovaDownloadsImportsConfiguresAndRegistersThePhone() throws Exception
	{
		File last = new File(dossier.getRoot(), "LAST");
		scrivi(new File(last, "VIGILI.table"), "<HF_DOCUMENT><VIGILI><VI_ID>12</VI_ID><VI_DE>Rossi Mario</VI_DE><VI_PSW>abc</VI_PSW>"
			+ "<VI_PLACCA>P12</VI_PLACCA></VIGILI><VIGILI><VI_ID>7</VI_ID><VI_DE>Bianchi Anna</VI_DE><VI_PSW>x7</VI_PSW><VI_PLACCA>P7</VI_PLACCA>"
			+ "</VIGILI></HF_DOCUMENT>");
		scrivi(new File(last, "NUMERATORE.7.table"), "<numeratore_list><numeratore><nume_tipo>1</nume_tipo><nume_lettera>A</nume_lettera>"
			+ "<nume_inizio>100</nume_inizio><nume_fine>199</nume_fine></numeratore></numeratore_list>");
		scrivi(new File(last, "NUMERATORE.9.table"), "<numeratore_list><numeratore><nume_tipo>1</nume_tipo><nume_lettera>B</nume_lettera>"
			+ "<nume_inizio>900</nume_inizio><nume_fine>999</nume_fine></numeratore></numeratore_list>");
		scrivi(new File(last, "AP21TESTA.PRN"), "COMUNE DI TRENTO\r\n");
		scrivi(new File(last, "LEGGIMI.txt"), "not for the phone\r\n");
		// Port 0 lets the server take a free port, which getPort reads back for the Porta key
		// below.
		try (OfficeFtpServer ftp = OfficeFtpServer.start("comune", "uff1cio", dossier.getRoot(), 0))
		{
			scrivi(Telephone.fichierDuTelephone("/sdcard/HIS21_INSTALL/AP21.INI"), "[FTP]\r\nServer=127.0.0.1\r\nPorta=" + ftp.getPort()
				+ "\r\nUtente=comune\r\nPassword=uff1cio\r\nConnPassiva=20\r\nTempoAttesa=1\r\n[AP21]\r\nComune=Trento\r\n");
			scrivi(Telephone.fichierDuTelephone("/sdcard/HIS21_INSTALL/INSTALL.INI"), "[install]\r\nnumero=7\r\ncodice=AP21-0001\r\n");

			telefono.demarrer();
			// A phone that holds HIS21_INSTALL starts on a dialog saying the install is not
			// finished, and the dialog text doubles as the failure message.
			assertTrue(telefono.getTexteDialogue(), telefono.getTexteDialogue().contains("non è terminata"));
			telefono.repondre("OK");
			telefono.toucher("btnRetry", 0);
			assertEquals(telefono.getTexteDialogue(), "Installazione completata", telefono.getChamp("lblProgress").getString());
			assertTrue(telefono.getChamp("btnDone").isAffiche());
		}

		File ap21 = Telephone.fichierDuTelephone("/sdcard/HIS21/AP21");
		assertFalse(Telephone.fichierDuTelephone("/sdcard/HIS21_INSTALL").exists());
		List<String> copiati = Arrays.asList(ap21.list());
		assertTrue(copiati.toString(), copiati.containsAll(Arrays.asList("AP21.INI", "INSTALL.INI", "AP21TESTA.PRN", "config.fic", "vigili.fic")));
		// LEGGIMI.txt and NUMERATORE.9.table stay on the server, because only the numerator file
		// matching numero=7 in INSTALL.INI is taken.
		assertFalse(copiati.toString(), copiati.contains("LEGGIMI.txt") || copiati.contains("NUMERATORE.9.table"));
		String ini = new File(ap21, "AP21.INI").getPath();
		assertEquals("127.0.0.1", WDAPIReg.iniLit("FTP", "Server", "", ini).getString());
		// The codice from INSTALL.INI ends up as licenza under [dispositivo] in the copied
		// AP21.INI.
		assertEquals("AP21-0001", WDAPIReg.iniLit("dispositivo", "licenza", "", ini).getString());

		// The FTP server is already closed and the network is off, so the home window is reached
		// without the office.
		telefono.setReseau(false);
		telefono.toucher("btnDone", 0);
		assertEquals("winHome", telefono.getFenetre().getNomFenetre());
		assertEquals(1, telefono.getFenetre().getPlanCourant());
		// the imported tables are the work folder's now
		assertEquals(2, WDAPIHF.hNbEnr(fichierHF("vigili")).getInt());
		WDAPIHF.hLitPremier(fichierHF("config"));
		// Worked example: config holds the phone number 7 from INSTALL.INI, with letter A and
		// range 100 to 199 from NUMERATORE.7.table rather than the B 900-999 of the .9 file.
		assertEquals("7 A 100-199", fichierHF("config").getRubriqueSansCasseNiAccent("cf_npalm").getString() + " "
			+ fichierHF("config").getRubriqueSansCasseNiAccent("cf_verbalelet").getString() + " " + fichierHF("config").getRubriqueSansCasseNiAccent("cf_docini").getInt()
			+ "-" + fichierHF("config").getRubriqueSansCasseNiAccent("cf_docfine").getInt());
	}
}
