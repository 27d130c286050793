// Runtime stand-in: the records a file-linked looper shows, page by page: the file it reads (handle,
// key, data access, cursor), the file position of each loaded row and the first row shown.
package fr.pcsoft.wdjava.ui.pager;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichier;
import fr.pcsoft.wdjava.ui.list.source.RecordListField;

public abstract class RecordSourceBase
{
	protected final WDZoneRepeteeFichier source;
	protected RecordHandle handle;
	protected Object key;
	protected RecordCursor dataAccess;
	protected int cursorId;
	/** False while the looper's adapter has not yet been told of new rows. */
	protected boolean adapterReady = true;
	/** The file position of each loaded row. */
	private final List<Integer> positions = new ArrayList<Integer>();
	private int premierVisible = 0;
	private boolean dernierePageChargee = false;

	public RecordSourceBase(RecordListField champ)
	{
		this.source = (WDZoneRepeteeFichier) champ;
	}

	public boolean isActive()
	{
		return handle != null && dataAccess != null;
	}

	public int getRecordCount()
	{
		return positions.size();
	}

	public int getPositionCount()
	{
		return positions.size();
	}

	public int getFirstVisible()
	{
		return premierVisible;
	}

	/** The file has been read to its end. */
	public boolean isLastPageLoaded()
	{
		return dernierePageChargee;
	}

	/** The file position of the last loaded row, -1 when none. */
	public int findLastLoadedPosition()
	{
		return positions.isEmpty() ? -1 : positions.get(positions.size() - 1);
	}

	/** The rows to show: those from the first shown to the end, or a page of the looper. */
	public int countFor(boolean dernierePage)
	{
		int page = Math.max(1, source.getNbEnregAffiche());
		return dernierePage ? Math.min(page, positions.size() - premierVisible) : page;
	}

	/** Reads on from the current record until a page is loaded past the first row shown, or the file ends. */
	public void loadUntilStable(boolean indexe, boolean pageEntiere)
	{
		int voulu = premierVisible + Math.max(1, source.getNbEnregAffiche());
		while (!dataAccess.isOut() && (pageEntiere ? positions.size() < voulu : positions.isEmpty()))
		{
			positions.add(dataAccess.savePosition(handle));
			dataAccess.read(handle, key, true, 1L, 0L);
		}
		dernierePageChargee = dataAccess.isOut();
	}

	/** The looper shows the loaded rows again. */
	public void refreshAfterLoad()
	{
		source.invalidateDrawCache();
	}

	public void discardRecords(int nombre, boolean depuisLeDebut)
	{
		for (int i = 0; i < nombre && !positions.isEmpty(); i++)
		{
			positions.remove(depuisLeDebut ? 0 : positions.size() - 1);
		}
		dernierePageChargee = false;
	}

	/** Shows the rows from that one (0-based). */
	public void goToPosition(int index)
	{
		setPosition(index, true);
	}

	/** Makes that row (0-based) the first shown; refresh redraws the looper now. */
	public void setPosition(int index, boolean refresh)
	{
		premierVisible = Math.max(0, Math.min(index, premierVisible + computeMaxOffset() - 1));
		if (refresh)
		{
			source.invalidateDrawCache();
		}
	}

	/** The cell of a row: a looper's rows are built by the looper itself. */
	protected Object createRecordCell(int position)
	{
		return null;
	}

	/** How far the first row shown can move on. */
	protected abstract int computeMaxOffset();

	public abstract void moveToPosition(int position, boolean anime, boolean parPage);

	public abstract void scrollToEnd(boolean force);

	public abstract boolean moveIfNotFirstVisible(int position);
}
