// Runtime stand-in: the language's Print functions. The phone has no printer of its own: the one
// destination is a PDF file (iDestination(iPDF, file)), written by a PDF print job.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.file.FilePaths;
import fr.pcsoft.wdjava.print.element.ImpressionPDF;
import fr.pcsoft.wdjava.print.element.PdfException;

public class WDAPIPrint
{
	/** iPDF: the destination is a PDF file. */
	private static final int DESTINATION_PDF = 10006;
	/** What iPolice returns and iImprime takes out: ESC, 'F', the font's number, ';'. */
	private static final String ECHAPPEMENT_POLICE = "\u001BF";

	private static String fichierDestination = null;
	private static ImpressionPDF impression = null;

	/** Where the next job goes; a job in progress ends first. */
	public static synchronized void iDestination(int destination, String fichier)
	{
		terminer();
		if (destination != DESTINATION_PDF)
		{
			throw new WDException("iDestination: destination " + destination + " is not available on this device");
		}
		fichierDestination = fichier;
	}

	public static synchronized void iImprime(String texte)
	{
		try
		{
			impression().imprime(texte.replaceAll(Pattern.quote(ECHAPPEMENT_POLICE) + "-?\\d*;", ""));
		}
		catch (PdfException e)
		{
			throw new WDException("iImprime: " + e.getMessage(), e);
		}
	}

	/** The escape that selects font n for what follows. The app creates no font, so every number
	 * keeps the job's default font. */
	public static WDObjet iPolice(int numero)
	{
		return new WDChaineA(ECHAPPEMENT_POLICE + numero + ";");
	}

	public static synchronized void iSautePage()
	{
		try
		{
			impression().sautePage();
		}
		catch (PdfException e)
		{
			throw new WDException("iSautePage: " + e.getMessage(), e);
		}
	}

	/** Ends the job in progress: its file is then whole. */
	public static synchronized void iFinImprime()
	{
		terminer();
	}

	/** Prints a PDF file on the destination: a job in progress ends first (its file is then whole),
	 * and a destination file other than that one receives a copy of it. */
	public static synchronized void iImprimePDF(String fichier)
	{
		terminer();
		if (fichierDestination == null)
		{
			throw new WDException("iImprimePDF: no destination; set one with iDestination");
		}
		File source = FilePaths.toFile(fichier).getAbsoluteFile();
		File destination = FilePaths.toFile(fichierDestination).getAbsoluteFile();
		if (!source.equals(destination))
		{
			try
			{
				Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			catch (IOException e)
			{
				throw new WDException("iImprimePDF: " + fichier + " can't be printed: " + e.getMessage(), e);
			}
		}
	}

	private static ImpressionPDF impression() throws PdfException
	{
		if (impression == null)
		{
			if (fichierDestination == null)
			{
				throw new WDException("No printer on this device: set a PDF file destination with iDestination");
			}
			impression = ImpressionPDF.ouvrir(fichierDestination);
		}
		return impression;
	}

	private static void terminer()
	{
		if (impression != null)
		{
			try
			{
				impression.termine();
			}
			catch (PdfException e)
			{
				throw new WDException("The PDF file " + impression.getChemin() + " is not complete: " + e.getMessage(), e);
			}
			finally
			{
				impression = null;
			}
		}
	}
}
