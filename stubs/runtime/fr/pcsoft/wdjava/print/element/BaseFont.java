// Runtime stand-in: a PDF font and its metrics, in thousandths of the font size. Y grows downwards
// on the page, so the ascent (above the baseline) is negative and the descent positive.
package fr.pcsoft.wdjava.print.element;

public abstract class BaseFont
{
	/** The font's bounding box. */
	protected float bboxLeft;
	protected float bboxBottom;
	protected float bboxRight;
	protected float bboxTop;
	protected float underlinePosition;
	protected float underlineThickness;
	/** The width of every character of a fixed-pitch font. */
	protected int charWidth;
	/** The width of each code from getMinChar() on, for a proportional font. */
	protected int[] widths = null;
	/** The baseline's offset and the extra space between lines: none for the standard fonts. */
	protected double baseline = 0;
	protected double leading = 0;

	public abstract FontName getFontType();

	public abstract int getMinChar();

	public abstract int getMaxChar();

	protected abstract void initMetrics();

	public FontEncoding getEncoding()
	{
		return getFontType().getEncoding();
	}

	/** The PDF name of the font. */
	public String getName()
	{
		return getFontType().getName();
	}

	public String getFamilyName()
	{
		return getFontType().getFamily();
	}

	public boolean isMetricsLoaded()
	{
		return charWidth > 0 || widths != null;
	}

	/** A character the font can't show is drawn, and so measured, as '?'. */
	public double getCharWidth(char c)
	{
		if (widths == null)
		{
			return charWidth;
		}
		int code = getEncoding().toCode(c);
		if (code < getMinChar() || code > getMaxChar())
		{
			code = '?';
		}
		return widths[code - getMinChar()];
	}

	public double getAscent()
	{
		return -bboxTop;
	}

	public double getDescent()
	{
		return -bboxBottom;
	}
}
