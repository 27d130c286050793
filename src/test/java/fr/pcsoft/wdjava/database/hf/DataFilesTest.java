package fr.pcsoft.wdjava.database.hf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.albelio.ap21and.wdgen.GWDRQRY_UPDATE;
import com.albelio.ap21and.wdgen.GWDRqryFestivita;
import com.albelio.ap21and.wdgen.GWDRqryVERBALI_fineTurno;

import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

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

	@Test
	public void loginLookupFindsTheOfficerAndMissesAnUnknownOne()
	{
		ajoute("VIGILI", "VI_ID", "12", "VI_DE", "Rossi", "VI_PSW", "abc");
		ajoute("vigili", "vi_id", "7", "vi_de", "Bianchi", "vi_psw", "x");
		WDAPIHF.hLitRecherchePremier(f("vigili"), WDAPIHF.getRubriqueSansCasseNiAccent("vi_id"), new WDChaineA("12"));
		assertTrue(WDAPIHF.hTrouve(f("vigili")).getBoolean());
		assertEquals("Rossi", f("vigili").getRubriqueSansCasseNiAccent("vi_de").getString());
		assertEquals("VI_PSW", f("vigili").getRubriqueSansCasseNiAccent("vi_psw").getNom().getString());
		WDAPIHF.hLitRecherchePremier(f("vigili"), WDAPIHF.getRubriqueSansCasseNiAccent("vi_id"), new WDChaineA("99"));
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
