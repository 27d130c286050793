// Runtime stand-in: a holiday on the same day every year, "MMDD".
package fr.pcsoft.wdjava.core.codepage;

public class FourCharRule extends DateRule
{
	private final int mois;
	private final int jour;

	public FourCharRule(String regle)
	{
		mois = nombre(regle, 0, 2);
		jour = nombre(regle, 2, 4);
	}

	@Override
	public boolean matches(DateHolder date)
	{
		return date.mois == mois && date.jour == jour;
	}
}
