/*
 * Listener that calls LogFile.close on the project-closing event and ignores the other two events.
 */
package fr.pcsoft.wdjava.log;

import fr.pcsoft.wdjava.core.application.EcouteurProjet;

final class ProjectListener implements EcouteurProjet
{
	@Override
	public void onLowMemory()
	{

	}

	@Override
	public void onFermetureProjet()
	{
		LogFile.close();
	}

	@Override
	public void onChangementTitre(String aNouveauTitreProjet)
	{

	}
}
