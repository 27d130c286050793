// Runtime stand-in: an ANSI string value.
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaine
{
	public WDChaineA()
	{
	}

	public WDChaineA(String valeur)
	{
		super(valeur);
	}

	@Override
	public int getTypeVar()
	{
		return 16;
	}

	@Override
	public boolean isUnicode()
	{
		return false;
	}
}
