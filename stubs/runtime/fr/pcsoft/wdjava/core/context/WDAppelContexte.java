// Runtime stand-in: access to the call context of the running code.
package fr.pcsoft.wdjava.core.context;

public final class WDAppelContexte
{
	private WDAppelContexte()
	{
	}

	/** The context of the calling thread (frames, FOR EACH loops, non-fatal error handling). */
	public static WDContexte getContexte()
	{
		return WDContexte.getContexteCourant();
	}
}
