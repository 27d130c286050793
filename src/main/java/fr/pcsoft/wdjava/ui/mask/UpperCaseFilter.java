package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

/**
 * The filter that sets all letters to upper case.
 */
class UpperCaseFilter implements InputFilter {
	/**
	 * The mask manager to which this field belongs to.
	 */
	final MaskFormatter owner;

	/**
	 * Builds a filter for the mask owner manager.
	 *
	 * @param formatter
	 *            The owner
	 */
	UpperCaseFilter(final MaskFormatter formatter) {
		this.owner = formatter;
	}

	@Override
	public String filter(final String text, final int cursorPosition, final EditableField tc) {
		return text != null ? StringUtils.normalize(text).toUpperCase() : text;
	}
}
