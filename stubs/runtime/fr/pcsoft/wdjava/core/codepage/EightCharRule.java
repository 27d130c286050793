// Runtime stand-in: a holiday on one date, "YYYYMMDD".
package fr.pcsoft.wdjava.core.codepage;

public class EightCharRule extends DateRule
{
	private final int annee;
	private final int mois;
	private final int jour;

	public EightCharRule(String regle)
	{
		annee = nombre(regle, 0, 4);
		mois = nombre(regle, 4, 6);
		jour = nombre(regle, 6, 8);
	}

	@Override
	public boolean matches(DateHolder date)
	{
		return date.annee == annee && date.mois == mois && date.jour == jour;
	}
}
