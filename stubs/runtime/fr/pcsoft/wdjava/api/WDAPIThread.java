// Runtime stand-in: the language's thread function.
package fr.pcsoft.wdjava.api;

import java.lang.reflect.InvocationTargetException;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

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
		final Callback callback = Callback.create(procedure.getString(), parametres.length);
		Thread thread = new Thread(() ->
		{
			try
			{
				callback.execute(parametres, 0);
			}
			catch (InvocationTargetException e)
			{
				Throwable t = e.getCause();
				throw t instanceof RuntimeException ? (RuntimeException) t : new WDException(String.valueOf(t));
			}
		}, nom);
		thread.start();
	}
}
