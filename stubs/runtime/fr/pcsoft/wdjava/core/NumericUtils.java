// Runtime stand-in: the conversion helpers the runtime files share (numbers to and from text, padded
// numbers, date stamps, type names, resource and file names).
package fr.pcsoft.wdjava.core;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import fr.pcsoft.wdjava.core.types.WDDuree;

public final class NumericUtils
{
	private NumericUtils()
	{
	}

	public static GregorianCalendar createCalendar()
	{
		return new GregorianCalendar();
	}

	/** "YYYYMMDD". */
	public static String toShortDateString(Date date)
	{
		return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(date);
	}

	/** "YYYYMMDDHHMMSSLLL" (milliseconds). */
	public static String toLongDateString(Date date)
	{
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(date);
	}

	/** "YYYYMMDDHHMMSSCC" (hundredths). */
	public static String toDateTimeString(Date date)
	{
		return toLongDateString(date).substring(0, 16);
	}

	/** The number on at least n digits, zeros on the left (a minus sign before them). */
	public static String padNumber(int nombre, int chiffres)
	{
		String s = Integer.toString(Math.abs(nombre));
		StringBuilder sb = new StringBuilder();
		if (nombre < 0)
		{
			sb.append('-');
		}
		for (int i = s.length(); i < chiffres; i++)
		{
			sb.append('0');
		}
		return sb.append(s).toString();
	}

	public static int parseInt(String s)
	{
		return (int) parseLong(s);
	}

	public static int toInt(String s)
	{
		return parseInt(s);
	}

	/** The leading integer of the text, 0 when there is none. */
	public static long parseLong(String s)
	{
		if (s == null)
		{
			return 0;
		}
		return WDObjet.convertirEnNombre(s).longValue();
	}

	public static long parseNumber(String s)
	{
		return parseLong(s);
	}

	/** A number written in decimal, or in hexadecimal after an 'x' (character references). */
	public static int parseInteger(String s)
	{
		if (s == null || s.isEmpty())
		{
			return 0;
		}
		try
		{
			if (s.charAt(0) == 'x' || s.charAt(0) == 'X')
			{
				return Integer.parseInt(s.substring(1), 16);
			}
			return Integer.parseInt(s.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	public static double parseDouble(String s)
	{
		return s == null ? 0 : WDObjet.convertirEnNombre(s).doubleValue();
	}

	public static boolean parseBoolean(String s)
	{
		if (s == null)
		{
			return false;
		}
		String t = s.trim();
		if (t.equalsIgnoreCase("true") || t.equalsIgnoreCase("vrai"))
		{
			return true;
		}
		return WDObjet.convertirEnNombre(t).signum() != 0;
	}

	/** Name of a language type code, for messages. */
	public static String getTypeName(int type)
	{
		return TypeNames.getTypeName(type);
	}

	/** An Android resource name for a file name: its base name, lower case, '_' for other characters. */
	public static String toResourceName(String fichier)
	{
		String nom = getBaseName(fichier, false);
		StringBuilder sb = new StringBuilder();
		for (char c : nom.toLowerCase(Locale.ROOT).toCharArray())
		{
			sb.append((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_' ? c : '_');
		}
		if (sb.length() == 0 || Character.isDigit(sb.charAt(0)))
		{
			sb.insert(0, '_');
		}
		return sb.toString();
	}

	/** The file name of a path without its folders; without its extension unless avecExtension. */
	public static String getBaseName(String chemin, boolean avecExtension)
	{
		if (chemin == null)
		{
			return "";
		}
		String nom = chemin.substring(Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\')) + 1);
		int point = nom.lastIndexOf('.');
		return avecExtension || point < 0 ? nom : nom.substring(0, point);
	}

	/** A name usable as a file name: the characters a file name can't hold become '_'. */
	public static String toFileName(String nom)
	{
		return nom == null ? "" : nom.replaceAll("[\\\\/:*?\"<>|]", "_");
	}

	public static byte[] toBytes(String s)
	{
		return s == null ? new byte[0] : s.getBytes(StandardCharsets.ISO_8859_1);
	}

	public static byte[] toByteArray(String s)
	{
		return toBytes(s);
	}

	public static ByteBuffer decodeBase64(String s)
	{
		return ByteBuffer.wrap(Base64.getMimeDecoder().decode(s == null ? "" : s.trim()));
	}

	public static String encodeBase64(ByteBuffer octets)
	{
		byte[] b = new byte[octets.remaining()];
		octets.duplicate().get(b);
		return Base64.getEncoder().encodeToString(b);
	}

	/** A 0-based index as the 1-based number shown to the user. */
	public static int toDisplayIndex(int indice)
	{
		return indice + 1;
	}

	/**
	 * A duration from its text "+DDDDDDDHHMMSSCC" (sign, days on 7 digits, hours, minutes, seconds,
	 * hundredths); the unit text names what the caller shows.
	 */
	public static WDDuree toDuration(String texte, String unite)
	{
		WDDuree duree = new WDDuree();
		duree.setValeur(texte);
		return duree;
	}

	public static WDDuree toDuree(WDObjet valeur)
	{
		if (valeur instanceof WDDuree)
		{
			return (WDDuree) valeur;
		}
		WDDuree duree = new WDDuree();
		duree.setValeur(valeur);
		return duree;
	}

	/** Integer to text. */
	public static String intToString(int n)
	{
		return Integer.toString(n);
	}

	/** Integer to text, on 8 digits when padded. */
	public static String intToString(int n, boolean sansZeros)
	{
		return sansZeros ? Integer.toString(n) : padNumber(n, 8);
	}

	/** The text unchanged, "" for null. */
	public static String nullToEmpty(String s)
	{
		return s == null ? "" : s;
	}
}
