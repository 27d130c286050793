// Runtime stand-in: the print functions' unit (the millimetre) against the PDF point (1/72 inch).
package fr.pcsoft.wdjava.print;

public final class PrintUnits
{
	private PrintUnits()
	{
	}

	public static double toPoints(double millimetres)
	{
		return millimetres * 72.0 / 25.4;
	}
}
