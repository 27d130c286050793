/*
 * Starts an offline phone from the sanctions fixture with the printing tables laid over it,
 * optionally replacing AP21.INI with a layout's INI, pairs a receipt printer and logs in. Each
 * read of the printer is taken to hold only what was printed since the previous read, so a bare
 * stampato() call discards a ticket. The tests cover the access ticket, the end-of-shift report in
 * the default and TERNI forms, reprints in the TRENTO layout, and the retry dialog for a
 * switched-off printer.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import com.albelio.ap21and.device.BluetoothPrinter;

import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.types.WDChaineA;
import telephone.Telephone;

/**
 * What the app prints on the paired receipt printer, on an installed phone whose CONFIG names the
 * printer (src/test/telefono/stampa: notices and reports of officers 12 and 34): the access ticket,
 * the end-of-shift counts, a notice and a report in the TRENTO layout, and the printer switched off.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = Telephone.ECRAN)
public class StampaTest
{
	private final Telephone telefono = new Telephone();

	/**
	 * The stampa folder is laid after the sanctions one so its files replace those under AP21; a
	 * null model keeps that AP21.INI.
	 */
	private void avvia(String modello) throws Exception
	{
		telefono.poser(new File("src/test/telefono/sanzioni/HIS21"), "/sdcard/HIS21");
		telefono.poser(new File("src/test/telefono/stampa/AP21"), "/sdcard/HIS21/AP21");
		if (modello != null)
		{
			telefono.poser(new File("src/test/telefono/modelli/" + modello + ".INI"), "/sdcard/HIS21/AP21/AP21.INI");
		}
		BluetoothPrinter.pair("ZQ520", "00:22:58:3A:B1:C4");
		telefono.setReseau(false);
		telefono.demarrer();
	}

	private void entra(String matricola, String password)
	{
		telefono.taper("EDT_VI_ID", matricola);
		telefono.taper("EDT_Psw", password);
		telefono.toucher("BTN_Entra", 0);
	}

	/** The text printed, without the printer's line-mode commands. */
	private static String stampato()
	{
		// Removes each SETLP line of digits and spaces ending in CR LF, so the assertions match
		// the printed text alone.
		return BluetoothPrinter.printed().replaceAll("! U1 SETLP [0-9 ]+\r\n", "");
	}

	@Test
	public void theLoginPrintsTheAccessTicketAndAWrongPasswordPrintsNothing() throws Exception
	{
		avvia(null);
		entra("12", "sbagliata");
		assertEquals("Credenziali inserite non valide", telefono.getTexteDialogue());
		telefono.repondre("OK");
		assertEquals("", BluetoothPrinter.printed());

		// A second officer is entered in the EDT_VI_ID1 fields before the login, so the ticket
		// lists both numbers.
		telefono.taper("EDT_VI_ID1", "34");
		telefono.taper("EDT_Psw1", "xyz");
		// The minute is read both before and after the login because it may roll over while the
		// ticket prints, so either value is accepted.
		String prima = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
		entra("12", "abc");
		String dopo = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
		String biglietto = stampato();
		// The marker is 18 characters long, so the five characters after it are the HH:mm time.
		String ora = biglietto.substring(biglietto.indexOf("# Orario Accesso: ") + 18, biglietto.indexOf("# Orario Accesso: ") + 23);
		assertTrue(biglietto, ora.equals(prima) || ora.equals(dopo));
		assertTrue(biglietto, biglietto.startsWith(" # Accesso Effettuato\r\n # Orario Accesso: " + ora + "\r\n # Matricola: 12\r\n # Matricola: 34\r\n"
			+ " # Palmare: 1\r\n # Ultimo Verbale: 100\r\n ___"));
		assertTrue(telefono.getChamp("STC_Vigili").getString().endsWith("34 - BIANCHI LUCA"));
	}

	@Test
	public void theEndOfShiftCountsEachOfficersNoticesAndReportsAndTerniDetailsTheArticles() throws Exception
	{
		avvia(null);
		entra("12", "abc");
		// Discards the access ticket so that the next read holds only the report.
		stampato();
		telefono.toucher("btnFineTurno", 0);
		String rapporto = stampato();
		assertTrue(rapporto, rapporto.contains(" # Stampato da: 12 - ROSSI MARIO\r\n"));
		assertTrue(rapporto, rapporto.contains(" # Ultimo n. documento: 100\r\n ___"));
		assertTrue(rapporto, rapporto.contains(" OPERATORE: 34 - BIANCHI LUCA\r\n Avvisi: 1\r\n TOTALE: 1\r\n ___"));
		assertTrue(rapporto, rapporto.contains(" OPERATORE: 12 - ROSSI MARIO\r\n Avvisi (Archiviati): 1\r\n Avvisi: 1\r\n Verbali: 1\r\n TOTALE: 3\r\n ___"));
		assertTrue(rapporto, rapporto.contains(" TOTALE DOCUMENTI: 4\r\n"));

		// With the TERNI procedure name, the report lists articles and streets instead of
		// per-officer counts; 4 plus 4 articles make the total of 8.
		GWDPAP21.vWD_ggNomeProcedura.setValeur(new WDChaineA("AP21AND-TERNI "));
		telefono.toucher("btnFineTurno", 0);
		rapporto = stampato();
		assertTrue(rapporto, rapporto.contains(" Elenco articoli sanzionati :\r\n Articolo : 146 c. 146 = 4\r\n Articolo : 7/1 c. 7 = 4\r\n Totale = 8\r\n"));
		assertTrue(rapporto, rapporto.contains(" Elenco vie e orario dei verbali\r\n VIA APPIA NUOVA ora: 09:15\r\n PIAZZA DEL POPOLO ora: 11:32\r\n"));
		assertFalse(rapporto, rapporto.contains("OPERATORE"));
	}

	@Test
	public void aNoticeAndAReportReprintedInTheTrentoLayoutGiveNumberPlateAmountsAndDueDates() throws Exception
	{
		avvia("TRENTO");
		entra("12", "abc");
		stampato();
		telefono.toucher("BTN_elencoAvvisi", 0);
		// Row 4 of the list is notice A 101, and reprinting it shows no dialog.
		telefono.toucher("looVerbali.btnRistampa", 4);
		assertNull(telefono.getTexteDialogue());
		String avviso = stampato();
		assertTrue(avviso, avviso.contains("BARCODE 39 2 0 100 0 0 101$IA$I2026$I\r\n"));
		assertTrue(avviso, avviso.contains(" PREAVVISO DI ACCERTAMENTO\r\n N. A 101\r\n"));
		assertTrue(avviso, avviso.contains(" Targa: AB123CD\r\n"));
		// Worked example: 129.00 reduced by 30% gives 90.30.
		assertTrue(avviso, avviso.contains(" TOTALE SANZIONE EURO: 129.00\r\n IMPORTO DA PAGARE ENTRO 5 GIORNI (ridotto\r\n del 30% ai sensi art. 202 c. 1 C.d.S.) EURO\r\n 90.30\r\n"));
		assertTrue(avviso, avviso.contains("  entro il giorno:\r\n   \r\n Martedi' 15 Dicembre 2026\r\n"));
		assertTrue(avviso, avviso.contains("TEXT270 7 0 370 44 Data Scadenza:\r\nTEXT270 7 0 370 240 15/12/2026\r\n"));
		assertTrue(avviso, avviso.contains("TEXT270 7 0 160 240 EURO 90.30\r\n"));

		telefono.toucher("looVerbali.btnRistampa", 3);
		String verbale = stampato();
		assertTrue(verbale, verbale.contains(" N. V 501\r\n") && verbale.contains(" TOTALE SANZIONE EURO: 141.50 di cui Euro\r\n 12.50 per spese procedurali DA PAGARE ENTRO\r\n"));
		// The reduced amount of 102.80 is 129.00 less 30%, which is 90.30, plus the 12.50 of
		// procedural costs; the full amount is 141.50.
		assertTrue(verbale, verbale.contains("TEXT270 7 0 130 44 Entro il : 15/12/2026 Euro:   102.80\r\nTEXT270 7 0 100 44 Tra il : 16/12/2026 e il 08/02/2027 Euro: 141.50\r\n"));

		// A notice whose second article takes points can't be paid on the spot.
		try (SQLiteDatabase verbali = SQLiteDatabase.openDatabase(Telephone.fichierDuTelephone("/sdcard/HIS21/AP21/verbali.fic").getPath(), null, SQLiteDatabase.OPEN_READWRITE))
		{
			// Notice 102 gets 2 points on its second article, which turns its payment line into
			// PAGAMENTO NON AMMESSO when row 2 is reprinted.
			verbali.execSQL("UPDATE VERBALI SET IN_PUNTI1 = 2, PUNTITOT = 2 WHERE VERBALE = 102");
		}
		telefono.toucher("looVerbali.btnRistampa", 2);
		avviso = stampato();
		assertTrue(avviso, avviso.contains(" N. A 102\r\n") && avviso.contains(" TOTALE SANZIONE EURO: PAGAMENTO NON AMMESSO\r\n"));
	}

	@Test
	public void aSwitchedOffPrinterIsAskedForThreeTimesThenNotReady() throws Exception
	{
		avvia(null);
		BluetoothPrinter.setSwitchedOn(false);
		entra("12", "abc");
		// Each Sì answer retries, up to the third attempt, after which the printer is reported as
		// not ready.
		for (int tentativo = 1; tentativo <= 3; tentativo++)
		{
			assertEquals("Impossibile connettersi alla stampante, riprovare?\r\nTentativo " + tentativo + " di 3", telefono.getTexteDialogue());
			telefono.repondre("Sì");
		}
		assertTrue(telefono.getTexteDialogue(), telefono.getTexteDialogue().startsWith("Stampante non pronta"));
		telefono.repondre("OK");
		assertNull(telefono.getTexteDialogue());
		// The login still moves on to plane 2 without a ticket.
		assertEquals(2, telefono.getFenetre().getPlanCourant());

		telefono.toucher("btnFineTurno", 0);
		assertTrue(telefono.getTexteDialogue().endsWith("Tentativo 1 di 3"));
		// Answering No at the first attempt drops the print and leaves nothing printed.
		telefono.repondre("No");
		assertNull(telefono.getTexteDialogue());
		assertEquals("", BluetoothPrinter.printed());
	}
}
