// Runtime stand-in: the main thread's handler, and waiting for one of its messages (a dialog that
// closes posts its message): on the main thread the wait keeps running the main thread's messages.
package fr.pcsoft.wdjava.core.codepage;

import java.util.HashSet;
import java.util.Set;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import fr.pcsoft.wdjava.ui.utils.MessagePump;

public final class MainHandlerProvider
{
	private static final Set<Integer> recus = new HashSet<Integer>();
	private static int dernierId;
	private static Handler handler;

	private MainHandlerProvider()
	{
	}

	public static synchronized Handler getHandler()
	{
		if (handler == null)
		{
			handler = new Handler(Looper.getMainLooper())
			{
				@Override
				public void handleMessage(Message message)
				{
					synchronized (MainHandlerProvider.class)
					{
						recus.add(message.what);
						MainHandlerProvider.class.notifyAll();
					}
				}
			};
		}
		return handler;
	}

	/** A message number no other wait uses. */
	public static synchronized int allocateMessageId()
	{
		getHandler();
		return ++dernierId;
	}

	private static synchronized boolean recu(int id)
	{
		return recus.remove(id);
	}

	/** Waits until the message arrives (at most delai ms when delai > 0). */
	public static void waitForMessage(long delai, int id, int mode, Object inutilise)
	{
		if (MessagePump.isThreadPrincipal())
		{
			MessagePump.attendre(() -> recu(id), delai);
			return;
		}
		long fin = delai > 0 ? System.currentTimeMillis() + delai : Long.MAX_VALUE;
		synchronized (MainHandlerProvider.class)
		{
			while (!recus.remove(id))
			{
				long reste = fin - System.currentTimeMillis();
				if (reste <= 0)
				{
					return;
				}
				try
				{
					MainHandlerProvider.class.wait(Math.min(reste, 1000));
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
					return;
				}
			}
		}
	}

	/** Gives the calling thread a message loop when it has none (listeners need one). */
	public static void prepareLooper()
	{
		if (Looper.myLooper() == null)
		{
			Looper.prepare();
		}
	}
}
