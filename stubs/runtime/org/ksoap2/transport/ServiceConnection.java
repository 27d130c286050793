// SOAP library stand-in: the HTTP(S) connection a SOAP request is posted over.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ksoap2.HeaderProperty;

public class ServiceConnection
{
	private final HttpURLConnection connexion;

	public ServiceConnection(String url, int timeout) throws IOException
	{
		connexion = (HttpURLConnection) new URL(url).openConnection();
		connexion.setConnectTimeout(timeout);
		connexion.setReadTimeout(timeout);
		connexion.setUseCaches(false);
		connexion.setDoOutput(true);
		connexion.setDoInput(true);
		connexion.setRequestMethod("POST");
	}

	public void setRequestProperty(String key, String value)
	{
		connexion.setRequestProperty(key, value);
	}

	public OutputStream openOutputStream() throws IOException
	{
		return connexion.getOutputStream();
	}

	public int getResponseCode() throws IOException
	{
		return connexion.getResponseCode();
	}

	/** The answer's body, also when the status is an error (a SOAP fault comes with 500). */
	public InputStream openInputStream() throws IOException
	{
		// In ksoap2, openInputStream returns HttpURLConnection's input stream, which throws on an
		// error status, and getErrorStream is a separate method; this stub returns the error
		// stream itself from status 400 up.
		return connexion.getResponseCode() >= 400 ? connexion.getErrorStream() : connexion.getInputStream();
	}

	public List<HeaderProperty> getResponseProperties()
	{
		List<HeaderProperty> entetes = new ArrayList<HeaderProperty>();
		for (Map.Entry<String, List<String>> entete : connexion.getHeaderFields().entrySet())
		{
			for (String valeur : entete.getValue())
			{
				entetes.add(new HeaderProperty(entete.getKey(), valeur));
			}
		}
		return entetes;
	}

	public void disconnect()
	{
		connexion.disconnect();
	}
}
