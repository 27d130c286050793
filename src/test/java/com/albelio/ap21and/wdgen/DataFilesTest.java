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
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

/** The data files and queries as the app's procedures use them, on SQLite under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class DataFilesTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	private File travail;

	@Before
	public void projet() throws Exception
	{
		new WDProjet()
		{
		}.setNomAnalyseProjet("lp21w");
		travail = new File(dossier.getRoot(), "lavoro");
		for (String nom : WDHF_Contexte.getInstance().getAnalyse().keySet())
		{
			WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent(nom.toLowerCase()), travail.getPath());
		}
	}

	private static WDObjet f(String nom)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	private static void ajoute(String fichier, String... itemValeur)
	{
		WDAPIHF.hRaz(f(fichier));
		for (int i = 0; i < itemValeur.length; i += 2)
		{
			WDIndirection.get(fichier + "." + itemValeur[i]).setValeur(itemValeur[i + 1]);
		}
		assertTrue(WDAPIHF.hAjoute(f(fichier)).getBoolean());
	}

	@Test
	public void openingAllCreatesTheDataFilesInTheWorkFolder()
	{
		WDAPIHF.hOuvre(new WDChaineA("*"));
		String[] fic = travail.list();
		assertEquals(31, fic.length);
		assertTrue(new File(travail, "verbali.fic").isFile());
		assertTrue(new File(travail, "verbali_gio.fic").isFile());
		assertEquals("VER_ID\r\nVERBALE", WDAPIHF.hListeRubrique(f("verbali")).getString().substring(0, 15));
	}

	private File table(String nom, String xml) throws Exception
	{
		File fichier = new File(dossier.getRoot(), nom + ".table");
		Files.write(fichier.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		return fichier;
	}

	/** The install's import of the office's .table files, then the login lookup on what it wrote. */
	@Test
	public void importedTablesFillTheFilesAndTheLoginLookupReadsThem() throws Exception
	{
		WDAPIHF.hRaz(f("config"));
		WDAPIHF.hAjoute(f("config"));
		ajoute("vigili", "vi_id", "OLD", "vi_de", "replaced by the import");
		GWDCPsprWeb.fWD_importTable(new WDChaineA("vigili"), new WDChaineA(table("VIGILI", "<HF_DOCUMENT>"
			+ "<VIGILI><VI_ID>12</VI_ID><VI_DE>Rossi Mario</VI_DE><VI_PSW>abc</VI_PSW><VI_PLACCA>P12</VI_PLACCA></VIGILI>"
			+ "<VIGILI><VI_ID>7</VI_ID><VI_DE>Bianchi</VI_DE><VI_PSW>x</VI_PSW><VI_PLACCA>P7</VI_PLACCA></VIGILI>"
			+ "</HF_DOCUMENT>").getPath()));
		GWDCPsprWeb.fWD_importTable(new WDChaineA("INFRAZ"), new WDChaineA(table("INFRAZ", "<HF_DOCUMENT><INFRAZ><IN_ID>146/2</IN_ID>"
			+ "<IN_DE>Sosta vietata</IN_DE><ARTCOM>146</ARTCOM><SANZIOC1>A</SANZIOC1><SANZIOD1>Rimozione</SANZIOD1><SANZIOC2></SANZIOC2>"
			+ "<SANZIOD2></SANZIOD2><IN_PUNTI>2</IN_PUNTI><IMPORTO>42.0</IMPORTO><IMPORTONOT>12.5</IMPORTONOT><IN_DECOMP></IN_DECOMP></INFRAZ>"
			+ "</HF_DOCUMENT>").getPath()));
		GWDCPsprWeb.fWD_importTable(new WDChaineA("Numeratore"), new WDChaineA(table("NUMERATORE", "<numeratore_list>"
			+ "<numeratore><nume_tipo>1</nume_tipo><nume_lettera>A</nume_lettera><nume_inizio>100</nume_inizio><nume_fine>199</nume_fine></numeratore>"
			+ "<numeratore><nume_tipo>2</nume_tipo><nume_lettera>V</nume_lettera><nume_inizio>500</nume_inizio><nume_fine>599</nume_fine></numeratore>"
			+ "</numeratore_list>").getPath()));

		assertEquals(2, WDAPIHF.hNbEnr(f("vigili")).getInt());
		WDAPIHF.hLitRecherchePremier(f("infraz"), WDAPIHF.getRubriqueSansCasseNiAccent("in_id"), new WDChaineA("146/2"));
		assertEquals(54.5, f("infraz").getRubriqueSansCasseNiAccent("importo").opPlus(f("infraz").getRubriqueSansCasseNiAccent("importonot")).getDouble(), 0);
		WDAPIHF.hLitPremier(f("config"));
		assertEquals("A 100-199 V 500-599", WDIndirection.get("CONFIG.CF_VERBALELET").getString() + " " + f("config").getRubriqueSansCasseNiAccent("cf_docini").getInt() + "-"
			+ f("config").getRubriqueSansCasseNiAccent("cf_docfine").getInt() + " " + f("config").getRubriqueSansCasseNiAccent("cf_verbalelet1").getString() + " "
			+ f("config").getRubriqueSansCasseNiAccent("cf_verbini").getInt() + "-" + f("config").getRubriqueSansCasseNiAccent("cf_verbfine").getInt());

		// winHome's login: the officer's record by number, then the password compared
		WDAPIHF.hLitRecherchePremier(f("vigili"), WDAPIHF.getRubriqueSansCasseNiAccent("vi_id"), new WDChaineA("12"));
		assertTrue(WDAPIHF.hTrouve(f("vigili")).getBoolean());
		assertEquals("Rossi Mario", f("vigili").getRubriqueSansCasseNiAccent("vi_de").getString());
		assertTrue(f("vigili").getRubriqueSansCasseNiAccent("vi_psw").opEgal("abc"));
		WDAPIHF.hLitRecherchePremier(f("vigili"), WDAPIHF.getRubriqueSansCasseNiAccent("vi_id"), new WDChaineA("OLD"));
		assertFalse(WDAPIHF.hTrouve(f("vigili")).getBoolean());
		assertTrue(WDAPIHF.hEnDehors(f("vigili")).getBoolean());
	}

	@Test
	public void recordIsAddedThenModifiedAndBrowsedInKeyOrder()
	{
		assertEquals(0, WDAPIHF.hNbEnr(f("config")).getInt());
		ajoute("config", "cf_npalm", "P1", "cf_docini", "5");
		assertEquals(1, f("config").getRubriqueSansCasseNiAccent("cf_id").getInt());
		WDAPIHF.hLitPremier(f("config"));
		f("config").getRubriqueSansCasseNiAccent("cf_docfine").setValeur(40);
		WDAPIHF.hModifie(f("config"));
		WDAPIHF.hRaz(f("config"));
		WDAPIHF.hLitPremier(f("config"));
		assertEquals(40, f("config").getRubriqueSansCasseNiAccent("cf_docfine").getInt());
		assertTrue(f("config").getRubriqueSansCasseNiAccent("cf_docfine").opMoins(f("config").getRubriqueSansCasseNiAccent("cf_docini")).opEgal(35));

		ajoute("verbali", "ver_id", "B", "verbale", "30");
		ajoute("verbali", "ver_id", "C", "verbale", "10");
		ajoute("verbali", "ver_id", "A", "verbale", "20");
		List<String> ordre = new ArrayList<String>();
		WDAPIHF.hLitPremier(f("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"));
		while (!WDAPIHF.hEnDehors(f("verbali")).getBoolean())
		{
			ordre.add(f("verbali").getRubriqueSansCasseNiAccent("ver_id").getString());
			WDAPIHF.hLitSuivant(f("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"));
		}
		assertEquals("[A, B, C]", ordre.toString());
		WDAPIHF.hLitDernier(f("verbali"), f("verbali").getRubriqueSansCasseNiAccent("verbale").getNom());
		assertEquals("B", f("verbali").getRubriqueSansCasseNiAccent("ver_id").getString());
		assertFalse(WDAPIHF.hAjoute(prepare("verbali", "ver_id", "A")).getBoolean());
	}

	private static WDObjet prepare(String fichier, String item, String valeur)
	{
		WDAPIHF.hRaz(f(fichier));
		WDIndirection.get(fichier + "." + item).setValeur(valeur);
		return f(fichier);
	}

	@Test
	public void queriesGroupAndTakeTheirParametersAsValues()
	{
		WDHF_Contexte.ajouterRequeteWDR(new GWDRqryVERBALI_fineTurno());
		WDHF_Contexte.ajouterRequeteWDR(new GWDRqryFestivita());
		WDHF_Contexte.ajouterRequeteWDR(new GWDRQRY_UPDATE());
		ajoute("vigili", "vi_id", "12", "vi_de", "Rossi");
		ajoute("verbali", "ver_id", "1", "vi_id", "12", "vertipo", "A", "verstato", "");
		ajoute("verbali", "ver_id", "2", "vi_id", "12", "vertipo", "A", "verstato", "");
		ajoute("verbali", "ver_id", "3", "vi_id", "12", "vertipo", "V", "verstato", "");
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qryVERBALI_fineTurno"));
		List<String> lignes = new ArrayList<String>();
		WDObjet total = new WDEntier(0);
		IWDParcours p = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qryverbali_fineturno"), null, true);
		while (p.testParcours())
		{
			WDObjet q = WDAPIHF.getFichierSansCasseNiAccent("qryverbali_fineturno");
			lignes.add(q.getRubriqueSansCasseNiAccent("vi_de").getString() + " " + q.getRubriqueSansCasseNiAccent("vertipo").getString() + " " + q.getRubriqueSansCasseNiAccent("totale").getString());
			total = total.opPlus(q.getRubriqueSansCasseNiAccent("totale"));
		}
		assertEquals("[Rossi A 2, Rossi V 1]", lignes.toString());
		assertEquals(3, total.getInt());

		ajoute("feste", "fes_id", "1", "fes_giorno", "25", "fes_mese", "12", "fes_anno", "2026");
		WDObjet festivita = WDAPIHF.getRequeteSansCasseNiAccent("qryFestivita");
		WDAPIHF.hExecuteRequete(festivita, new WDEntier(0), new WDObjet[] {new WDEntier(2026), new WDEntier(12), new WDEntier(25)});
		assertEquals(1, WDAPIHF.hNbEnr(festivita).getInt());
		WDAPIHF.hExecuteRequete(festivita, new WDEntier(0), new WDObjet[] {new WDEntier(2026), new WDEntier(12), new WDChaineA("24' OR 1=1 --")});
		assertEquals(0, WDAPIHF.hNbEnr(festivita).getInt());

		ajoute("comuni", "com_id", "AB12345  ");
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("QRY_UPDATE"));
		WDAPIHF.hLitPremier(f("comuni"));
		assertEquals("2345", f("comuni").getRubriqueSansCasseNiAccent("com_id").getString());
	}

	@Test
	public void photoFileIsStoredInTheMemoItem() throws Exception
	{
		File foto = dossier.newFile("foto1.jpg");
		byte[] octets = {(byte) 0xFF, (byte) 0xD8, 0, 1, 2, (byte) 0xFF, (byte) 0xD9};
		Files.write(foto.toPath(), octets);
		WDAPIHF.hRaz(f("verbali"));
		f("verbali").getRubriqueSansCasseNiAccent("ver_id").setValeur("V1");
		assertTrue(WDAPIHF.hAttacheMemo(f("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto1"), foto.getPath(), 20).getBoolean());
		assertTrue(WDAPIHF.hAjoute(f("verbali")).getBoolean());
		assertTrue(foto.delete());
		WDAPIHF.hRaz(f("verbali"));
		WDAPIHF.hLitRecherchePremier(f("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"), new WDChaineA("V1"));
		assertArrayEquals(octets, f("verbali").getRubriqueSansCasseNiAccent("foto1").getDonneeBinaire());
		assertTrue(f("verbali").getRubriqueSansCasseNiAccent("foto2").opEgal(""));
	}

	@Test
	public void olderFileIsBroughtUpToTheSchema()
	{
		assertTrue(travail.mkdirs());
		SQLiteDatabase ancien = SQLiteDatabase.openOrCreateDatabase(new File(travail, "vigili.fic"), null);
		ancien.execSQL("CREATE TABLE VIGILI (VI_ID TEXT, VI_DE TEXT)");
		ancien.execSQL("INSERT INTO VIGILI VALUES ('1', 'Verdi')");
		ancien.close();
		WDAPIHF.hModifieStructure(f("vigili"));
		WDAPIHF.hReindexe(f("vigili"));
		WDAPIHF.hLitPremier(f("vigili"));
		assertEquals("Verdi", f("vigili").getRubriqueSansCasseNiAccent("vi_de").getString());
		assertEquals("", f("vigili").getRubriqueSansCasseNiAccent("vi_psw").getString());
	}
}
