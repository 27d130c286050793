// Runtime stand-in: a control with a name and a text value.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

public interface StringEditableField extends PersistentField
{
	WDObjet getNom();

	String getString();
}
