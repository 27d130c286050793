// Runtime stand-in: a task whose caller waits for one answer (a location fix…): its start is perform.
package fr.pcsoft.wdjava.core.codepage;

public abstract class BlockingTask extends BackgroundTask
{
	/** Starts the request whose answer ends the wait. */
	protected abstract void perform();

	@Override
	protected void start()
	{
		perform();
	}
}
