// Runtime stand-in: the language's Toast functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIToast
{
	public static void toastAffiche(String p1, int p2, int p3, int p4)
	{
		throw new WDException("WDAPIToast.toastAffiche: SKELETON, not written yet");
	}
}
