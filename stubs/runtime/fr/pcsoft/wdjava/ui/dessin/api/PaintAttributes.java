// Runtime stand-in: what a drawing uses: colour, pen, brush and font.
package fr.pcsoft.wdjava.ui.dessin.api;

import fr.pcsoft.wdjava.print.element.PrintFont;

public class PaintAttributes
{
	private final int color;
	private Pen pen;
	private final Brush brush;
	private final PrintFont font;

	public PaintAttributes(int color, Pen pen, Brush brush, PrintFont font)
	{
		this.color = color;
		this.pen = pen;
		this.brush = brush;
		this.font = font;
	}

	public int getColor()
	{
		return color;
	}

	public Pen getPen()
	{
		return pen;
	}

	public Brush getBrush()
	{
		return brush;
	}

	public PrintFont getFont()
	{
		return font;
	}

	/** Takes the pen the painter makes for that line. */
	public void setPen(double width, LineCap cap, LinePattern pattern, LineJoin join, Painter painter)
	{
		pen = painter.createPen(width, pattern, cap, join);
	}
}
