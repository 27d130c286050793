// Runtime stand-in: the year, month and day of a date a holiday rule is checked against.
package fr.pcsoft.wdjava.core.codepage;

import fr.pcsoft.wdjava.core.types.WDDate;

public class DateHolder
{
	final int annee;
	final int mois;
	final int jour;

	public DateHolder(WDDate date)
	{
		annee = date.getYear();
		mois = date.getMonth();
		jour = date.getDay();
	}
}
