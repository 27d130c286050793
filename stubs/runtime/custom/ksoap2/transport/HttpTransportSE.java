// SOAP library stand-in: the app's repackaged copy of the SOAP library's HTTP transport.
package custom.ksoap2.transport;

public class HttpTransportSE extends org.ksoap2.transport.HttpTransportSE
{
	public HttpTransportSE(String url)
	{
		super(url);
	}
}
