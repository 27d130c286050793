package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WDAPIPrintTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	/** winTest's order form: the PDF is whole once the page is ended, and still after iImprimePDF. */
	@Test
	public void lignesImprimeesDansUnPdf() throws Exception
	{
		File pdf = new File(dossier.getRoot(), "test.pdf");
		WDAPIPrint.iDestination(10006, pdf.getPath());
		WDAPIPrint.iImprime(WDAPIPrint.iPolice(2).opPlus("Text in font 2").getString());
		WDAPIPrint.iSautePage();
		assertEquals("Text in font 2", texte(pdf, 1));

		WDAPIPrint.iImprimePDF(pdf.getPath());
		assertEquals("Text in font 2", texte(pdf, 1));
	}

	private static String texte(File pdf, int pages) throws Exception
	{
		try (PDDocument document = Loader.loadPDF(pdf))
		{
			assertEquals(pages, document.getNumberOfPages());
			return new PDFTextStripper().getText(document).trim();
		}
	}
}
