package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.albelio.ap21and.device.BluetoothPrinter;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import telephone.Telephone;

/**
 * What makes the windows readable on their dark background: an edit control's caption in the colour of its
 * caption style and its text in the colour of its input style or of the app's ..Couleur (the printer's status
 * green when connected), and a button without a background image drawn with its frame (the black caption of
 * winVerbale's Cerca on its light fill).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = Telephone.ECRAN)
public class LeggibilitaTest
{
	private final Telephone telefono = new Telephone();

	/**
	 * Tag "libelle" finds the caption's view; null finds the view tagged with the control itself,
	 * which holds the text. The view is read on the main thread.
	 */
	private int colore(String nome, Object etichetta)
	{
		WDChamp champ = telefono.getChamp(nome);
		return telefono.surLeThreadPrincipal(() -> ((TextView) champ.getVue().findViewWithTag(etichetta == null ? champ : etichetta)).getCurrentTextColor());
	}

	@Test
	public void captionsTypedTextsAndButtonsWithoutImageAreDrawnInTheirStylesColours() throws Exception
	{
		telefono.poser(new File("src/test/telefono/verbale/HIS21"), "/sdcard/HIS21");
		BluetoothPrinter.pair("ZQ520", "00:22:58:3A:B1:C4");
		TelefonoInstallato.accedi(telefono);
		telefono.toucher("btnMenu", 0);
		telefono.toucher("btnPrinterChange", 0);

		assertEquals(0xFF808080, colore("txtStatus", "libelle"));
		// Green because a printer was paired before the window opened.
		assertEquals(0xFF008000, colore("txtStatus", null));

		telefono.toucher("btnBack", 0);
		telefono.toucher("BTN_GoAvvisi", 0);
		assertEquals(0xFFFFFFFF, colore("EDT_Targa", "libelle"));
		assertEquals(0xFF000000, colore("EDT_Targa", null));
		View cerca = telefono.getChamp("btnCercaMarca").getVue();
		// A button without an image gets a GradientDrawable background; the cast fails if it is
		// drawn any other way.
		assertEquals(0xFFCECECE, (int) telefono.surLeThreadPrincipal(() -> ((GradientDrawable) cerca.getBackground()).getColor().getDefaultColor()));
	}
}
