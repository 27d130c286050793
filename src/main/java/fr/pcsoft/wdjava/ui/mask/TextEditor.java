/*
 * Declares the contract for an editor that reformats field text during input: the selection range,
 * two text-formatting entry points (one also taking key-press and maximum flags), text assignment,
 * and a dirty flag with reset.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditableField;

/**
 * TextEditor interface for text field editor.
 */
public interface TextEditor {

	int getSelectionEnd();

	String formatText(final EditableField tc, final String aNewText, final int aCursorPosition, final int aOldCursorPosition,
			final TextEditor maskFormatter);

	String formatTextWithFlags(final EditableField tc, final String aNewText, final int aCursorPosition, final int aOldCursorPosition,
			final boolean bPressedDown, final boolean bMax, final TextEditor maskFormatter);

	void setText(final String sTexteAAfficher);

	boolean isDirty();

	void reset();

	int getSelectionStart();
}
