// Runtime stand-in: a string value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDObjet
{
	protected String valeur = "";

	public WDChaine()
	{
	}

	public WDChaine(String valeur)
	{
		this.valeur = valeur != null ? valeur : "";
	}

	@Override
	public int getTypeVar()
	{
		return 19;
	}

	@Override
	public boolean isChaine()
	{
		return true;
	}

	@Override
	public boolean isUnicode()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		valeur = v.getString();
	}

	@Override
	public void setValeur(String v)
	{
		valeur = v != null ? v : "";
	}

	@Override
	public void razVariable()
	{
		valeur = "";
	}
}
