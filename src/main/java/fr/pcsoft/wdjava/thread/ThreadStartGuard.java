package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

/**
 * Cancellable that rejects requireStarted while its state is 0 and otherwise defers to the
 * parent's logic.
 */
public class ThreadStartGuard 
extends Cancellable
{

	private static final String errorMessageKey = decode(toChars(""));

	private static final String decode(char[] str )
	{
		final int l = str.length;
		for( int i=0; i < l; i++)
		{
			char c2;
			switch(i%5)	
			{
				case 0:	c2 = 58; break;
				case 1:	c2 = 27; break;
				case 2:	c2 = 62; break;
				case 3:	c2 = 14; break;
				default:	c2 = 86; break;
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
			arrayOfChar[0] ^= 0x56;
		}
		return arrayOfChar;
	}

	@Override
	public synchronized int requireStarted(int milis) 
	{		
		// State 0 throws IllegalStateException with a localized message, so WorkerThread.finish,
		// which calls requireStarted(1) on each child, gets an exception for such a child.
		if( m_state == 0 )
		{
			throw( new IllegalStateException(Messages.getFormattedMessage(errorMessageKey) ) );
		}
		return super.requireStarted(milis);
	}

}
