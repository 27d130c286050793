// Runtime stand-in: a non-fatal error turned into an exception because the running procedure asked for
// it (WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale); it carries the value that
// procedure returns in that case.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDErreurNonFatale extends RuntimeException
{
	private final WDObjet valeurRetour;

	public WDErreurNonFatale(String message, WDObjet valeurRetour)
	{
		super(message);
		this.valeurRetour = valeurRetour;
	}

	/** The value registered with activerGestionAutoErreurNonFatale (null when none was). */
	public WDObjet getValeurRetour()
	{
		return valeurRetour;
	}
}
