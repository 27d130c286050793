// Runtime stand-in: view helpers of the list and image code.
package fr.pcsoft.wdjava.ui.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils
{
	private ViewUtils()
	{
	}

	/** The view's width, or the width its layout asks for before it was measured. */
	public static int getWidth(View vue)
	{
		if (vue.getWidth() > 0)
		{
			return vue.getWidth();
		}
		ViewGroup.LayoutParams params = vue.getLayoutParams();
		return params != null && params.width > 0 ? params.width : 0;
	}

	public static int getHeight(View vue)
	{
		if (vue.getHeight() > 0)
		{
			return vue.getHeight();
		}
		ViewGroup.LayoutParams params = vue.getLayoutParams();
		return params != null && params.height > 0 ? params.height : 0;
	}

	/** The handler of the view's thread; the main thread's when the view is not attached. */
	public static Handler getHandler(View vue)
	{
		Handler handler = vue != null ? vue.getHandler() : null;
		return handler != null ? handler : new Handler(Looper.getMainLooper());
	}

	public static Handler getHandler(Object composant)
	{
		return getHandler(composant instanceof View ? (View) composant : null);
	}
}
