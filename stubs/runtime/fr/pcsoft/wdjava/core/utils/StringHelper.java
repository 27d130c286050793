// Runtime stand-in: padding and capitalisation of texts shown in masks.
package fr.pcsoft.wdjava.core.utils;

public final class StringHelper
{
	private StringHelper()
	{
	}

	/** The text on at least n characters, the padding repeated on its left (none when it is empty). */
	public static String padLeft(String texte, int n, String bourrage)
	{
		if (texte == null)
		{
			texte = "";
		}
		if (bourrage == null || bourrage.isEmpty())
		{
			return texte;
		}
		StringBuilder sb = new StringBuilder();
		while (sb.length() + texte.length() < n)
		{
			sb.append(bourrage);
		}
		return sb.substring(0, Math.max(0, n - texte.length())) + texte;
	}

	/** The text with its first letter upper case. */
	public static String capitalize(String texte)
	{
		if (texte == null || texte.isEmpty())
		{
			return texte;
		}
		return texte.substring(0, 1).toUpperCase() + texte.substring(1);
	}
}
