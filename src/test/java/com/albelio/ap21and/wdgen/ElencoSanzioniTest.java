/*
 * Checks the report list window on a phone that TelefonoInstallato has installed and logged in,
 * with the printer output read through BluetoothPrinter.printed(). The test opens the list and
 * checks its three rows, reprints the second row, then prints everything with both combos set to
 * their second entry. While the printer dialog waits the list window is greyed, and answering OK
 * makes it active again.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import com.albelio.ap21and.device.BluetoothPrinter;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import telephone.Telephone;

/**
 * "Elenco Sanzioni" on an installed phone with three reports recorded: the list newest first, the
 * reprint of one, and winStampaTutti printing them all while the list is greyed.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = Telephone.ECRAN)
public class ElencoSanzioniTest
{
	private final Telephone telefono = new Telephone();

	@Test
	public void theReportsAreListedNewestFirstReprintedAndPrintedAll() throws Exception
	{
		TelefonoInstallato.prepara(telefono);
		TelefonoInstallato.accedi(telefono);
		// Logging in prints a receipt that contains "Accesso Effettuato".
		assertTrue(BluetoothPrinter.printed().contains("Accesso Effettuato"));

		telefono.toucher("BTN_elencoAvvisi", 0);
		WDZoneRepetee elenco = (WDZoneRepetee) telefono.getChamp("looVerbali");
		assertEquals(3, elenco.getNombreLignes());
		// Rows are numbered from 1; the columns are number, letter, an empty one, plate, date,
		// time, place, article, description and the button label.
		assertEquals("[102, A, , ZZ999ZZ, 11/12/2026, 08:05, PIAZZA DEL POPOLO, 146, SOSTA VIETATA, Ristampa]", elenco.getTextesLigne(1).toString());
		assertEquals("[501, V, , EF456GH, 10/12/2026, 11:32, PIAZZA DEL POPOLO, 7, DIVIETO DI FERMATA, Ristampa]", elenco.getTextesLigne(2).toString());
		assertEquals("101", elenco.getTextesLigne(3).get(0));

		// Row 2 is V 501, so only that report is reprinted and no A report appears.
		telefono.toucher("looVerbali.btnRistampa", 2);
		String ristampa = BluetoothPrinter.printed();
		assertTrue(ristampa, ristampa.contains("N. V 501") && ristampa.contains("Targa: EF456GH"));
		assertFalse(ristampa.contains("N. A "));

		telefono.toucher("btnStampaTutti", 0);
		telefono.choisir("cbxPreavvisi", 1);
		telefono.choisir("cbxVerbali", 1);
		telefono.toucher("btnStampa", 0);
		assertEquals("Attendere che la stampante completi il lavoro prima di proseguire...", telefono.getTexteDialogue());
		assertEquals(WDChamp.ETAT_GRISE, GWDPAP21.ms_Project.mWD_WIN_Vision_VERBALI.getEtat());
		telefono.repondre("OK");
		assertEquals(WDChamp.ETAT_ACTIF, GWDPAP21.ms_Project.mWD_WIN_Vision_VERBALI.getEtat());
		String tutti = BluetoothPrinter.printed();
		// Print-all runs oldest first (101, 501, 102), the reverse of the list. The final >= 0
		// check is needed because a missing 101 gives -1, which would pass the first comparison.
		assertTrue(tutti, tutti.indexOf("N. A 101") < tutti.indexOf("N. V 501") && tutti.indexOf("N. V 501") < tutti.indexOf("N. A 102") && tutti.indexOf("N. A 101") >= 0);
	}
}
