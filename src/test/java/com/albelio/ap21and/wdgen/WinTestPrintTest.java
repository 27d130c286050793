/*
 * Starts winTest's window directly by intent and touches its button. It checks the dialog's
 * question and the one-page PDF left at /sdcard/test.pdf, both before and after answering No.
 * Instrumentation looper mode and Telephone's screen qualifiers give the run the phone's screen.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import android.app.Application;
import android.content.Intent;

import telephone.Telephone;

/** winTest's order form: its button prints a text into test.pdf on the storage card, then sends the file to print. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = Telephone.ECRAN)
public class WinTestPrintTest
{
	@Test
	public void leBoutonDeWinTestImprimeLeBonDeCommandeEnPdf() throws Exception
	{
		Telephone telephone = new Telephone();
		Application application = RuntimeEnvironment.getApplication();
		// The result is discarded; only the call on ms_Project is needed before the window starts.
		GWDPAP21.ms_Project.getNom();
		application.startActivity(new Intent(application, GWDFwinTest.WDActiviteFenetre.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		// Waits for the window to come up before anything is touched.
		telephone.attendre();

		telephone.toucher("btnButton2", 0);
		assertEquals("Display the generated order form (PDF format)?", telephone.getTexteDialogue());
		File pdf = Telephone.fichierDuTelephone("/sdcard/test.pdf");
		assertEquals("Text in font 2", texte(pdf));

		telephone.repondre("No");
		// Answering No leaves the file with the same single page of text.
		assertEquals("Text in font 2", texte(pdf));
	}

	/**
	 * Loads the PDF, requires exactly one page and returns its text trimmed; the document is
	 * closed on leaving.
	 */
	private static String texte(File pdf) throws Exception
	{
		try (PDDocument document = Loader.loadPDF(pdf))
		{
			assertEquals(1, document.getNumberOfPages());
			return new PDFTextStripper().getText(document).trim();
		}
	}
}
