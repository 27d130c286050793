// Runtime stand-in: the input filter of the input mask mode 61; the files give no rule of its own for
// this mode, so the text typed passes unchanged to the placeholder formatter.
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditableField;

class Mode61InputFilter implements MaskFilter
{
	final MaskFormatter maskFormatter;

	Mode61InputFilter(MaskFormatter owner)
	{
		maskFormatter = owner;
	}

	@Override
	public String filter(String text, int position, EditableField field)
	{
		return text;
	}
}
