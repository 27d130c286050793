// Runtime stand-in: a data source variable, the result of an SQL text run with hExecuteRequeteSQL.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.database.hf.WDResultatHF;

/** The rows of the last SQL text run into it, read like a data file under the name setNomSource gives. */
public class WDSourceDonnees extends WDResultatHF
{
	public WDSourceDonnees()
	{
		super("");
	}

	public void setNomSource(String nomSource)
	{
		nom = nomSource;
	}
}
