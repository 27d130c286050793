// Runtime stand-in: equality of reals as keys compare them.
package fr.pcsoft.wdjava.core.codepage;

public final class DoubleUtils
{
	private DoubleUtils()
	{
	}

	public static boolean areEqual(double x, double y)
	{
		return Double.compare(x, y) == 0 || x == y;
	}
}
