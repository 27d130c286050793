/*
 * Record source that appends records in bursts spread over time. A subclass scheduler is built and
 * driven through createPoller, startPolling and stopPolling, and it repeatedly calls
 * updateVisibleSelection. That method moves the cursor just past the last displayed record it can
 * still reach, then calls loadUntilStable. loadUntilStable appends records until the data runs out
 * or the burst limit is hit, and stops polling at the end. goToPosition and selectRecord discard
 * displayed records and restart polling. The dataAccess, handle, key and source come from
 * RecordSource and are shared with the subclass.
 */
package fr.pcsoft.wdjava.ui.pager;

import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.database.hf.HFSource;
import fr.pcsoft.wdjava.ui.champs.PositionedListField;
import fr.pcsoft.wdjava.ui.list.source.RecordListField;

/**
 * Base for record sources that keep loading further records periodically.
 * Subclasses provide the scheduling; this base repositions after the
 * displayed records and loads the following ones in bursts.
 */
public abstract class BaseRecordLoader extends RecordSource {
    protected static final boolean debugEnabled = false;
    /**
     * Message keys resolved through MessageResources when getRecord reports an index out of range.
     */
    private static final String[] messages = {
            decodeString(stringToChars("")),
            decodeString(stringToChars("")),
            decodeString(stringToChars("")),
            decodeString(stringToChars(""))};
    /**
     * Milliseconds between scheduler runs. loadUntilStable also compares each burst's duration
     * against half this value.
     */
    protected int loadDelay = 50;

    /**
     * Records allowed per burst before yielding; -1 means no limit. Because the test is burst >
     * interval, a limit of 20 lets 21 records through.
     */
    protected int interval = 0;


    /**
     * Wraps the field this loader manages.
     */
    public BaseRecordLoader(RecordListField source) {
        super(source);
    }

    @Override
    protected void onAttach() {
    }

    /**
     * Called once the end of the records has been reached.
     */
    protected void onSettled() {
    }

    /**
     * Starts the subclass' scheduling mechanism.
     */
    protected abstract void startPolling();

    /**
     * Stops the subclass' scheduling mechanism.
     */
    protected abstract void stopPolling();

    /**
     * Repositions after the last displayed record that can still be
     * reached and loads the records that follow it.
     */
    protected void updateVisibleSelection() {
        if (isActive()) {
            // Without a lock, the cursor is moved first. With a lock, it is moved only when no
            // displayed record can be restored.
            boolean hasLock = handle.getLock() != null;
            if (!hasLock) {
                dataAccess.seek(handle, key, true, 16384L);
            }
            // The caller's position is saved so it can be put back once loading ends.
            int savedRow = getPositionTracker().savePosition(handle);
            int lastSelected = source.getNbEnregAffiche() - 1;
            // Walks back from the last displayed record to the first one whose position is valid
            // and can be restored. Example: with 10 displayed records, if record 9 has position
            // -1, record 8 is tried next.
            while (lastSelected >= 0) {
                int row = source.getPositionHFEnreg(lastSelected);
                if (row >= 0 && getPositionTracker().restorePosition(row, 2)) {
                    break;
                }
                lastSelected--;
            }
            if (lastSelected < 0) {
                if (hasLock) {
                    dataAccess.seek(handle, key, true, 16384L);
                }
            } else {
                // Reads the record after the restored one, so loading continues right after it.
                dataAccess.read(handle, key, true, 1L, 0L);
            }
            loadUntilStable(true, true);
            // The saved position is restored only when it was valid (non-negative).
            if (savedRow >= 0) {
                getPositionTracker().restorePosition(savedRow, 0);
            }
        }
    }

    /**
     * Builds the subclass' scheduling mechanism.
     */
    protected abstract void createPoller();

    /**
     * Brings the displayed records up to date.
     */
    public abstract void syncRecordCount();

    @Override
    public int lookupRecord(HFSource dbHandle, String filter, boolean forward, int flags) {
        return 0;
    }

    @Override
    public void goToPosition(int index) {
        // Does nothing until both dataAccess and handle exist.
        if (this.dataAccess != null && this.handle != null) {
            source.invalidateDrawCache();
            stopPolling();
            clearCache();
            if (index >= 0) {
                // Keeps only the first index records. Example: 30 displayed and index 10 discards
                // 20, then polling restarts to reload from there. A negative index leaves polling
                // stopped.
                discardRecords(source.getNbEnregAffiche() - index, false);
                restartPolling();
                ((PositionedListField) source).getPosition(index + 1);
            }
        }
    }

