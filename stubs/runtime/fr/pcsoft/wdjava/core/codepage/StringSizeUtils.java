// Runtime stand-in: the memory a string takes (two bytes a character), to size data buffers.
package fr.pcsoft.wdjava.core.codepage;

public final class StringSizeUtils
{
	private StringSizeUtils()
	{
	}

	public static int getMemorySize(String s)
	{
		return s == null ? 0 : 2 * s.length();
	}
}
