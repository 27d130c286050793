/*
 * Record source that keeps a list field's displayed records in step with its pages.
 * syncRecordCount grows or trims the displayed records toward countFor(isLastPageLoaded()), saving
 * and restoring the cursor and selection flag around the work. The positioning methods filter
 * moves, then pass them to setPosition. A non-refreshing setPosition defers the adapter
 * notification to NotifyAdapterTask.
 */
package fr.pcsoft.wdjava.ui.pager;

import fr.pcsoft.wdjava.ui.list.source.RecordListField;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

/**
 * Record source that pages through the records displayed by a list field.
 */
public class PagedRepeater extends RecordSourceBase {

    /**
     * Wraps the field this record source pages over.
     */
    public PagedRepeater(RecordListField source) {
        super(source);
    }

    @Override
    protected int computeMaxOffset() {
        // Example: 100 records with the first visible at 30 gives 70.
        return getRecordCount() - getFirstVisible();
    }

    /**
     * Grows or shrinks the displayed records to match the expected count.
     */
    public void syncRecordCount() {
        if (isActive()) {
            source.invalidateDrawCache();
            // The selection-by-programming flag is forced to true during the resync; the finally
            // block restores both it and the cursor, even on exceptions.
            boolean selectionSaved = source.isSelectionParProgrammation();
            source.setSelectionParProgrammation(true);
            int savedRow = dataAccess.savePosition(cursorId);
            try {
                int visible = source.getNbEnregAffiche();
                int target = countFor(isLastPageLoaded());
                if (visible < target) {
                    // Growing resumes after the last loaded record by restoring it and reading the
                    // next, then loads the remaining records in bursts.
                    int last = findLastLoadedPosition();
                    if (last >= 0) {
                        dataAccess.restorePosition(last, 2);
                        dataAccess.read(handle, key, true, 1L, 0L);
                    }
                    loadUntilStable(true, true);
                    refreshAfterLoad();
                } else if (visible > target) {
                    // Records are trimmed one at a time but never below one. Example: 12 visible
                    // and target 10 discards two; a target of 0 still keeps one.
                    while (visible > target && source.getNbEnregAffiche() > 1) {
                        discardRecords(1, false);
                        visible = source.getNbEnregAffiche();
                    }
                }
            } finally {
                // A saved row of 0 or less is not restored.
                if (savedRow > 0) {
                    dataAccess.restorePosition(savedRow, 0);
                }
                source.setSelectionParProgrammation(selectionSaved);
            }
        }
    }

    @Override
    public void goToPosition(int index) {
        super.goToPosition(index);
        source.onValueChanged();
    }

    @Override
    public void setPosition(int position, boolean refresh) {
        if (refresh) {
            super.setPosition(position, refresh);
        } else {
            // For non-refreshing moves, adapterReady is cleared here and set again by
            // NotifyAdapterTask, which runs later on the handler of the field's main component.
            adapterReady = false;
            super.setPosition(position, refresh);
            ViewUtils.getHandler(source.getCompPrincipal()).post(new NotifyAdapterTask(this));
        }
    }

    @Override
    public void moveToPosition(int position, boolean animate, boolean toPage) {
        int total = getPositionCount();
        if (position >= 0 && position < total) {
            int first = getFirstVisible();
            // Page moves happen only when the position differs from the first visible. Other moves
            // happen only when the position lies outside the displayed window. Example: first 10
            // with 5 displayed: moving to 12 does nothing, moving to 15 moves.
            if ((!toPage || position != first) && (toPage || position < first || position >= first + source.getNbEnregAffiche())) {
                setPosition(position, true);
            }
        }
    }

    @Override
    public void scrollToEnd(boolean forced) {
        if (!isLastPageLoaded() || forced) {
            // Clamped to 0 so an empty source moves to position 0; nothing moves once the last
            // page is loaded unless forced.
            int last = Math.max(0, getPositionCount() - 1);
            setPosition(last, true);
        }
    }

    @Override
    public boolean moveIfNotFirstVisible(int position) {
        boolean moved;
        // Compares against the field's own first visible record, not getFirstVisible.
        if (position != source.getPremierEnregVisible()) {
            setPosition(position, true);
            moved = true;
        } else {
            moved = false;
        }
        return moved;
    }
}
