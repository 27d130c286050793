package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

/**
 * The filter which upper-cases the entry and automatically inserts a space
 * after each group of four characters.
 */
class SpaceGroupingFilter implements InputFilter {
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
	SpaceGroupingFilter(final MaskFormatter formatter) {
		this.owner = formatter;
	}

	@Override
	public String filter(final String text, final int cursorPosition, final EditableField tc) {
		String sTextFiltered = text.toUpperCase();

		if (sTextFiltered.length() == 1) {
			char c = sTextFiltered.charAt(0);
			if (Character.isDigit(c) || c == ' ') {
				final String s = tc.getTexteAffiche();
				final String sText = StringUtils.replace(s, " ", "");
				if (sText.length() % 4 == 3 && sText.length() < 42) {
					sTextFiltered += " ";
					MaskFormatter.matchBounds[0] = s.length() + 2;
					MaskFormatter.matchBounds[1] = s.length() + 2;
				}
			}
		}

		return sTextFiltered;
	}
}
