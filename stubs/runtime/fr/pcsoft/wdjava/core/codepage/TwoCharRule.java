// Runtime stand-in: a holiday that moves with Easter (Easter, Easter Monday, Ascension, Whit Monday,
// Good Friday), found for the date's year.
package fr.pcsoft.wdjava.core.codepage;

public class TwoCharRule extends DateRule
{
	private final int fete;

	public TwoCharRule(String regle, int fete)
	{
		this.fete = fete;
	}

	@Override
	public boolean matches(DateHolder date)
	{
		synchronized (CalendarRules.class)
		{
			CalendarRules.loadYear(date.annee);
			short[][] jours = CalendarRules.getHolidays();
			return jours != null && jours[fete][0] == date.mois && jours[fete][1] == date.jour;
		}
	}
}
