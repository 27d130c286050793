/*
 * Holds a font, style bits (1 bold, 2 italic, 4 underline, 8 strikethrough), a size and a spacing
 * value, and uses the font's per-character widths to measure and wrap text. Font metrics are in
 * thousandths and are scaled by fontSize. wrap fills lines greedily token by token and splits any
 * word wider than a line character by character. equals and hashCode compare only the family name,
 * ignoring case.
 */
package fr.pcsoft.wdjava.print.element;

import fr.pcsoft.wdjava.ui.font.FontStyle;

import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

public class TextLayout implements FontStyle
{
	private static final String[] strings = {
			decode(decode("")), decode(decode(""))
	};

	protected int	style;

	protected double	fontSize;

	private double			spacing;

	private BaseFont font;


	TextLayout(BaseFont aFont)
	{
		style = 0;
		fontSize = 12.0;
		spacing = 0;
		addStyle(aFont);
	}

	/**
	 * Only a StandardFont sets bits here; cases 4 to 6 fall through to the italic case, so they
	 * get both bold and italic, while other fonts leave style unchanged.
	 */
	private void addStyle(BaseFont aFont)
	{
		font = aFont;
		if (font instanceof StandardFont)
		{
			switch (FontOrdinalMap.ORDINAL_MAP[((StandardFont) font).getFontType().ordinal()])
			{
				case 1:
				case 2:
				case 3:
					// bold
					style |= 1;
					break;
				case 4:
				case 5:
				case 6:
					// bold and italic
					style |= 1;
				case 7:
				case 8:
				case 9:
					// italic
					style |= 2;
			}
		}
	}

	TextLayout(String aName, double aSize, boolean bold, boolean italic, boolean underline,
			boolean strikethrough, int aSpacing)
	{
		// The chained constructor resets fontSize to 12 and spacing to 0, so aSize and aSpacing
		// must be assigned after it.
		this(StandardFont.getFontByStyle(aName, bold, italic, FontName.HELVETICA));
		if (underline)
			style |= 4;
		if (strikethrough)
			style |= 8;
		fontSize = aSize;
		spacing = aSpacing;
	}


	private final String trimLeadingSpace(String aLine, boolean isStartLine)
	{
		// Drops one leading space from lines that do not start a paragraph; for example, " world"
		// becomes "world" when isStartLine is false.
		return (aLine = (isStartLine || aLine.length() <= 0 || aLine.charAt(0) != ' '?aLine:aLine.substring(1)));
	}

	private final boolean isStandardFont()
	{
		return (font instanceof StandardFont);
	}

	// XOR-decodes a string constant
	private static String decode(char[] cs) {
		int length = cs.length;
		for (int i = 0; length > i; i++) {
			char ch = cs[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 31;
					break;
				case 1:
					key = 31;
					break;
				case 2:
					key = 68;
					break;
				case 3:
					key = 57;
					break;
				default:
					key = 76;
					break;
			}
			cs[i] = (char) (key ^ ch);
		}
		return new String(cs).intern();
	}

	private static char[] decode(String str) {
		char[] charArray = str.toCharArray();
		int length = charArray.length;
		if (length == 1) {
			charArray[0] = (char) (charArray[0] ^ 'L');
		}
		return charArray;
	}

	/**
	 * Only a StandardFont contributes widths, so any other font measures as 0. Example: two chars
	 * of width 500 at size 12 give 1000 * 12 / 1000 = 12.
	 */
	public double measure(String aText)
	{
		double wordWidth = 0.0;
		if (!fr.pcsoft.wdjava.core.codepage.StringUtils.isEmpty(aText))
		{
			boolean isStandardFont = isStandardFont();


			for (int i = 0, n = aText.length(); i < n; ++i)
			{
				char currentChar = aText.charAt(i);
				if(isStandardFont)
				{
					wordWidth += font.getCharWidth(currentChar);
				}
			}
			wordWidth *= fontSize;
			wordWidth /= 1000.0;
		}
		return wordWidth;
	}

