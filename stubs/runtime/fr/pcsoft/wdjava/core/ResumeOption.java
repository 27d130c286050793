// Runtime stand-in: the progress procedure an FTP transfer calls, parsed from the name the 4GL code
// gives (FtpSessions passes it to FtpClient as its callback).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class ResumeOption extends WDCallback
{
	private ResumeOption(WDCallback procedure)
	{
		super(procedure);
	}

	/**
	 * The procedure of that name taking that many parameters (-1: any number); a name that leads to
	 * no procedure is an error.
	 */
	public static ResumeOption parse(String nom, int nbParametres)
	{
		WDCallback procedure = WDCallback.find(nom, nbParametres);
		if (procedure == null)
		{
			throw new WDException("The procedure " + nom + " is unknown.");
		}
		return new ResumeOption(procedure);
	}

	/** How many values the procedure takes: the transfer gives it the sizes when it takes any. */
	public int getValue()
	{
		return getParameterCount();
	}
}
