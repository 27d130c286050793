// Runtime stand-in: a query of the project and its last result, read like a data file under the query's name.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class WDRequeteHF extends WDResultatHF
{
	private final WDDescRequeteWDR description;

	public WDRequeteHF(WDDescRequeteWDR description)
	{
		super(description.getNomLogique());
		this.description = description;
	}

	public WDDescRequeteWDR getDescription()
	{
		return description;
	}
}
