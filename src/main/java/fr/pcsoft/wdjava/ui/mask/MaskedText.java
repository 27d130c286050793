package fr.pcsoft.wdjava.ui.mask;

import java.util.Arrays;

public class MaskedText {

	/**
	 * Mask symbols
	 */
	private final char[] maskSymbols = { '#', 'U' };

	private final char escapeChar;

	/** Mask */
	private String mask;
	/** Control text (_, literals) */
	private String text;
	/** Cursor position */
	private int position;

	public MaskedText() {

		this.escapeChar = '\'';
		this.mask = "";
		this.text = "";
		this.position = 0;
	}

	/**
	 * Used by replaceText
	 *
	 * @param userChar
	 *          a character to be check
	 * @param maskSymbol
	 *          a charcter used to check against char
	 * @return the accepted character, or '\u0004' if it does not fit the symbol
	 */
	private char matchChar(final char userChar, final char maskSymbol) {
		char newChar;
		switch (maskSymbol) {
			case '#':
				newChar = Character.isDigit(userChar) ? userChar : '\u0004';
				break;

			case 'U':
				newChar = Character.isLetter(userChar) ? Character.toUpperCase(userChar) : '\u0004';
				break;
			default:
				newChar = '\u0004';
				break;
		}
		return newChar;
	}

	/**
	 *
	 * @return Current mask cursor position
	 */
	public int getPosition() {

		return position;
	}

	/**
	 * Replaces text starting from a certain position. Each mask symbol position
	 * from the offset on takes the next character of the input string, then
	 * '_' up to the given length. Nothing is changed when an input character
	 * does not fit its mask symbol.
	 *
	 * @param offset
	 * @param length
	 * @param inputString
	 */
	public void replaceText(final int offset, final int length, final String inputString) {

		final int cell = mask.length();

		final StringBuffer buff = new StringBuffer(text);

		int carCounter = 0;
		int newCharCounter = 0;

		// For each mask's position
		for (int i = 0; i < cell; i++) {

			final char maskchar = mask.charAt(i);

			if (Arrays.binarySearch(maskSymbols, maskchar) <= -1) {
				if (maskchar == escapeChar) {
					carCounter++;
					i++;
				}
			} else if (i >= offset) { // Only positions starting from 'offset'
				if (newCharCounter < inputString.length()) {

					// Translating new inserted characters to masks characters
					final char newChar = inputString.charAt(newCharCounter);
					final char mapedChar = matchChar(newChar, maskchar);

					if (mapedChar == '\u0004') {
						// Character not allowed
						return;
					}

					buff.setCharAt(i - carCounter, mapedChar);
					newCharCounter++;

				} // outside the inserting text length
				else if (newCharCounter < length) {
					buff.setCharAt(i - carCounter, '_');
					newCharCounter++;
				} else {
					break;
				}

			}

		}

		// Position set to the last change in string
		position = Math.min(cell, inputString.length() + offset);
		text = buff.toString();

	}

	/**
	 * Sets the mask and builds its empty text: '_' for each symbol, the other
	 * characters as they are, escaped characters without their quote.
	 *
	 * @param value
	 */
	public void setMask(final String value) {

		mask = value;
		final int maskLength = value.length();

		final StringBuffer buff = new StringBuffer(value.length());

		for (int i = 0; i < maskLength; i++) {
			final char value1 = value.charAt(i);

			if (Arrays.binarySearch(maskSymbols, value1) <= -1) {
				if (value1 == escapeChar) {
					if (++i < maskLength) {
						buff.append(value.charAt(i));
					}
				} else {
					buff.append(value1);
				}

			} else {
				buff.append('_');
			}
		}

		text = buff.toString();

	}

	public String getText() {
		return text;
	}

	/**
	 * Replaces all the text after conforming it with the current mask
	 *
	 * @param newText
	 */
	public void setText(final String newText) {
		replaceText(0, text.length(), newText);
	}

	public void clear() {
		mask = null;
		text = null;
	}
}
