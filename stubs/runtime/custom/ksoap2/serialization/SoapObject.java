// SOAP library stand-in: the app's repackaged copy of the SOAP library's SOAP object.
package custom.ksoap2.serialization;

public class SoapObject extends org.ksoap2.serialization.SoapObject
{
	public SoapObject(String namespace, String name)
	{
		super(namespace, name);
	}
}
