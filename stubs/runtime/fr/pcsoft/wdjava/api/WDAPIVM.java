// Runtime stand-in: the language's VM functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDFinProgramme;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.dialogue.WDDialogue;
import fr.pcsoft.wdjava.thread.ThreadManager;
import fr.pcsoft.wdjava.ui.utils.MessagePump;

public class WDAPIVM
{
	/**
	 * Runs the procedure named by the value on the main thread, after what the main thread is doing;
	 * the name is resolved here, so a bare name is a procedure of this thread's window.
	 */
	public static void executeThreadPrincipal(WDObjet procedure, WDObjet[] parametres)
	{
		ThreadManager.executerThreadPrincipal(Callback.create(procedure.getString(), parametres.length), parametres);
	}

	/** False: the app runs on the phone, not in the 4GL's test mode. */
	public static WDObjet enModeTest()
	{
		return new WDBooleen(false);
	}

	/** Information code: the message of the last error. */
	public static final int ERR_MESSAGE = 1;
	/** Information code: the full text of the error (message, detail, procedure). */
	public static final int ERR_COMPLET = 19;

	/** About the last error of this thread: its message (1) or its full text (19, and by default). */
	public static WDObjet erreurInfo(int info)
	{
		String message = WDErreurManager.getMessageDerniereErreur();
		if (info == ERR_MESSAGE)
		{
			return new WDChaineU(message);
		}
		return new WDChaineU(texteComplet(message, WDErreurManager.getDetailDerniereErreur()));
	}

	private static String texteComplet(String message, String detail)
	{
		if (detail.isEmpty() || detail.equals(message))
		{
			return message;
		}
		return message + "\n" + detail;
	}

	public static WDObjet erreurInfo()
	{
		return erreurInfo(ERR_COMPLET);
	}

	/** About the last exception (WDException) of this thread: its message (1) or its full text. */
	public static WDObjet exceptionInfo(int info)
	{
		String message = WDException.getDerniereErreur();
		if (info == ERR_MESSAGE || message.isEmpty())
		{
			return new WDChaineU(message);
		}
		return new WDChaineU(texteComplet(message, WDErreurManager.getDetailDerniereErreur()));
	}

	public static WDObjet exceptionInfo()
	{
		return exceptionInfo(ERR_COMPLET);
	}

	public static void finProgramme()
	{
		WDProjet projet = WDProjet.getInstance();
		if (projet != null)
		{
			projet.terminerApplication();
		}
		throw new WDFinProgramme();
	}

	public static void finProgramme(WDObjet[] lignes)
	{
		if (lignes != null && lignes.length > 0)
		{
			StringBuilder message = new StringBuilder();
			for (WDObjet ligne : lignes)
			{
				if (message.length() > 0)
				{
					message.append('\n');
				}
				message.append(ligne.getString());
			}
			WDDialogue.afficher(message.toString(), new String[] {"OK"});
		}
		finProgramme();
	}

	public static void multitache(int p1)
	{
		if (MessagePump.isThreadPrincipal())
		{
			MessagePump.processPendingEvents();
		}
		else
		{
			Thread.yield();
		}
	}

	/** The language type code of the value (16 ANSI string, 19 Unicode string, 8 integer…). */
	public static WDObjet typeVar(WDObjet valeur)
	{
		return new WDEntier(valeur.getValeur().getTypeVar());
	}
}
