// Runtime stand-in: how a standard PDF font maps the characters of a text to its codes.
package fr.pcsoft.wdjava.print.element;

import fr.pcsoft.wdjava.core.codepage.StringUtils;

public enum FontEncoding
{
	/** The text fonts: the Windows Latin (ANSI) code page, named /WinAnsiEncoding in the PDF. */
	WIN_ANSI,
	/** Symbol and ZapfDingbats: the font's own codes, the character's value. */
	BUILT_IN;

	/** The font's code of the character, or -1 when the font can't show it. */
	public int toCode(char c)
	{
		int code = this == WIN_ANSI ? StringUtils.toCodePage(c) : c;
		return code >= 0 && code < 256 ? code : -1;
	}
}
