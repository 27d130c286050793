/*
 * Drives the installed app through the Telephone harness as a user would. Each test first calls
 * accedi, which lays the phone's data folder, pairs a printer, starts with the network off and
 * logs officer 12 in, and then taps, types and chooses in the named controls. Results are checked
 * on what the paired printer received, read with BluetoothPrinter.printed(), and for the notice
 * also on the VERBALI and CONFIG records read back through the HF API.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import com.albelio.ap21and.device.BluetoothPrinter;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import telephone.Telephone;

/**
 * An installed phone whose CONFIG has the numbers A 101 to 150, report A 100 recorded, an officer
 * logged in. "Nuova Sanzione": the notice is recorded in VERBALI under the next number with what was
 * entered and chosen and the photo taken, CONFIG's number moves on, and the notice is printed. "Nuovo Atto
 * Amministrativo": the report found by its number, a vehicle stop (FA) is printed with the report
 * decoded and the values entered.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = Telephone.ECRAN)
public class NuovaSanzioneTest
{
	/**
	 * JUnit builds a new instance for each test, so each test drives its own phone.
	 */
	private final Telephone telefono = new Telephone();

	private void accedi() throws Exception
	{
		// The folder holds the CONFIG numbering and report A 100 that every test below relies on.
		telefono.poser(new File("src/test/telefono/verbale/HIS21"), "/sdcard/HIS21");
		// The printer is paired before the app starts.
		BluetoothPrinter.pair("ZQ520", "00:22:58:3A:B1:C4");
		telefono.setReseau(false);
		telefono.demarrer();
		telefono.taper("EDT_VI_ID", "12");
		telefono.taper("EDT_Psw", "abc");
		telefono.toucher("BTN_Entra", 0);
		// printed() gives only what arrived since its last call, so reading it here drops anything
		// printed during login and leaves each test comparing only its own output.
		BluetoothPrinter.printed();
	}

	@Test
	public void aNoticeIsRecordedUnderTheNextNumberAndPrinted() throws Exception
	{
		accedi();
		telefono.toucher("BTN_GoAvvisi", 0);
		telefono.taper("EDT_Targa", "ab123cd");
		telefono.toucher("btnAvanti", 0);
		// The first search, "zzz", finds nothing and raises a dialog that must be answered before
		// the next search; "corso" finds streets and raises none.
		telefono.toucher("btnCercaStrada", 0);
		telefono.taper("EDT_Cerca", "zzz");
		telefono.toucher("btnCerca", 0);
		assertEquals("Nessun risultato", telefono.getTexteDialogue());
		telefono.repondre("OK");
		telefono.taper("EDT_Cerca", "corso");
		telefono.toucher("btnCerca", 0);
		assertNull(telefono.getDialogue());
		telefono.choisir("looRisultati", 1);
		telefono.taper("EDT_Civico", "21");
		telefono.toucher("btnCercaInfrazione", 0);
		telefono.taper("EDT_Cerca", "marciapiede");
		telefono.toucher("btnCerca", 0);
		telefono.choisir("looRisultati", 1);
		// The photo button first shows a message answered with OK, then the picture is taken and
		// attendre lets that work finish before the camera window is left.
		telefono.toucher("btnFoto", 0);
		telefono.repondre("OK");
		telefono.toucher("BTN_TakePhoto", 0);
		telefono.attendre();
		telefono.toucher("BTN_Esce", 0);
		telefono.toucher("btnSalva", 0);

		String stampa = BluetoothPrinter.printed();
		// A 101 is the number after report A 100, and the plate typed as "ab123cd" prints in upper
		// case.
		assertTrue(stampa, stampa.contains("N. A 101") && stampa.contains("Targa: AB123CD") && stampa.contains("Art. 158 c.2 - sosta sul marciapiede")
			&& stampa.contains("IL VEICOLO E' STATO FOTOGRAFATO"));
		assertEquals("winHome", telefono.getFenetre().getNomFenetre());

		WDObjet verbali = WDAPIHF.getFichierSansCasseNiAccent("verbali");
		// Two records: report A 100 from the laid folder plus the new notice.
		assertEquals(2, WDAPIHF.hNbEnr(verbali).getInt());
		WDAPIHF.hLitRecherchePremier(verbali, WDAPIHF.getRubriqueSansCasseNiAccent("verbale"), new WDEntier(101));
		assertTrue(WDAPIHF.hTrouve(verbali).getBoolean());
		assertTrue(verbali.getRubriqueSansCasseNiAccent("ver_id").getString().startsWith("1"));
		assertTrue(verbali.getRubriqueSansCasseNiAccent("foto1").opDiff(""));
		// All fields are compared as one joined string, so a failure shows every value; vi_id 12
		// is the logged-in officer and civico 21 the number typed.
		assertEquals("A|A|0|AB123CD|12|S3|21|Z1|158/2|87|2|87|I|AUT", String.join("|",
			item(verbali, "verbalelet"), item(verbali, "vertipo"), item(verbali, "tipomod"), item(verbali, "targa"), item(verbali, "vi_id"),
			item(verbali, "st_id"), item(verbali, "civico"), item(verbali, "zo_id"), item(verbali, "in_id"), item(verbali, "in_impinf"),
			item(verbali, "puntitot"), item(verbali, "importotot"), item(verbali, "na_id"), item(verbali, "ve_id")));
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
		// After the notice cf_docini holds 101, the number just given to it.
		assertEquals(101, WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docini").getInt());
	}

	@Test
	public void aVehicleStopIsPrintedWithTheReportAndTheValuesEntered() throws Exception
	{
		accedi();
		telefono.toucher("BTN_GoAtti", 0);
		telefono.taper("EDT_Verbale", "100");
		telefono.toucher("btnCercaVerbale", 0);
		telefono.toucher("btnFermo", 0);
		telefono.choisir("COMBO_RITVEIS", 1);
		telefono.choisir("cboFermo", 3);
		telefono.taper("EDT_DepositoCond", "VIA TIBURTINA 100");
		telefono.choisir("COMBO_FermoACondCarr", 2);
		telefono.taper("txtKilometri", "45000");
		telefono.toucher("btnStampaFermo", 0);

		// Each printed row starts with a "! U1 SETLP" line, as in GWDCPrinterTest; removing those
		// lines leaves the text rows, each beginning with a space and ending in \r\n, so a phrase
		// split over rows can be matched.
		String stampa = BluetoothPrinter.printed().replaceAll("! U1 SETLP[^\n]*\n", "");
		// Plate CD456EF and driver VERDI GIUSEPPE come from report 100; the deposit address and
		// kilometres are the values typed.
		for (String riga : new String[] {" VERBALE DI FERMO AMMINISTRATIVO", "Atto num. : 100FA", "146 c.3 - passaggio col rosso", "Targa: CD456EF",
			" VIA DEL CORSO\r\n ALTEZZA CIVICO 12\r\n del comune sopra indicato", "proceduto al FERMO AMMINISTRATIVO del", "VERDI GIUSEPPE", "nato/a a: MILANO il 01/02/1980", "in qualita' di CONDUCENTE",
			"VIA TIBURTINA 100", "Carrozzeria :DISCRETE", "Km :45000", "IL CUSTODE"})
		{
			assertTrue(riga + " in\n" + stampa, stampa.contains(riga));
		}
	}

	@Test
	public void theMisanoVehicleStopAndSeizurePrintTheCustodiansBirthDate() throws Exception
	{
		accedi();
		// The procedure name is set before the screen opens, so the print follows the Misano
		// layout.
		GWDPAP21.vWD_ggNomeProcedura.setValeur("AP21AND-MISANO");
		telefono.toucher("BTN_GoAtti", 0);
		telefono.taper("EDT_Verbale", "100");
		telefono.toucher("btnCercaVerbale", 0);
		telefono.toucher("btnFermo", 0);
		telefono.choisir("cboFermo", 3);
		// Choices 1 and 2 of COMBO_RITVEIS are printed in turn; each print is followed by a
		// question answered No, and printed() is read on each pass so each pass checks only its
		// own print.
		for (int atto = 1; atto <= 2; atto++)
		{
			telefono.choisir("COMBO_RITVEIS", atto);
			telefono.toucher("btnStampaFermo", 0);
			telefono.repondre("No");
			String stampa = BluetoothPrinter.printed().replaceAll("! U1 SETLP[^\n]*\n", "");
			// The birth date wraps onto its own row in this layout.
			assertTrue(stampa, stampa.contains("nato a MILANO il\r\n 01/02/1980 residente a ROMA"));
		}
	}

	/**
	 * The value is trimmed so surrounding blanks stay out of the joined string.
	 */
	private static String item(WDObjet fichier, String nom)
	{
		return fichier.getRubriqueSansCasseNiAccent(nom).getString().trim();
	}
}
