// Runtime stand-in: the string helpers the runtime files share (emptiness, replacement, formatting
// with %1..%n, wildcard patterns, character translation, check digits).
package fr.pcsoft.wdjava.core.codepage;

import java.nio.ByteBuffer;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StringUtils
{
	private static final java.nio.charset.Charset WINDOWS_1252 = java.nio.charset.Charset.forName("windows-1252");

	private StringUtils()
	{
	}

	public static boolean isNullOrEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	public static boolean isEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	/** Replaces every occurrence; an empty search text replaces nothing. */
	public static String replace(String texte, String cherche, String remplace)
	{
		return replace(texte, cherche, remplace, false);
	}

	public static String replace(String texte, String cherche, Object remplace)
	{
		return replace(texte, cherche, remplace != null ? remplace.toString() : "", false);
	}

	/** Replaces every occurrence, without regard to case when sansCasse is true. */
	public static String replace(String texte, String cherche, String remplace, boolean sansCasse)
	{
		if (texte == null || cherche == null || cherche.isEmpty())
		{
			return texte;
		}
		if (remplace == null)
		{
			remplace = "";
		}
		StringBuilder sb = new StringBuilder(texte.length());
		String source = sansCasse ? texte.toUpperCase(Locale.ROOT) : texte;
		String motif = sansCasse ? cherche.toUpperCase(Locale.ROOT) : cherche;
		int debut = 0;
		int pos;
		while ((pos = source.indexOf(motif, debut)) >= 0)
		{
			sb.append(texte, debut, pos).append(remplace);
			debut = pos + cherche.length();
		}
		sb.append(texte.substring(debut));
		return sb.toString();
	}

	/** Splits a list of names separated by ';' or ',' (month and day names). */
	public static String[] splitList(String liste)
	{
		if (liste == null)
		{
			return new String[0];
		}
		String separateur = liste.indexOf(';') >= 0 ? ";" : ",";
		List<String> elements = new ArrayList<String>();
		for (String s : liste.split(java.util.regex.Pattern.quote(separateur), -1))
		{
			elements.add(s.trim());
		}
		if (!elements.isEmpty() && elements.get(elements.size() - 1).isEmpty())
		{
			elements.remove(elements.size() - 1);
		}
		return elements.toArray(new String[0]);
	}

	/** Replaces %1..%n by the parameters. */
	public static String format(String modele, String[] parametres)
	{
		if (modele == null)
		{
			return "";
		}
		StringBuilder sb = new StringBuilder(modele.length());
		int i = 0;
		while (i < modele.length())
		{
			char c = modele.charAt(i);
			if (c == '%' && i + 1 < modele.length() && Character.isDigit(modele.charAt(i + 1)))
			{
				int j = i + 1;
				while (j < modele.length() && Character.isDigit(modele.charAt(j)))
				{
					j++;
				}
				int n = Integer.parseInt(modele.substring(i + 1, j));
				if (parametres != null && n >= 1 && n <= parametres.length)
				{
					sb.append(parametres[n - 1] != null ? parametres[n - 1] : "");
					i = j;
					continue;
				}
			}
			sb.append(c);
			i++;
		}
		return sb.toString();
	}

	public static String formatParameters(String modele, String[] parametres)
	{
		return format(modele, parametres);
	}

	/** A regular expression for a file pattern with * and ?. */
	public static String wildcardToRegex(String motif, boolean entier)
	{
		StringBuilder sb = new StringBuilder();
		if (entier)
		{
			sb.append('^');
		}
		for (char c : motif.toCharArray())
		{
			switch (c)
			{
				case '*':
					sb.append(".*");
					break;
				case '?':
					sb.append('.');
					break;
				default:
					if ("\\.[]{}()+-^$|".indexOf(c) >= 0)
					{
						sb.append('\\');
					}
					sb.append(c);
			}
		}
		if (entier)
		{
			sb.append('$');
		}
		return sb.toString();
	}

	/**
	 * Compares two strings with the options of an associative array's keys (1: without case, 2:
	 * without accents, 4: without surrounding blanks).
	 */
	public static int compare(String a, String b, int options)
	{
		return normaliserCle(a, options).compareTo(normaliserCle(b, options));
	}

	/** The key text as the options compare it. */
	public static String normaliserCle(String s, int options)
	{
		if (s == null)
		{
			s = "";
		}
		if ((options & 4) != 0)
		{
			s = s.trim();
		}
		if ((options & 2) != 0)
		{
			s = normalize(s);
		}
		if ((options & 1) != 0)
		{
			s = s.toUpperCase(Locale.ROOT);
		}
		return s;
	}

	public static boolean isHexadecimal(String s)
	{
		if (isEmpty(s))
		{
			return false;
		}
		for (char c : s.toCharArray())
		{
			if (Character.digit(c, 16) < 0)
			{
				return false;
			}
		}
		return true;
	}

	/** The character's code in the ANSI code page (Windows-1252), or its Unicode value when outside it. */
	public static int toCodePage(char c)
	{
		if (!WINDOWS_1252.newEncoder().canEncode(c))
		{
			return c;
		}
		return String.valueOf(c).getBytes(WINDOWS_1252)[0] & 0xFF;
	}

	/** The text without accents. */
	public static String normalize(String s)
	{
		if (s == null)
		{
			return null;
		}
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	/** Replaces each character of "de" by the character at the same place in "vers". */
	public static String replaceChars(String s, String de, String vers)
	{
		return translateChars(s, de, vers);
	}

	public static String translateChars(String s, String de, String vers)
	{
		if (s == null || isEmpty(de))
		{
			return s;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray())
		{
			int i = de.indexOf(c);
			if (i < 0)
			{
				sb.append(c);
			}
			else if (vers != null && i < vers.length())
			{
				sb.append(vers.charAt(i));
			}
		}
		return sb.toString();
	}

	/** The modulo-10 (Luhn) check digit of a string of digits. */
	public static String computeCheckDigit(String chiffres)
	{
		int somme = 0;
		boolean double_ = true;
		for (int i = chiffres.length() - 1; i >= 0; i--)
		{
			int d = Character.digit(chiffres.charAt(i), 10);
			if (d < 0)
			{
				continue;
			}
			if (double_)
			{
				d *= 2;
				if (d > 9)
				{
					d -= 9;
				}
			}
			somme += d;
			double_ = !double_;
		}
		return String.valueOf((10 - somme % 10) % 10);
	}

	public static String checkDigit(String chiffres)
	{
		return computeCheckDigit(chiffres);
	}

	/**
	 * The bytes of a text in the ANSI code page: one byte per character up to 255, the Windows-1252
	 * byte for the other characters it has ('€', '‚'…), '?' otherwise.
	 */
	public static byte[] toAnsi(String s)
	{
		byte[] octets = new byte[s.length()];
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c <= 0xFF)
			{
				octets[i] = (byte) c;
			}
			else
			{
				byte[] b = String.valueOf(c).getBytes(WINDOWS_1252);
				octets[i] = b.length == 1 ? b[0] : (byte) '?';
			}
		}
		return octets;
	}

	/** The character of an ANSI byte: the Windows-1252 character where it has one. */
	public static char fromAnsi(int octet)
	{
		int b = octet & 0xFF;
		if (b >= 0x80 && b <= 0x9F)
		{
			String s = new String(new byte[] {(byte) b}, WINDOWS_1252);
			if (s.length() == 1 && s.charAt(0) != '\uFFFD')
			{
				return s.charAt(0);
			}
		}
		return (char) b;
	}

	public static String trim(String s)
	{
		return s != null ? s.trim() : null;
	}

	public static ByteBuffer wrap(byte[] octets)
	{
		return ByteBuffer.wrap(octets);
	}

	public static byte[] unwrap(ByteBuffer tampon)
	{
		byte[] octets = new byte[tampon.remaining()];
		tampon.duplicate().get(octets);
		return octets;
	}
}
