// Runtime stand-in: a page of a PDF document: its drawing operators and its page object.
package fr.pcsoft.wdjava.print.element;

import java.io.IOException;

import fr.pcsoft.wdjava.ui.dessin.api.DrawingContext;

public class PostScriptContext extends PageElement implements DrawingContext
{
	private final PdfDocument document;
	private final PdfStream content = new PdfStream();

	PostScriptContext(PdfDocument document)
	{
		this.document = document;
	}

	public double getOriginX()
	{
		return document.getOriginX();
	}

	public double getOriginY()
	{
		return document.getOriginY();
	}

	public double getPageHeight()
	{
		return document.getPageHeight();
	}

	public OutputBuffer getOutput()
	{
		return content;
	}

	public PdfStream getContent()
	{
		return content;
	}

	public ResourceList getResources()
	{
		return document.getResources();
	}

	@Override
	public void reset()
	{
		content.reset();
	}

	/** The page object: its parent tree, size, resources and content. */
	@Override
	protected void writeContent(PdfDocument document) throws IOException
	{
		PdfStream writer = document.getWriter();
		writer.beginDictionary();
		writer.writeEntry("/Type", "/Page");
		writer.writeEntry("/Parent", String.valueOf(document.getPages().getIndex()), "0 R");
		writer.writeEntry("/MediaBox", "[0 0 " + PdfStream.number(document.getPageWidth()) + " "
				+ PdfStream.number(document.getPageHeight()) + "]");
		writer.writeEntry("/Resources", String.valueOf(document.getResources().getIndex()), "0 R");
		writer.writeEntry("/Contents", String.valueOf(content.getIndex()), "0 R");
		writer.endDictionary();
	}
}
