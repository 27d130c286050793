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
	public static void sablier(boolean visible)
	{
		final Activity activite = CurrentActivity.getActivity();
		if (activite != null)
		{
			WDChamp.surThreadPrincipal(() -> activite.setProgressBarIndeterminateVisibility(visible));
		}
	}

	/** Gives the focus to the control. */
	public static void donneFocus(WDObjet champ)
	{
		if (champ instanceof WDChamp)
		{
			final View vue = ((WDChamp) champ).getVue();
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
	public static void clavierVisible(boolean visible)
	{
		final Activity activite = CurrentActivity.getActivity();
		if (activite == null)
		{
			return;
		}
		WDChamp.surThreadPrincipal(() -> {
			InputMethodManager clavier = (InputMethodManager) activite.getSystemService(Context.INPUT_METHOD_SERVICE);
			View focus = activite.getCurrentFocus() != null ? activite.getCurrentFocus() : activite.getWindow().getDecorView();
			if (visible)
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
