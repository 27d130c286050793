/*
 * Starts an offline phone on the two-municipality fixture and checks the selector window before
 * each scenario. Confirming a row loads that municipality's work folder and opens the home window;
 * confirming with no row selected shows a prompt, and closing then ends the app.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import telephone.Telephone;

/**
 * A phone with the configurations of two municipalities and none of its own starts to their choice
 * (winSelctComune, opened by winHome); the one confirmed is loaded, and closing without a choice ends
 * the app.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = Telephone.ECRAN)
public class SceltaComuneTest
{
	private final Telephone telefono = new Telephone();

	/**
	 * Shared start for both tests; rows are 1-based, so MILANO is row 1 and ROMA row 2.
	 */
	private WDZoneRepetee avvia() throws Exception
	{
		telefono.poser(new File("src/test/telefono/comuni/HIS21"), "/sdcard/HIS21");
		telefono.setReseau(false);
		telefono.demarrer();
		assertEquals("winSelctComune", telefono.getFenetre().getNomFenetre());
		WDZoneRepetee comuni = (WDZoneRepetee) telefono.getChamp("looComuni");
		assertEquals(2, comuni.getNombreLignes());
		assertEquals(Arrays.asList("MILANO"), comuni.getTextesLigne(1));
		assertEquals(Arrays.asList("ROMA"), comuni.getTextesLigne(2));
		return comuni;
	}

	@Test
	public void theMunicipalityConfirmedIsLoaded() throws Exception
	{
		avvia();
		// Row 2 is ROMA, so the title names it and its tables are found under AP21_ROMA.
		telefono.choisir("looComuni", 2);
		telefono.toucher("btnConferma", 0);

		assertEquals("winHome", telefono.getFenetre().getNomFenetre());
		assertEquals("Accesso (ROMA)", telefono.getChamp("lblTitle").getString());
		assertTrue(Telephone.fichierDuTelephone("/sdcard/HIS21/AP21_ROMA/verbali.fic").isFile());
	}

	@Test
	public void withoutAChoiceConfirmAsksForOneAndClosingEndsTheApp() throws Exception
	{
		avvia();
		// No row has been chosen yet, so confirming only prompts, and the selector stays open
		// after OK.
		telefono.toucher("btnConferma", 0);
		assertEquals("Selezionare un comune", telefono.getTexteDialogue());
		telefono.repondre("OK");
		assertEquals("winSelctComune", telefono.getFenetre().getNomFenetre());

		telefono.toucher("btnChiudi", 0);
		assertTrue(telefono.isTermine());
	}
}
