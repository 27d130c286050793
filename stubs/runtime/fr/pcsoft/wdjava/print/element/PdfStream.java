// Runtime stand-in: the PDF writer. Built on an output stream it writes the document's file and
// counts its offsets; built alone it is a page's content stream, written as a stream object.
package fr.pcsoft.wdjava.print.element;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

public class PdfStream extends PageElement implements OutputBuffer
{
	/** The document's file, or a page's content. Characters are the font's codes, one byte each. */
	private OutputStream output;
	private ByteArrayOutputStream content;
	private int offset = 0;

	PdfStream(OutputStream output)
	{
		this.output = output;
	}

	PdfStream()
	{
		this.content = new ByteArrayOutputStream();
		this.output = content;
	}

	/** Writes the text as it is. */
	public void write(String text) throws IOException
	{
		byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
		output.write(bytes);
		offset += bytes.length;
	}

	public void writeLine(String text) throws IOException
	{
		write(text + "\n");
	}

	public void writeLine(String text, String suite) throws IOException
	{
		write(text + suite + "\n");
	}

	public void writeText(String text) throws IOException
	{
		writeLine(text);
	}

	public void writeParts(String a, String b, String c, String d, String e) throws IOException
	{
		writeLine(a + b + c + d + e);
	}

	public void writeName(String name) throws IOException
	{
		writeLine(name);
	}

	public void writeEntry(String key, String value) throws IOException
	{
		writeLine(key + " " + value);
	}

	public void writeEntry(String key, String value, String suite) throws IOException
	{
		writeLine(key + " " + value + " " + suite);
	}

	public void beginDictionary() throws IOException
	{
		writeLine("<<");
	}

	public void endDictionary() throws IOException
	{
		writeLine(">>");
	}

	public void beginBlock() throws IOException
	{
		beginDictionary();
	}

	public void endBlock() throws IOException
	{
		endDictionary();
	}

	/** The number of bytes written so far. */
	public int getOffset()
	{
		return offset;
	}

	public void flush() throws IOException
	{
		output.flush();
	}

	public void close() throws IOException
	{
		output.close();
	}

	public void release()
	{
		output = null;
		content = null;
	}

	@Override
	public PdfStream append(String text)
	{
		try
		{
			write(text);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		return this;
	}

	@Override
	public PdfStream append(double number)
	{
		return append(number(number));
	}

	/** A number as PDF writes it: no exponent, at most 3 decimals. */
	static String number(double number)
	{
		return BigDecimal.valueOf(number).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}

	@Override
	public PdfStream append(int number)
	{
		return append(String.valueOf(number));
	}

	@Override
	public PdfStream append(char c)
	{
		return append(String.valueOf(c));
	}

	@Override
	public void reset()
	{
		if (content != null)
		{
			content.reset();
			offset = 0;
		}
	}

	/** A content stream: its length, then its bytes. */
	@Override
	protected void writeContent(PdfDocument document) throws IOException
	{
		PdfStream writer = document.getWriter();
		String data = new String(content.toByteArray(), StandardCharsets.ISO_8859_1);
		writer.beginDictionary();
		writer.writeEntry("/Length", String.valueOf(data.length()));
		writer.endDictionary();
		writer.writeLine("stream");
		writer.write(data);
		writer.writeLine("");
		writer.writeLine("endstream");
	}
}
