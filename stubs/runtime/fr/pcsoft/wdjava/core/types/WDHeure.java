// Runtime stand-in: a time value, "HHMMSSCC" (hundredths; "" when empty); a new time is now. As a
// number it is its milliseconds since midnight.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalTime;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDHeure extends WDObjet
{
	protected String valeur;

	public WDHeure()
	{
		valeur = format(LocalTime.now());
	}

	public WDHeure(String valeur)
	{
		setValeur(valeur);
	}

	/** A time from its digits HHMMSSCC. */
	public WDHeure(long valeur)
	{
		setValeur(valeur);
	}

	public WDHeure(int valeur)
	{
		setValeur((long) valeur);
	}

	public WDHeure(double valeur)
	{
		setValeur((long) valeur);
	}

	public WDHeure(boolean valeur)
	{
		setValeur(valeur ? 1L : 0L);
	}

	public static String format(LocalTime t)
	{
		return String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10000000);
	}

	/** Milliseconds since midnight of "HHMMSSCC" (or "HHMMSS", "HHMM"). */
	public static long millisecondes(String texte)
	{
		if (texte == null || texte.isEmpty())
		{
			return 0;
		}
		String s = (texte + "00000000").substring(0, 8);
		try
		{
			return ((Integer.parseInt(s.substring(0, 2)) * 60L + Integer.parseInt(s.substring(2, 4))) * 60L + Integer.parseInt(s.substring(4, 6))) * 1000L
				+ Integer.parseInt(s.substring(6, 8)) * 10L;
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/** "HHMMSSCC" of milliseconds since midnight (taken modulo a day). */
	public static String depuisMillisecondes(long ms)
	{
		long m = Math.floorMod(ms, 86400000L);
		return String.format("%02d%02d%02d%02d", m / 3600000, m / 60000 % 60, m / 1000 % 60, m % 1000 / 10);
	}

	@Override
	public int getTypeVar()
	{
		return 25;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public String getHeure()
	{
		return valeur;
	}

	@Override
	public long getLong()
	{
		return millisecondes(valeur);
	}

	@Override
	public java.math.BigDecimal getBigDecimal()
	{
		return java.math.BigDecimal.valueOf(getLong());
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
		if (o instanceof WDHeure || o instanceof WDDateHeure)
		{
			setValeur(o.getHeure());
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

	/** "HHMMSSCC", "HHMMSS", "HHMM", "HH:MM[:SS]" or "". */
	@Override
	public void setValeur(String v)
	{
		String s = v != null ? v.trim().replace(":", "") : "";
		if (s.isEmpty())
		{
			valeur = "";
			return;
		}
		valeur = (s + "00000000").substring(0, 8);
	}

	/** From the digits HHMMSSCC. */
	@Override
	public void setValeur(long v)
	{
		valeur = String.format("%08d", v);
	}

	/** Time plus milliseconds; concatenation with a text. */
	@Override
	public WDObjet opPlus(WDObjet o)
	{
		if (o.isChaine())
		{
			return super.opPlus(o);
		}
		return new WDHeure(depuisMillisecondes(getLong() + o.getLong()));
	}

	@Override
	public int comparer(WDObjet o)
	{
		return getString().compareTo(o.getHeure());
	}

	public int getHours()
	{
		return (int) (getLong() / 3600000);
	}

	public int getMinutes()
	{
		return (int) (getLong() / 60000 % 60);
	}

	public int getSeconds()
	{
		return (int) (getLong() / 1000 % 60);
	}

	public int getMilliseconds()
	{
		return (int) (getLong() % 1000);
	}

	public String getHourString()
	{
		return String.format("%02d", getHours());
	}

	public String getMinutesString()
	{
		return String.format("%02d", getMinutes());
	}

	public String getMinuteString()
	{
		return getMinutesString();
	}

	public String getSecondsString()
	{
		return String.format("%02d", getSeconds());
	}

	public String getSecondString()
	{
		return getSecondsString();
	}

	public String getMillisecondsString()
	{
		return String.format("%03d", getMilliseconds());
	}

	public String getMillisecondString()
	{
		return getMillisecondsString();
	}

	/** "AM" before noon, "PM" after. */
	public String getAmPm()
	{
		return getHours() < 12 ? "AM" : "PM";
	}

	private void changer(long h, long m, long s, long ms)
	{
		valeur = depuisMillisecondes(((h * 60 + m) * 60 + s) * 1000 + ms);
	}

	public void setHour(int h)
	{
		changer(h, getMinutes(), getSeconds(), getMilliseconds());
	}

	@Override
	public void setMinute(int m)
	{
		changer(getHours(), m, getSeconds(), getMilliseconds());
	}

	public void setSecond(int s)
	{
		changer(getHours(), getMinutes(), s, getMilliseconds());
	}

	public void setMillisecond(int ms)
	{
		changer(getHours(), getMinutes(), getSeconds(), ms);
	}

	/** "PM" moves a morning hour to the afternoon, "AM" an afternoon hour to the morning. */
	public void setAmPm(String amPm)
	{
		int h = getHours();
		if ("PM".equalsIgnoreCase(amPm) && h < 12)
		{
			setHour(h + 12);
		}
		else if ("AM".equalsIgnoreCase(amPm) && h >= 12)
		{
			setHour(h - 12);
		}
	}

	@Override
	public WDObjet getTHeure()
	{
		return new WDEntier(getHours());
	}

	@Override
	public void setTHeure(int h)
	{
		setHour(h);
	}

	@Override
	public WDObjet getMinute()
	{
		return new WDEntier(getMinutes());
	}

	@Override
	public WDObjet getSeconde()
	{
		return new WDEntier(getSeconds());
	}

	@Override
	public void setSeconde(int s)
	{
		setSecond(s);
	}

	@Override
	public WDObjet getPartieHeure()
	{
		return new WDHeure(valeur);
	}

	@Override
	public void setPartieHeure(WDObjet heure)
	{
		setValeur(heure);
	}
}
