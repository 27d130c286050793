// Runtime stand-in: the parts of a colour given as the language's integer (red in the low byte,
// then green, then blue, then an alpha byte where 0 is opaque).
package fr.pcsoft.wdjava.ui.utils;

public final class ColorValue
{
	private ColorValue()
	{
	}

	public static int getRed(int couleur)
	{
		return couleur & 0xFF;
	}

	public static int getGreen(int couleur)
	{
		return (couleur >> 8) & 0xFF;
	}

	public static int getBlue(int couleur)
	{
		return (couleur >> 16) & 0xFF;
	}

	public static int getAlpha(int couleur)
	{
		return (couleur >>> 24) & 0xFF;
	}

	/** The Android ARGB colour of a language colour; -1 (no colour) gives 0, transparent. */
	public static int versAndroid(int couleur)
	{
		if (couleur == -1)
		{
			return 0;
		}
		int opacite = 0xFF - getAlpha(couleur);
		return (opacite << 24) | (getRed(couleur) << 16) | (getGreen(couleur) << 8) | getBlue(couleur);
	}
}
