// Runtime stand-in: the runtime's own debug log (failed checks and caught errors go to the Android log).
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public class DebugLog
{
	private static final String TAG = "WDJava";

	public static void log(String message)
	{
		Log.d(TAG, String.valueOf(message));
	}

	public static void fail(String message)
	{
		Log.e(TAG, String.valueOf(message));
	}

	public static void assertTrue(boolean condition, String message)
	{
		if (!condition)
		{
			fail(message);
		}
	}

	public static void check(boolean condition, String message)
	{
		assertTrue(condition, message);
	}

	public static void logError(String message, Exception e)
	{
		Log.e(TAG, String.valueOf(message), e);
	}

	public static void logException(String message, Exception e)
	{
		logError(message, e);
	}
}
