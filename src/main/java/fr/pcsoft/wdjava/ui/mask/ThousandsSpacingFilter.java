package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditableField;

/**
 * The filter which inserts a whitespace character (' ') after each group of
 * three characters, up to the ninth character.
 */
class ThousandsSpacingFilter implements InputFilter {
	/**
	 * The mask manager of the current field.
	 */
	final MaskFormatter owner;

	/**
	 * Builds a filter for the mask owner manager.
	 *
	 * @param formatter
	 *            the owner
	 */
	ThousandsSpacingFilter(final MaskFormatter formatter) {
		this.owner = formatter;
	}

	@Override
	public String filter(final String text, final int cursorPosition, final EditableField tc) {
		final int maxCharsCount = text.length();
		final StringBuffer sbBuf = new StringBuffer(maxCharsCount + 3);
		int i = 0, j = 0;
		while (i < maxCharsCount) {
			char c = text.charAt(i);

			if (j > 0 && j % 3 == 0 && j <= 9) {
				sbBuf.append(' ');
			}
			sbBuf.append(c);
			i++;
			j++;
		}
		return sbBuf.toString();
	}
}
