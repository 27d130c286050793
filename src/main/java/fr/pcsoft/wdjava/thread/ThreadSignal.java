package fr.pcsoft.wdjava.thread;

/**
 * Signal de synchronisation entre threads, à réinitialisation automatique ou manuelle.
 */
public 
class ThreadSignal 
{
	
	private boolean m_signale = false;
	private boolean m_autoReset = true;
	private int m_nbAttente = 0;
	
	public ThreadSignal(boolean autoReset, boolean signal)
	{
		super();
		m_signale = signal;
		m_autoReset = autoReset;
	}
	
	public synchronized void wakeAll()
	{
		notifyAll();
		m_nbAttente = 0;
	}
		
	/**
	 * 
	 * @param f_type
	 */
	public synchronized void signal(final int f_type)
	{
		switch(f_type)
		{
			case 2:
				if( m_autoReset )
				{
					if (m_nbAttente > 0)
					{
						notify();
						m_nbAttente--;
					}
				}
				else
				{
					notifyAll();
					m_nbAttente = 0;
				}
				m_signale = false;
				break;
			case 1:
				m_signale = false;
				break;
			default:
				if( m_autoReset )
				{
					if (m_nbAttente > 0)
					{
						notify();
						m_nbAttente--;
						m_signale = false;
					}
					else
					{
						m_signale = true;
					}
				}
				else
				{
					m_signale = true;
					notifyAll();
					m_nbAttente = 0;
				}						
		}
	}

	
	/**
	 * Attend que le monitor passe à l'état signale
	 * @param milis
	 * @return
	 * @throws InterruptedException
	 */
	public synchronized boolean await(final int milis) throws InterruptedException 
	{
		if (!m_signale)
		{
			m_nbAttente++;
			boolean l_signale = ThreadManager.waitFor(this,milis);
			// Temps écoulé : ce thread n'attend plus
			if (!l_signale && m_nbAttente > 0)
				m_nbAttente--;
			return l_signale;
		}
		else{
			if( m_autoReset )
			{
				m_signale = false;
			}
			return true;
		}
	}

}
