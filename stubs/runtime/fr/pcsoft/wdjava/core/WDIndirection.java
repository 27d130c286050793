// Runtime stand-in: the indirection operator, a data file or "FILE.ITEM" reached by its name.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;

public class WDIndirection
{
	/** "FILE.ITEM": the item of the data file, alias or query; "FILE": the file itself. */
	public static WDObjet get(String nom)
	{
		String s = nom.trim();
		int point = s.indexOf('.');
		if (point < 0)
		{
			return WDHF_Contexte.getInstance().getSource(s);
		}
		WDSourceHF source = WDHF_Contexte.getInstance().getSource(s.substring(0, point));
		return source.getRubriqueSansCasseNiAccent(s.substring(point + 1));
	}
}
