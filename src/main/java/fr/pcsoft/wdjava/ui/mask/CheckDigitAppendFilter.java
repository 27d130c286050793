package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

/**
 * The filter which appends the check digit when the eighth digit is entered.
 */
class CheckDigitAppendFilter implements InputFilter {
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
	CheckDigitAppendFilter(final MaskFormatter formatter) {
		this.owner = formatter;
	}

	@Override
	public String filter(final String text, final int cursorPosition, final EditableField tc) {
		String sTextReturned = text;

		if ((sTextReturned.length() == 1)) {
			final char c = sTextReturned.charAt(0);

			if (Character.isDigit(c)) {
				final String s = tc.getTexteAffiche();
				if (s.length() == 7 && c > '/' && c < ':') {
					final String sCompleteString = s + text;
					final String sTextOfDigit = StringUtils.checkDigit(sCompleteString);
					sTextReturned += sTextOfDigit;

					MaskFormatter.matchBounds[0] = 8;
					MaskFormatter.matchBounds[1] = 9;
				}
			}
		}
		return sTextReturned;
	}
}
