// Runtime stand-in: a real (floating) value.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.MathContext;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends NumericType
{
	protected double valeur;

	public WDReel()
	{
	}

	public WDReel(double valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public int getTypeVar()
	{
		return 12;
	}

	@Override
	public boolean isReel()
	{
		return true;
	}

	@Override
	public String getString()
	{
		// at most 15 significant digits, as many as a double holds exactly: 543 * 0.7 is "380.1"
		return new BigDecimal(valeur).round(new MathContext(15)).stripTrailingZeros().toPlainString();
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
		valeur = v.getDouble();
	}

	@Override
	public void setValeur(double v)
	{
		valeur = v;
	}

	@Override
	public void razVariable()
	{
		valeur = 0;
	}
}
