package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditableField;

/**
 * A filter applied to the text entered in an editable field. It receives the
 * entered text, the cursor position and the field, and returns the text to
 * insert instead.
 */
interface InputFilter extends MaskFilter {
	/**
	 * Returns the filtered entry.
	 *
	 * @param text
	 *            the entered text
	 * @param cursorPosition
	 *            the cursor position in the field
	 * @param tc
	 *            the edited field
	 * @return the new input
	 */
	String filter(final String text, final int cursorPosition, final EditableField tc);
}
