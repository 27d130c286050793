// Runtime stand-in: the output filter of the input mask mode 50; the files give no rule of its own
// for this mode, so the value passes as the input filter left it.
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditableField;

class Mode50PostFilter implements TextFilter
{
	final MaskFormatter maskFormatter;

	Mode50PostFilter(MaskFormatter owner)
	{
		maskFormatter = owner;
	}

	@Override
	public String filter(String text, int position, EditableField field)
	{
		return text;
	}
}
