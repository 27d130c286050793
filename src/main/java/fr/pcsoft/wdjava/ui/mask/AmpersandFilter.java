package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

/**
 * The filter that replaces the '&' character into a '1'.
 */
class AmpersandFilter implements InputFilter {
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
	AmpersandFilter(final MaskFormatter formatter) {
		this.owner = formatter;
	}

	@Override
	public String filter(final String text, final int cursorPosition, final EditableField tc) {
		return text != null ? StringUtils.replace(text, "&", "1") : text;
	}
}
