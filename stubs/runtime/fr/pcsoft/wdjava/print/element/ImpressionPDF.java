// Runtime stand-in: a print job whose destination is a PDF file. PdfDocument keeps the file, the page
// size and margins, the pages and the fonts; TextLayout measures and wraps the lines. This class does
// itself the steps whose text those first-commit classes keep hidden: the file's header, each object's
// frame, the resources, the text operators of a page, the cross-reference table and the trailer.
// Each finished page is appended with a new table (an incremental update), so the file is a whole
// PDF after every page.
package fr.pcsoft.wdjava.print.element;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.codepage.IntStack;

public final class ImpressionPDF
{
	/** The document's catalog, the root of the file; the page tree and resources come next. */
	private static final int CATALOGUE = 1;

	private final PdfDocument document;
	private final PdfStream writer;
	/** Offset of each object, by number - 1. */
	private final IntStack positions = new IntStack(16);
	private final List<FontResource> polices = new ArrayList<FontResource>();
	private int prochainNumero = CATALOGUE;
	private int derniereTable = -1;
	private final PrintFont police;
	/** Where the next line starts, down from the top of the printable area, in points. */
	private double hauteurImprimee = 0;
	private boolean pageVide = true;

	private ImpressionPDF(PdfDocument document) throws IOException
	{
		this.document = document;
		this.writer = document.getWriter();
		// No font is created by the app: the job prints with the default font, Helvetica 12.
		this.police = new PrintFont(new TextLayout(null, 12, false, false, false, false, 0), 0);
		writer.writeLine("%PDF-1.4");
		prochainNumero++;
		document.getPages().index = prochainNumero++;
		document.getResources().index = prochainNumero++;
	}

	public static ImpressionPDF ouvrir(String chemin) throws PdfException
	{
		PdfDocument document = PdfDocument.openFile(chemin);
		try
		{
			return new ImpressionPDF(document);
		}
		catch (IOException e)
		{
			document.dispose();
			throw new PdfException("The PDF file can't be written", e.getMessage());
		}
	}

	public String getChemin()
	{
		return document.getFilePath();
	}

	/** Prints a text from the start of a new line; it goes on the next lines where it is too long. */
	public void imprime(String texte) throws PdfException
	{
		TextLayout layout = police.getLayout();
		double largeur = document.getPageWidth() - document.getOriginX() - document.getMarginX();
		double hauteurPage = document.getPageHeight() - document.getOriginY() - document.getMarginY();
		try
		{
			FontResource ressource = declarePolice(layout);
			for (String paragraphe : texte.split("\r\n|\r|\n", -1))
			{
				List<String> lignes = layout.wrap(paragraphe, largeur);
				if (lignes.isEmpty())
				{
					lignes.add("");
				}
				for (String ligne : lignes)
				{
					if (!pageVide && hauteurImprimee + layout.getLineHeight() > hauteurPage)
					{
						finPage();
						nouvellePage();
					}
					ecrireLigne(ressource, layout, ligne);
				}
			}
		}
		catch (IOException e)
		{
			throw new PdfException("The PDF file can't be written", e.getMessage());
		}
	}

	public void sautePage() throws PdfException
	{
		try
		{
			finPage();
			nouvellePage();
		}
		catch (IOException e)
		{
			throw new PdfException("The PDF file can't be written", e.getMessage());
		}
	}

	/** Ends the job: the last page goes in the file if something is on it (or if it is the only one). */
	public void termine() throws PdfException
	{
		try
		{
			if (!pageVide || derniereTable < 0)
			{
				finPage();
			}
			document.close(false);
		}
		catch (IOException e)
		{
			throw new PdfException("The PDF file can't be written", e.getMessage());
		}
		finally
		{
			document.dispose();
		}
	}

	private FontResource declarePolice(TextLayout layout) throws IOException
	{
		FontResource ressource = document.findFont(layout.getFontName());
		if (ressource == null)
		{
			ressource = new FontResource(layout.getFontName(), layout.getFont().getEncoding());
			ressource.index = prochainNumero++;
			document.getResources().addNamedResource(ressource);
			polices.add(ressource);
			ecrireObjet(ressource);
		}
		return ressource;
	}

