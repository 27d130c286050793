package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditableField;

/**
 * The filter that places the first character of the field in upper case.
 */
class CapitalizeFirstFilter implements InputFilter {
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
	CapitalizeFirstFilter(final MaskFormatter formatter) {
		this.owner = formatter;
	}

	/**
	 * Capitalizes the first letter of the text received as a parameter when it
	 * is entered at the start of the field.
	 *
	 * @param text
	 *            the entry for filtering
	 * @param cursorPosition
	 *            the cursor position in the field
	 * @param tc
	 *            the edited field
	 * @return the filtered entry
	 */
	@Override
	public String filter(final String text, final int cursorPosition, final EditableField tc) {
		return cursorPosition == 0 && text != null && !text.equals("")
				? Character.toUpperCase(text.charAt(0)) + text.substring(1) : text;
	}
}
