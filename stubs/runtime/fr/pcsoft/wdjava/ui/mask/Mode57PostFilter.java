// Runtime stand-in: the output filter of the input mask mode 57; the files give no rule of its own
// for this mode, so the value passes as the input filter left it.
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditableField;

class Mode57PostFilter implements TextFilter
{
	final MaskFormatter maskFormatter;

	Mode57PostFilter(MaskFormatter owner)
	{
		maskFormatter = owner;
	}

	@Override
	public String filter(String text, int position, EditableField field)
	{
		return text;
	}
}
