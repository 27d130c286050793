// Runtime stand-in: closes the FTP connections still open when the project ends.
package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.core.application.EcouteurProjet;

class FtpProjectListener implements EcouteurProjet
{
	@Override
	public void onLowMemory()
	{
	}

	@Override
	public void onFermetureProjet()
	{
		FtpSessions.closeAll();
	}

	@Override
	public void onChangementTitre(String nouveauTitre)
	{
	}
}
