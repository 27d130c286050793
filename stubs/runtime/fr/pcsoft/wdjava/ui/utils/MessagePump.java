// Runtime stand-in: running the main thread's messages from inside the language's code, so that a
// modal dialog can wait for its answer and multitache can let the screen refresh.
package fr.pcsoft.wdjava.ui.utils;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

public final class MessagePump
{
	private static Method suivant;

	private MessagePump()
	{
	}

	public static boolean isThreadPrincipal()
	{
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/**
	 * True when this thread runs its Looper's loop (as an app's main thread always does); false for
	 * code called on it from outside any loop, which no message can reach.
	 */
	public static boolean isDansBoucle()
	{
		Looper looper = Looper.myLooper();
		if (looper == null)
		{
			return false;
		}
		try
		{
			java.lang.reflect.Field dansBoucle = Looper.class.getDeclaredField("mInLoop");
			dansBoucle.setAccessible(true);
			return dansBoucle.getBoolean(looper);
		}
		catch (ReflectiveOperationException e)
		{
			return true;
		}
	}

	/** Runs the messages already due on this thread's queue, without waiting for new ones. */
	public static void processPendingEvents()
	{
		Looper looper = Looper.myLooper();
		if (looper == null)
		{
			return;
		}
		MessageQueue file = looper.getQueue();
		while (!file.isIdle())
		{
			if (!traiterSuivant(file))
			{
				return;
			}
		}
	}

	/** Runs this thread's messages, waiting for them, until the condition holds. */
	public static void attendre(BooleanSupplier condition)
	{
		MessageQueue file = Looper.myQueue();
		while (!condition.getAsBoolean())
		{
			if (!traiterSuivant(file))
			{
				return;
			}
		}
	}

	/**
	 * Runs this thread's messages until the condition holds or delai milliseconds have passed (0: no
	 * limit). A thread of its own wakes the wait at the time-out: the loop's clock may stand still.
	 */
	public static void attendre(BooleanSupplier condition, long delai)
	{
		if (delai <= 0)
		{
			attendre(condition);
			return;
		}
		final AtomicBoolean depasse = new AtomicBoolean(false);
		final Handler boucle = new Handler(Looper.myLooper());
		Thread reveil = new Thread(() -> {
			try
			{
				Thread.sleep(delai);
				depasse.set(true);
				boucle.post(() -> {
				});
			}
			catch (InterruptedException e)
			{
				// the wait ended
			}
		}, "time-out");
		reveil.setDaemon(true);
		reveil.start();
		try
		{
			attendre(() -> condition.getAsBoolean() || depasse.get());
		}
		finally
		{
			reveil.interrupt();
		}
	}

	private static boolean traiterSuivant(MessageQueue file)
	{
		Message message;
		try
		{
			if (suivant == null)
			{
				Method methode = MessageQueue.class.getDeclaredMethod("next");
				methode.setAccessible(true);
				suivant = methode;
			}
			message = (Message) suivant.invoke(file);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("The main thread's messages can't be read.", e);
		}
		if (message == null)
		{
			// the queue is quitting
			return false;
		}
		message.getTarget().dispatchMessage(message);
		return true;
	}
}
