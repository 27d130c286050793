// Runtime stand-in: the calls whose form depends on the Android version the app runs on.
package fr.pcsoft.wdjava.platform.compat;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

public class PlatformCompat
{
	private static final PlatformCompat instance = new PlatformCompat();

	public static PlatformCompat getInstance()
	{
		return instance;
	}

	/** A bitmap decoded with these options can be drawn on. */
	public void setInMutable(BitmapFactory.Options options, boolean mutable)
	{
		options.inMutable = mutable;
	}

	/** Tasks run side by side, not one after the other. */
	public <P> void executeTask(AsyncTask<P, ?, ?> task, P[] parametres)
	{
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parametres);
	}
}
