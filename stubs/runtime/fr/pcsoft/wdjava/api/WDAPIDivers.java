// Runtime stand-in: the language's Divers functions (busy indicator, focus, soft keyboard).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.CurrentActivity;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDivers
{
	/** Shows or hides the busy indicator. */
	public static void sablier(boolean p1)
	{
		final Activity activite = CurrentActivity.getActivity();
		if (activite != null)
		{
			WDChamp.surThreadPrincipal(() -> activite.setProgressBarIndeterminateVisibility(p1));
		}
	}

	/** Gives the focus to the control. */
	public static void donneFocus(WDObjet p1)
	{
		if (p1 instanceof WDChamp)
		{
			final View vue = ((WDChamp) p1).getVue();
			if (vue != null)
			{
				WDChamp.surThreadPrincipal(() -> {
					vue.setFocusableInTouchMode(true);
					vue.requestFocus();
				});
			}
		}
	}

	/** Shows or hides the soft keyboard. */
	public static void clavierVisible(boolean p1)
	{
		final Activity activite = CurrentActivity.getActivity();
		if (activite == null)
		{
			return;
		}
		WDChamp.surThreadPrincipal(() -> {
			InputMethodManager clavier = (InputMethodManager) activite.getSystemService(Context.INPUT_METHOD_SERVICE);
			View focus = activite.getCurrentFocus() != null ? activite.getCurrentFocus() : activite.getWindow().getDecorView();
			if (p1)
			{
				clavier.showSoftInput(focus, 0);
			}
			else
			{
				clavier.hideSoftInputFromWindow(focus.getWindowToken(), 0);
			}
		});
	}
}
