/*
 * Turns drawing calls into text operators appended to the output buffer of a PostScriptContext,
 * covering lines, rectangles, rounded rectangles, ellipses, text and images, and flips y so that
 * callers can use a top-left origin. Each public draw method first checks with matchesFlags that
 * the needed attributes are usable. It then writes the colour, pen, brush or font settings through
 * applyAttributes, builds a path from moveTo, lineTo and curveTo, and ends it with a fill or
 * stroke operator. Fonts are looked up in the context's resources and images are registered there,
 * and both are then referenced by name. Operator tokens live in static fields that are set once at
 * class load. Unsupported features return false or null.
 */
package fr.pcsoft.wdjava.print.element;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.dessin.api.BitmapImage;
import fr.pcsoft.wdjava.ui.dessin.api.Brush;
import fr.pcsoft.wdjava.ui.dessin.api.DrawingContext;
import fr.pcsoft.wdjava.ui.dessin.api.LineCap;
import fr.pcsoft.wdjava.ui.dessin.api.LineJoin;
import fr.pcsoft.wdjava.ui.dessin.api.LinePattern;
import fr.pcsoft.wdjava.ui.dessin.api.PaintAttributes;
import fr.pcsoft.wdjava.ui.dessin.api.Painter;
import fr.pcsoft.wdjava.ui.dessin.api.Pen;
import fr.pcsoft.wdjava.ui.utils.ColorValue;
import fr.pcsoft.wdjava.ui.utils.UiHelper;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PostScriptGraphics implements Painter
{
	/**
	 * Target of every write, and the source of all page geometry, so it must be non-null (set by
	 * the constructor or setContext) before any drawing call.
	 */
	PostScriptContext	context	= null;

	public PostScriptGraphics(PostScriptContext drawingContext)
	{
		super();
		context = drawingContext;
	}

	/**
	 * x is only shifted by the context's horizontal origin and is never flipped.
	 */
	private final double toPageX(double x)
	{
		return context.getOriginX() + x;
	}

	/**
	 * Converts a top-down caller y into a bottom-up page y: with page height 842, origin 10 and y
	 * 100, the result is 842 - 110 = 732.
	 */
	private final double toPageY(double y)
	{
		return context.getPageHeight() - (context.getOriginY() + y);
	}

	/**
	 * Déplacement vers le point indiqué.
	 */
	public void moveTo(double x, double y)
	{
		context.getOutput().append(toPageX(x)).append(' ').append(toPageY(y)).append(' ').append(moveToOp).append(
				newlineChar);
	}

	/**
	 * Trace d'un ligne vers le point indiqué.
	 * 
	 * @param x
	 *            position horizontale du point.
	 * @param y
	 *            position verticale du point.
	 */
	public void lineTo(double x, double y)
	{
		context.getOutput().append(toPageX(x)).append(' ').append(toPageY(y)).append(' ').append(lineToOp).append(
				newlineChar);
	}

	/**
	 * Trace d'une courbe de Bézier.
	 * 
	 * @param x1
	 *            position horizontale du point de référence 1.
	 * @param y1
	 *            position verticale du point de référence 1.
	 * @param x2
	 *            position horizontale du point de référence 2.
	 * @param y2
	 *            position verticale du point de référence 2.
	 * @param x3
	 *            position horizontale du point de fin de la courbe.
	 * @param y3
	 *            position verticale du point de fin de la courbe.
	 */
	public void curveTo(double x1, double y1, double x2, double y2, double x3,
			double y3)
	{
		// Each of the three points is converted separately, so the six numbers come before the
		// curve operator in the order control 1, control 2, end.
		context.getOutput().append(toPageX(x1)).append(' ').append(toPageY(y1)).append(' ').append(toPageX(x2))
				.append(' ').append(toPageY(y2)).append(' ').append(toPageX(x3)).append(' ').append(
						toPageY(y3)).append(' ').append(curveOpChar).append(newlineChar);
	}

	/**
	 * Emits one open segment and strokes it without closing it; this is used for lines and for
	 * text decorations.
	 */
	private final void strokeLine(double x1, double y1, double x2, double y2)
	{
		moveTo(x1, y1);
		lineTo(x2, y2);
		strokePath();
	}

	/**
	 * Traces the outline in caller coordinates, starting just after the top-left corner and
	 * alternating straight edges with quarter-ellipse corners. The rounding factors act as corner
	 * radii, and no clamp is applied to them.
	 */
	private final void roundRectPath(double x, double y, double width,
			double height, double roundingFactorX, double roundingFactorY,
	        boolean forFill)
	{
		moveTo(x + roundingFactorX, y);
		lineTo(x + width - roundingFactorX, y);
		// Control points sit 0.4477·r from the corner, which is 0.5523·r from each tangent point,
		// the usual cubic factor for a quarter circle; with r = 10 the first control point is at x
		// + width - 4.477.
		curveTo(x + width - 0.4477f * roundingFactorX, y, x + width, y + 0.4477f
				* roundingFactorY, x + width, y + roundingFactorY);
		lineTo(x + width, y + height - roundingFactorY);
		curveTo(x + width, y + height - 0.4477f * roundingFactorY, x + width
				- 0.4477f * roundingFactorX, y + height, x + width
				- roundingFactorX, y + height);
		lineTo(x + roundingFactorX, y + height);
		curveTo(x + 0.4477f * roundingFactorX, y + height, x, y + height
				- 0.4477f * roundingFactorY, x, y + height - roundingFactorY);
		lineTo(x, y + roundingFactorY);
		curveTo(x, y + 0.4477f * roundingFactorY, x + 0.4477f * roundingFactorX,
				y, x + roundingFactorX, y);
		// The stroke variant uses the closing operator so that the outline is closed at the
		// starting point.
		if(forFill)
		{
			fillPath();
		}
		else
		{
			closeAndStrokePath();
		}
	}

	private final void ellipsePath(double x, double y, double width,
			double height, boolean forFill)
	{
		// Thirteen points: one start point plus four cubic segments of three points each (two
		// controls and an end), one segment per quadrant.
		double[] xPoints = new double[13];
		double[] yPoints = new double[13];
		ellipseBezierPoints(x, y, width, height, xPoints, yPoints);
		moveTo(xPoints[0], yPoints[0]);
		// i takes the values 1, 4, 7 and 10, so i + 2 reaches the last index, 12, and the path
		// ends back at the start point.
		for(int i = 1; i < xPoints.length; i += 3)
		{
			curveTo(xPoints[i], yPoints[i], xPoints[i + 1], yPoints[i + 1],
					xPoints[i + 2], yPoints[i + 2]);
		}
		if(forFill)
		{
			fillPath();
		}
		else
		{
			closeAndStrokePath();
		}
	}

	/**
	 * Calcul des 13 points de Bézier qui approchent l'ellipse.
	 */
	private final void ellipseBezierPoints(double x, double y, double width,
			double height, double[] xPoints, double[] yPoints)
	{
		// 0.27614... is half of 0.55228, so the control distance is 0.5523 times each semi-axis;
		// for a width of 100 it is about 27.6.
		double controlPointDistanceX = 0.2761423749154 * width;
		double controlPointDistanceY = 0.2761423749154 * height;
		double centerX = x + (width / 2);
		double centerY = y + (height / 2);

		// Point 0 is the left middle. The segments pass through the top middle (3), the right
		// middle (6) and the bottom middle (9), then return to the left middle (12), with y
		// growing downward in caller coordinates.
		xPoints[0] = xPoints[1] = xPoints[11] = xPoints[12] = x;
		xPoints[2] = xPoints[10] = centerX - controlPointDistanceX;
		xPoints[3] = xPoints[9] = centerX;
		xPoints[4] = xPoints[8] = centerX + controlPointDistanceX;
		xPoints[5] = xPoints[6] = xPoints[7] = x + width;

		yPoints[2] = yPoints[3] = yPoints[4] = y;
		yPoints[1] = yPoints[5] = centerY - controlPointDistanceY;
		yPoints[0] = yPoints[6] = yPoints[12] = centerY;
		yPoints[7] = yPoints[11] = centerY + controlPointDistanceY;
		yPoints[8] = yPoints[9] = yPoints[10] = y + height;
	}

	/**
	 * Sélection de la couleur courante, pour le remplissage ou pour le trait.
	 */
	public final void setRgbColor(int intColor, boolean forFill)
	{
		// Each channel is divided by 255 to give the 0 to 1 range: 255, 128, 0 becomes 1.0, about
		// 0.502, 0.0. The alpha channel is dropped.
		double r = ColorValue.getRed(intColor) / 255d;
		double g = ColorValue.getGreen(intColor) / 255f;
		double b = ColorValue.getBlue(intColor) / 255f;
		// forFill picks which of the two colour operators is written; applyAttributes passes true
		// only when the font bit is set.
		context.getOutput().append(r).append(' ').append(g).append(' ').append(b).append(' ').append(
				(forFill ? fillFlagOp : strokeFlagOp)).append(newlineChar);
	}

	public void fillPath()
	{
		context.getOutput().append(fillOp).append(newlineChar);
	}

	public void strokePath()
	{
		context.getOutput().append(strokeOp).append(newlineChar);
	}

	public void closeAndStrokePath()
	{
		context.getOutput().append(closeStrokeOp).append(newlineChar);
	}

	/**
	 * Writes one text object made of a position or rotation matrix, the escaped string and the
	 * show operator. Nothing is written for an empty string.
	 */
	private void showText(String text, double x, double y, double angle)
	{
		if(!StringUtils.isEmpty(text))
		{
			OutputBuffer output = context.getOutput();
			// The extra lines before and after the text are written only for rotated text, around
			// the matrix that replaces the simple move.
			if(angle != 0)
			{
				output.append(blankTextB).append(newlineChar);
			}
			output.append(textOpenOp).append(' ');
			if(angle != 0)
			{
				// Negative angles become the equivalent positive angle: -90 gives 360 - 90 = 270,
				// and -450 also gives 270.
				if(angle < 0)
				{
					// Sens horaire : le même angle compté dans le sens trigonométrique
					angle = 360 - (-angle % 360);
				}
				// Angles above 360 are reduced, so 450 becomes 90; exactly 360 is kept and handled
				// by its own branch.
				if(angle > 360)
				{
					angle %= 360;
				}
				// The four numbers are cos, sin, -sin, cos of the angle. Right angles use exact
				// values, so 90 degrees writes 0 1 -1 0 rather than a cosine near 6e-17.
				double[] matrix; // matrix[0]=cosA
				// matrix[1]=sinA
				// matrix[2]=-sinA
				// matrix[3]=cosA
				if(angle == 0)
				{
					// Pas de rotation
					matrix = new double[] { 1, 0, 0, 1 };
				}
				else if(angle == 90.0f)
				{
					// 90° anticlockwise matrix
					matrix = new double[] { 0, 1, -1, 0 };
				}
				else if(angle == 180.0f)
				{
					// 180° anticlockwise matrix
					matrix = new double[] { -1, 0, 0, -1 };
				}
				else if(angle == 270.0f)
				{
					// 270° anticlockwise matrix
					matrix = new double[] { 0, -1, 1, 0 };
				}
				else if(angle == 360.0f)
				{
					// 360° anticlockwise matrix
					matrix = new double[] { 1, 0, 0, 1 };
				}
				else
				{
					// Any angle
					angle *= Math.PI / 180;
					// At this point angle holds radians; 30 degrees gives sin 0.5 and cos about
					// 0.866, written as 0.866 0.5 -0.5 0.866.
					double sinEl = Math.sin(angle);
					double cosEl = Math.cos(angle);
					matrix = new double[] { cosEl, sinEl, -sinEl, cosEl };
				}
				// The page position follows the four rotation numbers, forming a six-number matrix
				// that both rotates the text and places it.
				output.append(matrix[0]).append(' ').append(matrix[1]).append(' ').append(matrix[2])
						.append(' ').append(matrix[3]).append(' ').append(toPageX(x)).append(' ').append(
								toPageY(y)).append(' ').append(rotateMatrixOp);
			}
			else
			{
				// Unrotated text needs only a translation to the page position.
				output.append(toPageX(x)).append(' ').append(toPageY(y)).append(' ').append(moveTextOp);
			}
			output.append(' ').append(beginTextOp);
			int c_length = text.length();
			char c = 0;
			for(int i = 0; i < c_length; i++)
			{
				c = text.charAt(i);
				switch(c)
				{
				// A backslash or either parenthesis gets a backslash before it because these
				// characters delimit string literals. There is no break, so these characters fall
				// through to the code-page conversion below.
				case '\\':
				case ')':
				case '(':
					output.append('\\');
				default:
					// A character with no code-page value (a negative result) is written as '?',
					// so each input character other than a tab yields exactly one output
					// character.
					int value = StringUtils.toCodePage(c);
					if(value >= 0)
					{
						c = (char)value;
					}
					else
					{
						c = '?';
					}
					output.append(c);
					break;
				case '\t':
					// A tab is replaced by the first string-table entry instead of being written
					// as a character.
					output.append(stringTable[0]);
					break;
				}
			}
			output.append(showTextOp).append(' ').append(endOp).append(newlineChar);
			if(angle != 0)
			{
				output.append(blankTextC).append(newlineChar);
			}
		}
	}

	@Override
	public boolean supportsTransparency()
	{
		// Reports false so that callers know alpha and gradients are not rendered.
		return false;
	}

	@Override
	public boolean supportsGradients()
	{
		return false;
	}

	@Override
	public DrawingContext getContext()
	{
		return context;
	}

	@Override
	public void setContext(DrawingContext canvas)
	{
		// The cast requires a PostScriptContext; any other DrawingContext throws
		// ClassCastException.
		context = (PostScriptContext) canvas;
	}

	@Override
	public void release()
	{
		// After release, every drawing call would dereference a null context, so setContext must
		// be called before the object is reused.
		context = null;
	}

	@Override
	public boolean drawArc(double x, double y, double width, double height,
			int startAngle, int endAngle, int drawingMode,
			PaintAttributes attributes)
	{
		// Not supported
		return false;
	}

	@Override
	public boolean drawRect(double x, double y, double width, double height,
			PaintAttributes attributes)
	{
		boolean result = false;
		// Fill runs first (flag 4, a usable brush), then stroke (flags 3, a colour with non-zero
		// alpha and a pen of non-zero width), so the outline is painted over the fill. The result
		// is true if either pass ran.
		if(matchesFlags(4, attributes))
		{
			applyAttributes(attributes, 4);
			rectPath(x, y, width, height, true);
			result = true;
		}
		if(matchesFlags(3, attributes))
		{
			applyAttributes(attributes, 3);
			rectPath(x, y, width, height, false);
			result = true;
		}
		return result;
	}

	/**
	 * Only three edges are drawn explicitly; the stroke variant relies on the closing operator to
	 * draw the fourth edge back to (x, y).
	 */
	private final void rectPath(double x, double y, double width, double height,
	        boolean forFill)
	{
		moveTo(x, y);
		lineTo(x + width, y);
		lineTo(x + width, y + height);
		lineTo(x, y + height);
		if(forFill)
		{
			fillPath();
		}
		else
		{
			closeAndStrokePath();
		}
	}

	@Override
	public boolean drawLine(double x1, double y1, double x2, double y2, PaintAttributes attributes)
	{
		boolean result = false;
		// A line has no interior, so only the stroke check applies. With no pen, a zero-width pen
		// or a fully transparent colour, nothing is written and false is returned.
		if(matchesFlags(3, attributes))
		{
			applyAttributes(attributes, 3);
			strokeLine(x1, y1, x2, y2);
			result = true;
		}
		return result;
	}

	@Override
	public boolean drawRoundRect(double x, double y, double width, double height,
			double roundingFactorX, double roundingFactorY,
			PaintAttributes attributes)
	{
		boolean result = false;
		// Same fill-then-stroke order as drawRect, with the rounding factors passed through as
		// corner radii.
		if(matchesFlags(4, attributes))
		{
			applyAttributes(attributes, 4);
			roundRectPath(x, y, width, height, roundingFactorX,
					roundingFactorY, true);
			result = true;
		}
		if(matchesFlags(3, attributes))
		{
			applyAttributes(attributes, 3);
			roundRectPath(x, y, width, height, roundingFactorX,
					roundingFactorY, false);
			result = true;
		}
		return result;
	}

	@Override
	public boolean drawEllipse(double x, double y, double width, double height,
			PaintAttributes attributes)
	{
		boolean result = false;
		// Same fill-then-stroke order as drawRect, using the four-segment Bézier ellipse.
		if(matchesFlags(4, attributes))
		{
			applyAttributes(attributes, 4);
			ellipsePath(x, y, width, height, true);
			result = true;
		}
		if(matchesFlags(3, attributes))
		{
			applyAttributes(attributes, 3);
			ellipsePath(x, y, width, height, false);
			result = true;
		}
		return result;
	}

	@Override
	public boolean drawPoint(double x, double y, PaintAttributes attributes)
	{
		// Points are not drawn: false is returned and nothing is written.
		return false;
	}

	@Override
	public boolean drawText(double x, double y, String text, boolean startPainting,
			PaintAttributes attributes, int[] newTabulationWidth)
	{
		boolean result = false;
		// Text needs a colour with non-zero alpha (bit 1) and a font (bit 8); a pen is not
		// required here.
		if(matchesFlags(
				// Couleurs
				1 |
				// Style
				8, attributes))
		{
			// Flags 9 write the colour with the fill operator and then select the font resource.
			applyAttributes(attributes, 9);
			// The cast expects a PrintFont; any other font type throws ClassCastException.
			PrintFont font = (PrintFont) attributes.getFont();
			showText(text, x, y, font.getAngle());
			if(font.isUnderlined() || font.isStrikeout())
			{
				// Gives the attributes a pen as thick as the font's decoration line, with butt
				// caps, so that the drawLine calls below pass the pen check.
				attributes.setPen(font.getLineWidth(), LineCap.BUTT, LinePattern.CONTINUOUS,
						LineJoin.MITER, this);
				// The decoration spans the measured text width: unrotated text at x 50 with width
				// 120 gives a line from 50 to 170.
				double textWidth = font.getTextWidth(text);
				double xDec = x + textWidth;
				double yDec = y;
				double beginX = x;
				double beginY = y;
				double endX = xDec;
				double endY = yDec;
				double fontAngle = font.getAngle();
				// Unrotated text moves the line down by the underline offset, so y 100 with offset
				// 3 puts both ends at y 103. Rotated text shifts the start by the offset along sin
				// and cos, and projects the width along the baseline for the end, subtracting on y
				// because caller y grows downward.
				if(font.isUnderlined())
				{
					// Tracé d'un trait de soulignement
					if(fontAngle != 0)
					{
						// Texte penché: prise en compte de l'angle
						double radians = (Math.PI * fontAngle) / 180f;
						double ds = Math.sin(radians)
								* font.getUnderlineOffset();
						beginX += ds;
						endX = Math.cos(radians) * textWidth + x + ds;
						beginY = y + font.getUnderlineOffset()
								* Math.cos(radians);
						endY = y - (Math.sin(radians) * textWidth);
					}
					else
					{
						// Texte rectiligne
						beginY = endY = y
								+ font.getUnderlineOffset();
					}
					drawLine(beginX, beginY, endX, endY, attributes);
				}
				// The strike line sits a quarter of the font height above the baseline: unrotated,
				// height 20 at y 100 gives y 95.
				if(font.isStrikeout())
				{
					// Trace de la ligne barée
					if(fontAngle != 0)
					{
						// Texte penché: prise en compte de l'angle
						double radians = (Math.PI * fontAngle) / 180f;
						// For rotated text, the quarter-height offset is split into a sin part on
						// x and a cos part on y, and both are subtracted.
						double ds = (font.getHeight() / 4.0)
								* Math.sin(radians);
						beginX -= ds;
						endX = Math.cos(radians) * textWidth + x - ds;
						ds = (font.getHeight() / 4.0)
								* Math.cos(radians);
						beginY = (beginY - ds);
						endY = y - (Math.sin(radians) * textWidth) - ds;
					}
					else
					{
						// Texte rectiligne
						beginY = endY = y - font.getHeight() / 4.0;
					}
					drawLine(beginX, beginY, endX, endY, attributes);
				}
			}
			// true as soon as the attributes matched, even when the text was empty and showText
			// wrote nothing.
			result = true;
		}
		return result;
	}

	@Override
	public Brush createPatternBrush(int width, int height)
	{
		// Support Non
		return null;
	}

	@Override
	public Brush createGradientBrush(double x, double y, int width, double height, double flags,
			int znbPt)
	{
		// Support Non
		return null;
	}

	@Override
	public void setClipping(boolean activate)
	{
		// Support Non
	}

	@Override
	public boolean setDrawMode(int flags)
	{
		// Support Non
		return false;
	}

	@Override
	public void setAntiAliasing(boolean activate)
	{
		// Support Non
	}

	@Override
	public boolean setStartColor(int startRed, int startGreen, int startBlue)
	{
		// Support Non
		return false;
	}

	@Override
	public boolean setEndColor(int endRed, int endGreen, int endBlue)
	{
		// Support Non
		return false;
	}

	@Override
	public boolean setOrientation(int mode, double angle)
	{
		// Support Non
		return false;
	}

	@Override
	public Pen createPen(double lineWidth, LinePattern lineStyle,
			LineCap lineCap, LineJoin lineJoin)
	{
		// An invisible pattern yields no pen, which matchesFlags treats as a missing pen, so
		// stroking is blocked.
		return (lineStyle == LinePattern.INVISIBLE ? null
				: new LineStyle(this, lineWidth, lineStyle, lineCap, lineJoin));
	}

	@Override
	public Pen createColorPen(int colorValue)
	{
		return null;
	}

	@Override
	public Brush createBrush(int width, int height)
	{
		// Only the width is passed to the brush; the height is ignored.
		return new PostScriptBrush(this, width);
	}

	private boolean matchesFlags(int flags, PaintAttributes attributes)
	{
		// Each requested bit must be satisfied: bit 2 needs a pen of non-zero width, bit 1 a
		// colour whose alpha is not zero, bit 4 a non-null brush that is not transparent, and bit
		// 8 a non-null font. Bits that are not requested always pass, so flags 3 with a zero-width
		// pen give false.
		return ((flags & 2) != 2 || (attributes.getPen() != null && attributes
				.getPen().getWidth() != 0))
				&& ((flags & 1) != 1
				|| ColorValue.getAlpha(attributes.getColor()) != 0)
				&& ((flags & 4) != 4
				|| (attributes.getBrush() != null && !attributes.getBrush().isTransparent()))
				&& ((flags & 8) != 8 || attributes.getFont() != null);
	}

	@Override
	public boolean drawBackground(BitmapImage image, double step)
	{
		// Support Non
		return false;
	}

	/**
	 * Application au flux des attributs de tracé sélectionnés.
	 * 
	 * @param attributes
	 *            les attributs de tracé.
	 * @param flags
	 *            les attributs à appliquer.
	 */
	@Override
	public void applyAttributes(PaintAttributes attributes, int flags)
	{
		// Null attributes write nothing. Settings are written in the order pen, colour, brush,
		// font, each only when its bit is set; the pen, brush and font are also skipped when
		// absent.
		if(attributes != null)
		{
			if((flags & 2) == 2)
			{
				// Application du style de trait
				Pen buttonStyle = attributes.getPen();
				if(buttonStyle != null)
				{
					buttonStyle.apply();
				}
			}
			// The colour goes to the fill operator only when the font bit is set too, as with
			// drawText's flags 9; flags 3 set the stroke colour.
			if((flags & 1) == 1)
			{
				// Modification de la couleur
				setRgbColor(attributes.getColor(), ((flags & 8) == 8));
			}
			if((flags & 4) == 4)
			{
				// Mofification du pinceau
				Brush brushStyle = attributes.getBrush();
				if(brushStyle != null)
				{
					brushStyle.apply();
				}
			}
			if((flags & 8) == 8)
			{
				// Mofification du style du texte
				PrintFont textStyle = (PrintFont) attributes
						.getFont();
				if(textStyle != null)
				{
					// The font must already be registered in the context's resources under its
					// font id; if findFont returns null, no font selection is written.
					PostScriptFont psFont = context.getResources().findFont(
							textStyle.getFontId());
					if(psFont != null)
					{
						// Font selection is written as its own small text object, holding the
						// resource name and the point size.
						context.getOutput().append(textOpenOp).append(' ').append(setFontPrefix).append(
								psFont.getResourceName()).append(' ').append(textStyle.getSize()).append(' ').append(setFontSizeOp).append(' ').append(
								endOp).append(newlineChar);
					}
				}
			}
		}
	}

	public boolean drawImage(PostScriptImage image, double x, double y, double width,
			double height) throws PrintException
	{
		// The image is registered with the resources before it is referenced by its resource name;
		// addImage may throw PrintException.
		context.getResources().addImage(image);
		// The matrix width 0 0 height, placed at the page position of the image's bottom edge (y +
		// height flipped), scales a unit square to width by height. With origin 0, y 100, height
		// 50 and page height 842, the y offset is 692.
		context.getOutput().append(blankTextA).append(newlineChar).append(width).append(' ').append(0).append(' ').append(
				0).append(' ').append(height).append(' ').append(toPageX(x)).append(' ').append(
				toPageY(y + height)).append(' ').append(rotateMatrixOp).append(newlineChar).append(
				imagePrefixOp).append(image.getResourceName()).append(' ').append(imageOp).append(newlineChar).append(
				blankTextC).append(newlineChar);
		return true;
	}

	/**
	 * Each character is XORed in place with a mask chosen by its index modulo 5, and the result is
	 * interned so that equal tokens share one String instance.
	 */
	private static String unscramble(char[] stringAsChars)
	{
		// On déscramble la chaîne de caractères
		int totalLength = stringAsChars.length;
		for(int i = 0; totalLength > i; i++)
		{
			char c = stringAsChars[i];
			char xorMask;
			if(i % 5 == 1)
				xorMask = '\\';
			else if(i % 5 == 2)
				xorMask = 125;
			else if(i % 5 == 3)
				xorMask = 41;
			else if(i % 5 == 4)
				xorMask = 40;
			else
			{
				// '-' = 101101
				xorMask = 45;
			}
			stringAsChars[i] = (char) (((int) c) ^ ((int) xorMask));
		}
		return new String(stringAsChars).intern();
	}

	/**
	 * A text shorter than two characters gets one extra XOR on its first character before
	 * unscramble runs.
	 */
	private static char[] toCharArray(String obfuscatedString)
	{
		char[] chars = obfuscatedString.toCharArray();
		// Les textes de moins de 2 caractères reçoivent un masque
		// supplémentaire avant le décodage.
		if(chars.length < 2)
		{
			chars[0] = (char) ((int) chars[0] ^ 40);
		}
		return chars;
	}

	/**
	 * Tokens appended to the output. The char fields are assigned directly; the String fields are
	 * built once in the static block below.
	 */
	private static final char	strokeOp;
	private static final char	joinStyleChar;
	private static final char	moveToOp;
	private static final char	fillOp;
	private static final char	closeStrokeOp;
	private static final String	blankTextA;
	private static final String	blankTextB;
	private static final char	lineToOp;
	private static final String	blankTextC;
	private static final char	lineWidthChar;
	private static final char	newlineChar;
	private static final char	joinChar;
	private static final char	curveOpChar;
	private static final String	setFontPrefix;
	private static final String	setFontSizeOp;
	private static final String	textOpenOp;
	private static final String	moveTextOp;
	private static final String	imageOp;
	private static final String	fillFlagOp;
	private static final String	unusedOp;
	private static final String	endOp;
	private static final String	rotateMatrixOp;
	private static final String	showTextOp;
	private static final String	beginTextOp;
	private static final String	strokeFlagOp;
	private static final String	imagePrefixOp;
	private static final String[]	stringTable;
	static
	{
		strokeOp = 'S';
		joinStyleChar = 'J';
		moveToOp = 'm';
		fillOp = 'f';
		closeStrokeOp = 's';
		blankTextA = ""; // empty
		blankTextB = ""; // empty
		lineToOp = 'l';
		blankTextC = ""; // empty
		lineWidthChar = 'w';
		newlineChar = '\n';
		joinChar = 'j';
		curveOpChar = 'c';
		setFontPrefix = unscramble(toCharArray(""));
		setFontSizeOp = unscramble(toCharArray(""));
		textOpenOp = unscramble(toCharArray(""));
		moveTextOp = unscramble(toCharArray(""));
		imageOp = unscramble(toCharArray(""));
		fillFlagOp = unscramble(toCharArray(""));
		unusedOp = unscramble(toCharArray(""));
		endOp = unscramble(toCharArray(""));
		rotateMatrixOp = unscramble(toCharArray(""));
		showTextOp = unscramble(toCharArray(""));
		beginTextOp = unscramble(toCharArray(""));
		strokeFlagOp = unscramble(toCharArray(""));
		imagePrefixOp = unscramble(toCharArray(""));
		// stringTable entries are used by index: 0 replaces tabs in text, 1 is the image format, 3
		// and 6 name the temporary file, and 2, 4 and 5 are log messages.
		stringTable = new String[] { unscramble(toCharArray("")),
				unscramble(toCharArray("")), unscramble(toCharArray("")),
				unscramble(toCharArray("")), unscramble(toCharArray("")),
				unscramble(toCharArray("")), unscramble(toCharArray("")) };
	}

	@Override
    public boolean stretchBitmap(BitmapImage source, double left, double top,
            double width, double height)
	{
		// Stretched bitmaps are not drawn; false is returned.
		return false;
	}

	@Override
    public boolean drawBitmap(BitmapImage bufferBitmap,
	        double left, double top, double width, double height)
	{
		// Encodes the bitmap at quality 100, first through a temporary file and, if that fails, in
		// memory, then hands the stream to drawImage. The result is true only when drawImage ran.
		boolean result = false;
		File tmpFile = null;
		InputStream imageStream = null;
		try
		{
			try
            {
				bufferBitmap.attach(UiHelper.getCurrentContext());
				// Any failure between here and opening the file stream is logged and leaves
				// imageStream null, which triggers the fallback.
				tmpFile = FileUtils.createTempFile(stringTable[3],
				        stringTable[6]);
				bufferBitmap.saveToFile(tmpFile.getPath(), 100, 0,
				        stringTable[1]);
				imageStream = new FileInputStream(tmpFile);
            }
            catch(Exception e)
            {
            	DebugLog.logError(stringTable[4], e);
            }
			// Impossible de récupérer une version valide? On tente avec le
			// buffer...
			if(imageStream == null)
			{
				// Fallback: the same encoding is produced as a byte array and read from memory.
				try
                {
					byte[] imageData = bufferBitmap.toByteArray(
					        100, 0, stringTable[1]);
					imageStream = new ByteArrayInputStream(imageData);
                }
                catch(Exception e)
                {
                	DebugLog.logError(stringTable[2], e);
                }
			}
			if(imageStream != null)
			{
				// The value of available() is passed to the image as its data size.
				result = drawImage(new PostScriptImage(imageStream,
				        bufferBitmap.getWidth(),
				        bufferBitmap.getHeight(), imageStream.available()), left, top,
				        width, height);
			}
		}
		catch(Exception e)
		{
			// Failures in drawImage or available() are logged and the method returns false.
			DebugLog.logError(stringTable[5], e);
		}
		finally
		{
			// Cleanup runs whatever happened: the stream is closed with close errors ignored, and
			// the temporary file is deleted even when the in-memory fallback was used.
			if(imageStream != null)
			{
				try
				{
					imageStream.close();
				}
				catch(IOException e)
				{
				}
			}
			if(tmpFile != null && tmpFile.exists())
			{
				tmpFile.delete();
			}
		}
		return result;
    }

	@Override
    public boolean drawPolygon(double[] points, PaintAttributes attributes)
	{
		// Polygons are not drawn; false is returned.
		return false;
	}
}
