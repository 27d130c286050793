// Runtime stand-in: the error a runtime function raises; callers catch it, and reset() clears the error state.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException
{
	private static final ThreadLocal<String> derniereErreur = new ThreadLocal<String>();

	private final String detail;

	public WDException(String message)
	{
		this(message, (String) null);
	}

	public WDException(String message, String detail)
	{
		super(message);
		this.detail = detail;
		derniereErreur.set(message);
		WDErreurManager.noterErreur(message, detail);
	}

	public WDException(String message, Throwable cause)
	{
		super(message, cause);
		this.detail = cause != null ? cause.toString() : null;
		derniereErreur.set(message);
		WDErreurManager.noterErreur(message, detail);
	}

	/** The technical detail of the error ("" when there is none). */
	public String getMessageDetail()
	{
		return detail != null ? detail : "";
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
