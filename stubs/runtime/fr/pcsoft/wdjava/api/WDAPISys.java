// Runtime stand-in: the language's system functions (the phone's storage folder, identifier, Android
// version, screen size).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPISys
{
	/** sysVersionAndroid's option for the release name ("15"); any other gives the API level. */
	public static final int VERSION_NOM = 1;

	/** The phone's external storage folder. */
	public static WDObjet sysRepCarteStockage()
	{
		return new WDChaine(Environment.getExternalStorageDirectory().getPath());
	}

	/**
	 * The phone's IMEI for the line named; where Android refuses it to apps (Android 10 on), the
	 * phone's Android identifier.
	 */
	public static WDObjet sysIMEI(String ligne)
	{
		Context contexte = WDAppManager.getContext();
		String id = null;
		TelephonyManager tm = (TelephonyManager) contexte.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm != null)
		{
			try
			{
				id = tm.getDeviceId();
			}
			catch (SecurityException e)
			{
				id = null;
			}
		}
		if (id == null || id.isEmpty())
		{
			id = Settings.Secure.getString(contexte.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return new WDChaine(id != null ? id : "");
	}

	public static WDObjet sysVersionAndroid(int option)
	{
		if (option == VERSION_NOM)
		{
			return new WDChaine(Build.VERSION.RELEASE);
		}
		return new WDEntier(Build.VERSION.SDK_INT);
	}

	/** Screen width in pixels. */
	public static WDObjet sysXRes()
	{
		return new WDEntier(Resources.getSystem().getDisplayMetrics().widthPixels);
	}

	/** Screen height in pixels. */
	public static WDObjet sysYRes()
	{
		return new WDEntier(Resources.getSystem().getDisplayMetrics().heightPixels);
	}
}
