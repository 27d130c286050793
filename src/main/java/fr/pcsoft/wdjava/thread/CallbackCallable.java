/*
 * Wraps a callback and its argument array as a BaseCallable task whose call() runs the callback
 * once and returns its WDObjet result.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.concurrent.BaseCallable;

final class CallbackCallable
extends BaseCallable<WDObjet>
{
	
	final Callback m_callback;
	final WDObjet[] m_params;
	
	CallbackCallable(Callback callback, WDObjet[] params)
	{
		super();
		m_callback = callback;
		m_params = params;
	}
	
	@Override
	public WDObjet call() throws Exception 
	{
		// The stored array is passed as is, with 0 as the second argument, while CallbackThread
		// passes 2.
		final WDObjet result = m_callback.execute( m_params,0 );
		return result;
	}		

}
