// Runtime stand-in: the "no value" a procedure without a return value gives (named after it).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	private final String procedure;

	public WDVoid(String procedure)
	{
		this.procedure = procedure;
	}

	@Override
	public boolean isVoid()
	{
		return true;
	}

	@Override
	public String getNomType()
	{
		return "void (" + procedure + ")";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		throw nonSupporte("assignment of the result of " + procedure + ", which returns nothing");
	}
}
