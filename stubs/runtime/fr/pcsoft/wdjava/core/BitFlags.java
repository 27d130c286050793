// Runtime stand-in: bit operations on style and option words.
package fr.pcsoft.wdjava.core;

public final class BitFlags
{
	private BitFlags()
	{
	}

	/** Sets or clears bit number n. */
	public static int setBit(int valeur, int n, boolean actif)
	{
		return actif ? (valeur | (1 << n)) : (valeur & ~(1 << n));
	}

	/** Is every bit of the mask set. */
	public static boolean hasFlag(int valeur, int masque)
	{
		return (valeur & masque) == masque;
	}

	/** Is bit number n set. */
	public static boolean isBitSet(int valeur, int n)
	{
		return (valeur & (1 << n)) != 0;
	}
}
