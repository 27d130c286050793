package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.lang.reflect.InvocationTargetException;

/**
 * Thread exécutant une procédure (callback) de façon répétée.
 */
final 
class CallbackThread 
extends WorkerThread
{
	
	private final static String errorLabelKey = decode(toChars("" ));

	private static final String decode(char[] str )
	{
		final int l = str.length;
		for( int i=0; i < l; i++)
		{
			char c2;
			switch(i%5)	
			{
				case 0:	c2 = 91; break;
				case 1:	c2 = 80; break;
				case 2:	c2 = 23; break;
				case 3:	c2 = 29; break;
				default:	c2 = 96; break;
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
			arrayOfChar[0] ^= 0x60;
		}
		return arrayOfChar;
	}
	
	
	final Callback m_callback;
	final WDObjet[] m_params;
	
	/**
	 * Crée une nouvelle thread exécutant une procédure<br>
	 * @param threadName Nom de la thread d'exécution de la procédure<br>
	 * @param numberOfRepeat Nombre de répétition<br>
	 * @param delay Délai d'attente entre chaque répétition<br>
	 * @param callback Callback - Code de la procédure à exécuter<br>
	 * @param params Tableau des arguments de l'appel<br>
	 */
	CallbackThread(String threadName, int numberOfRepeat, long delay, Callback callback, WDObjet[] params)
	{
		super(threadName, numberOfRepeat, delay);
		m_callback = callback;
		m_params = params;
	}

	@Override
	public synchronized void releaseResources()
	{
		super.releaseResources();
		if( m_callback != null )
		{
			m_callback.release();
		}
	}
	
	@Override
	protected void execute()
	throws InvocationTargetException 
	{
			for (int i = 1; i <= m_numberOfRepeat; i++)
			{
				try
				{
					if( ( i > 1 )&&( m_delay > 0 ) )
					{
						Thread.sleep(m_delay);
					}

					WDObjet[] params = m_params ;
					m_callback.execute(params, 2);
					if( i == REPEAT_INITE)
					{
						i = 1;
					}
				}
	            catch (final InvocationTargetException ite)
	            {
						throw ite;
	            }
				catch(Exception e)
				{
					WDErreurManager.reportError( e.getMessage(), "", Messages.getLabel( errorLabelKey ) );
				}
			}
	}

	@Override
	public Callback getCallback()
	{
		return( m_callback );
	}

}
