package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditableField;

/**
 * Appends a dot after a digit typed at the end of the text right after another
 * digit.
 */
class AppendDotFilter implements InputFilter {
	/**
	 * The mask manager to which this field belongs to.
	 */
	final MaskFormatter owner;

	/**
	 * Builds a filter for the mask owner manager.
	 *
	 * @param formatter
	 *            the owner
	 */
	AppendDotFilter(final MaskFormatter formatter) {
		this.owner = formatter;
	}

	@Override
	public String filter(final String text, final int cursorPosition, final EditableField tc) {
		String sFiltered = text;

		if ((sFiltered.length() == 1)) {
			final String s = tc.getTexteAffiche();
			if (tc.getDebutSelection() == tc.getFinSelection() && cursorPosition >= 1
					&& cursorPosition == s.length() && Character.isDigit(s.charAt(cursorPosition - 1))
					&& Character.isDigit(sFiltered.charAt(0)) && s.length() + 1 < 14) {
				sFiltered += ".";
				MaskFormatter.matchBounds[0] = tc.getDebutSelection() + 2;
				MaskFormatter.matchBounds[1] = tc.getDebutSelection() + 2;
			}
		}

		return sFiltered;
	}
}
