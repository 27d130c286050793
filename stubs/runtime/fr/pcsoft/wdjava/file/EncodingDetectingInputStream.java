// Runtime stand-in: an input stream that reads the byte-order mark at its start, tells the encoding
// it announces and skips it.
package fr.pcsoft.wdjava.file;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class EncodingDetectingInputStream extends FilterInputStream
{
	private EncodingInfo encodingInfo;
	private boolean detected;

	public EncodingDetectingInputStream(InputStream in)
	{
		super(in.markSupported() ? in : new BufferedInputStream(in));
	}

	public EncodingDetectingInputStream(FileInputStream in)
	{
		this((InputStream) in);
	}

	/** Reads the mark, if any, and leaves the stream just after it. */
	public EncodingInfo detectEncoding() throws IOException
	{
		if (!detected)
		{
			detected = true;
			byte[] debut = new byte[3];
			in.mark(3);
			int lus = 0;
			while (lus < 3)
			{
				int n = in.read(debut, lus, 3 - lus);
				if (n < 0)
				{
					break;
				}
				lus += n;
			}
			in.reset();
			encodingInfo = EncodingInfo.fromBom(debut, lus);
			if (encodingInfo != null)
			{
				in.skip(encodingInfo.getBomLength());
			}
		}
		return encodingInfo;
	}

	public EncodingInfo getEncodingInfo()
	{
		try
		{
			return detectEncoding();
		}
		catch (IOException e)
		{
			return null;
		}
	}

	@Override
	public int read() throws IOException
	{
		detectEncoding();
		return super.read();
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException
	{
		detectEncoding();
		return super.read(b, off, len);
	}
}
