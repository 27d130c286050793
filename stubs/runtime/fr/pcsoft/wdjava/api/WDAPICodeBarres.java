// Runtime stand-in: the language's CodeBarres functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPICodeBarres
{
	public static WDObjet cbCapture()
	{
		throw new WDException("WDAPICodeBarres.cbCapture: SKELETON, not written yet");
	}
}
