// Runtime stand-in: the language's message boxes as AlertDialogs that wait for the user's answer
// (a nested loop over the main thread's messages, or a wait when called from another thread).
package fr.pcsoft.wdjava.ui.dialogue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.CurrentActivity;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.utils.MessagePump;

public final class WDDialogue
{
	/** The dialogs on screen, the last one on top. */
	private static final List<AlertDialog> ouverts = new ArrayList<AlertDialog>();

	private WDDialogue()
	{
	}

	/**
	 * Shows a message with its buttons and waits until one is pressed; returns the index (0-based)
	 * of the button pressed. Code run on the main thread from outside its loop (no message can reach
	 * it, so nobody can answer) leaves the dialog on screen and goes on as if the first button was
	 * pressed.
	 */
	public static int afficher(String message, String[] boutons)
	{
		final String titre = titreDialogue();
		final int[] reponse = {-1};
		if (MessagePump.isThreadPrincipal())
		{
			montrer(titre, message, boutons, reponse, null);
			if (!MessagePump.isDansBoucle())
			{
				return 0;
			}
			MessagePump.attendre(() -> reponse[0] >= 0);
		}
		else
		{
			final CountDownLatch fin = new CountDownLatch(1);
			WDChamp.surThreadPrincipal(() -> montrer(titre, message, boutons, reponse, fin));
			try
			{
				fin.await();
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
		return reponse[0];
	}

	/** Shows a message without waiting (an error the code left uncaught). */
	public static void signaler(String message)
	{
		WDChamp.surThreadPrincipal(() -> montrer(titreDialogue(), message, new String[] {"OK"}, new int[] {-1}, null));
	}

	/** An error the running code did not catch: it is shown, and written to the log. */
	public static void erreurNonTraitee(Throwable erreur)
	{
		erreur.printStackTrace();
		signaler("Error: " + erreur.getMessage());
	}

	private static void montrer(String titre, String message, String[] boutons, final int[] reponse, final CountDownLatch fin)
	{
		Context context = CurrentActivity.getActivity();
		if (context == null)
		{
			context = WDAppManager.getContext();
		}
		AlertDialog.Builder constructeur = new AlertDialog.Builder(context);
		constructeur.setTitle(titre);
		constructeur.setMessage(message);
		constructeur.setCancelable(false);
		final AlertDialog[] dialogue = new AlertDialog[1];
		for (int i = 0; i < boutons.length && i < 3; i++)
		{
			final int indice = i;
			DialogInterface.OnClickListener ecouteur = (d, quel) -> {
				synchronized (ouverts)
				{
					ouverts.remove(dialogue[0]);
				}
				reponse[0] = indice;
				if (fin != null)
				{
					fin.countDown();
				}
			};
			if (i == 0)
			{
				constructeur.setPositiveButton(boutons[i], ecouteur);
			}
			else if (i == 1)
			{
				constructeur.setNegativeButton(boutons[i], ecouteur);
			}
			else
			{
				constructeur.setNeutralButton(boutons[i], ecouteur);
			}
		}
		dialogue[0] = constructeur.create();
		synchronized (ouverts)
		{
			ouverts.add(dialogue[0]);
		}
		if (!(context instanceof Activity) || !((Activity) context).isFinishing())
		{
			dialogue[0].show();
		}
	}

	/** The title of a message box: the one titreSuivant gave, else the application's name. */
	private static String titreDialogue()
	{
		WDProjet projet = WDProjet.getInstance();
		if (projet == null)
		{
			return "";
		}
		String titre = projet.getTitreSuivant();
		return titre != null && !titre.isEmpty() ? titre : projet.getNomApplication();
	}

	/** The dialog on top of the screen, null when none waits. */
	public static AlertDialog getDialogueEnCours()
	{
		synchronized (ouverts)
		{
			return ouverts.isEmpty() ? null : ouverts.get(ouverts.size() - 1);
		}
	}
}
