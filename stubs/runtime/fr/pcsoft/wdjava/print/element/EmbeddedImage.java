// Runtime stand-in: a JPEG image placed on a PDF page, written as an image object.
package fr.pcsoft.wdjava.print.element;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class EmbeddedImage extends PageElement
{
	private byte[] jpeg;
	private final int width;
	private final int height;

	EmbeddedImage(byte[] jpeg, int width, int height)
	{
		this.jpeg = jpeg;
		this.width = width;
		this.height = height;
	}

	@Override
	public void reset()
	{
		jpeg = null;
	}

	@Override
	protected void writeContent(PdfDocument document) throws IOException
	{
		PdfStream writer = document.getWriter();
		writer.beginDictionary();
		writer.writeEntry("/Type", "/XObject");
		writer.writeEntry("/Subtype", "/Image");
		writer.writeEntry("/Width", String.valueOf(width));
		writer.writeEntry("/Height", String.valueOf(height));
		writer.writeEntry("/ColorSpace", "/DeviceRGB");
		writer.writeEntry("/BitsPerComponent", "8");
		writer.writeEntry("/Filter", "/DCTDecode");
		writer.writeEntry("/Length", String.valueOf(jpeg.length));
		writer.endDictionary();
		writer.writeLine("stream");
		writer.write(new String(jpeg, StandardCharsets.ISO_8859_1));
		writer.writeLine("");
		writer.writeLine("endstream");
	}
}
