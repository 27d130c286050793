// Runtime stand-in: the language's VM functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDFinProgramme;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.dialogue.WDDialogue;
import fr.pcsoft.wdjava.ui.utils.MessagePump;

public class WDAPIVM
{
	/**
	 * Runs the procedure named by the value on the main thread, after what the main thread is doing;
	 * the name is resolved here, so a bare name is a procedure of this thread's window.
	 */
	public static void executeThreadPrincipal(WDObjet procedure, WDObjet[] parametres)
	{
		final WDCallback callback = WDCallback.trouver(procedure.getString(), parametres.length);
		WDCallback.executerThreadPrincipal(() -> callback.call(parametres, 0));
	}

	public static WDObjet enModeTest()
	{
		throw new WDException("WDAPIVM.enModeTest: SKELETON, not written yet");
	}

	public static WDObjet erreurInfo(int p1)
	{
		throw new WDException("WDAPIVM.erreurInfo: SKELETON, not written yet");
	}

	public static WDObjet erreurInfo()
	{
		throw new WDException("WDAPIVM.erreurInfo: SKELETON, not written yet");
	}

	public static WDObjet exceptionInfo(int p1)
	{
		throw new WDException("WDAPIVM.exceptionInfo: SKELETON, not written yet");
	}

	public static WDObjet exceptionInfo()
	{
		throw new WDException("WDAPIVM.exceptionInfo: SKELETON, not written yet");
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

	public static void finProgramme(WDObjet[] p1)
	{
		if (p1 != null && p1.length > 0)
		{
			StringBuilder message = new StringBuilder();
			for (WDObjet ligne : p1)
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

	public static WDObjet typeVar(WDObjet p1)
	{
		throw new WDException("WDAPIVM.typeVar: SKELETON, not written yet");
	}
}
