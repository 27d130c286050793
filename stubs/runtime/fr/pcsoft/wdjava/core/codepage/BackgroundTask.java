// Runtime stand-in: work that a call starts and that ends later (a broadcast, a scan, an activity's
// answer): execute starts it and waits for its end or its time-out, then the result is read.
package fr.pcsoft.wdjava.core.codepage;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundTask
{
	private final CountDownLatch fin = new CountDownLatch(1);
	private volatile Object resultat;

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
		if (delai > 0)
		{
			fin.await(delai, TimeUnit.MILLISECONDS);
		}
		else
		{
			fin.await();
		}
	}

	protected void publish(Object valeur)
	{
		resultat = valeur;
	}

	public void finish()
	{
		fin.countDown();
	}

	public Object getResult()
	{
		return resultat;
	}
}
