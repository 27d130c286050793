// Runtime stand-in: a date value, "YYYYMMDD" ("" when empty); a new date is today. As a number it is
// its day number (1 = 1 January 1800); adding a number adds days, the difference of two dates is a
// number of days.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.codepage.DateUtils;

public class WDDate extends WDObjet
{
	/** Day 1 of the day numbers. */
	public static final LocalDate ORIGINE = LocalDate.of(1799, 12, 31);

	protected String valeur;

	public WDDate()
	{
		valeur = format(LocalDate.now());
	}

	public WDDate(String valeur)
	{
		setValeur(valeur);
	}

	/** A date from its digits YYYYMMDD. */
	public WDDate(long valeur)
	{
		setValeur(valeur);
	}

	public WDDate(int valeur)
	{
		setValeur((long) valeur);
	}

	public WDDate(double valeur)
	{
		setValeur((long) valeur);
	}

	public WDDate(boolean valeur)
	{
		setValeur(valeur ? 1L : 0L);
	}

	// ---------------------------------------------------------------- conversions between forms

	public static String format(LocalDate date)
	{
		return String.format("%04d%02d%02d", date.getYear(), date.getMonthValue(), date.getDayOfMonth());
	}

	/** The date of "YYYYMMDD…" (the first 8 characters), null when they are no valid date. */
	public static LocalDate lire(String texte)
	{
		if (texte == null || texte.length() < 8)
		{
			return null;
		}
		try
		{
			int a = Integer.parseInt(texte.substring(0, 4));
			int m = Integer.parseInt(texte.substring(4, 6));
			int j = Integer.parseInt(texte.substring(6, 8));
			return LocalDate.of(a, m, j);
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}

	/** Day number of a date (1 = 1 January 1800). */
	public static long numeroJour(LocalDate date)
	{
		return ChronoUnit.DAYS.between(ORIGINE, date);
	}

	public static LocalDate dateDuNumero(long numero)
	{
		return ORIGINE.plusDays(numero);
	}

	/** The date, null when empty or invalid. */
	public LocalDate getLocalDate()
	{
		return lire(valeur);
	}

	private LocalDate dateOuErreur()
	{
		LocalDate d = getLocalDate();
		if (d == null)
		{
			throw nonSupporte("a date part of the invalid date \"" + valeur + "\"");
		}
		return d;
	}

	// ---------------------------------------------------------------- type

	@Override
	public int getTypeVar()
	{
		return 24;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public String getDate()
	{
		return valeur;
	}

	@Override
	public String getDateHeure()
	{
		return valeur.isEmpty() ? "" : valeur + "00000000";
	}

	@Override
	public long getLong()
	{
		LocalDate d = getLocalDate();
		return d != null ? numeroJour(d) : 0;
	}

	@Override
	public java.math.BigDecimal getBigDecimal()
	{
		return java.math.BigDecimal.valueOf(getLong());
	}

	@Override
	public boolean getBoolean()
	{
		return !valeur.isEmpty();
	}

	@Override
	public void razVariable()
	{
		valeur = "";
	}

	// ---------------------------------------------------------------- assignment

	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet o = v.getValeur();
		if (o instanceof WDDate || o instanceof WDDateHeure)
		{
			setValeur(o.getDate());
		}
		else if (o.isNumerique() || o.isBooleen())
		{
			setValeur(o.getLong());
		}
		else
		{
			setValeur(o.getString());
		}
	}

	/** "YYYYMMDD", "YYYYMMDDHHMMSSCC" (the date part), "YYYY-MM-DD…" or "". */
	@Override
	public void setValeur(String v)
	{
		String s = v != null ? v.trim() : "";
		if (s.length() >= 10 && s.charAt(4) == '-' && s.charAt(7) == '-')
		{
			s = s.substring(0, 4) + s.substring(5, 7) + s.substring(8, 10);
		}
		valeur = s.length() > 8 ? s.substring(0, 8) : s;
	}

	/** From the digits YYYYMMDD. */
	@Override
	public void setValeur(long v)
	{
		valeur = v == 0 ? "" : String.format("%08d", v);
	}

	// ---------------------------------------------------------------- arithmetic and comparison

	/** Date plus a number of days; concatenation with a text. */
	@Override
	public WDObjet opPlus(WDObjet o)
	{
		if (o.isChaine())
		{
			return super.opPlus(o);
		}
		return new WDDate(format(dateOuErreur().plusDays(o.getLong())));
	}

	/** Date minus a date: days between them; date minus a number: that many days before. */
	@Override
	public WDObjet opMoins(WDObjet o)
	{
		WDObjet v = o.getValeur();
		if (v instanceof WDDate || v instanceof WDDateHeure)
		{
			LocalDate autre = lire(v.getDate());
			return new WDEntier(ChronoUnit.DAYS.between(autre, dateOuErreur()));
		}
		return new WDDate(format(dateOuErreur().minusDays(o.getLong())));
	}

	/** Dates compare in time; a date and a text compare as texts. */
	@Override
	public int comparer(WDObjet o)
	{
		return getString().compareTo(o.getDate());
	}

	public boolean opInf(WDDate autre)
	{
		return comparer(autre) < 0;
	}

	// ---------------------------------------------------------------- parts

	public int getYear()
	{
		return dateOuErreur().getYear();
	}

	public int getMonth()
	{
		return dateOuErreur().getMonthValue();
	}

	public int getDay()
	{
		return dateOuErreur().getDayOfMonth();
	}

	public int getDayOfMonth()
	{
		return getDay();
	}

	/** 1 = Monday … 7 = Sunday. */
	public int getDayOfWeek()
	{
		return dateOuErreur().getDayOfWeek().getValue();
	}

	public boolean isValid()
	{
		return getLocalDate() != null && valeur.length() == 8;
	}

	public boolean isLeapYear()
	{
		return dateOuErreur().isLeapYear();
	}

	/** Raises an error when the date is not valid (and not empty when vide is allowed). */
	public void verify(boolean videAccepte)
	{
		if (!(videAccepte && valeur.isEmpty()) && !isValid())
		{
			dateOuErreur();
		}
	}

	/** A variable of the runtime's own (a result), that may be changed in place. */
	public boolean isVariableInterne()
	{
		return false;
	}

	private void changer(int annee, int mois, int jour)
	{
		LocalDate premier = LocalDate.of(annee, mois, 1);
		valeur = format(premier.withDayOfMonth(Math.max(1, Math.min(jour, premier.lengthOfMonth()))));
	}

	private LocalDate dateOuAujourdhui()
	{
		LocalDate d = getLocalDate();
		return d != null ? d : LocalDate.now();
	}

	public void setYear(int annee)
	{
		LocalDate d = dateOuAujourdhui();
		changer(annee, d.getMonthValue(), d.getDayOfMonth());
	}

	public void setMonth(int mois)
	{
		LocalDate d = dateOuAujourdhui();
		changer(d.getYear(), mois, d.getDayOfMonth());
	}

	/** A day past the end of the month is the month's last day. */
	public void setDay(int jour)
	{
		LocalDate d = dateOuAujourdhui();
		changer(d.getYear(), d.getMonthValue(), jour);
	}

	@Override
	public void setAnnee(int annee)
	{
		setYear(annee);
	}

	@Override
	public void setMois(int mois)
	{
		setMonth(mois);
	}

	@Override
	public void setJour(int jour)
	{
		setDay(jour);
	}

	@Override
	public WDObjet getAnnee()
	{
		return new WDEntier(getYear());
	}

	@Override
	public WDObjet getMois()
	{
		return new WDEntier(getMonth());
	}

	@Override
	public WDObjet getJour()
	{
		return new WDEntier(getDay());
	}

	public String getYearString()
	{
		return String.format("%04d", getYear());
	}

	public String getMonthString()
	{
		return Integer.toString(getMonth());
	}

	public String getDayString()
	{
		return Integer.toString(getDay());
	}

	public String getMonthTwoDigits()
	{
		return String.format("%02d", getMonth());
	}

	public String getDayTwoDigits()
	{
		return String.format("%02d", getDay());
	}

	/** Day name in the project's language (WDProjet.getJourSemaine). */
	public String getDayName()
	{
		return DateUtils.getWeekdayName(getDayOfWeek());
	}

	public String getDayShortName()
	{
		return DateUtils.getWeekdayShortName(getDayOfWeek());
	}

	public String getShortDayName()
	{
		return getDayShortName();
	}

	/** Month name in the project's language (WDProjet.getMoisAnnee). */
	public String getMonthName()
	{
		return DateUtils.getMonthName(getMonth());
	}

	public String getMonthShortName()
	{
		return DateUtils.getMonthShortName(getMonth());
	}

	public String getShortMonthName()
	{
		return getMonthShortName();
	}

	@Override
	public WDObjet getPartieDate()
	{
		return new WDDate(valeur);
	}

	@Override
	public void setPartieDate(WDObjet date)
	{
		setValeur(date);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_JOUR:
				return getJour();
			case PROP_MOIS:
				return getMois();
			case PROP_ANNEE:
				return getAnnee();
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet v)
	{
		switch (propriete)
		{
			case PROP_JOUR:
				setDay(v.getInt());
				break;
			case PROP_MOIS:
				setMonth(v.getInt());
				break;
			case PROP_ANNEE:
				setYear(v.getInt());
				break;
			default:
				super.setProp(propriete, v);
		}
	}

	/** Adds to a part: days, months or years. */
	public void opIncProp(EWDPropriete propriete, WDEntier n)
	{
		ajouter(propriete, n.getLong());
	}

	public void opDecProp(EWDPropriete propriete, WDEntier n)
	{
		ajouter(propriete, -n.getLong());
	}

	@Override
	public void opIncProp(EWDPropriete propriete, WDObjet n)
	{
		ajouter(propriete, n.getLong());
	}

	private void ajouter(EWDPropriete propriete, long n)
	{
		LocalDate d = dateOuErreur();
		switch (propriete)
		{
			case PROP_MOIS:
				d = d.plusMonths(n);
				break;
			case PROP_ANNEE:
				d = d.plusYears(n);
				break;
			default:
				d = d.plusDays(n);
		}
		valeur = format(d);
	}
}
