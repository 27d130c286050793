package fr.pcsoft.wdjava.ui.pager;

import android.os.Handler;

import fr.pcsoft.wdjava.ui.utils.ViewUtils;

/**
 * Drives the timer-based loader: updates its selection and reschedules
 * itself as long as it is running.
 */
class PeriodicFetcher implements Runnable {
    final TimedRecordLoader loader;
    protected boolean running;
    /** The handler the next run is posted on, to drop it when stopped. */
    private Handler handler;
    PeriodicFetcher(TimedRecordLoader loader) {
        this.loader = loader;
        this.running = false;
    }

    /**
     * Stops the fetcher cycle: the run already posted is dropped.
     */
    public void stop() {
        this.running = false;
        if (handler != null) {
            handler.removeCallbacks(this);
        }
    }

    /**
     * Whether the fetcher cycle is running.
     */
    public final boolean isRunning() {
        return this.running;
    }

    /**
     * Starts the fetcher cycle.
     */
    public void start() {
        this.running = true;
        this.run();
    }

    @Override
    public void run() {
        loader.updateVisibleSelection();
        if (running) {
            handler = ViewUtils.getHandler(loader.source.getCompPrincipal());
            handler.postDelayed(this, loader.loadDelay);
        }
    }
}
