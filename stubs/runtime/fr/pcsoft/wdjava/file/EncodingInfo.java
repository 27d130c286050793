// Runtime stand-in: the encoding a byte-order mark announces (charset name, length of the mark).
package fr.pcsoft.wdjava.file;

public class EncodingInfo
{
	private final String charsetName;
	private final int bomLength;

	EncodingInfo(String charsetName, int bomLength)
	{
		this.charsetName = charsetName;
		this.bomLength = bomLength;
	}

	public String getCharsetName()
	{
		return charsetName;
	}

	public int getBomLength()
	{
		return bomLength;
	}

	/** The encoding whose byte-order mark starts the given bytes, or null when none does. */
	static EncodingInfo fromBom(byte[] data, int length)
	{
		if (length >= 3 && (data[0] & 0xFF) == 0xEF && (data[1] & 0xFF) == 0xBB && (data[2] & 0xFF) == 0xBF)
		{
			return new EncodingInfo("UTF-8", 3);
		}
		if (length >= 2 && (data[0] & 0xFF) == 0xFE && (data[1] & 0xFF) == 0xFF)
		{
			return new EncodingInfo("UTF-16BE", 2);
		}
		if (length >= 2 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xFE)
		{
			return new EncodingInfo("UTF-16LE", 2);
		}
		return null;
	}
}
