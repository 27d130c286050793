/*
 * Runs the photo window on a simulated phone and camera and checks what it stores for the current
 * VERBALI record. apriFoto opens winPhoto as a child window on the main thread, waits, and
 * dismisses the three-photo notice. Data-file calls also go through surLeThreadPrincipal. The test
 * takes three photos, is refused a fourth, leaves with Esce, writes the record, and decodes the
 * third memo as a JPEG to check its size and pixels. It then reopens the window to see the stored
 * photos loaded back and the camera released on exit.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.media.AppareilPhoto;
import telephone.Telephone;

/**
 * winPhoto opened as the report screen opens it, on the current VERBALI record: each photo the camera
 * takes (1600 x 1200, the first size of at least 1600 wide) is reduced to 60% and date-stamped, a fourth
 * is refused, and Esce stores them as JPEG in the record's memos, which the window reads back as images.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Telephone.ECRAN)
public class FotoVerbaleTest
{
	private final Telephone telefono = new Telephone();

	private void apriFoto()
	{
		// The window is opened on the main thread; the lambda returns null because
		// surLeThreadPrincipal returns a value.
		telefono.surLeThreadPrincipal(() -> {
			WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_winPhoto);
			return null;
		});
		// Waits until the window has opened and shown its notice, so the dialog text can be read.
		telefono.attendre();
		assertEquals("Scattare fino a 3 foto", telefono.getTexteDialogue());
		telefono.repondre("OK");
	}

	@Test
	public void threePhotosAreStampedStoredInTheRecordsMemosAndReadBack() throws Exception
	{
		TelefonoInstallato.prepara(telefono);
		TelefonoInstallato.accedi(telefono);
		// Remembers the first record's VER_ID to check later that the reopened window is still on
		// the same record.
		String verbale = telefono.surLeThreadPrincipal(() -> {
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("verbali"));
			return WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id").getString();
		});

		apriFoto();
		// The preview is 640x480, while each photo is taken at 1600x1200.
		assertEquals("live picture 640x480", telefono.getChamp("CAM_Snapshot").getTexteAffiche());
		for (int i = 0; i < 3; i++)
		{
			telefono.toucher("BTN_TakePhoto", 0);
		}
		// 60% of 1600x1200 is 960x720; the third photo fills the third image.
		assertEquals("picture 960x720", telefono.getChamp("imgPhoto3").getTexteAffiche());
		telefono.toucher("BTN_TakePhoto", 0);
		assertEquals("Hai già salvato tre foto, se vuoi continuare a scattare foto elimina una foto", telefono.getTexteDialogue());
		telefono.repondre("OK");
		telefono.toucher("BTN_Esce", 0);
		assertEquals("winHome", telefono.getFenetre().getNomFenetre());

		// the report screen writes its record; the memos hold the stamped JPEGs
		byte[] foto = telefono.surLeThreadPrincipal(() -> {
			// Rereading after hModifie makes the bytes come from the stored record and not the
			// buffer.
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("verbali"));
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("verbali"));
			return WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto3").getDonneeBinaire();
		});
		// FF D8 is the JPEG start marker.
		assertTrue(foto[0] == (byte) 0xFF && foto[1] == (byte) 0xD8);
		Bitmap immagine = BitmapFactory.decodeByteArray(foto, 0, foto.length);
		assertEquals(960, immagine.getWidth());
		assertEquals(720, immagine.getHeight());
		assertTrue(Color.red(immagine.getPixel(20, 20)) < 40 && Color.blue(immagine.getPixel(20, 20)) < 40);
		assertTrue(Color.blue(immagine.getPixel(20, 200)) > 120);
		// Counts bright-red pixels in the box x 30..339, y 30..77 (310 x 48 = 14880 pixels); more
		// than 500 must be bright.
		int chiari = 0;
		for (int x = 30; x < 340; x++)
		{
			for (int y = 30; y < 78; y++)
			{
				chiari += Color.red(immagine.getPixel(x, y)) > 200 ? 1 : 0;
			}
		}
		assertTrue("the date is written in the box", chiari > 500);

		apriFoto();
		// Reopening keeps the record that the photos were stored in.
		assertEquals(verbale, WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id").getString());
		assertEquals("picture 960x720", telefono.getChamp("imgPhoto1").getTexteAffiche());
		assertEquals("picture 960x720", telefono.getChamp("imgPhoto3").getTexteAffiche());
		telefono.toucher("BTN_Esce", 0);
		assertEquals("winHome", telefono.getFenetre().getNomFenetre());
		assertFalse("closing the window frees the camera", AppareilPhoto.isOuverte());
	}
}
