// Runtime stand-in: the runtime's debug log and checks (to the Android log; a failed check is logged).
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class DebugLog
{
	private static final String TAG = "WDRuntime";

	private DebugLog()
	{
	}

	public static boolean isDebugEnabled()
	{
		return false;
	}

	public static void log(String message)
	{
		Log.d(TAG, String.valueOf(message));
	}

	public static void trace(String message)
	{
		log(message);
	}

	public static void logError(String message)
	{
		Log.e(TAG, String.valueOf(message));
	}

	public static void error(String message)
	{
		logError(message);
	}

	public static void fail(String message)
	{
		logError(message);
	}

	public static void logError(String message, Throwable e)
	{
		Log.e(TAG, String.valueOf(message), e);
	}

	public static void logException(String message, Throwable e)
	{
		logError(message, e);
	}

	public static void traceException(String message, Throwable e)
	{
		logError(message, e);
	}

	public static void error(String message, Throwable e)
	{
		logError(message, e);
	}

	public static void check(boolean condition, String message)
	{
		if (!condition)
		{
			logError(message);
		}
	}

	public static void assertTrue(boolean condition, String message)
	{
		check(condition, message);
	}

	public static void checkTrue(boolean condition, String message)
	{
		check(condition, message);
	}
}
