// Runtime stand-in: reads the lines of a Unix-style FTP listing
// ("-rw-r--r-- 1 owner group 1234 Dec 13 17:07 name").
package fr.pcsoft.wdjava.ftp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class FtpUnixListParser extends FtpListParser
{
	private static final Pattern LIGNE = Pattern.compile(
		"([-dlbcps])([-rwxsStT]{9})\\S*\\s+\\d+\\s+(\\S+)\\s+(?:(\\S+)\\s+)?(\\d+)\\s+"
			+ "([A-Za-z]{3})\\s+(\\d{1,2})\\s+(?:(\\d{1,2}):(\\d{2})|(\\d{4}))\\s(.+)");

	@Override
	FtpEntry parse(Object contexte, String ligne)
	{
		Matcher m = LIGNE.matcher(ligne);
		if (!m.matches())
		{
			return null;
		}
		boolean repertoire = m.group(1).equals("d");
		String nom = m.group(11);
		if (m.group(1).equals("l"))
		{
			int fleche = nom.indexOf(" -> ");
			if (fleche >= 0)
			{
				nom = nom.substring(0, fleche);
			}
		}
		int mois = mois(m.group(6));
		int jour = Integer.parseInt(m.group(7));
		String date;
		String heure;
		if (m.group(10) != null)
		{
			date = date(Integer.parseInt(m.group(10)), mois, jour);
			heure = heure(0, 0);
		}
		else
		{
			date = date(anneeProbable(mois, jour), mois, jour);
			heure = heure(Integer.parseInt(m.group(8)), Integer.parseInt(m.group(9)));
		}
		boolean lectureSeule = m.group(2).charAt(1) != 'w';
		return new FtpEntry(nom, Long.parseLong(m.group(5)), date, heure, repertoire, lectureSeule, m.group(3));
	}
}
