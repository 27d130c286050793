// Runtime stand-in: the 14 standard PDF fonts, by their PDF names.
package fr.pcsoft.wdjava.print.element;

public enum FontName
{
	COURIER("Courier"),
	COURIER_BOLD("Courier-Bold"),
	COURIER_OBLIQUE("Courier-Oblique"),
	COURIER_BOLD_OBLIQUE("Courier-BoldOblique"),
	HELVETICA("Helvetica"),
	HELVETICA_BOLD("Helvetica-Bold"),
	HELVETICA_OBLIQUE("Helvetica-Oblique"),
	HELVETICA_BOLD_OBLIQUE("Helvetica-BoldOblique"),
	TIMES("Times-Roman"),
	TIMES_BOLD("Times-Bold"),
	TIMES_ITALIC("Times-Italic"),
	TIMES_BOLD_ITALIC("Times-BoldItalic"),
	SYMBOL("Symbol"),
	ZAPFDINGBATS("ZapfDingbats");

	private final String name;

	FontName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	/** The family: the PDF name before its style ("Times-Bold" is of the "Times" family). */
	public String getFamily()
	{
		int dash = name.indexOf('-');
		return dash > 0 ? name.substring(0, dash) : name;
	}

	public FontEncoding getEncoding()
	{
		return this == SYMBOL || this == ZAPFDINGBATS ? FontEncoding.BUILT_IN : FontEncoding.WIN_ANSI;
	}

	/** The font of that PDF name, else the plain font of that family, else null. */
	public static FontName getFontByName(String name)
	{
		if (name == null)
		{
			return null;
		}
		for (FontName font : values())
		{
			if (font.name.equalsIgnoreCase(name))
			{
				return font;
			}
		}
		for (FontName font : values())
		{
			if (font.getFamily().equalsIgnoreCase(name))
			{
				return font;
			}
		}
		return null;
	}
}
