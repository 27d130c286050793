// Runtime stand-in: a date-time value, "YYYYMMDDHHMMSSCC" ("" when empty); a new one is now. Its date
// and time parts read and write as a WDDate and a WDHeure.
package fr.pcsoft.wdjava.core.types;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDObjet
{
	protected String valeur;

	public WDDateHeure()
	{
		LocalDateTime maintenant = LocalDateTime.now();
		valeur = WDDate.format(maintenant.toLocalDate()) + WDHeure.format(maintenant.toLocalTime());
	}

	public WDDateHeure(String valeur)
	{
		setValeur(valeur);
	}

	/** From the digits YYYYMMDDHHMMSSCC. */
	public WDDateHeure(long valeur)
	{
		setValeur(valeur);
	}

	public WDDateHeure(int valeur)
	{
		setValeur((long) valeur);
	}

	public WDDateHeure(double valeur)
	{
		setValeur((long) valeur);
	}

	public WDDateHeure(boolean valeur)
	{
		setValeur(valeur ? 1L : 0L);
	}

	@Override
	public int getTypeVar()
	{
		return 26;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public String getDateHeure()
	{
		return valeur;
	}

	@Override
	public String getDate()
	{
		return valeur.length() >= 8 ? valeur.substring(0, 8) : valeur;
	}

	@Override
	public String getHeure()
	{
		return valeur.length() > 8 ? valeur.substring(8) : "";
	}

	@Override
	public void razVariable()
	{
		valeur = "";
	}

	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet o = v.getValeur();
		if (o instanceof WDDateHeure || o instanceof WDDate)
		{
			setValeur(o.getDateHeure());
		}
		else if (o.isNumerique())
		{
			setValeur(o.getLong());
		}
		else
		{
			setValeur(o.getString());
		}
	}

	/** "YYYYMMDD[HHMMSSCC]", "YYYY-MM-DD[THH:MM:SS]" or "". */
	@Override
	public void setValeur(String v)
	{
		String s = v != null ? v.trim() : "";
		if (s.length() >= 10 && s.charAt(4) == '-' && s.charAt(7) == '-')
		{
			s = s.replace("-", "").replace(":", "").replace("T", "").replace(" ", "");
		}
		if (s.isEmpty())
		{
			valeur = "";
			return;
		}
		valeur = s.length() >= 16 ? s.substring(0, 16) : (s + "0000000000000000").substring(0, Math.max(16, s.length()));
	}

	@Override
	public void setValeur(long v)
	{
		valeur = v == 0 ? "" : String.format("%016d", v);
	}

	@Override
	public int comparer(WDObjet o)
	{
		return getString().compareTo(o.getDateHeure());
	}

	private WDDate partieDate()
	{
		return new WDDate(getDate());
	}

	private WDHeure partieHeure()
	{
		return new WDHeure(getHeure());
	}

	private void assembler(WDDate date, WDHeure heure)
	{
		String h = heure.getString();
		valeur = date.getString() + (h.isEmpty() ? "00000000" : h);
	}

	@Override
	public WDObjet getPartieDate()
	{
		return partieDate();
	}

	@Override
	public void setPartieDate(WDObjet date)
	{
		WDDate d = new WDDate("");
		d.setValeur(date);
		assembler(d, partieHeure());
	}

	@Override
	public WDObjet getPartieHeure()
	{
		return partieHeure();
	}

	@Override
	public void setPartieHeure(WDObjet heure)
	{
		WDHeure h = new WDHeure("");
		h.setValeur(heure);
		assembler(partieDate(), h);
	}

	/** Milliseconds since 1 January 1970, local time. */
	public long toMillis()
	{
		LocalDate d = WDDate.lire(getDate());
		if (d == null)
		{
			return 0;
		}
		return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + WDHeure.millisecondes(getHeure());
	}

	/** Milliseconds from the other date-time to this one. */
	public double compare(WDDateHeure autre)
	{
		return toMillis() - autre.toMillis();
	}

	public boolean isValid()
	{
		return WDDate.lire(getDate()) != null;
	}

	public int getYear()
	{
		return partieDate().getYear();
	}

	public int getMonth()
	{
		return partieDate().getMonth();
	}

	public int getDay()
	{
		return partieDate().getDay();
	}

	public int getDayOfWeek()
	{
		return partieDate().getDayOfWeek();
	}

	/** Day number of the date part. */
	public int getDayNumber()
	{
		return partieDate().getInt();
	}

	@Override
	public WDObjet getAnnee()
	{
		return partieDate().getAnnee();
	}

	@Override
	public WDObjet getMois()
	{
		return partieDate().getMois();
	}

	@Override
	public WDObjet getJour()
	{
		return partieDate().getJour();
	}

	@Override
	public void setAnnee(int annee)
	{
		WDDate d = partieDate();
		d.setYear(annee);
		assembler(d, partieHeure());
	}

	@Override
	public void setMois(int mois)
	{
		WDDate d = partieDate();
		d.setMonth(mois);
		assembler(d, partieHeure());
	}

	@Override
	public void setJour(int jour)
	{
		WDDate d = partieDate();
		d.setDay(jour);
		assembler(d, partieHeure());
	}

	@Override
	public WDObjet getTHeure()
	{
		return partieHeure().getTHeure();
	}

	@Override
	public void setTHeure(int h)
	{
		WDHeure t = partieHeure();
		t.setHour(h);
		assembler(partieDate(), t);
	}

	@Override
	public WDObjet getMinute()
	{
		return partieHeure().getMinute();
	}

	@Override
	public void setMinute(int m)
	{
		WDHeure t = partieHeure();
		t.setMinute(m);
		assembler(partieDate(), t);
	}

	@Override
	public WDObjet getSeconde()
	{
		return partieHeure().getSeconde();
	}

	@Override
	public void setSeconde(int s)
	{
		WDHeure t = partieHeure();
		t.setSecond(s);
		assembler(partieDate(), t);
	}

	/** Seconds set past 59 (..Seconde += n) carry into the minutes, hours, days, months and years. */
	@Override
	public void setProp(EWDPropriete propriete, WDObjet secondes)
	{
		if (propriete != EWDPropriete.PROP_SECONDE)
		{
			super.setProp(propriete, secondes);
			return;
		}
		long ms = WDHeure.millisecondes(getHeure());
		LocalDateTime t = WDDate.lire(getDate()).atStartOfDay().plus(Duration.ofMillis(ms - ms / 1000 % 60 * 1000)).plusSeconds(secondes.getLong());
		valeur = WDDate.format(t.toLocalDate()) + WDHeure.format(t.toLocalTime());
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_JOUR:
			case PROP_MOIS:
			case PROP_ANNEE:
				return partieDate().getProp(propriete);
			case PROP_SECONDE:
				return getSeconde();
			default:
				return super.getProp(propriete);
		}
	}
}
