/*
 * Formats typed characters into dash-separated digit groups and appends a computed check digit.
 * Each call handles one typed digit or dash: the displayed text is split on dashes to find the
 * group being filled, and that group's length decides whether the character is dropped, passed
 * through, or followed by an automatic dash. After an automatic dash, the position past the
 * insertion is written to the shared static MaskFormatter.matchBounds.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

/**
 * The filter which inserts the dashes between the groups of digits, and which
 * appends the calculated check digit before the last group.
 */
class CheckDigitDashFilter implements InputFilter {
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
	CheckDigitDashFilter(final MaskFormatter formatter) {
		this.owner = formatter;
	}

	@Override
	public String filter(final String text, final int cursorPosition, final EditableField tc) {
		String sTextReturned = text;
		if ((sTextReturned.length() == 1)) {
			final char c = sTextReturned.charAt(0);

			if (Character.isDigit(c) || c == '-') {
				final String s = tc.getTexteAffiche();
				// Limit -1 keeps a trailing empty group, so text ending in a dash puts the entry
				// in a new, empty group.
				final String[] sSplit = s.split("-", -1);
				final int cursol = sSplit.length - 1;
				final int lengthcurrentSplit = sSplit[cursol].length();
				switch (cursol) {
					case 0:
						// Returning an empty string drops the typed character.
						if (lengthcurrentSplit == 3 && c != '-') {
							sTextReturned = "";
						} else if (Character.isDigit(c) && lengthcurrentSplit == 2) {
							sTextReturned += "-";
							MaskFormatter.matchBounds[0] = s.length() + 2;
							MaskFormatter.matchBounds[1] = s.length() + 2;
						}
						break;
					case 1:
						if (lengthcurrentSplit == 5 && c != '-') {
							sTextReturned = "";
						} else if (Character.isDigit(c) && lengthcurrentSplit == 4) {
							sTextReturned += "-";
							MaskFormatter.matchBounds[0] = s.length() + 2;
							MaskFormatter.matchBounds[1] = s.length() + 2;
						}
						break;
					case 2:
						// Groups one and two share 8 digits: with '12345' in group one, group two
						// takes 3, so an early typed dash lengthens the next group.
						if (lengthcurrentSplit == 8 - sSplit[1].length() && c != '-') {
							sTextReturned = "";
						} else if (Character.isDigit(c) && lengthcurrentSplit == 7 - sSplit[1].length()) {
							sTextReturned += "-";
							MaskFormatter.matchBounds[0] = s.length() + 2;
							MaskFormatter.matchBounds[1] = s.length() + 2;
						}
						break;
					case 3:
						// Groups one to three share 9 digits in the same way.
						if (lengthcurrentSplit == 9 - (sSplit[1].length() + sSplit[2].length()) && c != '-') {
							sTextReturned = "";
						} else if (Character.isDigit(c) && lengthcurrentSplit == 8 - (sSplit[1].length() + sSplit[2].length())) {
							sTextReturned += "-";
							// Rebuilds the text as it would be after this insertion at the cursor,
							// then strips dashes so only digits are weighted.
							String actualText = StringUtils.replace(
									s.substring(0, cursorPosition) + sTextReturned + s.substring(cursorPosition), "-", "");

							// Weighted sum of the digits: 1 for even positions, 3 for odd ones
							final int nInitialLength = actualText.length();
							int modulo = 0;
							for (int i = 0; i < nInitialLength; i++) {
								char c1 = actualText.charAt(i);
								if (i % 2 == 0) {
									modulo += Character.digit(c1, 10);
								} else {
									modulo += Character.digit(c1, 10) * 3;
								}
							}
							// Example: a sum of 23 gives 10 - 3 = 7; a sum of 30 gives 10, folded
							// to 0.
							modulo = 10 - modulo % 10;
							if (modulo == 10) {
								modulo = 0;
							}

							if (modulo != 10) {
								sTextReturned += modulo;
							} else {
								sTextReturned += "";
							}

							// Bounds land past the digit, the dash and the check digit.
							MaskFormatter.matchBounds[0] = s.length() + sTextReturned.length();
							MaskFormatter.matchBounds[1] = s.length() + sTextReturned.length();
						}
						break;
					case 4:
						// The last group takes only digits, so a typed dash is dropped.
						if (!Character.isDigit(c)) {
							sTextReturned = "";
						}
						break;
				}
			}
		}

		return sTextReturned;
	}
}
