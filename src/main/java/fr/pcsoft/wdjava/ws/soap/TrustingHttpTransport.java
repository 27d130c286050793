/*
 * Extends the ksoap2 HTTP transport to run a SoapCall and turn transport failures into this
 * runtime's errors. execute passes the call's URL, envelope and auth headers to call. call turns a
 * NullPointerException from the library into an IOException, and execute wraps any IOException in
 * a WSException. XML parse errors go to WDErreurManager instead. getServiceConnection caches the
 * first connection the library opens, and getConnection returns it, or null before any call.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.ws.WSException;

import java.io.IOException;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.ServiceConnection;
import org.xmlpull.v1.XmlPullParserException;

public class TrustingHttpTransport extends HttpTransportSE
{
	private static final String messages[]=new String[]{
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare(""))
	};
	
	private ServiceConnection	connection	= null;

	public TrustingHttpTransport(String p_strUrl)
	{
		super(p_strUrl);
	}

	public TrustingHttpTransport(String p_strUrl,int p_timout)
	{
		super(p_strUrl,p_timout);
	}

	public final ServiceConnection getConnection()
	{
		return connection;
	}

	public void execute(SoapCall p_soapCall) throws WSException
	{
		try
		{
			// The ksoap2 debug flag makes the library record requestDump, which the finally block
			// prints.
			debug=DebugLog.isDebugEnabled();
			call(p_soapCall.getUrl(),p_soapCall.getEnvelope(),p_soapCall.buildAuthHeaders());
		}
		catch (org.xmlpull.v1.XmlPullParserException e)
		{
			// Parse errors are reported, not thrown, so execute returns normally after them.
			WDErreurManager.reportError(
				e.getMessage(),
				new String[]{MessageResources.getFormattedMessage(messages[0])});
		}
		catch (IOException e)
		{
			throw new WSException(MessageResources.getFormattedMessageWithArg(messages[1],e.getMessage()));
		}
		finally
		{
			if (debug)
			{
				System.out.println(requestDump);
			}
		}
	}
	
    /**
     * Cette surcharge convertit une NullPointerException survenant pendant
     * l'appel en IOException.
     */
	@Override
    public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException
    {
    	try 
    	{
    		return super.call(soapAction, envelope, headers);
    	}
    	catch(NullPointerException npe)
    	{
    		// The message carries the transport path, and execute then wraps this IOException in a
    		// WSException.
    		throw new IOException(MessageResources.getFormattedMessageWithArg(messages[2], this.getPath()));
    	}
    }
	
	@Override
	protected ServiceConnection getServiceConnection() throws IOException
	{
		try
		{
			// Only the first connection is opened; later calls reuse it.
			if (connection==null)
			{
				connection=super.getServiceConnection();
			}
		}
		catch(IOException e)
		{
			throw e;
		}
		return connection;
	}

	/**
	 * XORs each character with one of five keys, chosen by its position modulo 5, then interns the
	 * result.
	 */
	private static String decode(char[] chars)
	{
		int len=chars.length;
		for (int i=0;len>i;i++)
		{
			int j;
			switch (i%5)
			{
			case 0:
				j=0x6F;
				break;
			case 1:
				j=0x58;
				break;
			case 2:
				j=76;
				break;
			case 3:
				j=0x70;
				break;
			default:
				j=0x54;
				break;
			}
			chars[i]^=j;
		}
		return new String(chars).intern();
	}

	/**
	 * A one-character string has its character XORed with 0x54 before decode runs.
	 */
	private static char[] prepare(String data)
	{
		char[] messageChars=data.toCharArray();
		if (messageChars.length == 1)
		{
			messageChars[0]^=0x54;
		}
		return messageChars;
	};
}
