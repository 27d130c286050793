// SOAP library stand-in: the app's repackaged copy of the SOAP library's envelope, with header elements and
// answers read into the repackaged SoapObject and SoapFault.
package custom.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

import custom.ksoap2.SoapFault;
import custom.kxml2.kdom.Element;

public class SoapSerializationEnvelope extends org.ksoap2.serialization.SoapSerializationEnvelope
{
	/** Elements written into the SOAP header. */
	public Element[] headerOut;

	public SoapSerializationEnvelope(int version)
	{
		super(version);
	}

	@Override
	public void writeHeader(XmlSerializer writer) throws IOException
	{
		if (headerOut != null)
		{
			for (Element element : headerOut)
			{
				element.write(writer);
			}
		}
	}

	@Override
	protected org.ksoap2.serialization.SoapObject newSoapObject(String namespace, String name)
	{
		return new SoapObject(namespace, name);
	}

	@Override
	protected org.ksoap2.SoapFault newFault()
	{
		return new SoapFault();
	}
}