    @Override
    public void moveToPosition(int index, boolean animate, boolean toPage) {
    }

    /**
     * Loads further records in bursts; once the end is reached the
     * polling stops.
     */
    @Override
    protected void loadUntilStable(boolean indexed, boolean forcePageLoad) {
        // Becomes false only when a burst hits its limit before the data runs out. In that case
        // polling continues on the next scheduler run.
        boolean stable = true;
        boolean atEnd = this.dataAccess.isOut();
        if (!atEnd) {
            long start = System.currentTimeMillis();
            int burst = 0;
            while (true) {
                // Limit reached: atEnd is false in this branch, so the load is not yet stable.
                if (burst > this.interval && this.interval != -1) {
                    stable = atEnd;
                } else if (!this.dataAccess.isOut()) {
                    // The position is saved before the next read, so appendLoaded gets the row of
                    // the record just read.
                    int row = this.dataAccess.savePosition(this.handle);
                    appendLoaded(source.getNbEnregAffiche(), row);
                    this.dataAccess.read(this.handle, this.key, true, 1L, 0L);
                    burst++;
                    continue;
                }
                // A burst that finishes quickly doubles the limit. Example: loadDelay 50 gives a
                // 25 ms threshold; 21 records appended in 10 ms turn an interval of 20 into 40.
                if (System.currentTimeMillis() - start < this.loadDelay / 2) {
                    this.interval *= 2;
                }
                break;
            }
        } else {
            stable = atEnd;
        }
        // Reached only when the data ran out: the scheduler stops and onSettled is called once.
        if (stable) {
            stopPolling();
            onSettled();
        }
    }

    @Override
    public boolean acceptsObject(WDObjet value) {
        return false;
    }

    @Override
    public int selectRecord(boolean forward, boolean slide) {
        source.invalidateDrawCache();
        // A negative index shows the list with listeAffiche(1); otherwise records after the index
        // are discarded and reloaded. The index is returned either way.
        int index = getNextIndex(forward);
        if (index < 0) {
            ((PositionedListField) source).listeAffiche(1);
        } else {
            goToPosition(index);
        }
        return index;
    }

    @Override
    public Object getRecord(int index) {
        int count = source.getNbEnregAffiche();
        Object result;
        // For an out-of-range index, an extra message is raised when no record is displayed, then
        // the range message. The method returns null if raiseError returns.
        if (index >= 0 && index < count) {
            result = source.getElement(index);
        } else {
            if (source.getNbEnregAffiche() == 0) {
                WDErreurManager.raiseError(MessageResources.getMessage(messages[1]) + "\n" + MessageResources.formatMessage(messages[3], source.getNomChampLie(), String.valueOf(NumericUtils.toDisplayIndex(index))));
            }
            WDErreurManager.raiseError(MessageResources.formatMessage(messages[0], source.getNomChampLie()) + "\n" + MessageResources.buildMessage(messages[2], "" + NumericUtils.toDisplayIndex(index), source.getNomChampLie(), "", String.valueOf(count)));
            result = null;
        }
        return result;
    }

    @Override
    public void restartPolling() {
        // Each restart builds a fresh scheduler before starting it.
        createPoller();
        startPolling();
    }

    @Override
    public void resetState() {
        stopPolling();
        // Polling stops before the counter is cleared.
        this.counter = 0;
    }

    @Override
    public void handleAction(String nativeAction) {
        if (nativeAction.equalsIgnoreCase("")) {
            goToPosition(getFirstVisible());
        } else if (nativeAction.equalsIgnoreCase("")) {
            selectRecord(true, true);
        } else {
            super.handleAction(nativeAction);
        }
    }

    /**
     * Decodes an obfuscated string.
     */
    private static String decodeString(char[] data) {
        // XORs each character in place with a key that repeats every five positions, then interns
        // the result.
        int length = data.length;
        for (int index = 0; length > index; index++) {
            char value = data[index];
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 3;
                    break;
                case 1:
                    mask = 91;
                    break;
                case 2:
                    mask = 39;
                    break;
                case 3:
                    mask = 36;
                    break;
                default:
                    mask = 25;
                    break;
            }
            data[index] = (char) (value ^ mask);
        }
        return new String(data).intern();
    }

    /**
     * Converts a string into its characters, masking the first one when
     * the string is shorter than two characters.
     */
    private static char[] stringToChars(String value) {
        char[] data = value.toCharArray();
        if (data.length < 2) {
            data[0] = (char) (data[0] ^ 25);
        }
        return data;
    }
}
