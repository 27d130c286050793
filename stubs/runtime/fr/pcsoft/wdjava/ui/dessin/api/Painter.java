// Runtime stand-in: what draws on a surface (a page, an image): shapes, text, bitmaps, pens and brushes.
package fr.pcsoft.wdjava.ui.dessin.api;

public interface Painter
{
	boolean supportsTransparency();

	boolean supportsGradients();

	DrawingContext getContext();

	void setContext(DrawingContext context);

	void release();

	boolean drawArc(double x, double y, double width, double height, int startAngle, int endAngle, int mode, PaintAttributes attributes);

	boolean drawRect(double x, double y, double width, double height, PaintAttributes attributes);

	boolean drawLine(double x1, double y1, double x2, double y2, PaintAttributes attributes);

	boolean drawRoundRect(double x, double y, double width, double height, double roundX, double roundY, PaintAttributes attributes);

	boolean drawEllipse(double x, double y, double width, double height, PaintAttributes attributes);

	boolean drawPoint(double x, double y, PaintAttributes attributes);

	boolean drawText(double x, double y, String text, boolean startPainting, PaintAttributes attributes, int[] tabulations);

	boolean drawPolygon(double[] points, PaintAttributes attributes);

	boolean drawBackground(BitmapImage image, double step);

	boolean drawBitmap(BitmapImage image, double left, double top, double width, double height);

	boolean stretchBitmap(BitmapImage image, double left, double top, double width, double height);

	Brush createBrush(int color, int style);

	Brush createPatternBrush(int width, int height);

	Brush createGradientBrush(double x, double y, int width, double height, double flags, int points);

	Pen createPen(double width, LinePattern pattern, LineCap cap, LineJoin join);

	Pen createColorPen(int color);

	void applyAttributes(PaintAttributes attributes, int flags);

	void setClipping(boolean activate);

	boolean setDrawMode(int flags);

	void setAntiAliasing(boolean activate);

	boolean setStartColor(int red, int green, int blue);

	boolean setEndColor(int red, int green, int blue);

	boolean setOrientation(int mode, double angle);
}
