// Runtime stand-in: a data source variable, the result of an SQL text run with hExecuteRequeteSQL.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDSourceDonnees extends WDObjet
{
	public void setNomSource(String nom)
	{
		throw new WDException("WDSourceDonnees.setNomSource: SKELETON, not written yet");
	}
}
