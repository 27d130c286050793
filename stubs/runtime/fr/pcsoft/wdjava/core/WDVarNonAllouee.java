// Runtime stand-in: the shared marker held by a variable or global until its object is created.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	@Override
	public boolean isAlloue()
	{
		return false;
	}

	/** There is only one unallocated marker. */
	@Override
	public WDObjet getClone()
	{
		return this;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		throw nonSupporte("assignment of a variable that was never allocated");
	}
}
