// Runtime stand-in: where the runtime's errors go. A fatal error is thrown as WDException; a non-fatal
// one is recorded for ErreurInfo and, in a procedure that turned on the automatic handling of
// non-fatal errors, becomes a WDErreurNonFatale (modes 0 and 5) or is only recorded (mode 3).
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.DebugLog;

public final class WDErreurManager
{
	/** The last error of a thread: its message and its technical detail. */
	private static final ThreadLocal<String[]> derniere = new ThreadLocal<String[]>();

	private WDErreurManager()
	{
	}

	static void noterErreur(String message, String detail)
	{
		derniere.set(new String[] {message != null ? message : "", detail != null ? detail : ""});
	}

	/** Message of the last error of this thread ("" when none). */
	public static String getMessageDerniereErreur()
	{
		String[] e = derniere.get();
		return e != null ? e[0] : "";
	}

	/** Technical detail of the last error of this thread ("" when none). */
	public static String getDetailDerniereErreur()
	{
		String[] e = derniere.get();
		return e != null ? e[1] : "";
	}

	/** Forgets the last error (a function that succeeds). */
	public static void effacerErreur()
	{
		derniere.remove();
	}

	// ---------------------------------------------------------------- fatal errors

	public static void raiseError(String message)
	{
		throw new WDException(message);
	}

	public static void raiseError(String[] messages)
	{
		throw new WDException(joindre(messages));
	}

	public static void raiseErrors(String[] messages)
	{
		raiseError(messages);
	}

	public static void signalerErreur(String message)
	{
		raiseError(message);
	}

	/** Error with its message, a title and a technical detail. */
	public static void raiseError(String message, String titre, String detail)
	{
		throw new WDException(message, detail);
	}

	public static void handleException(Throwable e)
	{
		if (e instanceof RuntimeException)
		{
			throw (RuntimeException) e;
		}
		throw new WDException(String.valueOf(e.getMessage()), e);
	}

	public static void reportException(Exception e)
	{
		handleException(e);
	}

	// ---------------------------------------------------------------- non-fatal errors

	/**
	 * A non-fatal error: recorded for ErreurInfo; then handled as the running procedure asked
	 * (WDErreurNonFatale thrown in modes 0 and 5, nothing more in mode 3 or when it asked nothing).
	 */
	public static void erreurNonFatale(String message)
	{
		erreurNonFatale(message, "");
	}

	public static void erreurNonFatale(String message, String detail)
	{
		noterErreur(message, detail);
		DebugLog.logError(message);
		WDAppelContexte.getContexte().traiterErreurNonFatale(message);
	}

	public static void reportError(String message)
	{
		erreurNonFatale(message);
	}

	public static void reportError(String[] messages)
	{
		erreurNonFatale(joindre(messages));
	}

	public static void reportErrors(String[] messages)
	{
		reportError(messages);
	}

	public static void reportError(String message, String[] details)
	{
		erreurNonFatale(message, joindre(details));
	}

	/** A non-fatal error with its technical detail and a title. */
	public static void reportError(String message, String detail, String titre)
	{
		erreurNonFatale(message, detail);
	}

	public static void reportWarning(String message)
	{
		DebugLog.log(message);
	}

	public static void showError(String message)
	{
		erreurNonFatale(message);
	}

	public static void showError(String[] messages)
	{
		reportError(messages);
	}

	public static void showErrors(String[] messages)
	{
		reportError(messages);
	}

	public static void afficherErreur(String message)
	{
		erreurNonFatale(message);
	}

	public static void afficherErreurAvecDetail(String message, String detail)
	{
		erreurNonFatale(message, detail);
	}

	private static String joindre(String[] messages)
	{
		if (messages == null)
		{
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (String m : messages)
		{
			if (m == null || m.isEmpty())
			{
				continue;
			}
			if (sb.length() > 0)
			{
				sb.append('\n');
			}
			sb.append(m);
		}
		return sb.toString();
	}
}
