// Runtime stand-in: the language's threads by name (threadExecute), the procedures run on the main
// thread for them (executeThreadPrincipal), and the waits of threads and signals.
package fr.pcsoft.wdjava.thread;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public final class ThreadManager
{
	/** The threads started and not yet ended, by name. */
	private static final Map<String, WorkerThread> threads = new HashMap<String, WorkerThread>();

	private ThreadManager()
	{
	}

	/**
	 * Starts the thread of that name running the procedure once with the values; a thread of that
	 * name still running is an error.
	 */
	public static void executer(String nom, Callback procedure, WDObjet[] parametres)
	{
		final CallbackThread thread = new CallbackThread(nom, 1, 0, procedure, parametres);
		synchronized (threads)
		{
			WorkerThread autre = threads.get(nom);
			if (autre != null && autre.isAlive())
			{
				throw new WDException("A thread named " + nom + " is already running");
			}
			threads.put(nom, thread);
		}
		thread.setCompletionListener(() -> retirer(thread));
		thread.startThread();
	}

	private static void retirer(WorkerThread thread)
	{
		synchronized (threads)
		{
			if (threads.get(thread.getName()) == thread)
			{
				threads.remove(thread.getName());
			}
		}
	}

	/**
	 * Runs the procedure with the values on the main thread, after what the main thread is doing
	 * (at once when called there); its errors are the main thread's.
	 */
	public static void executerThreadPrincipal(Callback procedure, WDObjet[] parametres)
	{
		final CallbackCallable appel = new CallbackCallable(procedure, parametres);
		WDChamp.surThreadPrincipal(() ->
		{
			try
			{
				appel.call();
			}
			catch (InvocationTargetException e)
			{
				WDErreurManager.handleException(e.getTargetException());
			}
			catch (Exception e)
			{
				WDErreurManager.handleException(e);
			}
		});
	}

	/** The thread has ended or handled an event: those waiting on threads look again. */
	public static void notifyThread(WorkerThread thread)
	{
		synchronized (threads)
		{
			threads.notifyAll();
		}
	}

	/** True while a thread that runs as the project's service is alive. */
	public static boolean hasActiveService()
	{
		synchronized (threads)
		{
			for (WorkerThread t : threads.values())
			{
				if (t.isServiceActive())
				{
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Waits on the signal (whose lock the caller holds) until it is signalled or the time (ms; 0 or
	 * less: no limit) is up; false when the time ran out.
	 */
	public static boolean waitFor(ThreadSignal signal, int milis) throws InterruptedException
	{
		if (milis <= 0)
		{
			signal.wait();
			return true;
		}
		long debut = System.currentTimeMillis();
		signal.wait(milis);
		return System.currentTimeMillis() - debut < milis;
	}
}
