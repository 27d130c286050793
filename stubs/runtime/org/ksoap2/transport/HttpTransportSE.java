// SOAP library stand-in: posts an envelope to the service's URL over HTTP(S) and reads the answer into it
// with the platform's XmlPullParser; a SOAP fault in the answer is thrown.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import android.util.Xml;

public class HttpTransportSE
{
	protected final String url;
	protected final int timeout;
	public boolean debug;
	public String requestDump;
	public String responseDump;

	public HttpTransportSE(String url)
	{
		this(url, 20000);
	}

	public HttpTransportSE(String url, int timeout)
	{
		this.url = url;
		this.timeout = timeout;
	}

	public String getPath()
	{
		try
		{
			return new URL(url).getPath();
		}
		catch (IOException e)
		{
			return url;
		}
	}

	public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException
	{
		call(soapAction, envelope, null);
	}

	/** Posts the envelope with the SOAP action and the extra headers; returns the answer's headers. */
	public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException
	{
		ByteArrayOutputStream tampon = new ByteArrayOutputStream();
		XmlSerializer writer = Xml.newSerializer();
		writer.setOutput(tampon, "UTF-8");
		envelope.write(writer);
		writer.flush();
		byte[] requete = tampon.toByteArray();
		requestDump = debug ? new String(requete, StandardCharsets.UTF_8) : null;

		// This stub sends only the content type, the SOAP action and the caller's headers, and
		// reads the answer as plain bytes; ksoap2's transport also sets User-Agent,
		// Accept-Encoding gzip and Content-Length, and unzips a gzip answer.
		ServiceConnection connexion = getServiceConnection();
		String action = soapAction != null ? soapAction : "\"\"";
		if (envelope.version == SoapEnvelope.VER12)
		{
			connexion.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8;action=\"" + action + "\"");
		}
		else
		{
			connexion.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			connexion.setRequestProperty("SOAPAction", action);
		}
		if (headers != null)
		{
			for (Object entete : headers)
			{
				HeaderProperty propriete = (HeaderProperty) entete;
				connexion.setRequestProperty(propriete.getKey(), propriete.getValue());
			}
		}
		try
		{
			OutputStream sortie = connexion.openOutputStream();
			sortie.write(requete);
			sortie.close();
			int statut = connexion.getResponseCode();
			byte[] reponse = lire(connexion.openInputStream());
			responseDump = debug ? new String(reponse, StandardCharsets.UTF_8) : null;
			if (statut != 200 && (statut != 500 || reponse.length == 0))
			{
				throw new IOException("HTTP request failed, HTTP status: " + statut);
			}
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new ByteArrayInputStream(reponse), null);
			envelope.parse(parser);
			if (envelope.bodyIn instanceof SoapFault)
			{
				throw (SoapFault) envelope.bodyIn;
			}
			return connexion.getResponseProperties();
		}
		finally
		{
			connexion.disconnect();
		}
	}

	protected ServiceConnection getServiceConnection() throws IOException
	{
		return new ServiceConnection(url, timeout);
	}

	private static byte[] lire(InputStream entree) throws IOException
	{
		if (entree == null)
		{
			return new byte[0];
		}
		try
		{
			return entree.readAllBytes();
		}
		finally
		{
			entree.close();
		}
	}
}
