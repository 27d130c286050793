package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.database.hf.HFSession;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;

public abstract 
class WorkerThread 
extends Thread
implements ThreadHandle
{
	public final static int REPEAT_INITE				= Integer.MAX_VALUE;	
	
	private final static  String[] messageKeys = { decode(toChars("" )),
													decode(toChars(""  )),
													decode(toChars("" ) ) } ;
	
	private static final String decode(char[] str )
	{
		final int l = str.length;
		for( int i=0; i < l; i++)
		{
			char c2;
			switch(i%5)	
			{
				case 0:	c2 = 118; break;
				case 1:	c2 = 38; break;
				case 2:	c2 = 81; break;
				case 3:	c2 = 18; break;
				default:	c2 = 67; break;
			}
			str[i] = (char)(str[i] ^ c2);
		}
		return new String(str).intern() ;
	}

	private static final char[] toChars(String s)
	{
		final char[] arrayOfChar = s.toCharArray();
		if (arrayOfChar.length==1)
		{
			arrayOfChar[0] ^= 0x43;
		}
		return arrayOfChar;
	}
	
	private fr.pcsoft.wdjava.core.context.ContextManager m_context				= null;
	
	
	private ThreadRegistry m_registry								= null;
	
	private WorkerThread m_parentThread								= null;
	
	private boolean m_isSuspendu									= false;
	
	private final Object m_threadLock								= new Object();
	
	private HFSession m_databaseSession										= null;
	
	private LinkedList m_childThread								= null;
	
	private boolean m_isServiceActif								= false;
	
	private CompletionListener m_completionListener					= null;
	
	protected int m_numberOfRepeat									= 1;
	
	protected long m_delay											= 0;
	
	
	public WorkerThread(String threadName, int numberOfRepeat, long delay)
	{
		super();
		setName(threadName);
	
		// On regarde si c'est une sous-thread...
		final Thread t = Thread.currentThread();
		if( t instanceof WorkerThread )
		{
			m_parentThread = (WorkerThread)t;
		}
		
		m_numberOfRepeat = Math.abs(numberOfRepeat);
		m_delay = Math.abs(delay);
	}

	@Override
	public synchronized void startThread()
	{
		start();
	}
	
	@Override
	public void setDatabaseSession(HFSession databaseSession)
	{
		m_databaseSession = databaseSession;
	}


	public final void registerServiceNotification(fr.pcsoft.wdjava.notification.Notification notification ) 
	throws fr.pcsoft.wdjava.core.exception.WDRuntimeException
	{
		if( m_registry != null )
		{
			throw( new fr.pcsoft.wdjava.core.exception.WDRuntimeException( Messages.getFormattedMessage( messageKeys[ 2 ] ),Messages.getFormattedMessage( messageKeys[ 1 ] )));
		}
		
		final fr.pcsoft.wdjava.core.service.ServiceManager gestionnaireService = fr.pcsoft.wdjava.core.application.WDProjet.getInstance().getServiceLocal( false );
		if( gestionnaireService == null )
		{
			throw( new fr.pcsoft.wdjava.core.exception.WDRuntimeException( Messages.getFormattedMessage( messageKeys[ 2 ] ),Messages.getFormattedMessage( messageKeys[ 0 ] )));			
		}
		m_isServiceActif = true;//On initialise la thread comme "Service"
		gestionnaireService.registerNotification( notification );
	}
	
	/**
	 * @param completionListener
	 */
	public final void setCompletionListener(final CompletionListener completionListener)
	{
		m_completionListener = completionListener;
	}
	
	/**
	 * @param registry
	 */
	public void setRegistry(ThreadRegistry registry)
	{
		m_registry = registry;
	}
	
	/**
	 * Déclenche l'évènement donné dans le contexte de la thread.
	 * 
	 * @param eventId
	 * @return true si l'évènement a été traité
	 */
	@Override
	public synchronized boolean dispatchEvent(final int eventId) 
	{
		boolean isTraite = getContext().get( WDContexte.class ).fireEvent( eventId , this );
		if( isTraite )
		{
			ThreadManager.notifyThread( this );
		}
		return isTraite;
	}


	/**
	 * @param thread
	 * @return
	 */
	public boolean hasChild( final Cancellable thread )
	{
		return( ( m_childThread != null )&&( m_childThread.contains( thread))); 
	}
	
	
	@Override
	@SuppressWarnings("PMD.ShortVariable")
	public final ThreadHandle getParentThread()
	{
		return m_parentThread;
	}
	
	
	/**
	 * Change le niveau de priorité du thread.<br>
	 * <br>
	 * 
	 * @param priority Constante définissant le niveau de priorité<br>
	 */
	@SuppressWarnings("PMD.ShortVariable")
	public void setPriorityLevel(final int priority) 
	{
		int level = Thread.NORM_PRIORITY;
		switch( priority )
		{
			case 0:		level = Thread.MIN_PRIORITY;	break;
			case 1:	level = Thread.NORM_PRIORITY;	break;
			case 2:		level = Thread.MAX_PRIORITY;	break;
			default:
				// Dans ce cas là, priority correspond au niveau de priorité...
				level = Math.max(Math.min( Thread.MAX_PRIORITY, priority), Thread.MIN_PRIORITY );
		}
		setPriority(level);
	}
	
	
	/**
	 * Rajoute une thread fille, arrêtée à la fin de celle-ci.
	 * @param thread Thread fille s'étant exécutée
	 */
	public void addChild(final Cancellable thread)
	{
		if( m_childThread == null )
		{
			m_childThread = new LinkedList();
		}
		m_childThread.add(thread);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends HFSession> T getDatabaseSession()
	{
		return (T)m_databaseSession;
	}
	
	/**
	 * @param numberOfRepeat
	 */
	public final void setRepeatCount(int numberOfRepeat)
	{
		m_numberOfRepeat = numberOfRepeat;
	}
	
	
	
	/**
	 * Supprime une thread fille précedemment rajoutée via {@link #addChild(Cancellable)}
	 * @param thread Thread fille s'étant exécutée
	 */
	public void removeChild(final Cancellable thread)
	{
		if( m_childThread != null )
		{
			m_childThread.remove(thread);
		}
	}
	
	/**
	 * Traitement principal de la thread, appelé par {@link #run()}.
	 */
	protected abstract void execute() throws InvocationTargetException;
	
	/**
	 * Appelée à la fin de l'exécution de la thread : arrête les threads filles et notifie la fin.
	 */
	protected void finish()
	{	
		// Fin des threads enfant...
		if( m_childThread != null )
		{
			while( m_childThread.size() > 0 )
			{
				Cancellable thread = (Cancellable)m_childThread.removeLast();
				thread.requireStarted(1);
			}
		}
		
		// Notification de fin d'exécution
		if( m_completionListener != null )
		{
			m_completionListener.onComplete();					
		}

		// Cas du service. Si on quitte l'application...
		if( m_isServiceActif )
		{
			m_isServiceActif = false;
			
			// Arrêt du gestionnaire de services si aucun autre service n'est actif.
			if( !ThreadManager.hasActiveService() )
			{
				final fr.pcsoft.wdjava.core.application.WDProjet projetCourant = WDProjet.getInstance();
				final fr.pcsoft.wdjava.core.service.ServiceManager gestionnaireService = projetCourant.getServiceLocal( false );
				if( gestionnaireService != null )
				{
					gestionnaireService.close();								
				}
				projetCourant.checkFinApplication(null);
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	public void pauseThread()
	{
		synchronized( this )
		{
			if( ( !isAlive() )||( m_isSuspendu ) )
			{
				return;
			}
			m_isSuspendu = true;
		}
		// Suspendue hors de son moniteur, pour que resumeThread puisse le prendre
		suspend();
	}

	public synchronized void releaseResources() 
	{
		m_registry = null;
		m_parentThread = null;
		if( m_context != null )
		{
			m_context.release();
			m_context = null;
		}
		m_databaseSession = null;
		if( m_childThread != null )
		{
			m_childThread.clear();
			m_childThread = null;
		}
		m_completionListener = null;
	}

	@Override
	public int hashCode()
	{
		return getName().hashCode();
	}
	
	@Override
	public boolean equals(final Object o)
	{
		if( o instanceof WorkerThread )
		{
			return(getName().equals(((WorkerThread)o ).getName()));
		}
		return false;
	}
	
	public abstract Callback getCallback();

	public final boolean isServiceActive()
	{
		return m_isServiceActif;
	}
	
	@SuppressWarnings("deprecation")
	public synchronized void resumeThread() 
	{
		if( m_isSuspendu )
		{
			m_isSuspendu = false;
			resume();
		}
	}
	
	public final Object getLock()
	{
		return m_threadLock;
	}

	/**
	 * Retourne la priorité actuelle de la thread.
	 * 
	 * @return entier correspondant au niveau de priorité de la thread<br>
	 * 				= 0 : priorité inférieure<br>
	 * 				= 1 : priorité normale<br>
	 * 				= 2 : priorité supérieure<br>
	 * 				sinon la priorité Java de la thread
	 */
	@SuppressWarnings("PMD.ShortVariable")
	public int getPriorityLevel()
	{
		int priority = getPriority();
		switch(priority)
		{
			case Thread.MAX_PRIORITY:
				priority = 2;
				break;
			case Thread.NORM_PRIORITY:
				priority = 1;
				break;
			case Thread.MIN_PRIORITY:
				priority = 0;
				break;
		}
		return priority;
	}	
	
	
	/**
	 * Retourne l'état de suspension de la thread.
	 * <br>
	 * 
	 * @return L'état de la suspension :
	 * 				= 0 : la thread n'est pas suspendue<br>
	 *  			= 1 : la thread est suspendue
	 */
	public synchronized int getSuspendState() 
	{
		return( m_isSuspendu ? 1 : 0 );
	}

	public String getThreadName()
	{
		return getName();
	}
	
	@Override
	public final fr.pcsoft.wdjava.core.context.ContextManager getContext() 
	{
		if( m_context == null )
		{
			m_context = new fr.pcsoft.wdjava.core.context.ContextManager();
		}
		return m_context;
	}
	
	/**
	 * @return the registry
	 */
	public final ThreadRegistry getRegistry()
	{
		return m_registry;
	}
	
	@Override
	public void run()
	{
		try
		{
			execute();
		}
		// On s'assure que l'on traite forcement les exceptions de la thread...
		catch (final InvocationTargetException e)
		{
			final Throwable t = e.getTargetException();
			if( !( t instanceof ThreadDeath ) )
			{
				WDErreurManager.handleException(t);
			}
		}
		finally
		{
			try
			{
				finish();												
			}
			finally
			{
				ThreadManager.notifyThread( this );
				// La thread n'est plus utilisée...
				m_parentThread = null;
				releaseResources();
			}
		}
	}

}
