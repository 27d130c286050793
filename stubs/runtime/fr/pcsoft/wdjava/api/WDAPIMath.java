// Runtime stand-in: the language's Math functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIMath
{
	public static WDObjet arrondi(WDObjet p1, int p2)
	{
		throw new WDException("WDAPIMath.arrondi: SKELETON, not written yet");
	}
}
