// Runtime stand-in: the Android application around the project (its context, folders, receivers
// and permissions).
package fr.pcsoft.wdjava.core.application;

import java.io.File;
import java.io.IOException;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import fr.pcsoft.wdjava.core.erreur.WDException;

public final class WDAppManager
{
	private static volatile Context context;

	private WDAppManager()
	{
	}

	/** Called by the launcher: the application context the runtime works with from then on. */
	public static void setContext(Context contexte)
	{
		context = contexte.getApplicationContext() != null ? contexte.getApplicationContext() : contexte;
	}

	/** The application context; before the launcher ran, the process's current application. */
	public static Context getContext()
	{
		if (context == null)
		{
			try
			{
				Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
				if (application != null)
				{
					context = (Context) application;
				}
			}
			catch (ReflectiveOperationException e)
			{
				return null;
			}
		}
		return context;
	}

	/** Android's description of the installed application (its package name…); null before there is a context. */
	public static android.content.pm.ApplicationInfo getAppInfo()
	{
		Context c = getContext();
		return c != null ? c.getApplicationInfo() : null;
	}

	public static ContentResolver getContentResolver()
	{
		return getContext().getContentResolver();
	}

	public static Resources getResources()
	{
		return getContext().getResources();
	}

	/** The application's own folder (where the 4GL's executable folder is). */
	public static File getApplicationDirectory()
	{
		return getContext().getFilesDir();
	}

	/** The folder of the application's private data. */
	public static File getDataDirectory()
	{
		return getContext().getDataDir();
	}

	/** The root of the application's private data, as a path. */
	public static String getRootDirectory()
	{
		return getDataDirectory().getPath();
	}

	/** True when the file is inside the application's private folders. */
	public static boolean isInternalFile(File fichier)
	{
		try
		{
			String chemin = fichier.getCanonicalPath();
			String racine = getDataDirectory().getCanonicalPath();
			return chemin.equals(racine) || chemin.startsWith(racine + File.separator);
		}
		catch (IOException e)
		{
			return false;
		}
	}

	public static SharedPreferences getSharedPreferences(String nom)
	{
		return getContext().getSharedPreferences(nom, Context.MODE_PRIVATE);
	}

	public static void registerReceiver(BroadcastReceiver recepteur, IntentFilter filtre, boolean exporte)
	{
		if (Build.VERSION.SDK_INT >= 33)
		{
			getContext().registerReceiver(recepteur, filtre, exporte ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
		}
		else
		{
			getContext().registerReceiver(recepteur, filtre);
		}
	}

	public static void unregisterReceiver(BroadcastReceiver recepteur)
	{
		try
		{
			getContext().unregisterReceiver(recepteur);
		}
		catch (IllegalArgumentException e)
		{
			// not registered: nothing to undo
		}
	}

	/** Throws when the application was not granted the permission. */
	public static void checkPermission(String permission)
	{
		if (getContext().checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
		{
			throw new WDException("The application lacks the permission " + permission + ".");
		}
	}
}
