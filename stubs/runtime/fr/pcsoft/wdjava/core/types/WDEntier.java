// Runtime stand-in: an integer value.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDIntegerType
{
	protected long valeur;

	public WDEntier()
	{
	}

	public WDEntier(int valeur)
	{
		this.valeur = valeur;
	}

	public WDEntier(long valeur)
	{
		this.valeur = valeur;
	}

	public WDEntier(String valeur)
	{
		this.valeur = convertirEnNombre(valeur).longValue();
	}

	public WDEntier(WDObjet valeur)
	{
		setValeur(valeur);
	}

	@Override
	public int getTypeVar()
	{
		return 8;
	}

	@Override
	public boolean isEntier()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return Long.toString(valeur);
	}

	@Override
	public long getLong()
	{
		return valeur;
	}

	@Override
	public double getDouble()
	{
		return valeur;
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return BigDecimal.valueOf(valeur);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		valeur = v.getLong();
	}

	@Override
	public void setValeur(int v)
	{
		valeur = v;
	}

	@Override
	public void setValeur(long v)
	{
		valeur = v;
	}

	@Override
	public void razVariable()
	{
		valeur = 0;
	}
}
