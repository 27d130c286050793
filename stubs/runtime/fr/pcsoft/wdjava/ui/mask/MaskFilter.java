// Runtime stand-in: a filter of the input masks: the text to put in place of what was typed.
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditableField;

interface MaskFilter
{
	String filter(String text, int position, EditableField field);
}
