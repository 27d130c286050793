// Runtime stand-in: the standard font Helvetica-Oblique; metrics from Adobe's core-font AFM data
// (Copyright Adobe Systems Incorporated), the widths of the upright font.
package fr.pcsoft.wdjava.print.element;

final class HelveticaOblique extends AfmFont
{
	HelveticaOblique()
	{
		super(FontName.HELVETICA_OBLIQUE, new int[] {-170, -225, 1116, 931, -100, 50}, HelveticaFont.WIDTHS);
	}
}
