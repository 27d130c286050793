// Runtime stand-in: the hash of an associative array's key, computed as the array's key type and
// options compare keys.
package fr.pcsoft.wdjava.core.hash;

import fr.pcsoft.wdjava.core.WDObjet;

public final class HashUtils
{
	private HashUtils()
	{
	}

	public static int computeHash(WDObjet cle, int options, boolean suppression, int typeCle)
	{
		return fr.pcsoft.wdjava.core.codepage.HashUtils.computeHash(cle, options, suppression, typeCle);
	}
}
