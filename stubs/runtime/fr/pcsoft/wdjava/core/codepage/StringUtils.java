// Runtime stand-in: string helpers of the runtime.
package fr.pcsoft.wdjava.core.codepage;

import java.nio.charset.Charset;

public final class StringUtils
{
	private static final Charset ANSI = Charset.forName("windows-1252");

	private StringUtils()
	{
	}

	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	/** The character's code in the ANSI code page (Windows-1252), or its Unicode value when outside it. */
	public static int toCodePage(char c)
	{
		if (!ANSI.newEncoder().canEncode(c))
		{
			return c;
		}
		return String.valueOf(c).getBytes(ANSI)[0] & 0xFF;
	}
}
