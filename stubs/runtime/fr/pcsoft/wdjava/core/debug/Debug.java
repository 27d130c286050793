// Runtime stand-in: checks of the runtime's own state (logged when they fail).
package fr.pcsoft.wdjava.core.debug;

public final class Debug
{
	private Debug()
	{
	}

	public static void logError(String message, Throwable e)
	{
		DebugLog.logError(message, e);
	}

	public static void assertTrue(boolean condition, String message)
	{
		DebugLog.check(condition, message);
	}
}
