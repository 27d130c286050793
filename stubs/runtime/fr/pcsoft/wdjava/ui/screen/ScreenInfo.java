// Runtime stand-in: the screen's density as the font code reads it.
package fr.pcsoft.wdjava.ui.screen;

import android.util.DisplayMetrics;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public final class ScreenInfo
{
	/** Pixels per dp of the screen. */
	public static float density = lireMetriques().density;

	private ScreenInfo()
	{
	}

	public static int getDpi()
	{
		return lireMetriques().densityDpi;
	}

	private static DisplayMetrics lireMetriques()
	{
		if (WDAppManager.getContext() != null)
		{
			return WDAppManager.getResources().getDisplayMetrics();
		}
		DisplayMetrics defaut = new DisplayMetrics();
		defaut.setToDefaults();
		return defaut;
	}
}
