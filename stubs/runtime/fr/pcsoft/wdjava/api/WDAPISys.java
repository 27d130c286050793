// Runtime stand-in: the language's system functions (the phone's storage folder, identifier, Android
// version, screen size).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.codepage.DeviceInfo;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPISys
{
	/** sysVersionAndroid's option for the release name ("15"); any other gives the API level. */
	public static final int VERSION_NOM = 1;

	/** The phone's external storage folder. */
	public static WDObjet sysRepCarteStockage()
	{
		return new WDChaine(DeviceInfo.getExternalStorageDir().getPath());
	}

	/**
	 * The phone's IMEI for the line named; where Android refuses it to apps (Android 10 on), the
	 * phone's Android identifier. DeviceInfo.getDeviceId names the telephony service by a hidden
	 * string, so when it finds no service this looks the service up itself.
	 */
	public static WDObjet sysIMEI(String ligne)
	{
		String id = DeviceInfo.getDeviceId();
		Context contexte = WDAppManager.getContext();
		if (id == null || id.isEmpty())
		{
			TelephonyManager tm = (TelephonyManager) contexte.getSystemService(Context.TELEPHONY_SERVICE);
			try
			{
				id = tm != null ? tm.getDeviceId() : null;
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
			return new WDChaine(DeviceInfo.getOsRelease());
		}
		return new WDEntier(DeviceInfo.getSdkVersion());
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
