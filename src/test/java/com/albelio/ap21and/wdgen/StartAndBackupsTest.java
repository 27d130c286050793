/*
 * Checks the app's start from the phone's folders and its backup helpers under Robolectric, with
 * phone paths mapped by Telephone.fichierDuTelephone. The first test runs the project init twice.
 * The first run has only an AP21X folder, so the app is not installed and the install flag is set.
 * The second run follows the writing of an AP21.INI in Windows-1252 with CR LF, and must fill the
 * globals from its sections, trim spaces around values, root folder keys on the card and keep
 * defaults for missing keys. The other two tests delete old backups by name pattern and file date,
 * then zip reports by prefix and extract them back.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

import telephone.Telephone;

/** The start of an installed phone from its folders and AP21.INI, and the backups of the reports. */
@RunWith(RobolectricTestRunner.class)
public class StartAndBackupsTest
{
	/**
	 * Milliseconds in a day: 24 × 3600 × 1000 = 86 400 000. It is a long, so 40 × GIORNO = 3 456
	 * 000 000 stays exact where an int would overflow.
	 */
	private static final long GIORNO = 24L * 3600 * 1000;

	/**
	 * Makes the parent folders first, because Files.write fails when they are missing, then writes
	 * the bytes over any existing file.
	 */
	private static void scrivi(File file, byte[] contenuto) throws Exception
	{
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), contenuto);
	}

	@Test
	public void theStartFindsTheInstalledFolderAndReadsAp21IniIntoTheGlobals() throws Exception
	{
		// The instance is not kept; only the construction is needed here.
		new Telephone();
		File his21 = Telephone.fichierDuTelephone("/sdcard/HIS21");
		new File(his21, "AP21X").mkdirs();
		// First start with no AP21.INI, only an AP21X folder: the asserts require "not installed"
		// and ggInstall set.
		GWDPAP21.GWDPAP21_InitProjet(null);
		assertFalse(GWDCPsprSetup.fWD_isApplicationInstalled().getBoolean());
		assertTrue(GWDPAP21.vWD_ggInstall.getBoolean());

		scrivi(new File(his21, "AP21/AP21.INI"), ("[PROCEDURA]\r\nCartBackup=/HIS21/AP21/Backup\r\nnome = Comune di Pontà \r\n\r\n"
			+ "[AP21]\r\nCopieVerbali=2\r\nStampaRighe= 0\r\n\r\n[FTP]\r\nServer= 127.0.0.1 \r\nPorta=2121\r\nCartClientInvia=/HIS21/AP21/Invia\r\n")
			.getBytes(Charset.forName("windows-1252")));
		GWDPAP21.GWDPAP21_InitProjet(null);

		assertTrue(GWDCPsprSetup.fWD_isApplicationInstalled().getBoolean());
		assertFalse(GWDPAP21.vWD_ggInstall.getBoolean());
		// The card's root is the parent of HIS21. Folder keys beginning with /HIS21 are expected
		// under it, so CartBackup=/HIS21/AP21/Backup reads back as scheda + "/HIS21/AP21/Backup".
		String scheda = his21.getParent();
		assertEquals(scheda + "/HIS21/AP21/Backup", GWDPAP21.vWD_ggPrcCartBackup.getString());
		assertEquals("Comune di Pontà", GWDPAP21.vWD_ggNomeProcedura.getString());
		assertEquals("2", GWDPAP21.vWD_gg_CopieVerbali.getString());
		assertEquals("0", GWDPAP21.vWD_ggStampaRighe.getString());
		// Neither key is in the INI written above, so 5 and 20 are what the start leaves when they
		// are absent.
		assertEquals("5", GWDPAP21.vWD_ggNumeroGiorniSconto.getString());
		assertEquals("20", GWDPAP21.vWD_ggNumeroBollettini.getString());
		assertEquals("127.0.0.1", GWDPAP21.vWD_ggFtpIndirizzo.getString());
		// The port is read back as an integer, 2121, not as text.
		assertEquals(2121, GWDPAP21.vWD_ggFtpPorta.getInt());
		assertEquals(scheda + "/HIS21/AP21/Invia", GWDPAP21.vWD_ggFtpCartClientInvia.getString());
	}

	@Test
	public void onlyBackupsOlderThanAMonthAreDeleted() throws Exception
	{
		// Only the init runs here; the backup folder is created by the writes below.
		GWDPAP21.GWDPAP21_InitProjet(null);
		File backup = Telephone.fichierDuTelephone("/sdcard/HIS21/AP21/Backup");
		File vecchio = new File(backup, "VERBALIPAL_7_240101_101010.fic");
		// This name carries today's date from dateSys, while vecchio carries a fixed old date; the
		// age checked is the file's modification time set below.
		File recente = new File(backup, "VERBALIPAL_7_" + WDAPIDate.dateSys().getString() + ".fic");
		File altro = new File(backup, "ALTRO_7.fic");
		for (File f : new File[] {vecchio, recente, altro})
		{
			scrivi(f, new byte[] {1});
			// All three files start 40 days old.
			f.setLastModified(System.currentTimeMillis() - 40 * GIORNO);
		}
		// Only recente is moved to 2 days old, inside the month.
		recente.setLastModified(System.currentTimeMillis() - 2 * GIORNO);

		// Cutoff is today minus 31 days; the pattern limits deletion to VERBALIPAL_ names. vecchio
		// is 40 days old and matches, so it goes. recente is 2 days old and stays. altro is 40
		// days old but outside the pattern, so it stays.
		GWDCPsprGekat.fWD_eliminaFileVecchi(GWDCPsprGekat.fWD_dataSommaGiorni(WDAPIDate.dateSys(), new WDEntier(31), new WDChaineA("-")),
			new WDChaineA(backup.getPath() + "/VERBALIPAL_*.*"));

		assertFalse(vecchio.exists());
		assertTrue(recente.exists());
		assertTrue(altro.exists());
	}

	@Test
	public void reportsZippedByPrefixComeBackTheSameFromTheArchive() throws Exception
	{
		GWDPAP21.GWDPAP21_InitProjet(null);
		File lavoro = Telephone.fichierDuTelephone("/sdcard/HIS21/AP21");
		File fic = new File(lavoro, "VERBALIPAL_7.fic");
		File mmo = new File(lavoro, "VERBALIPAL_7.mmo");
		File altro = new File(lavoro, "AP21.INI");
		scrivi(fic, "verbali".getBytes());
		scrivi(mmo, new byte[] {0, 1, 2});
		scrivi(altro, new byte[] {5});

		// Every VERBALIPAL_ file in the work folder goes into one VERBALIZIP_ archive. With true,
		// the zipped files are removed, as the asserts show, while AP21.INI, outside the prefix,
		// stays.
		assertTrue(GWDCPsprGekat.fWD_zipCreaFilePrefisso(new WDChaineA(lavoro.getPath()), new WDChaineA("VERBALIPAL_"), new WDChaineA("VERBALIZIP_"),
			new WDBooleen(true)).getBoolean());
		assertFalse(fic.exists());
		assertFalse(mmo.exists());
		assertTrue(altro.exists());
		// The listing comes back as one CR LF separated string; exactly one archive must match,
		// and its entry is used as the path to extract.
		String[] archivi = WDAPIFichier.fListeFichier(lavoro.getPath() + "/VERBALIZIP_*.ZIP", new WDEntier(6)).getString().split("\r\n");
		assertEquals(1, archivi.length);

		File ripristino = Telephone.fichierDuTelephone("/sdcard/HIS21/Ripristino");
		ripristino.mkdirs();
		// Saved so the check after the extraction can require the current folder to be unchanged.
		String corrente = WDAPIFichier.fRepEnCours().getString();
		// Extracts into an empty Ripristino folder. Exactly the two zipped files must come back
		// there, with the same bytes.
		assertTrue(GWDCPsprGekat.fWD_zipEstraeFiles(new WDChaineA(archivi[0]), new WDChaineA(""), new WDChaineA(ripristino.getPath()), new WDBooleen(false))
			.getBoolean());

		assertEquals(corrente, WDAPIFichier.fRepEnCours().getString());
		assertArrayEquals("verbali".getBytes(), Files.readAllBytes(new File(ripristino, "VERBALIPAL_7.fic").toPath()));
		assertArrayEquals(new byte[] {0, 1, 2}, Files.readAllBytes(new File(ripristino, "VERBALIPAL_7.mmo").toPath()));
		assertEquals(2, ripristino.list().length);
	}
}
