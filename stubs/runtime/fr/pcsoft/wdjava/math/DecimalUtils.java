// Runtime stand-in: decimal helpers of the runtime.
package fr.pcsoft.wdjava.math;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DecimalUtils
{
	private DecimalUtils()
	{
	}

	/** The number rounded half up to that many decimals. */
	public static double round(double number, int decimals)
	{
		return BigDecimal.valueOf(number).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
	}
}
