// Runtime stand-in: turns SVG lengths and opacities into the pixels and colours a Paint takes.
package fr.pcsoft.wdjava.ui.svg.model;

final class LengthConverter
{
	private final float pixelsPerUnit;

	LengthConverter(float pixelsPerUnit)
	{
		this.pixelsPerUnit = pixelsPerUnit;
	}

	/** The colour with its alpha multiplied by the opacity (0 to 1). */
	static int applyOpacity(int color, float opacity)
	{
		int alpha = Math.round(((color >>> 24) & 0xFF) * Math.max(0f, Math.min(1f, opacity)));
		return (alpha << 24) | (color & 0x00FFFFFF);
	}

	float toPixels(Length length)
	{
		return length != null ? length.getValue() * pixelsPerUnit : 0f;
	}

	/** A font size in pixels; without a length the current size stays. */
	float toFontPixels(Length length, float currentSize)
	{
		return length != null ? toPixels(length) : currentSize;
	}
}
