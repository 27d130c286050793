// Runtime stand-in: a holiday on one date, "YYMMDD" (the year in its century).
package fr.pcsoft.wdjava.core.codepage;

public class SixCharRule extends DateRule
{
	private final int annee;
	private final int mois;
	private final int jour;

	public SixCharRule(String regle)
	{
		annee = nombre(regle, 0, 2);
		mois = nombre(regle, 2, 4);
		jour = nombre(regle, 4, 6);
	}

	@Override
	public boolean matches(DateHolder date)
	{
		return date.annee % 100 == annee && date.mois == mois && date.jour == jour;
	}
}
