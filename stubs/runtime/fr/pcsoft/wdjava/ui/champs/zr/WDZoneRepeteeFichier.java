// Runtime stand-in: a looper linked to a data file: its rows are records, loaded page by page.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.view.View;

import fr.pcsoft.wdjava.ui.champs.RepeatableField;
import fr.pcsoft.wdjava.ui.list.source.RecordListField;

public abstract class WDZoneRepeteeFichier extends WDZoneRepetee implements RepeatableField, RecordListField
{
	@Override
	public boolean isZoneRepetee()
	{
		return true;
	}

	/** What links a row's cells to the record's items. */
	public abstract Object getValeurCelluleLiaisonFichier();

	public abstract RepeaterDataModel getModeleDonnees();

	public abstract int getNbEnregAffiche();

	public abstract int getPremierEnregVisible();

	/** True while the program, not the user, moves the selection. */
	public abstract boolean isSelectionParProgrammation();

	public abstract void setSelectionParProgrammation(boolean parProgrammation);

	public abstract void invalidateDrawCache();

	public abstract void onValueChanged();

	public abstract View getCompPrincipal();
}
