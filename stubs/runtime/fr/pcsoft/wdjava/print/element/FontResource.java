// Runtime stand-in: a standard font used by a PDF document, written as its font object.
package fr.pcsoft.wdjava.print.element;

import java.io.IOException;

public class FontResource extends PageElement implements PostScriptFont
{
	private final String name;
	private final FontEncoding encoding;

	/** name: the font's PDF name, which is also its name among the document's resources. */
	FontResource(String name, FontEncoding encoding)
	{
		this.name = name;
		this.encoding = encoding;
	}

	@Override
	public String getResourceName()
	{
		return name;
	}

	@Override
	public void reset()
	{
	}

	@Override
	protected void writeContent(PdfDocument document) throws IOException
	{
		PdfStream writer = document.getWriter();
		writer.beginDictionary();
		writer.writeEntry("/Type", "/Font");
		writer.writeEntry("/Subtype", "/Type1");
		writer.writeEntry("/BaseFont", "/" + name);
		if (encoding == FontEncoding.WIN_ANSI)
		{
			writer.writeEntry("/Encoding", "/WinAnsiEncoding");
		}
		writer.endDictionary();
	}
}