	private void ecrireLigne(FontResource ressource, TextLayout layout, String ligne)
	{
		double ligneBase = document.getOriginY() + hauteurImprimee - layout.getAscent();
		OutputBuffer sortie = document.getPages().getLastPage().getOutput();
		sortie.append("BT /F").append(ressource.getIndex()).append(' ').append(layout.getSize()).append(" Tf ")
				.append(document.getOriginX()).append(' ').append(document.getPageHeight() - ligneBase).append(" Td (")
				.append(chaine(layout.getFont(), ligne)).append(") Tj ET\n");
		hauteurImprimee += layout.getLineHeight();
		pageVide = false;
	}

	/** The text as a PDF string of the font's codes: '?' for what the font lacks, escapes for the rest. */
	private static String chaine(BaseFont font, String texte)
	{
		StringBuilder resultat = new StringBuilder(texte.length());
		for (int i = 0; i < texte.length(); i++)
		{
			int code = font.getEncoding().toCode(texte.charAt(i) == '\t' ? ' ' : texte.charAt(i));
			if (code < 0)
			{
				code = '?';
			}
			if (code == '(' || code == ')' || code == '\\')
			{
				resultat.append('\\').append((char) code);
			}
			else if (code < 32 || code > 126)
			{
				resultat.append('\\').append(String.format("%03o", code));
			}
			else
			{
				resultat.append((char) code);
			}
		}
		return resultat.toString();
	}

	private void nouvellePage()
	{
		document.getPages().add(new PostScriptContext(document));
		hauteurImprimee = 0;
		pageVide = true;
	}

	/** Appends the page, the objects that list it and a new table: the file is a whole PDF again. */
	private void finPage() throws IOException
	{
		PostScriptContext page = document.getPages().getLastPage();
		page.getContent().index = prochainNumero++;
		ecrireObjet(page.getContent());
		page.index = prochainNumero++;
		ecrireObjet(page);
		ecrireRessources();
		ecrireObjet(document.getPages());
		if (derniereTable < 0)
		{
			positions.setAt(writer.getOffset(), CATALOGUE - 1);
			writer.writeLine(CATALOGUE + " 0 obj");
			writer.writeLine("<< /Type /Catalog /Pages " + document.getPages().getIndex() + " 0 R >>");
			writer.writeLine("endobj");
		}
		ecrireTable();
	}

	private void ecrireObjet(PageElement element) throws IOException
	{
		positions.setAt(writer.getOffset(), element.getIndex() - 1);
		writer.writeLine(element.getIndex() + " 0 obj");
		element.writeContent(document);
		writer.writeLine("endobj");
	}

	/** The fonts of the document, by the name the text operators give them. */
	private void ecrireRessources() throws IOException
	{
		ResourceList ressources = document.getResources();
		StringBuilder liste = new StringBuilder();
		for (FontResource ressource : polices)
		{
			liste.append(" /F").append(ressource.getIndex()).append(' ').append(ressource.getIndex()).append(" 0 R");
		}
		positions.setAt(writer.getOffset(), ressources.getIndex() - 1);
		writer.writeLine(ressources.getIndex() + " 0 obj");
		writer.writeLine("<< /Font <<" + liste + " >> >>");
		writer.writeLine("endobj");
	}

	private void ecrireTable() throws IOException
	{
		int debut = writer.getOffset();
		int taille = positions.size() + 1;
		StringBuilder table = new StringBuilder("xref\n0 " + taille + "\n0000000000 65535 f \n");
		for (int i = 0; i < positions.size(); i++)
		{
			table.append(String.format("%010d 00000 n \n", positions.getAt(i)));
		}
		table.append("trailer\n<< /Size ").append(taille).append(" /Root ").append(CATALOGUE).append(" 0 R");
		if (derniereTable >= 0)
		{
			table.append(" /Prev ").append(derniereTable);
		}
		table.append(" >>\nstartxref\n").append(debut).append("\n%%EOF\n");
		writer.write(table.toString());
		writer.flush();
		derniereTable = debut;
	}
}
