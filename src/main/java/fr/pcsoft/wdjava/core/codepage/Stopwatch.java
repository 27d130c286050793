/*
 * Measures elapsed wall-clock milliseconds for a timing id, storing either a start mark while
 * running or the accumulated elapsed time while stopped.
 */
package fr.pcsoft.wdjava.core.codepage;

public class Stopwatch
{
	private int id;
	private long time;
	private boolean running;

	public Stopwatch(int p_timingId)
	{
		id = 0;
		time = 0L;
		running = false;
		id = p_timingId;
	}

	public void start()
	{
		running = true;
		time = System.currentTimeMillis();
	}

	public void reset()
	{
		running = false;
		time = 0L;
	}

	public void pause()
	{
		if (!running)
		{
			running = true;
			// Runs only when stopped: it restarts counting from the stored elapsed time. Stopping
			// at 500 ms and calling this at clock T sets time to T-500, so getElapsed at T+200
			// returns 700.
			time = System.currentTimeMillis() - time;
		}
	}

	public long getElapsed()
	{
		if (running)
			return System.currentTimeMillis() - time;
		else
			return time;
	}

	public final int getId()
	{
		return id;
	}

	public void stop()
	{
		time = getElapsed();
		running = false;
	}
}
