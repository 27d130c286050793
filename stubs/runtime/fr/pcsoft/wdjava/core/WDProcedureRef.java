// Runtime stand-in: a value naming a procedure (its text is the name the resolver takes).
package fr.pcsoft.wdjava.core;

public class WDProcedureRef extends WDObjet
{
	private final String nom;

	public WDProcedureRef(String nom)
	{
		this.nom = nom;
	}

	@Override
	public String getString()
	{
		return nom;
	}

	@Override
	public String toString()
	{
		return nom;
	}
}
