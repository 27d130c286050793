// Runtime stand-in: the Activity that shows a window. Each generated window has a nested subclass
// naming its window; the runtime's own generic one opens a window given by name.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDFinProgramme;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.dialogue.WDDialogue;

public abstract class WDActivite extends Activity
{
	/** The extra naming the window for the generic activity. */
	public static final String EXTRA_FENETRE = "fr.pcsoft.wdjava.fenetre";

	private WDFenetre fenetre;

	/** The window this Activity shows. */
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDAppManager.setContext(this);
		CurrentActivity.set(this);
		fenetre = getFenetre();
		if (fenetre == null || WDProjet.getInstance() == null || WDProjet.getInstance().isTermine())
		{
			finish();
			return;
		}
		if (!fenetre.isAvecBarreDeTitre())
		{
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		try
		{
			fenetre.ouvrir(this);
		}
		catch (WDFinProgramme fin)
		{
			// the program ended while the window opened
		}
		catch (RuntimeException e)
		{
			WDDialogue.erreurNonTraitee(e);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		CurrentActivity.set(this);
		if (fenetre != null && fenetre.isOuverte() && fenetre.isEcouteFocus())
		{
			fenetre.lancerEvenement("priseDeFocus", fenetre::priseDeFocus);
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if (fenetre != null && fenetre.isOuverte() && fenetre.isEcouteFocus())
		{
			fenetre.lancerEvenement("perteDeFocus", fenetre::perteDeFocus);
		}
	}

	@Override
	public void onBackPressed()
	{
		if (fenetre != null && fenetre.isOuverte())
		{
			fenetre.lancerEvenement("fermeture", fenetre::fermer);
		}
		else
		{
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		CurrentActivity.oublier(this);
		if (fenetre != null)
		{
			fenetre.activiteDetruite(this);
		}
	}

	/** The Activity class of a window: its nested WDActiviteFenetre, else the generic one. */
	@SuppressWarnings("unchecked")
	public static Class<? extends Activity> getClasseActivite(WDFenetre fenetre)
	{
		for (Class<?> classe = fenetre.getClass(); classe != null && classe != WDFenetre.class; classe = classe.getSuperclass())
		{
			for (Class<?> interne : classe.getDeclaredClasses())
			{
				if (WDActivite.class.isAssignableFrom(interne))
				{
					return (Class<? extends Activity>) interne;
				}
			}
		}
		return WDActiviteGenerique.class;
	}

	/** Starts the Activity of a window from the Activity on top. */
	public static void demarrer(WDFenetre fenetre)
	{
		Context context = CurrentActivity.getActivity();
		if (context == null)
		{
			context = WDAppManager.getContext();
		}
		Intent intent = new Intent(context, getClasseActivite(fenetre));
		intent.putExtra(EXTRA_FENETRE, fenetre.getNomFenetre());
		if (!(context instanceof Activity))
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
