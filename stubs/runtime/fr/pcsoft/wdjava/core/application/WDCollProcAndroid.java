// Runtime stand-in: the base of the app's procedure collections (static procedures): the frame of a
// running global procedure.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.WDContexte;

public abstract class WDCollProcAndroid
{
	protected WDCollProcAndroid()
	{
	}

	/** A global procedure starts (its name without the fWD_ prefix). */
	public static void initExecProcGlobale(String nom)
	{
		WDContexte.empiler(nom, null, null);
	}

	/** The running global procedure ends. */
	public static void finExecProcGlobale()
	{
		WDContexte.depiler();
	}
}
