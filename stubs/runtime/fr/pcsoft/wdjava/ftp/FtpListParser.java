// Runtime stand-in: reads one line of an FTP server's folder listing into an FtpEntry.
package fr.pcsoft.wdjava.ftp;

import java.util.Calendar;
import java.util.Locale;

abstract class FtpListParser
{
	private static final String[] MOIS = {"jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"};

	/** The entry the line describes, or null when the line describes none. */
	abstract FtpEntry parse(Object contexte, String ligne);

	boolean isWindowsFormat()
	{
		return false;
	}

	void release()
	{
	}

	/** Month number (1-12) of an English three-letter month name, 0 when it is none. */
	static int mois(String nom)
	{
		String n = nom.toLowerCase(Locale.ROOT);
		for (int i = 0; i < MOIS.length; i++)
		{
			if (n.startsWith(MOIS[i]))
			{
				return i + 1;
			}
		}
		return 0;
	}

	/** "YYYYMMDD" */
	static String date(int annee, int mois, int jour)
	{
		return String.format(Locale.ROOT, "%04d%02d%02d", annee, mois, jour);
	}

	/** "HHMMSSCC" */
	static String heure(int heures, int minutes)
	{
		return String.format(Locale.ROOT, "%02d%02d0000", heures, minutes);
	}

	/** The year of a Unix listing date shown without one: this year, or last year for a date to come. */
	static int anneeProbable(int mois, int jour)
	{
		Calendar maintenant = Calendar.getInstance();
		int annee = maintenant.get(Calendar.YEAR);
		int moisCourant = maintenant.get(Calendar.MONTH) + 1;
		if (mois > moisCourant || (mois == moisCourant && jour > maintenant.get(Calendar.DAY_OF_MONTH) + 1))
		{
			annee--;
		}
		return annee;
	}
}
