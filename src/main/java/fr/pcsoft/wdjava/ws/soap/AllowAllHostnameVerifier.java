/*
 * Checks an HTTPS host name by passing it to the default HostnameVerifier of HttpsURLConnection,
 * captured once when this class is initialized.
 */
package fr.pcsoft.wdjava.ws.soap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class AllowAllHostnameVerifier implements HostnameVerifier
{
	private static final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
	public boolean verify(String hostname, SSLSession session)
	{
		return platformVerifier.verify(hostname, session);
	}
}
