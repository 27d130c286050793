// Runtime stand-in: the records a file-linked list shows: the file it reads (handle, key, data access),
// the file position of each loaded row and the first row shown. The loaders (BaseRecordLoader) fill it.
package fr.pcsoft.wdjava.ui.pager;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.HFSource;
import fr.pcsoft.wdjava.ui.champs.PositionedListField;
import fr.pcsoft.wdjava.ui.list.source.RecordListField;

public abstract class RecordSource
{
	protected RecordHandle handle;
	protected Object key;
	protected RecordCursor dataAccess;
	protected final PositionedListField source;
	/** Loads done since the loader started. */
	protected int counter = 0;
	/** The file position of each loaded row. */
	private final List<Integer> positions = new ArrayList<Integer>();
	private int premierVisible = 0;

	public RecordSource(RecordListField champ)
	{
		this.source = (PositionedListField) champ;
	}

	/** A file is open to read. */
	public boolean isActive()
	{
		return handle != null && dataAccess != null;
	}

	/** What keeps and restores the file positions. */
	public RecordCursor getPositionTracker()
	{
		return dataAccess;
	}

	public void clearCache()
	{
		positions.clear();
		premierVisible = 0;
	}

	/** A row loaded at that index, read at that file position. */
	public void appendLoaded(int index, int position)
	{
		positions.add(Math.max(0, Math.min(index, positions.size())), position);
		counter++;
	}

	/** Forgets that many loaded rows, from the start or from the end. */
	public void discardRecords(int nombre, boolean depuisLeDebut)
	{
		for (int i = 0; i < nombre && !positions.isEmpty(); i++)
		{
			positions.remove(depuisLeDebut ? 0 : positions.size() - 1);
		}
	}

	/** The row after (or before) the first one shown, -1 past the loaded rows. */
	public int getNextIndex(boolean suivant)
	{
		int index = premierVisible + (suivant ? 1 : -1);
		return index >= 0 && index < positions.size() ? index : -1;
	}

	public int getFirstVisible()
	{
		return premierVisible;
	}

	/** How many records a load reads at least: the rows the list shows. */
	public int getBaseInterval()
	{
		return source.getNbEnregAffiche();
	}

	/** A list action the source does not know does nothing. */
	public void handleAction(String action)
	{
	}

	public void release()
	{
		clearCache();
		handle = null;
		key = null;
		dataAccess = null;
	}

	protected abstract void onAttach();

	public abstract int lookupRecord(HFSource source, String filtre, boolean suivant, int options);

	public abstract void goToPosition(int index);

	public abstract void moveToPosition(int index, boolean anime, boolean parPage);

	protected abstract void loadUntilStable(boolean indexe, boolean pageEntiere);

	public abstract boolean acceptsObject(WDObjet valeur);

	public abstract int selectRecord(boolean suivant, boolean glisse);

	public abstract Object getRecord(int index);

	public abstract void restartPolling();

	public abstract void resetState();
}
