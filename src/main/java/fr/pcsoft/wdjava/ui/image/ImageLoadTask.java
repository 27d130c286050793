/*
 * Loads a drawable from an ImageSource in an AsyncTask. Subclasses decide where the progress bar
 * appears through attachProgress and detachProgress. startLoad may create a RoundProgressBar and
 * then executes the task through PlatformCompat. onPreExecute shows the bar on the UI thread, and
 * doInBackground runs the loader and fetches its drawable. onPostExecute or onCancelled then calls
 * reset, which drops the loader and removes the bar.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.platform.compat.PlatformCompat;
import fr.pcsoft.wdjava.ui.activite.CurrentActivity;
import fr.pcsoft.wdjava.ui.utils.ScreenInfo;

/**
 * Runs an image source off the UI thread, optionally showing a progress bar.
 */
public abstract class ImageLoadTask extends AsyncTask<Object, Void, Drawable> {
    private static final String logTag;

    static {
        logTag = decodeString(stringToChars(""));
    }
    private ProgressBar progressBar = null;
    private ImageSource loader = null;
    public ImageLoadTask(ImageSource task) {
        this.loader = task;
    }

    private final void showProgress() {
        if (progressBar != null) {
            // A bar that has no parent first goes through detachProgress; every existing bar is
            // then passed to attachProgress.
            if (this.progressBar.getParent() == null) {
                detachProgress(this.progressBar);
            }
            attachProgress(this.progressBar);
        }
    }

    /**
     * XORs each character in place with a key that repeats every five positions, then interns the
     * result.
     */
    private static String decodeString(char[] array) {
        int n = array.length;

        for (int i = 0; n > i; ++i) {
            int t;
            switch (i % 5) {
                case 0:
                    t = 46;
                    break;
                case 1:
                    t = 56;
                    break;
                case 2:
                    t = 65;
                    break;
                case 3:
                    t = 11;
                    break;
                default:
                    t = 48;
            }
            array[i] = (char) (array[i] ^ t);
        }

        return new String(array).intern();
    }

    private static char[] stringToChars(String txt) {
        char[] cA = txt.toCharArray();
        if (cA.length < 2) {
            cA[0] = (char) (cA[0] ^ 48);
        }
        return cA;
    }

    @Override
    protected Drawable doInBackground(Object[] params) {
        Drawable drawable = null;
        if (loader != null) {
            loader.run();
            try {
                drawable = loader.getDrawable();
            } catch (Exception e) {
                DebugLog.logException(logTag, e);
            }
        }
        return drawable;
    }

    /**
     * The bar is removed before cancel(true), which may interrupt the background thread;
     * onCancelled then calls reset.
     */
    public final void cancelLoad() {
        removeProgress();
        cancel(true);
    }

    @Override
    protected void onPostExecute(Drawable result) {
        // The drawable is not used in this class; reset frees the loader and the bar.
        reset();
    }

    protected abstract void attachProgress(ProgressBar progress);

    public final void startLoad(boolean addProgress) {
        // A bar is created only when none exists yet, so repeated calls reuse it; it gets 5dp of
        // padding on every side.
        if (addProgress && this.progressBar == null) {
            progressBar = new RoundProgressBar(this, CurrentActivity.get(), null, android.R.attr.progressBarStyle);
            int padding = ScreenInfo.dpToPixels(5);
            this.progressBar.setPadding(padding, padding, padding, padding);
        }
        PlatformCompat.getInstance().executeTask(this, new Object[]{});
    }

    protected void reset() {
        loader = null;
        removeProgress();
    }

    protected abstract void detachProgress(ProgressBar progress);

    /**
     * Clears the field even when the bar has no parent, so showProgress and refreshProgress do
     * nothing until startLoad creates a new bar.
     */
    public final void removeProgress() {
        if (this.progressBar != null && this.progressBar.getParent() != null) {
            ((ViewGroup) this.progressBar.getParent()).removeView(this.progressBar);
        }
        this.progressBar = null;
    }

    public final void refreshProgress() {
        if (this.progressBar != null) {
            attachProgress(this.progressBar);
        }
    }

    public final String getLoaderName() {
        // Returns null once reset has run.
        return loader != null ? loader.getName() : null;
    }

    @Override
    protected void onCancelled() {
        reset();
    }

    @Override
    protected void onPreExecute() {
        showProgress();
    }
}
