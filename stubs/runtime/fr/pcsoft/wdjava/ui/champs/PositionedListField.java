// Runtime stand-in: a file-linked list as its record loaders drive it: the rows it shows, the record of
// each row, its selection and its view.
package fr.pcsoft.wdjava.ui.champs;

import android.view.View;

import fr.pcsoft.wdjava.ui.list.source.RecordListField;

public interface PositionedListField extends RecordListField
{
	/** Selects the row (1-based). */
	void getPosition(int ligne);

	/** Shows the list from that row (1-based). */
	void listeAffiche(int ligne);

	int getNbEnregAffiche();

	/** The record position in the data file of a row shown (0-based), -1 when none. */
	int getPositionHFEnreg(int ligne);

	void invalidateDrawCache();

	/** The item of a row shown (0-based). */
	Object getElement(int ligne);

	/** The name of the data file and item the list is linked to. */
	String getNomChampLie();

	View getCompPrincipal();

	void onValueChanged();
}