	public List<String> wrap(String aText, double aMaxLineWidth)
	{
		final List<String> wrappedLines = new LinkedList<String>();
		if (!fr.pcsoft.wdjava.core.codepage.StringUtils.isEmpty(aText))
		{
			double aTextWidth = measure("");

			double currentLineWidth = 0.0;
			StringBuilder currentLine = new StringBuilder();
			boolean isStartLine = true;
			double wordWidth;
			String aWord;

			// With returnDelims set to true, delimiter characters come back as one-char tokens
			// that are measured and placed like words; the newline check below relies on each
			// newline arriving as a token of its own.
			StringTokenizer aTokenizer = new StringTokenizer(aText, strings[1],
					true);
			while (aTokenizer.hasMoreTokens())
			{
				aWord = aTokenizer.nextToken();
				if (aWord.length() == 1 && aWord.charAt(0) == '\n')
				{
					// A newline closes the current line even when it is empty, so consecutive
					// newlines produce blank lines and the next line counts as a paragraph start
					// again.
					wrappedLines.add(trimLeadingSpace(currentLine.toString(),
							isStartLine));
					currentLine.setLength(0);
					currentLineWidth = 0.0;
					isStartLine = true;
				}
				else
				{
					wordWidth = measure(aWord);
					if (currentLineWidth + wordWidth <= aMaxLineWidth)
					{
						currentLine.append(aWord);
						currentLineWidth += wordWidth;
					}
					else if (wordWidth > aMaxLineWidth)
					{
						// the word alone is wider than a line: split it character by character
						if (currentLine.length() > 0)
						{
							wrappedLines.add(trimLeadingSpace(
									currentLine.toString(), isStartLine));
							isStartLine = false;
							currentLine.setLength(0);
							currentLineWidth = 0.0;
						}
						int count = aWord.length();
						for (int i = 0; i < count; i++)
						{
							char ch = aWord.charAt(i);
							String chStr = String.valueOf(ch);
							double chWidth = measure(chStr);
							// Example: with a maximum of 10 and chars of width 4, "abcde" emits
							// "ab" and "cd", and "e" (width 4) stays in currentLine for the next
							// token.
							if (currentLineWidth + chWidth <= aMaxLineWidth)
							{
								currentLine.append(ch);
								currentLineWidth += chWidth;

							}
							else
							{

								wrappedLines.add(trimLeadingSpace(
										currentLine.toString(), isStartLine));
								isStartLine = false;
								currentLine.setLength(0);
								currentLine.append(ch);
								currentLineWidth = chWidth;

							}
						}
					}
					else
					{
						// The word fits on a line by itself but not after the current content, so
						// the current line is flushed and the word starts a new one.
						if (currentLine.length() > 0)
						{
							wrappedLines.add(trimLeadingSpace(
									currentLine.toString(), isStartLine));
							isStartLine = false;
							currentLine.setLength(0);
						}
						currentLine.append(aWord);
						currentLineWidth = wordWidth;
					}
				}
			}
			// Flushes whatever remains after the last token.
			if (currentLine.length() > 0)
			{
				wrappedLines.add(trimLeadingSpace(currentLine.toString(),
						isStartLine));
			}

		}
		return wrappedLines;
	}



	public final void setFontSize(double aNewSize)
	{
		fontSize = aNewSize;
	}


	public final void setStyle(int aStyle)
	{
		// For a StandardFont, a style change swaps in the font of the same family that matches the
		// new bold and italic bits; underline and strikethrough are only stored.
		if (style != aStyle)
		{
			if (font instanceof StandardFont)
			{
				font = StandardFont.getFontByStyle(getFamily(),
						(aStyle & 1) == 1, (aStyle & 2) == 2,
						null);
			}
			style = aStyle;
		}
	}

	@Override
	public boolean isUnderline()
	{
		return ((style & 4) == 4);
	}


	@Override
	public boolean isBold()
	{
		return ((style & 1) == 1);
	}

	@Override
	public boolean isMutable()
	{
		return false;
	}


	@Override
	public String getFamily()
	{
		return font.getFamilyName();
	}

	@Override
	public boolean isItalic()
	{
		return ((style & 2) == 2);
	}



	@Override
	public boolean equals(Object anObject)
	{
		// Style and size are ignored, so two layouts of the same family at different sizes are
		// equal, which keeps equals consistent with hashCode.
		return (anObject == null || !(anObject instanceof TextLayout) ? false
				: getFamily().equalsIgnoreCase(
						((TextLayout) anObject).getFamily()));
	}


	@Override
	public boolean isStrikeThrough()
	{
		return ((style & 8) == 8);
	}

	@Override
	public double getSize()
	{
		return fontSize;
	}

	public final double getSpacing()
	{
		return spacing;
	}

	@Override
	public int hashCode()
	{
		return getFamily().toLowerCase().hashCode();
	}

	public final double getBaselineOffset()
	{
		// Example: baseline -200, leading 100 and size 10 give 2 + 0.5 = 2.5.
		return ((font.baseline * fontSize) / (-1000.0)) + getLeading() / 2.0;
	}


	public final double getDescent()
	{
		return ((font.getDescent() * fontSize) / 1000.0);
	}

	public final double getAscent()
	{
		return ((font.getAscent() * fontSize) / 1000.0);
	}

	public final double getLeading()
	{
		return ((font.leading * fontSize) / 1000.0);
	}

	public void clear()
	{

	}

	public final double getFontSize()
	{
		return fontSize;
	}


	public final double getLineHeight()
	{
		// Example: ascent 700 and descent -200 at size 10 give -2 - 7 = -9.
		return getDescent() - getAscent();
	}

	public final int getStyle()
	{
		return style;
	}

	public BaseFont getFont()
	{
		return font;
	}

	public String getFontName()
	{
		return font.getName();
	}



	@Override
	public String toString()
	{
		return strings[0] + getFamily() + "";
	}
}
