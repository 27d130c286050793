package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import com.albelio.ap21and.device.CameraArriere;
import com.google.zxing.BarcodeFormat;

import fr.pcsoft.wdjava.api.WDAPIHF;
import telephone.Telephone;

/**
 * "Cambio Bollettario" (AP21.INI ModificaNum=1; 50 notices a booklet; in a QR Code or a Data Matrix the
 * number is at 2 for 6): the booklet's code scanned gives the first and last numbers, SALVA writes them
 * to CONFIG (the first less one, as the app counts) and "Informazioni" shows them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Telephone.ECRAN)
public class CambioBollettarioTest
{
	private final Telephone telefono = new Telephone();

	private void apri() throws Exception
	{
		TelefonoInstallato.prepara(telefono, "bollettario");
		TelefonoInstallato.accedi(telefono);
		telefono.toucher("BTN_CambioNum", 0);
	}

	private String scansiona(String codice, BarcodeFormat formato)
	{
		CameraArriere.showCode(codice, formato);
		telefono.toucher("btnCCP", 0);
		return campi();
	}

	private String campi()
	{
		// Shown as "letter first-last", for example "V 1200-1249".
		return telefono.getChamp("EDT_CF_VERBALELET").getString() + " " + telefono.getChamp("EDT_CF_DOCINI").getString() + "-"
			+ telefono.getChamp("EDT_CF_DOCFINE").getString();
	}

	private String config(String rubrica)
	{
		return WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent(rubrica).getString();
	}

	@Test
	public void aBookletsQrCodeIsSavedToConfig() throws Exception
	{
		apri();
		// In "V0012003" the number is the six characters from position 2, "001200", so 1200. Fifty
		// notices take the last to 1249.
		assertEquals("V 1200-1249", scansiona("V0012003", BarcodeFormat.QR_CODE));
		telefono.toucher("BTN_Validate", 0);

		assertEquals("winHome", telefono.getFenetre().getNomFenetre());
		// The record is read on the main thread, and hLitPremier loads it before its fields are
		// read.
		String salvato = telefono.surLeThreadPrincipal(() -> {
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
			return config("cf_verbalelet") + " " + config("cf_docini") + "-" + config("cf_docfine");
		});
		// The first number is stored one less: 1200 is saved as 1199.
		assertEquals("V 1199-1249", salvato);
		telefono.toucher("btnMenu", 0);
		telefono.toucher("btnInformazioni", 0);
		assertTrue(telefono.getChamp("lblInfo").getString().contains("Numeratore Preavvisi: 1199 - 1249"));
	}

	@Test
	public void eachTypeOfCodeSplitsItsOwnWayAndACancelledScanChangesNothing() throws Exception
	{
		apri();
		// a Data Matrix without a letter: the letter stays, the number is at 2 for 6
		assertEquals("A 1500-1549", scansiona("9001500", BarcodeFormat.DATA_MATRIX));
		// a linear code: a letter, then the number from the third character
		assertEquals("B 2000-2049", scansiona("B-002000", BarcodeFormat.CODE_128));
		// a linear code without a letter: the whole code is the number
		assertEquals("B 3000-3049", scansiona("3000", BarcodeFormat.CODE_39));

		// With no code shown the scan fails. After OK the fields keep the last scan.
		telefono.toucher("btnCCP", 0);
		assertEquals("Il codice a barre non è stato letto correttamente", telefono.getTexteDialogue());
		telefono.repondre("OK");
		assertEquals("B 3000-3049", campi());

		// A last number below the first is refused at SALVA, and the first stays 3000.
		telefono.taper("EDT_CF_DOCFINE", "2999");
		telefono.toucher("BTN_Validate", 0);
		assertEquals("Il numero dell'ultimo documento è minore del numero del primo documento\nripetere l'inserimento", telefono.getTexteDialogue());
		telefono.repondre("OK");
		assertEquals("3000", telefono.getChamp("EDT_CF_DOCINI").getString());
	}
}
