// Runtime stand-in: a standard font whose metrics are given as the core-font AFM data give them
// (bounding box, underline, and the width of each code from 32 to 255).
package fr.pcsoft.wdjava.print.element;

abstract class AfmFont extends StandardFont
{
	private final FontName fontType;
	private final int[] boxAndUnderline;
	private final int[] codeWidths;

	/** boxAndUnderline: left, bottom, right, top, underline position, underline thickness. */
	AfmFont(FontName fontType, int[] boxAndUnderline, int[] codeWidths)
	{
		this.fontType = fontType;
		this.boxAndUnderline = boxAndUnderline;
		this.codeWidths = codeWidths;
	}

	@Override
	public FontName getFontType()
	{
		return fontType;
	}

	@Override
	protected void initMetrics()
	{
		bboxLeft = boxAndUnderline[0];
		bboxBottom = boxAndUnderline[1];
		bboxRight = boxAndUnderline[2];
		bboxTop = boxAndUnderline[3];
		underlinePosition = boxAndUnderline[4];
		underlineThickness = boxAndUnderline[5];
		widths = codeWidths;
	}
}
