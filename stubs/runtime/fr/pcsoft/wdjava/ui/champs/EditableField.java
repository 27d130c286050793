// Runtime stand-in: an edit control as the input masks see it (displayed text and selection).
package fr.pcsoft.wdjava.ui.champs;

public interface EditableField extends StringEditableField
{
	String getTexteAffiche();

	int getDebutSelection();

	int getFinSelection();

	/** Replaces the control's value without running its change event. */
	void modifValeurInterne(String valeur);
}
