// Runtime stand-in: the language's Reseau functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIReseau
{
	public static WDObjet reseauMobileEtat()
	{
		throw new WDException("WDAPIReseau.reseauMobileEtat: SKELETON, not written yet");
	}
}
