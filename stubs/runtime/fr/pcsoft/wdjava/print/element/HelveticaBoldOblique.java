// Runtime stand-in: the standard font Helvetica-BoldOblique; metrics from Adobe's core-font AFM data
// (Copyright Adobe Systems Incorporated), the widths of the upright font.
package fr.pcsoft.wdjava.print.element;

final class HelveticaBoldOblique extends AfmFont
{
	HelveticaBoldOblique()
	{
		super(FontName.HELVETICA_BOLD_OBLIQUE, new int[] {-174, -228, 1114, 962, -100, 50}, HelveticaBoldFont.WIDTHS);
	}
}
