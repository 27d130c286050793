/*
 * Supplies fixed metrics for Courier Bold: bounding box, underline position and thickness, and one
 * 600-unit advance width for every glyph. Its name and encoding come from the COURIER_BOLD font
 * constant.
 */
package fr.pcsoft.wdjava.print.element;

class CourierBoldFont extends StandardFont
{
	CourierBoldFont()
	{
		super();
	}

	CourierBoldFont(FontAccess access)
	{
		this();
	}

	@Override
	public FontEncoding getEncoding()
	{
		return getFontType().getEncoding();
	}

	@Override
	public String getName()
	{
		return getFontType().getName();
	}

	@Override
	protected void initMetrics()
	{
		bboxLeft = -113;
		bboxBottom = -250;
		bboxRight = 749;
		bboxTop = 801;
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
