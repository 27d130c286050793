// Runtime stand-in: a holiday rule: does a date fall on it.
package fr.pcsoft.wdjava.core.codepage;

public abstract class DateRule
{
	public abstract boolean matches(DateHolder date);

	/** The number written by the characters from debut to fin of the rule. */
	static int nombre(String regle, int debut, int fin)
	{
		return Integer.parseInt(regle.substring(debut, fin));
	}
}
