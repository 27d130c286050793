// Runtime stand-in: the context drawing code attaches bitmaps to.
package fr.pcsoft.wdjava.ui.utils;

import android.content.Context;

import fr.pcsoft.wdjava.ui.activite.CurrentActivity;

public final class UiHelper
{
	private UiHelper()
	{
	}

	public static Context getCurrentContext()
	{
		return CurrentActivity.get();
	}
}
