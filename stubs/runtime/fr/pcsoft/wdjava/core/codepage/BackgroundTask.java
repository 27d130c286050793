// Runtime stand-in: work that a call starts and that ends later (a broadcast, a scan, an activity's
// answer): execute starts it and waits for its end or its time-out, then the result is read.
package fr.pcsoft.wdjava.core.codepage;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import fr.pcsoft.wdjava.ui.utils.MessagePump;

public abstract class BackgroundTask
{
	private final CountDownLatch fin = new CountDownLatch(1);
	private volatile Object resultat;
	private volatile boolean attentePrincipale;

	/** Starts the work; it calls publish and finish when it is done. */
	protected abstract void start() throws Exception;

	/**
	 * Starts the work and waits for its end, at most delai milliseconds (0: until it ends).
	 *
	 * @param mode how the wait shows (not shown here)
	 * @param message the text shown while waiting (not shown here)
	 */
	public void execute(int mode, String message, int delai) throws Exception
	{
		start();
		if (MessagePump.isThreadPrincipal())
		{
			// on the main thread the wait keeps running its messages: the answer may come through them
			attentePrincipale = true;
			MessagePump.attendre(() -> fin.getCount() == 0, delai);
			attentePrincipale = false;
			return;
		}
		if (delai > 0)
		{
			fin.await(delai, TimeUnit.MILLISECONDS);
		}
		else
		{
			fin.await();
		}
	}

	public void publish(Object valeur)
	{
		resultat = valeur;
	}

	public void finish()
	{
		fin.countDown();
		if (attentePrincipale)
		{
			// wakes the main thread's wait when the end comes from another thread
			MainHandlerProvider.getHandler().post(() -> {});
		}
	}

	public Object getResult()
	{
		return resultat;
	}
}
