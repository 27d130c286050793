// SOAP library stand-in: a SOAP fault the service answered, read from the body and thrown by the transport.
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapFault extends IOException
{
	public String faultcode;
	public String faultstring;
	public String faultactor;

	/** Reads the Fault element the parser stands on (SOAP 1.1 faultcode/faultstring, or 1.2 Code/Reason). */
	public void parse(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		int profondeur = 1;
		while (profondeur > 0)
		{
			int evenement = parser.next();
			if (evenement == XmlPullParser.END_TAG)
			{
				profondeur--;
			}
			else if (evenement == XmlPullParser.START_TAG)
			{
				String nom = parser.getName();
				if (nom.equals("faultcode") || nom.equals("Value") && faultcode == null)
				{
					faultcode = parser.nextText();
				}
				else if (nom.equals("faultstring") || nom.equals("Text") && faultstring == null)
				{
					faultstring = parser.nextText();
				}
				else if (nom.equals("faultactor"))
				{
					faultactor = parser.nextText();
				}
				else
				{
					// Other children, detail among them, are read through here, whereas ksoap2
					// keeps detail as a kdom node.
					profondeur++;
				}
			}
			else if (evenement == XmlPullParser.END_DOCUMENT)
			{
				throw new XmlPullParserException("Unexpected end of document in Fault");
			}
		}
	}

	@Override
	public String getMessage()
	{
		return faultstring;
	}

	@Override
	public String toString()
	{
		return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring + "'";
	}
}
