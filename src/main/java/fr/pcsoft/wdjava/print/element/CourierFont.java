/*
 * Supplies the Courier standard font: its name and encoding both come from the FontName.COURIER
 * constant, and initMetrics fills the inherited bounding box, underline and width fields.
 */
package fr.pcsoft.wdjava.print.element;

class CourierFont extends StandardFont
{
	CourierFont()
	{		
	}
	/**
	 * @see BaseFont#getEncoding()
	 */
	public FontEncoding getEncoding()
	{
		return getFontType().getEncoding();
	}
	/**
	 * @see BaseFont#getFontName()
	 */
	public String getFontName()
	{
		return getFontType().getName();
	}
	/**
	 * @see BaseFont#initMetrics()
	 */
	protected void initMetrics()
	{		
		bboxLeft = -23F;
		bboxBottom=-250F;
		bboxRight=715F;
		bboxTop=805F;
		
		underlinePosition = -100F;
		underlineThickness = 50F;
		// Only one width value is set here, not a table of widths per character.
		charWidth = 600;				
	}
	/**
	 * @see StandardFont#getFontType()
	 */
	public FontName getFontType()
	{
		return FontName.COURIER;
	}
}
