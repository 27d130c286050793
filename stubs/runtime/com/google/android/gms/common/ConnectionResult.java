// Runtime stand-in: the results of the Google Play services check (not served by Maven Central).
package com.google.android.gms.common;

public final class ConnectionResult
{
	public static final int SUCCESS = 0;
	public static final int SERVICE_MISSING = 1;

	private ConnectionResult()
	{
	}
}
