// Runtime stand-in: the Google Play services check (not served by Maven Central). The phone under
// Robolectric has no Play services: the check answers that they are missing.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil
{
	private GooglePlayServicesUtil()
	{
	}

	public static int isGooglePlayServicesAvailable(Context context)
	{
		return ConnectionResult.SERVICE_MISSING;
	}

	/** Missing services can be installed by the user. */
	public static boolean isUserRecoverableError(int code)
	{
		return code == ConnectionResult.SERVICE_MISSING;
	}

	public static String getErrorString(int code)
	{
		switch (code)
		{
			case ConnectionResult.SUCCESS:
				return "SUCCESS";
			case ConnectionResult.SERVICE_MISSING:
				return "SERVICE_MISSING";
			default:
				return "UNKNOWN_ERROR_CODE";
		}
	}
}
