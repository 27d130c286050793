/*
 * Exercises the app's data-file API (WDAPIHF) on SQLite under Robolectric, called the way the
 * app's own procedures call it. Before each test, avvio initialises the project, points the global
 * work-folder variable at a folder inside the temporary one, and runs posizionaDB, which creates
 * the data files there. ajoute clears a file's record buffer, sets items by name through
 * indirection and adds the record, failing the test if the add fails; table writes an XML export
 * for the import procedure. The tests then read back through key searches, key-order traversal, an
 * alias on a backup copy, memo items and a query.
 */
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

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/** The data files and queries as the app's own procedures use them, on SQLite under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class DataFilesTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	/**
	 * The work folder under the temporary root; it does not exist until posizionaDB creates it.
	 */
	private File travail;

	/** The start: the project, then PosizionaDB on a work folder that does not exist yet. */
	@Before
	public void avvio()
	{
		GWDPAP21.GWDPAP21_InitProjet(null);
		travail = new File(dossier.getRoot(), "HIS21/AP21/lavoro");
		// The global is set before posizionaDB, which places the data files in the folder it
		// names.
		GWDPAP21.vWD_ggCartellaLavoro.setValeur(travail.getPath());
		GWDCPsprGlobal.fWD_posizionaDB();
	}

	private static WDObjet fichierHF(String nom)
	{
		// Looks a data file up by name ignoring case and accents, so "verbali" and "VERBALI" give
		// the same file.
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	/**
	 * itemValeur alternates item name and value, e.g. ("vigili", "vi_id", "OLD", "vi_de", "x")
	 * sets VIGILI.vi_id to OLD and VIGILI.vi_de to x; an odd count fails at i + 1. hRaz first
	 * clears values left in the buffer from an earlier record.
	 */
	private static void ajoute(String fichier, String... itemValeur)
	{
		WDAPIHF.hRaz(fichierHF(fichier));
		for (int i = 0; i < itemValeur.length; i += 2)
		{
			WDIndirection.get(fichier + "." + itemValeur[i]).setValeur(itemValeur[i + 1]);
		}
		assertTrue(WDAPIHF.hAjoute(fichierHF(fichier)).getBoolean());
	}

	private File table(String nom, String xml) throws Exception
	{
		// Written as UTF-8 under nom + ".table", the file name the import is given.
		File fichier = new File(dossier.getRoot(), nom + ".table");
		Files.write(fichier.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		return fichier;
	}

	@Test
	public void startCreatesTheDataFilesInTheWorkFolder()
	{
		String[] fic = travail.list();
		// posizionaDB leaves 31 entries in the work folder, among them verbali.fic and
		// verbali_gio.fic.
		assertEquals(31, fic.length);
		assertTrue(new File(travail, "verbali.fic").isFile());
		assertTrue(new File(travail, "verbali_gio.fic").isFile());
		// hListeRubrique separates item names with CR LF, so the first 15 characters are VER_ID
		// (6), CR LF (2) and VERBALE (7).
		assertEquals("VER_ID\r\nVERBALE", WDAPIHF.hListeRubrique(fichierHF("verbali")).getString().substring(0, 15));
	}

	/** The install's import of the office's .table files, then winHome's login lookup on what it wrote. */
	@Test
	public void importedTablesFillTheFilesAndTheLoginLookupReadsThem() throws Exception
	{
		// An empty CONFIG record exists before the numbering import; the numbering ranges are
		// later read from the first CONFIG record.
		WDAPIHF.hRaz(fichierHF("config"));
		WDAPIHF.hAjoute(fichierHF("config"));
		// This record must be gone after the import, which shows the import replaces the file's
		// contents instead of adding to them.
		ajoute("vigili", "vi_id", "OLD", "vi_de", "replaced by the import");
		GWDCPsprWeb.fWD_importTable(new WDChaineA("vigili"), new WDChaineA(table("VIGILI", "<HF_DOCUMENT>"
			+ "<VIGILI><VI_ID>12</VI_ID><VI_DE>Rossi Mario</VI_DE><VI_PSW>abc</VI_PSW><VI_PLACCA>P12</VI_PLACCA></VIGILI>"
			+ "<VIGILI><VI_ID>7</VI_ID><VI_DE>Bianchi</VI_DE><VI_PSW>x</VI_PSW><VI_PLACCA>P7</VI_PLACCA></VIGILI>"
			+ "</HF_DOCUMENT>").getPath()));
		GWDCPsprWeb.fWD_importTable(new WDChaineA("INFRAZ"), new WDChaineA(table("INFRAZ", "<HF_DOCUMENT><INFRAZ><IN_ID>146/2</IN_ID>"
			+ "<IN_DE>Sosta vietata</IN_DE><ARTCOM>146</ARTCOM><SANZIOC1>A</SANZIOC1><SANZIOD1>Rimozione</SANZIOD1><SANZIOC2></SANZIOC2>"
			+ "<SANZIOD2></SANZIOD2><IN_PUNTI>2</IN_PUNTI><IMPORTO>42.0</IMPORTO><IMPORTONOT>12.5</IMPORTONOT><IN_DECOMP></IN_DECOMP></INFRAZ>"
			+ "</HF_DOCUMENT>").getPath()));
		// Numeratore has lowercase tags and no file of its own in the checks below: type 1 (A,
		// 100-199) lands in CF_VERBALELET, cf_docini and cf_docfine, type 2 (V, 500-599) in
		// cf_verbalelet1, cf_verbini and cf_verbfine.
		GWDCPsprWeb.fWD_importTable(new WDChaineA("Numeratore"), new WDChaineA(table("NUMERATORE", "<numeratore_list>"
			+ "<numeratore><nume_tipo>1</nume_tipo><nume_lettera>A</nume_lettera><nume_inizio>100</nume_inizio><nume_fine>199</nume_fine></numeratore>"
			+ "<numeratore><nume_tipo>2</nume_tipo><nume_lettera>V</nume_lettera><nume_inizio>500</nume_inizio><nume_fine>599</nume_fine></numeratore>"
			+ "</numeratore_list>").getPath()));

		// Two records: the two imported officers, with OLD removed.
		assertEquals(2, WDAPIHF.hNbEnr(fichierHF("vigili")).getInt());
		WDAPIHF.hLitRecherchePremier(fichierHF("infraz"), WDAPIHF.getRubriqueSansCasseNiAccent("in_id"), new WDChaineA("146/2"));
		// opPlus adds the two amounts as numbers, 42.0 + 12.5 = 54.5, so both decimal values came
		// through the import intact.
		assertEquals(54.5, fichierHF("infraz").getRubriqueSansCasseNiAccent("importo").opPlus(fichierHF("infraz").getRubriqueSansCasseNiAccent("importonot")).getDouble(), 0);
		WDAPIHF.hLitPremier(fichierHF("config"));
		assertEquals("A 100-199 V 500-599", WDIndirection.get("CONFIG.CF_VERBALELET").getString() + " " + fichierHF("config").getRubriqueSansCasseNiAccent("cf_docini").getInt() + "-"
			+ fichierHF("config").getRubriqueSansCasseNiAccent("cf_docfine").getInt() + " " + fichierHF("config").getRubriqueSansCasseNiAccent("cf_verbalelet1").getString() + " "
			+ fichierHF("config").getRubriqueSansCasseNiAccent("cf_verbini").getInt() + "-" + fichierHF("config").getRubriqueSansCasseNiAccent("cf_verbfine").getInt());

		// winHome's login: the officer's record by number, then the password compared
		WDAPIHF.hLitRecherchePremier(fichierHF("vigili"), WDAPIHF.getRubriqueSansCasseNiAccent("vi_id"), new WDChaineA("12"));
		assertTrue(WDAPIHF.hTrouve(fichierHF("vigili")).getBoolean());
		assertEquals("Rossi Mario", fichierHF("vigili").getRubriqueSansCasseNiAccent("vi_de").getString());
		assertTrue(fichierHF("vigili").getRubriqueSansCasseNiAccent("vi_psw").opEgal("abc"));
		// The key is passed as "12 " with a trailing space and still finds the officer with VI_ID
		// 12.
		assertEquals("P12", GWDCPsprGekat.fWD_idDesc(fichierHF("vigili"), new WDChaineA("VI_ID"), new WDChaineA("VI_PLACCA"), new WDChaineA("12 ")).getString());
		WDAPIHF.hLitRecherchePremier(fichierHF("vigili"), WDAPIHF.getRubriqueSansCasseNiAccent("vi_id"), new WDChaineA("OLD"));
		assertFalse(WDAPIHF.hTrouve(fichierHF("vigili")).getBoolean());
		// After a failed search hTrouve is false and the file is also out of range.
		assertTrue(WDAPIHF.hEnDehors(fichierHF("vigili")).getBoolean());
	}

	/** winRecover reads a backup copy of verbali.fic through an alias, lowest and highest VERBALE. */
	@Test
	public void backupIsReadThroughAnAliasInKeyOrder()
	{
		// Inserted so that neither key is in insertion order: VERBALE 30, 10, 20 and VER_ID B, C,
		// A.
		ajoute("verbali", "ver_id", "B", "verbale", "30");
		ajoute("verbali", "ver_id", "C", "verbale", "10");
		ajoute("verbali", "ver_id", "A", "verbale", "20");
		File backup = new File(dossier.getRoot(), "backup");
		// Copies the work folder's verbali.fic into the backup folder under the name the alias
		// below uses.
		assertTrue(WDAPIHF.hCopieFichier(new WDChaineA(""), new File(backup, "VERBALIPAL_P1_260101_1200.fic").getPath(), new WDChaineA(""),
			new File(travail, "verbali.fic").getPath()).getBoolean());
		WDObjet fichier = new WDChaineA("VERBALIPAL_P1_260101_1200");
		// The alias must name verbali and the folder must be changed before hOuvre, so the opened
		// file has verbali's items but reads the backup copy.
		WDAPIHF.hAlias(fichierHF("verbali"), fichier);
		WDAPIHF.hChangeRep(fichier, backup.getPath());
		WDAPIHF.hOuvre(fichier);
		// The key item's name is used both for key order and to build the "FILE.ITEM" indirection
		// that reads its value.
		WDObjet cle = fichierHF("verbali").getRubriqueSansCasseNiAccent("verbale").getNom();
		WDAPIHF.hLitPremier(fichier, cle);
		// First and last in VERBALE order give 10 and 30, whatever order the records were added
		// in.
		String descrizione = WDIndirection.get(fichier.opPlus(".").opPlus(cle).getString()).getString();
		WDAPIHF.hLitDernier(fichier, cle);
		descrizione += " - " + WDIndirection.get(fichier.opPlus(".").opPlus(cle).getString()).getString();
		WDAPIHF.hFerme(fichier);
		// The alias is closed and cancelled so the traversal below reads the real verbali again.
		WDAPIHF.hAnnuleAlias(fichier.getString());
		assertEquals("10 - 30", descrizione);

		List<String> ordre = new ArrayList<String>();
		WDAPIHF.hLitPremier(fichierHF("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"));
		// hLitSuivant on VER_ID walks the keys in order until hEnDehors turns true, giving A, B, C
		// although they were added as B, C, A.
		while (!WDAPIHF.hEnDehors(fichierHF("verbali")).getBoolean())
		{
			ordre.add(fichierHF("verbali").getRubriqueSansCasseNiAccent("ver_id").getString());
			WDAPIHF.hLitSuivant(fichierHF("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"));
		}
		assertEquals("[A, B, C]", ordre.toString());
		WDAPIHF.hRaz(fichierHF("verbali"));
		fichierHF("verbali").getRubriqueSansCasseNiAccent("ver_id").setValeur("A");
		// A second record with VER_ID A is refused, so hAjoute returns false.
		assertFalse("VER_ID is a unique key", WDAPIHF.hAjoute(fichierHF("verbali")).getBoolean());
	}

	/** winPhoto attaches the JPEG file to a memo item; the record keeps its bytes. */
	@Test
	public void photoFileIsStoredInTheMemoItem() throws Exception
	{
		File foto = dossier.newFile("foto1.jpg");
		// Seven bytes starting with FF D8 and ending with FF D9, the JPEG start and end markers.
		byte[] octets = {(byte) 0xFF, (byte) 0xD8, 0, 1, 2, (byte) 0xFF, (byte) 0xD9};
		Files.write(foto.toPath(), octets);
		ajoute("verbali", "ver_id", "V1");
		WDAPIHF.hAttacheMemo(fichierHF("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto1"));
		assertTrue(WDAPIHF.hAttacheMemo(fichierHF("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto1"), foto.getPath(), 20).getBoolean());
		// The record is written and the source file deleted, so the bytes read back can only come
		// from the stored record.
		WDAPIHF.hModifie(fichierHF("verbali"));
		assertTrue(foto.delete());
		WDAPIHF.hRaz(fichierHF("verbali"));
		WDAPIHF.hLitRecherchePremier(fichierHF("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"), new WDChaineA("V1"));
		assertArrayEquals(octets, fichierHF("verbali").getRubriqueSansCasseNiAccent("foto1").getDonneeBinaire());
		// foto2 was never attached and reads as empty.
		assertTrue(fichierHF("verbali").getRubriqueSansCasseNiAccent("foto2").opEgal(""));
	}

	/** An older file gets the items the analysis added; the SQL text's RIGHT runs on SQLite. */
	@Test
	public void olderFileIsBroughtUpToTheSchemaAndQueriesRunOnIt()
	{
		// Every file is closed so vigili.fic can be deleted and replaced on disk.
		WDAPIHF.hFerme(new WDChaineA("*"));
		assertTrue(new File(travail, "vigili.fic").delete());
		// An old-style vigili.fic with only two columns and one row.
		SQLiteDatabase ancien = SQLiteDatabase.openOrCreateDatabase(new File(travail, "vigili.fic"), null);
		ancien.execSQL("CREATE TABLE VIGILI (VI_ID TEXT, VI_DE TEXT)");
		ancien.execSQL("INSERT INTO VIGILI VALUES ('1', 'Verdi')");
		ancien.close();
		// Running posizionaDB again brings the old file up to the schema: the row is kept and the
		// added item vi_psw reads as empty.
		GWDCPsprGlobal.fWD_posizionaDB();
		WDAPIHF.hLitPremier(fichierHF("vigili"));
		assertEquals("Verdi", fichierHF("vigili").getRubriqueSansCasseNiAccent("vi_de").getString());
		assertEquals("", fichierHF("vigili").getRubriqueSansCasseNiAccent("vi_psw").getString());

		// Stored with two trailing spaces; after QRY_UPDATE the item reads 2345, the last four
		// characters of AB12345.
		ajoute("comuni", "com_id", "AB12345  ");
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("QRY_UPDATE"));
		WDAPIHF.hLitPremier(fichierHF("comuni"));
		assertEquals("2345", fichierHF("comuni").getRubriqueSansCasseNiAccent("com_id").getString());
	}
}
