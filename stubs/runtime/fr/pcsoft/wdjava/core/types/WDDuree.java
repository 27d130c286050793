// Runtime stand-in: a duration, kept in milliseconds; its text is "+DDDDDDDHHMMSSCC" (sign, days on 7
// digits, hours, minutes, seconds, hundredths).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDuree extends WDObjet
{
	protected long millisecondes;

	public WDDuree()
	{
	}

	public WDDuree(long millisecondes)
	{
		this.millisecondes = millisecondes;
	}

	public WDDuree(int millisecondes)
	{
		this((long) millisecondes);
	}

	public WDDuree(double millisecondes)
	{
		this((long) millisecondes);
	}

	public WDDuree(int jours, int heures, int minutes, int secondes, int millis, int signe)
	{
		long ms = (((jours * 24L + heures) * 60 + minutes) * 60 + secondes) * 1000 + millis;
		this.millisecondes = signe < 0 ? -ms : ms;
	}

	@Override
	public int getTypeVar()
	{
		return 27;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public boolean isEntier()
	{
		return true;
	}

	@Override
	public long getLong()
	{
		return millisecondes;
	}

	@Override
	public double getDouble()
	{
		return millisecondes;
	}

	@Override
	public java.math.BigDecimal getBigDecimal()
	{
		return java.math.BigDecimal.valueOf(millisecondes);
	}

	public long getDuree()
	{
		return millisecondes;
	}

	public boolean isNegative()
	{
		return millisecondes < 0;
	}

	private long absolu()
	{
		return Math.abs(millisecondes);
	}

	public int getDays()
	{
		return (int) (absolu() / 86400000L) * (isNegative() ? -1 : 1);
	}

	public int getHours()
	{
		return (int) (absolu() / 3600000L % 24) * (isNegative() ? -1 : 1);
	}

	public int getMinutes()
	{
		return (int) (absolu() / 60000L % 60) * (isNegative() ? -1 : 1);
	}

	public int getSeconds()
	{
		return (int) (absolu() / 1000L % 60) * (isNegative() ? -1 : 1);
	}

	public int getMilliseconds()
	{
		return (int) (absolu() % 1000) * (isNegative() ? -1 : 1);
	}

	public int getHundredths()
	{
		return getMilliseconds() / 10;
	}

	public int getTenths()
	{
		return getMilliseconds() / 100;
	}

	/** The part below the second, in milliseconds. */
	public int getFraction()
	{
		return getMilliseconds();
	}

	@Override
	public String getString()
	{
		long a = absolu();
		return String.format("%s%07d%02d%02d%02d%02d", isNegative() ? "-" : "+", a / 86400000L, a / 3600000L % 24, a / 60000L % 60, a / 1000L % 60,
			a % 1000 / 10);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet o = v.getValeur();
		if (o.isNumerique())
		{
			millisecondes = o.getLong();
		}
		else
		{
			setValeur(o.getString());
		}
	}

	/** "+DDDDDDDHHMMSSCC" (the sign may be left out). */
	@Override
	public void setValeur(String v)
	{
		String s = v != null ? v.trim() : "";
		boolean negatif = s.startsWith("-");
		if (s.startsWith("-") || s.startsWith("+"))
		{
			s = s.substring(1);
		}
		if (s.length() < 9)
		{
			millisecondes = 0;
			return;
		}
		try
		{
			int n = s.length();
			long cc = Long.parseLong(s.substring(n - 2));
			long ss = Long.parseLong(s.substring(n - 4, n - 2));
			long mm = Long.parseLong(s.substring(n - 6, n - 4));
			long hh = Long.parseLong(s.substring(n - 8, n - 6));
			long jj = Long.parseLong(s.substring(0, n - 8));
			long ms = (((jj * 24 + hh) * 60 + mm) * 60 + ss) * 1000 + cc * 10;
			millisecondes = negatif ? -ms : ms;
		}
		catch (NumberFormatException e)
		{
			millisecondes = 0;
		}
	}

	@Override
	public void setValeur(long v)
	{
		millisecondes = v;
	}

	@Override
	public void setValeur(int v)
	{
		millisecondes = v;
	}

	@Override
	public void razVariable()
	{
		millisecondes = 0;
	}
}
