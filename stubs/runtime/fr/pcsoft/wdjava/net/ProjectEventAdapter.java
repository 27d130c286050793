// Runtime stand-in: releases what WifiUtils registered when the project ends.
package fr.pcsoft.wdjava.net;

import fr.pcsoft.wdjava.core.application.EcouteurProjet;

class ProjectEventAdapter implements EcouteurProjet
{
	@Override
	public void onLowMemory()
	{
	}

	@Override
	public void onFermetureProjet()
	{
		WifiUtils.release();
	}

	@Override
	public void onChangementTitre(String nouveauTitre)
	{
	}
}
