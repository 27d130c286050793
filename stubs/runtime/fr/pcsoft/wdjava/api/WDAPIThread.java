// Runtime stand-in: the language's thread function.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.thread.ThreadManager;

public class WDAPIThread
{
	public static void threadExecute(String nom, int mode, WDObjet procedure)
	{
		threadExecute(nom, mode, procedure, new WDObjet[0]);
	}

	/**
	 * Starts a thread named so that runs the procedure named by the value with the parameters; the
	 * procedure keeps the window that was current here as its window.
	 */
	public static void threadExecute(String nom, int mode, WDObjet procedure, WDObjet[] parametres)
	{
		ThreadManager.executer(nom, Callback.create(procedure.getString(), parametres.length), parametres);
	}
}
