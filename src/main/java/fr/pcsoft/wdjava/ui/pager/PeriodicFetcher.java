package fr.pcsoft.wdjava.ui.pager;

import fr.pcsoft.wdjava.ui.utils.ViewUtils;

/**
 * Drives the timer-based loader: updates its selection and reschedules
 * itself as long as it is running.
 */
class PeriodicFetcher implements Runnable {
    final TimedRecordLoader loader;
    protected boolean running;
    PeriodicFetcher(TimedRecordLoader loader) {
        this.loader = loader;
        this.running = false;
    }

    /**
     * Requests that the fetcher cycle be stopped.
     */
    public void stop() {
        this.running = false;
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
            ViewUtils.getHandler(loader.source.getCompPrincipal()).postDelayed(this, loader.loadDelay);
        }
    }
}
