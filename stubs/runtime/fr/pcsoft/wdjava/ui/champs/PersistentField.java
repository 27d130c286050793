// Runtime stand-in: a control whose value can be kept between runs (what the storage code reads of it).
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.UIComponent;

public interface PersistentField extends UIComponent
{
	StringEditableField getSuperChamp();

	String getChecksum();

	String getNomNoeudPersistance();

	int getTypeSupportPersistance();

	long getQUID();
}
