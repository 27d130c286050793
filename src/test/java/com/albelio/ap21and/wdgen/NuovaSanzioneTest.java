package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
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
 * "Nuova Sanzione" on an installed phone whose CONFIG has the numbers A 101 to 150: the notice is
 * recorded in VERBALI under the next number with what was entered and chosen, CONFIG's number
 * moves on, and the notice is printed.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = Telephone.ECRAN)
public class NuovaSanzioneTest
{
	private final Telephone telefono = new Telephone();

	@Test
	public void aNoticeIsRecordedUnderTheNextNumberAndPrinted() throws Exception
	{
		telefono.poser(new File("src/test/telefono/verbale/HIS21"), "/sdcard/HIS21");
		BluetoothPrinter.pair("ZQ520", "00:22:58:3A:B1:C4");
		telefono.setReseau(false);
		telefono.demarrer();
		telefono.taper("EDT_VI_ID", "12");
		telefono.taper("EDT_Psw", "abc");
		telefono.toucher("BTN_Entra", 0);
		BluetoothPrinter.printed();

		telefono.toucher("BTN_GoAvvisi", 0);
		telefono.taper("EDT_Targa", "ab123cd");
		telefono.toucher("btnAvanti", 0);
		telefono.toucher("btnCercaStrada", 0);
		telefono.taper("EDT_Cerca", "corso");
		telefono.toucher("btnCerca", 0);
		telefono.choisir("looRisultati", 1);
		telefono.taper("EDT_Civico", "21");
		telefono.toucher("btnCercaInfrazione", 0);
		telefono.taper("EDT_Cerca", "marciapiede");
		telefono.toucher("btnCerca", 0);
		telefono.choisir("looRisultati", 1);
		telefono.toucher("btnSalva", 0);

		String stampa = BluetoothPrinter.printed();
		assertTrue(stampa, stampa.contains("N. A 101") && stampa.contains("Targa: AB123CD") && stampa.contains("Art. 158 c.2 - sosta sul marciapiede"));
		assertEquals("winHome", telefono.getFenetre().getNomFenetre());

		WDObjet verbali = WDAPIHF.getFichierSansCasseNiAccent("verbali");
		assertEquals(2, WDAPIHF.hNbEnr(verbali).getInt());
		WDAPIHF.hLitRecherchePremier(verbali, WDAPIHF.getRubriqueSansCasseNiAccent("verbale"), new WDEntier(101));
		assertTrue(WDAPIHF.hTrouve(verbali).getBoolean());
		assertTrue(verbali.getRubriqueSansCasseNiAccent("ver_id").getString().startsWith("1"));
		assertEquals("A|A|0|AB123CD|12|S3|21|Z1|158/2|87|2|87|I|AUT", String.join("|",
			item(verbali, "verbalelet"), item(verbali, "vertipo"), item(verbali, "tipomod"), item(verbali, "targa"), item(verbali, "vi_id"),
			item(verbali, "st_id"), item(verbali, "civico"), item(verbali, "zo_id"), item(verbali, "in_id"), item(verbali, "in_impinf"),
			item(verbali, "puntitot"), item(verbali, "importotot"), item(verbali, "na_id"), item(verbali, "ve_id")));
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
		assertEquals(101, WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docini").getInt());
	}

	private static String item(WDObjet fichier, String nom)
	{
		return fichier.getRubriqueSansCasseNiAccent(nom).getString().trim();
	}
}
