/*
 * Connects PeriodicFetcher to BaseRecordLoader. createPoller builds a fresh fetcher. startPolling
 * stops any running one, resets the burst limit and starts it, which runs a first update at once.
 * syncRecordCount waits, pumping events, until the fetcher stops. release stops the fetcher and
 * drops it.
 */
package fr.pcsoft.wdjava.ui.pager;

import fr.pcsoft.wdjava.ui.list.source.RecordListField;
import fr.pcsoft.wdjava.ui.utils.MessagePump;

/**
 * Record loader driven by a periodic {@link PeriodicFetcher}; the loading
 * itself is inherited from {@link BaseRecordLoader}.
 */
public class TimedRecordLoader extends BaseRecordLoader {
    private PeriodicFetcher poller = null;

    /**
     * Wraps the field this loader manages.
     */
    public TimedRecordLoader(RecordListField source) {
        super(source);
    }

    @Override
    protected void startPolling() {
        // Does nothing before createPoller; restartPolling calls createPoller first.
        if (poller != null) {
            if (poller.isRunning()) {
                poller.stop();
            }
            // Each start resets the limit, undoing any doubling from loadUntilStable. Example: a
            // base interval of 5 becomes 20.
            interval = Math.max(20, getBaseInterval());
            poller.start();
        }
    }

    @Override
    protected void stopPolling() {
        if (poller != null && poller.isRunning()) {
            poller.stop();
        }
    }

    @Override
    protected void createPoller() {
        poller = new PeriodicFetcher(this);
    }

    @Override
    public void syncRecordCount() {
        if (poller == null) {
            return;
        }
        // Pumps pending events until loadUntilStable reaches the end and stops the fetcher. It
        // returns at once when no fetcher is running and gives up if the pump throws.
        while (true) {
            if (!poller.isRunning()) {
                return;
            }
            try {
                MessagePump.processPendingEvents();
            } catch (Exception ex) {
                return;
            }
        }
    }

    @Override
    public void release() {
        super.release();
        // Once the fetcher is cleared, later start, stop and sync calls do nothing until
        // createPoller runs again.
        stopPolling();
        poller = null;
    }

    @Override
    public void goToPosition(int index) {
        // Value listeners are notified after the base class has discarded records and restarted
        // polling.
        super.goToPosition(index);
        source.onValueChanged();
    }
}
