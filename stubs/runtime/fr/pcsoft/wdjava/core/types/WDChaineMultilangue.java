// Runtime stand-in: texts given in each language of the project; the text of the project's current
// language is the one used. The project gives its languages (WDProjet.setLangueProjet).
package fr.pcsoft.wdjava.core.types;

public final class WDChaineMultilangue
{
	private static volatile int[] langues = new int[0];
	private static volatile int langueCourante = -1;

	private WDChaineMultilangue()
	{
	}

	/** The project's languages, in the order of the texts, and the language in use. */
	public static void setLangues(int[] languesProjet, int courante)
	{
		langues = languesProjet != null ? languesProjet.clone() : new int[0];
		langueCourante = courante;
	}

	/** Position of the current language among the project's (0 when it is not one of them). */
	public static int getIndiceLangue()
	{
		int[] l = langues;
		for (int i = 0; i < l.length; i++)
		{
			if (l[i] == langueCourante)
			{
				return i;
			}
		}
		return 0;
	}

	/** The text of the current language; another language's text when it has none. */
	public static String getString(String... textes)
	{
		int i = getIndiceLangue();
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
