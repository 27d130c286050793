// Runtime stand-in: the language's date and time functions. Dates are "YYYYMMDD", times "HHMMSSCC";
// masks use DD, MM, YYYY/YY (any case; JJ and AAAA too) for dates and HH, MM, SS, CC, LLL (any case)
// for times. Day numbers count from 1 January 1800 (day 1).
package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.codepage.DateUtils;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDHeure;

public class WDAPIDate
{
	/** "YYYYMMDD" of a date value (of the date part of a date-time). */
	private static String texteDate(WDObjet date)
	{
		String d = date.getValeur().getDate();
		return d.length() > 8 ? d.substring(0, 8) : d;
	}

	/** The date written with the mask ("" for an empty date). */
	public static WDObjet dateVersChaine(WDObjet date, String masque)
	{
		String d = texteDate(date);
		if (d.isEmpty())
		{
			return new WDChaineU("");
		}
		LocalDate jour = WDDate.lire(d);
		if (jour == null)
		{
			throw new WDException("\"" + d + "\" is not a valid date.");
		}
		StringBuilder sb = new StringBuilder();
		String m = masque.toUpperCase(Locale.ROOT);
		int i = 0;
		while (i < m.length())
		{
			char c = m.charAt(i);
			int n = longueurJeton(m, i);
			if (c == 'D' || c == 'J')
			{
				sb.append(n >= 2 ? String.format("%02d", jour.getDayOfMonth()) : Integer.toString(jour.getDayOfMonth()));
			}
			else if (c == 'M')
			{
				sb.append(n >= 2 ? String.format("%02d", jour.getMonthValue()) : Integer.toString(jour.getMonthValue()));
			}
			else if ((c == 'Y' || c == 'A') && n >= 4)
			{
				sb.append(String.format("%04d", jour.getYear()));
			}
			else if ((c == 'Y' || c == 'A') && n >= 2)
			{
				sb.append(String.format("%02d", jour.getYear() % 100));
			}
			else
			{
				sb.append(masque, i, i + n);
			}
			i += n;
		}
		return new WDChaineU(sb.toString());
	}

	/** The time written with the mask ("" for an empty time). */
	public static WDObjet heureVersChaine(WDObjet heure, String masque)
	{
		WDObjet v = heure.getValeur();
		String h = v.getHeure();
		if (h.isEmpty())
		{
			return new WDChaineU("");
		}
		long ms = WDHeure.millisecondes(h);
		StringBuilder sb = new StringBuilder();
		String m = masque.toUpperCase(Locale.ROOT);
		int i = 0;
		while (i < m.length())
		{
			char c = m.charAt(i);
			int n = longueurJeton(m, i);
			if (c == 'H' && n >= 2)
			{
				sb.append(String.format("%02d", ms / 3600000));
			}
			else if (c == 'M' && n >= 2)
			{
				sb.append(String.format("%02d", ms / 60000 % 60));
			}
			else if (c == 'S' && n >= 2)
			{
				sb.append(String.format("%02d", ms / 1000 % 60));
			}
			else if (c == 'C' && n >= 2)
			{
				sb.append(String.format("%02d", ms % 1000 / 10));
			}
			else if (c == 'L' && n >= 3)
			{
				sb.append(String.format("%03d", ms % 1000));
			}
			else
			{
				sb.append(masque, i, i + n);
			}
			i += n;
		}
		return new WDChaineU(sb.toString());
	}

	/** Length of the run of one same character at i. */
	private static int longueurJeton(String m, int i)
	{
		int j = i + 1;
		while (j < m.length() && m.charAt(j) == m.charAt(i))
		{
			j++;
		}
		return j - i;
	}

	public static WDObjet dateSys()
	{
		return new WDDate();
	}

	public static WDObjet heureSys()
	{
		return new WDHeure();
	}

	public static WDObjet maintenant()
	{
		return new WDHeure();
	}

	/**
	 * The date of a text written with the mask (numbers read in the order and at most the length of
	 * the mask's DD, MM, YYYY; a 2-digit year is 19xx above 50, 20xx otherwise); an empty date when
	 * the text does not fit the mask.
	 */
	public static WDObjet chaineVersDate(String texte, String masque)
	{
		String m = masque.toUpperCase(Locale.ROOT);
		int jour = -1;
		int mois = -1;
		int annee = -1;
		int i = 0;
		int p = 0;
		String t = texte.trim();
		while (i < m.length())
		{
			char c = m.charAt(i);
			int n = longueurJeton(m, i);
			if (c == 'D' || c == 'J' || c == 'M' || c == 'Y' || c == 'A')
			{
				int debut = p;
				while (p < t.length() && p - debut < Math.max(n, 2) && Character.isDigit(t.charAt(p)))
				{
					p++;
				}
				if (p == debut)
				{
					return new WDDate("");
				}
				int valeur = Integer.parseInt(t.substring(debut, p));
				if (c == 'D' || c == 'J')
				{
					jour = valeur;
				}
				else if (c == 'M')
				{
					mois = valeur;
				}
				else
				{
					annee = p - debut <= 2 ? (valeur > 50 ? 1900 + valeur : 2000 + valeur) : valeur;
				}
			}
			else
			{
				p += n;
			}
			i += n;
		}
		try
		{
			return new WDDate(WDDate.format(LocalDate.of(annee, mois, jour)));
		}
		catch (RuntimeException e)
		{
			return new WDDate("");
		}
	}

	/** A text written with the project's date mask as a date. */
	public static WDObjet chaineVersDate(String texte)
	{
		return chaineVersDate(texte, WDProjet.getInstance().getFormatMasqueDate());
	}

	/** Day number of a date (1 = 1 January 1800). */
	public static WDObjet dateVersEntier(WDObjet date)
	{
		LocalDate d = WDDate.lire(texteDate(date));
		if (d == null)
		{
			throw new WDException("\"" + texteDate(date) + "\" is not a valid date.");
		}
		return new WDEntier(WDDate.numeroJour(d));
	}

	public static WDObjet entierVersDate(int numero)
	{
		return new WDDate(WDDate.format(WDDate.dateDuNumero(numero)));
	}

	/** Milliseconds since midnight. */
	public static WDObjet heureVersEntier(WDObjet heure)
	{
		return new WDEntier(WDHeure.millisecondes(heure.getValeur().getHeure()));
	}

	public static WDObjet dateValide(WDObjet date)
	{
		String d = texteDate(date);
		return new WDBooleen(d.length() == 8 && WDDate.lire(d) != null);
	}

	/** The Sunday of the date's week (weeks run Monday to Sunday). */
	public static WDObjet dernierJourDeLaSemaine(WDObjet date)
	{
		return DateUtils.getWeekEnd(dateValide(date, true));
	}

	/** The day's name in the project's language. */
	public static WDObjet dateVersJourEnLettre(WDObjet date)
	{
		return new WDChaineU(dateValide(date, false).getDayName());
	}

	/** The month's name in the project's language. */
	public static WDObjet dateVersMoisEnLettre(WDObjet date)
	{
		return new WDChaineU(dateValide(date, false).getMonthName());
	}

	/** The value as a valid date (a copy or the value itself), else an error. */
	private static WDDate dateValide(WDObjet date, boolean copie)
	{
		WDObjet v = date.getValeur();
		if (v instanceof WDDate && !copie)
		{
			((WDDate) v).verify(false);
			return (WDDate) v;
		}
		WDDate d = new WDDate(texteDate(date));
		d.verify(false);
		return d;
	}
}
