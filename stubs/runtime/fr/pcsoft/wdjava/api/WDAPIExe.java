// Runtime stand-in: the language's executable information function.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class WDAPIExe
{
	/** "VERSION": the project's version. */
	public static WDObjet exeInfo(String information)
	{
		if (!information.equalsIgnoreCase("VERSION"))
		{
			throw new WDException("exeInfo: unknown information " + information);
		}
		return new WDChaine(WDProjet.getInstance().getVersionApplication());
	}
}
