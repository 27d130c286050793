// Runtime stand-in: the error a runtime function raises; callers catch it, and reset() clears the error state.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException
{
	private static final ThreadLocal<String> derniereErreur = new ThreadLocal<String>();

	public WDException(String message)
	{
		super(message);
		derniereErreur.set(message);
	}

	public WDException(String message, Throwable cause)
	{
		super(message, cause);
		derniereErreur.set(message);
	}

	/** The text of the last error raised on this thread, or "" after reset(). */
	public static String getDerniereErreur()
	{
		String message = derniereErreur.get();
		return message != null ? message : "";
	}

	public static void reset()
	{
		derniereErreur.remove();
	}
}
