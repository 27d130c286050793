// Runtime stand-in: the activity on top of the application, the one dialogs and windows open from.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Context;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public final class CurrentActivity
{
	private static volatile Activity activite;

	private CurrentActivity()
	{
	}

	public static void set(Activity activiteEnCours)
	{
		activite = activiteEnCours;
	}

	/** Forgets the activity when it is the current one (it is going away). */
	public static void oublier(Activity activiteFinie)
	{
		if (activite == activiteFinie)
		{
			activite = null;
		}
	}

	public static Activity getActivity()
	{
		return activite;
	}

	/** The current activity, else the application's context. */
	public static Context get()
	{
		Activity courante = activite;
		return courante != null ? courante : WDAppManager.getContext();
	}
}
