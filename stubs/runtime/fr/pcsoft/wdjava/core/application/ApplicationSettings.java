// Runtime stand-in: the settings an application carries in its manifest's meta-data.
package fr.pcsoft.wdjava.core.application;

import android.os.Bundle;

public final class ApplicationSettings
{
	private ApplicationSettings()
	{
	}

	/** The setting named cle, null when the application does not set it. */
	public static String getSetting(ApplicationInfo application, String cle)
	{
		Bundle metaData = application.getMetaData();
		if (metaData == null || cle == null || !metaData.containsKey(cle))
		{
			return null;
		}
		Object valeur = metaData.get(cle);
		return valeur != null ? valeur.toString() : null;
	}
}
