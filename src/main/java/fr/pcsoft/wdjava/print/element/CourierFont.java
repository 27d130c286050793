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
		boxLeft = -23F;
		boxBottom=-250F;
		boxRight=715F;
		boxTop=805F;
		
		underlinePosition = -100F;
		underlineThickness = 50F;
		defaultWidth = 600;				
	}
	/**
	 * @see StandardFont#getFontType()
	 */
	public FontName getFontType()
	{
		return FontName.COURIER;
	}
}
