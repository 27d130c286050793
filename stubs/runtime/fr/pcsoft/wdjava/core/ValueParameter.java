// Runtime stand-in: an optional parameter of a 4GL function as the runtime passes it on (here the
// FTP functions' progress procedure), empty when the caller gave none.
package fr.pcsoft.wdjava.core;

public class ValueParameter
{
	private final WDObjet valeur;

	public ValueParameter(WDObjet valeur)
	{
		this.valeur = valeur;
	}

	/** The parameter's text, "" when none was given. */
	@Override
	public String toString()
	{
		return valeur != null ? valeur.getString() : "";
	}
}
