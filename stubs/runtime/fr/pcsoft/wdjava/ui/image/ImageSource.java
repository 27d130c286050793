// Runtime stand-in: an image to load away from the UI thread: run() loads it, then getDrawable() gives it.
package fr.pcsoft.wdjava.ui.image;

import android.graphics.drawable.Drawable;

public abstract class ImageSource implements Runnable
{
	@Override
	public abstract void run();

	public abstract Drawable getDrawable();

	/** What is loaded (a file, a resource, an address). */
	public abstract String getName();
}
