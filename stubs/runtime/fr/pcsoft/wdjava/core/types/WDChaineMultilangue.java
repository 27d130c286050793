// Runtime stand-in: texts given in each language of the project; the text of the project's current
// language (WDProjet.setLangueProjet) is the one used.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.application.WDProjet;

public final class WDChaineMultilangue
{
	private WDChaineMultilangue()
	{
	}

	/** The text of the current language; another language's text when it has none. */
	public static String getString(String... textes)
	{
		WDProjet projet = WDProjet.getInstance();
		int i = projet != null ? projet.getIndiceLangueCourante() : 0;
		if (i < textes.length && textes[i] != null && !textes[i].isEmpty())
		{
			return textes[i];
		}
		for (String t : textes)
		{
			if (t != null && !t.isEmpty())
			{
				return t;
			}
		}
		return "";
	}
}
