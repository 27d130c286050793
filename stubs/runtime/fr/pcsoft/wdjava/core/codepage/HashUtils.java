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

	public static int computeHash(boolean cle, boolean suppression)
	{
		return melanger(cle ? 1 : 0);
	}

	public static int computeHash(int cle, boolean suppression)
	{
		return melanger(cle);
	}

	public static int computeHash(long cle, boolean suppression)
	{
		return melanger((int) (cle ^ (cle >>> 32)));
	}

	/** A real that holds an integer hashes like that integer. */
	public static int computeHash(double cle, boolean suppression)
	{
		if (cle == Math.rint(cle) && Math.abs(cle) < 9.2e18)
		{
			return computeHash((long) cle, suppression);
		}
		long bits = Double.doubleToLongBits(cle);
		return melanger((int) (bits ^ (bits >>> 32)));
	}

	/** A text, as the key options compare it (1 without case, 2 without accents, 4 without blanks). */
	public static int computeHash(String cle, int options, boolean suppression)
	{
		return melanger(StringUtils.normaliserCle(cle, options).hashCode());
	}

	public static int computeHash(Object cle, int options, boolean suppression)
	{
		return computeHash(String.valueOf(cle), options, suppression);
	}

	/** A key value as the array's key type reads it. */
	public static int computeHash(WDObjet cle, int options, boolean suppression, int typeCle)
	{
		switch (typeCle)
		{
			case 1:
				return computeHash(cle.getBoolean(), suppression);
			case 4:
			case 8:
				return computeHash(cle.getInt(), suppression);
			case 5:
			case 9:
			case 14:
				return computeHash(cle.getLong(), suppression);
			case 12:
			case 13:
				return computeHash(cle.getDouble(), suppression);
			case 24:
				return computeHash(cle.getDate(), 0, suppression);
			case 25:
				return computeHash(cle.getHeure(), 0, suppression);
			case 26:
				return computeHash(cle.getDateHeure(), 0, suppression);
			case 16:
			case 19:
				return computeHash(cle.getString(), options, suppression);
			default:
				return computeHash(cle.getString(), 0, suppression);
		}
	}
}
