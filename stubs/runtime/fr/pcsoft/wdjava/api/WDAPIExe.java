// Runtime stand-in: the language's executable information function.
package fr.pcsoft.wdjava.api;

import android.app.Application;
import android.content.pm.PackageManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class WDAPIExe
{
	/** "VERSION": the app's version (the version name the package declares). */
	public static WDObjet exeInfo(String information)
	{
		if (!information.equalsIgnoreCase("VERSION"))
		{
			throw new WDException("exeInfo: unknown information " + information);
		}
		Application app = android.app.ActivityThread.currentApplication();
		try
		{
			String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
			return new WDChaine(version != null ? version : "");
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return new WDChaine("");
		}
	}
}
