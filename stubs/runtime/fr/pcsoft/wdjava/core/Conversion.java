// Runtime stand-in: text to number conversion.
package fr.pcsoft.wdjava.core;

public final class Conversion
{
	private Conversion()
	{
	}

	public static int toInt(String texte)
	{
		return NumericUtils.parseInt(texte);
	}
}
