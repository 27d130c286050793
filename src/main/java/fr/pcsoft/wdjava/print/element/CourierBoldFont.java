package fr.pcsoft.wdjava.print.element;

class CourierBoldFont extends StandardFont
{
	private CourierBoldFont()
	{
		super();
	}

	CourierBoldFont(FontAccess access)
	{
		this();
	}

	@Override
	public FontEncoding getFontEncoding()
	{
		return getFontType().getEncoding();
	}

	@Override
	public String getFontName()
	{
		return getFontType().getName();
	}

	@Override
	protected void loadMetrics()
	{
		boundingBoxLeft = -113;
		boundingBoxBottom = -250;
		boundingBoxRight = 749;
		boundingBoxTop = 801;
		underlinePosition = -100;
		underlineThickness = 50;
		charWidth = 600;
	}

	@Override
	public FontName getFontType()
	{
		return FontName.COURIER_BOLD;
	}

}
