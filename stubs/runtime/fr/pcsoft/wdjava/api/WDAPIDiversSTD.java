// Runtime stand-in: the language's DiversSTD functions.
package fr.pcsoft.wdjava.api;

import java.io.File;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.file.FileUtils;

public class WDAPIDiversSTD
{
	private static final java.util.Random hasard = new java.util.Random();

	/** A random integer between the two bounds, both included. */
	public static WDObjet hasard(int min, int max)
	{
		int bas = Math.min(min, max);
		int haut = Math.max(min, max);
		return new fr.pcsoft.wdjava.core.types.WDEntier(bas + (long) (hasard.nextDouble() * ((long) haut - bas + 1)));
	}

	/**
	 * Opens the file with the app Android associates with its type (the package installer for an
	 * .apk) through a view Intent. This is ActivityLauncher.openUri's work, but its scheme test and
	 * the Intent's action are hidden strings there, so the stand-in does it.
	 */
	public static void lanceAppliAssociee(String chemin)
	{
		File fichier = FileUtils.toFile(chemin);
		if (!fichier.isFile())
		{
			throw new WDException("lanceAppliAssociee: the file " + fichier.getPath() + " does not exist");
		}
		Context contexte = WDAppManager.getContext();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String type = FileUtils.getMimeType(fichier);
		intent.setDataAndType(Uri.fromFile(fichier), type.isEmpty() ? "*/*" : type);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		contexte.startActivity(intent);
	}
}
