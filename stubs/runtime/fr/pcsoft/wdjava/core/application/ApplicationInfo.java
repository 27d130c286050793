// Runtime stand-in: what the runtime knows of the installed application (its package and the
// settings its manifest carries).
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ApplicationInfo
{
	/** The application as it was built: its manifest's package and meta-data. */
	public static final ApplicationInfo BUILD = new ApplicationInfo();

	private ApplicationInfo()
	{
	}

	public String getPackageName()
	{
		Context context = WDAppManager.getContext();
		return context != null ? context.getPackageName() : "";
	}

	/** The meta-data the manifest declares for the application, null without any. */
	Bundle getMetaData()
	{
		Context context = WDAppManager.getContext();
		if (context == null)
		{
			return null;
		}
		try
		{
			android.content.pm.ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			return info.metaData;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return null;
		}
	}
}
