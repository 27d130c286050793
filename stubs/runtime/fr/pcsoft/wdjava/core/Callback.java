// Runtime stand-in: the procedure a runtime thread runs, found by its name.
package fr.pcsoft.wdjava.core;

import java.lang.reflect.InvocationTargetException;

/** A thread's procedure: it runs in the frame of the window that was current when it was named. */
public final class Callback
{
	private WDCallback procedure;

	private Callback(WDCallback procedure)
	{
		this.procedure = procedure;
	}

	/** The procedure of that name (see WDCallback for the forms of names); an unknown name is an error. */
	public static Callback create(String nom, int nbParametres)
	{
		return new Callback(WDCallback.trouver(nom, nbParametres));
	}

	public int getParameterCount()
	{
		return procedure != null ? procedure.getParameterCount() : 0;
	}

	/** Runs it on this thread; an error of the procedure itself comes wrapped. */
	public WDObjet execute(WDObjet[] parametres, int mode) throws InvocationTargetException
	{
		return procedure != null ? procedure.appelerDirect(parametres) : null;
	}

	public void release()
	{
		procedure = null;
	}
}
