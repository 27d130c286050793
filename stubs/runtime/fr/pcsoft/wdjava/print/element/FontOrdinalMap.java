// Runtime stand-in: the style case of each standard font, by FontName ordinal (1-3 bold, 4-6 bold
// italic, 7-9 italic, 0 regular), as TextLayout's switch reads it.
package fr.pcsoft.wdjava.print.element;

final class FontOrdinalMap
{
	static final int[] ORDINAL_MAP = new int[FontName.values().length];

	static
	{
		ORDINAL_MAP[FontName.COURIER_BOLD.ordinal()] = 1;
		ORDINAL_MAP[FontName.HELVETICA_BOLD.ordinal()] = 2;
		ORDINAL_MAP[FontName.TIMES_BOLD.ordinal()] = 3;
		ORDINAL_MAP[FontName.COURIER_BOLD_OBLIQUE.ordinal()] = 4;
		ORDINAL_MAP[FontName.HELVETICA_BOLD_OBLIQUE.ordinal()] = 5;
		ORDINAL_MAP[FontName.TIMES_BOLD_ITALIC.ordinal()] = 6;
		ORDINAL_MAP[FontName.COURIER_OBLIQUE.ordinal()] = 7;
		ORDINAL_MAP[FontName.HELVETICA_OBLIQUE.ordinal()] = 8;
		ORDINAL_MAP[FontName.TIMES_ITALIC.ordinal()] = 9;
	}

	private FontOrdinalMap()
	{
	}
}
