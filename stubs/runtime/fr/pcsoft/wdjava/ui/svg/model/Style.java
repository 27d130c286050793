// Runtime stand-in: the SVG presentation properties of an element; each flag bit says which one the
// element sets (1 fill, 2 fill-opacity, 4 stroke, 8 stroke-opacity, 16 stroke-width, 32 linecap,
// 64 linejoin, 128 miterlimit, 256 dasharray, 512 dashoffset, 1024 opacity, 2048 color,
// 4096 font-family, 8192 font-size, 16384 font-weight, 32768 font-style, then the five rendering hints).
package fr.pcsoft.wdjava.ui.svg.model;

import java.util.ArrayList;
import java.util.List;

final class Style implements Cloneable
{
	enum LineCapType
	{
		Butt, Round, Square
	}

	enum LineJoinType
	{
		Miter, Round, Bevel
	}

	/** Rendering hint value "auto". */
	static final int AUTO = 0;

	long flags = 0L;

	Sentinel color;
	float opacity;
	Sentinel fill;
	float fillOpacity;
	Sentinel stroke;
	float strokeOpacity;
	Length strokeWidth;
	LineCapType strokeLineCap;
	LineJoinType strokeLineJoin;
	float strokeMiterLimit;
	Length[] strokeDashArray;
	Length strokeDashOffset;
	Length fontSize;
	List<String> fontFamily;
	int fontWeight;
	int fontStyle;
	int shapeRendering;
	int textRendering;
	int imageRendering;
	int colorRendering;
	int colorInterpolation;

	/** The SVG initial values: black fill, no stroke, 1-unit butt/miter lines, normal 12-unit font. */
	static Style createDefault()
	{
		Style style = new Style();
		style.color = Marker.of(0xFF000000);
		style.opacity = 1f;
		style.fill = Marker.of(0xFF000000);
		style.fillOpacity = 1f;
		style.stroke = null;
		style.strokeOpacity = 1f;
		style.strokeWidth = new Length(1f);
		style.strokeLineCap = LineCapType.Butt;
		style.strokeLineJoin = LineJoinType.Miter;
		style.strokeMiterLimit = 4f;
		style.strokeDashArray = null;
		style.strokeDashOffset = new Length(0f);
		style.fontSize = new Length(12f);
		style.fontFamily = null;
		style.fontWeight = 400;
		style.fontStyle = 0;
		style.shapeRendering = AUTO;
		style.textRendering = AUTO;
		style.imageRendering = AUTO;
		style.colorRendering = AUTO;
		style.colorInterpolation = AUTO;
		return style;
	}

	/** True when the element sets any of the properties of the mask. */
	boolean hasFlag(long mask)
	{
		return (flags & mask) != 0L;
	}

	/** Opacity is the one property here that children don't inherit. */
	void resetNonInherited()
	{
		opacity = 1f;
		flags &= ~1024L;
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		Style copy = (Style) super.clone();
		if (strokeDashArray != null)
		{
			copy.strokeDashArray = strokeDashArray.clone();
		}
		if (fontFamily != null)
		{
			copy.fontFamily = new ArrayList<String>(fontFamily);
		}
		return copy;
	}

	void release()
	{
		color = null;
		fill = null;
		stroke = null;
		strokeWidth = null;
		strokeDashArray = null;
		strokeDashOffset = null;
		fontSize = null;
		fontFamily = null;
		flags = 0L;
	}
}
