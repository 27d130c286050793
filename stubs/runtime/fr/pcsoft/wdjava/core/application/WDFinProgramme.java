// Runtime stand-in: thrown by finProgramme so that no more of the running code executes; the
// runtime's event entry points stop it.
package fr.pcsoft.wdjava.core.application;

public final class WDFinProgramme extends Error
{
	public WDFinProgramme()
	{
		super("End of the program");
	}
}
