// Runtime stand-in: a task that another thread can stop (a thread's child threads are stopped when it ends).
package fr.pcsoft.wdjava.thread;

public class Cancellable
{
	public static final int NON_DEMARRE = 0;
	public static final int EN_COURS = 1;
	public static final int ARRETE = 2;

	protected int m_state = NON_DEMARRE;

	/** Stops the task; gives the state it was in. */
	public synchronized int requireStarted(int milis)
	{
		int etat = m_state;
		m_state = ARRETE;
		notifyAll();
		return etat;
	}
}
