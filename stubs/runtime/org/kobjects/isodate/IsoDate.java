// SOAP library stand-in: reads the ISO 8601 dates, times and date-times of XML schema values.
package org.kobjects.isodate;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class IsoDate
{
	public static final int DATE = 1;
	public static final int TIME = 2;
	public static final int DATE_TIME = 3;

	/**
	 * "YYYY-MM-DD", "hh:mm:ss[.fff][Z|±hh:mm]" or both joined by 'T' (what is read depends on mode; a
	 * date-time without its time part is read as a date). Without a zone the time is local.
	 */
	public static Date stringToDate(String text, int mode)
	{
		String texte = text.trim();
		Calendar calendrier = new GregorianCalendar();
		calendrier.clear();
		int position = 0;
		if ((mode & DATE) != 0)
		{
			calendrier.set(Integer.parseInt(texte.substring(0, 4)), Integer.parseInt(texte.substring(5, 7)) - 1,
				Integer.parseInt(texte.substring(8, 10)));
			position = 10;
			if (texte.length() > position && texte.charAt(position) == 'T')
			{
				position++;
			}
		}
		if ((mode & TIME) != 0 && texte.length() >= position + 8)
		{
			calendrier.set(Calendar.HOUR_OF_DAY, Integer.parseInt(texte.substring(position, position + 2)));
			calendrier.set(Calendar.MINUTE, Integer.parseInt(texte.substring(position + 3, position + 5)));
			calendrier.set(Calendar.SECOND, Integer.parseInt(texte.substring(position + 6, position + 8)));
			position += 8;
			if (texte.length() > position && texte.charAt(position) == '.')
			{
				int fin = position + 1;
				while (fin < texte.length() && Character.isDigit(texte.charAt(fin)))
				{
					fin++;
				}
				String fraction = (texte.substring(position + 1, fin) + "000").substring(0, 3);
				calendrier.set(Calendar.MILLISECOND, Integer.parseInt(fraction));
				position = fin;
			}
		}
		if (texte.length() > position)
		{
			String zone = texte.substring(position);
			calendrier.setTimeZone(TimeZone.getTimeZone(zone.equals("Z") ? "GMT" : "GMT" + zone));
		}
		return calendrier.getTime();
	}
}
