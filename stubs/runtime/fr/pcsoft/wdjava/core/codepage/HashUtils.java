// Runtime stand-in: the hash of an associative array's key by key kind. Equal keys (as the array's
// key type and its options compare them) give equal hashes.
package fr.pcsoft.wdjava.core.codepage;

import fr.pcsoft.wdjava.core.WDObjet;

public final class HashUtils
{
	private HashUtils()
	{
	}

	private static int melanger(int h)
	{
		h ^= (h >>> 20) ^ (h >>> 12);
		return h ^ (h >>> 7) ^ (h >>> 4);
	}

	public static int a(boolean cle, boolean suppression)
	{
		return melanger(cle ? 1 : 0);
	}

	public static int a(int cle, boolean suppression)
	{
		return melanger(cle);
	}

	public static int a(long cle, boolean suppression)
	{
		return melanger((int) (cle ^ (cle >>> 32)));
	}

	/** A real that holds an integer hashes like that integer. */
	public static int a(double cle, boolean suppression)
	{
		if (cle == Math.rint(cle) && Math.abs(cle) < 9.2e18)
		{
			return a((long) cle, suppression);
		}
		long bits = Double.doubleToLongBits(cle);
		return melanger((int) (bits ^ (bits >>> 32)));
	}

	/** A text, as the key options compare it (1 without case, 2 without accents, 4 without blanks). */
	public static int a(String cle, int options, boolean suppression)
	{
		return melanger(StringUtils.normaliserCle(cle, options).hashCode());
	}

	public static int a(Object cle, int options, boolean suppression)
	{
		return a(String.valueOf(cle), options, suppression);
	}

	/** A key value as the array's key type reads it. */
	public static int a(WDObjet cle, int options, boolean suppression, int typeCle)
	{
		switch (typeCle)
		{
			case 1:
				return a(cle.getBoolean(), suppression);
			case 4:
			case 8:
				return a(cle.getInt(), suppression);
			case 5:
			case 9:
			case 14:
				return a(cle.getLong(), suppression);
			case 12:
			case 13:
				return a(cle.getDouble(), suppression);
			case 24:
				return a(cle.getDate(), 0, suppression);
			case 25:
				return a(cle.getHeure(), 0, suppression);
			case 26:
				return a(cle.getDateHeure(), 0, suppression);
			case 16:
			case 19:
				return a(cle.getString(), options, suppression);
			default:
				return a(cle.getString(), 0, suppression);
		}
	}
}
