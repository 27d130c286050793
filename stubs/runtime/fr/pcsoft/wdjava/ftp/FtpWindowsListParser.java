// Runtime stand-in: reads the lines of a Windows-style FTP listing
// ("12-13-26  05:07PM  <DIR>  name" or "12-13-26  05:07PM  1234 name").
package fr.pcsoft.wdjava.ftp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class FtpWindowsListParser extends FtpListParser
{
	private static final Pattern LIGNE = Pattern.compile(
		"(\\d{2})-(\\d{2})-(\\d{2,4})\\s+(\\d{1,2}):(\\d{2})\\s*([AaPp][Mm])?\\s+(<DIR>|\\d+)\\s+(.+)");

	static boolean accepts(String ligne)
	{
		return ligne != null && LIGNE.matcher(ligne).matches();
	}

	@Override
	boolean isWindowsFormat()
	{
		return true;
	}

	@Override
	FtpEntry parse(Object contexte, String ligne)
	{
		Matcher m = LIGNE.matcher(ligne);
		if (!m.matches())
		{
			return null;
		}
		int annee = Integer.parseInt(m.group(3));
		if (annee < 100)
		{
			annee += annee < 70 ? 2000 : 1900;
		}
		int heures = Integer.parseInt(m.group(4));
		if (m.group(6) != null)
		{
			heures = heures % 12 + (m.group(6).equalsIgnoreCase("PM") ? 12 : 0);
		}
		boolean repertoire = m.group(7).equals("<DIR>");
		long taille = repertoire ? 0 : Long.parseLong(m.group(7));
		return new FtpEntry(m.group(8), taille, date(annee, Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))),
			heure(heures, Integer.parseInt(m.group(5))), repertoire, false, "");
	}
}
