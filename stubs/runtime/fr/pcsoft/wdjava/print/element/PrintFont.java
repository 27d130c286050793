// Runtime stand-in: a font of the print functions: a text layout (family, size, style) and an angle.
package fr.pcsoft.wdjava.print.element;

public class PrintFont
{
	private final TextLayout layout;
	private final double angle;

	PrintFont(TextLayout layout, double angle)
	{
		this.layout = layout;
		this.angle = angle;
	}

	public TextLayout getLayout()
	{
		return layout;
	}

	public double getAngle()
	{
		return angle;
	}

	public boolean isUnderlined()
	{
		return layout.isUnderline();
	}

	public boolean isStrikeout()
	{
		return layout.isStrikeThrough();
	}

	/** The underline's thickness, in points. */
	public double getLineWidth()
	{
		return layout.getFont().underlineThickness * layout.getSize() / 1000.0;
	}

	public double getTextWidth(String text)
	{
		return layout.measure(text);
	}

	/** How far below the baseline the underline goes, in points. */
	public double getUnderlineOffset()
	{
		return -layout.getFont().underlinePosition * layout.getSize() / 1000.0;
	}

	public double getHeight()
	{
		return layout.getLineHeight();
	}

	/** The font's name among the document's resources. */
	public String getFontId()
	{
		return layout.getFontName();
	}

	public double getSize()
	{
		return layout.getSize();
	}
}
