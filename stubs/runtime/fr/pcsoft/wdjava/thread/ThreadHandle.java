// Runtime stand-in: what the runtime knows of one of the language's threads.
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.database.hf.HFSession;

public interface ThreadHandle
{
	void startThread();

	void setDatabaseSession(HFSession session);

	<T extends HFSession> T getDatabaseSession();

	/** Fires the event of that number in the thread's context; true when its code handled it. */
	boolean dispatchEvent(int evenement);

	/** The language's thread that started this one (null when started outside one). */
	ThreadHandle getParentThread();

	ContextManager getContext();
}
