// SOAP library stand-in: the SOAP envelope (version, namespaces, header and body) written and read as XML.
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapEnvelope
{
	public static final int VER11 = 110;
	public static final int VER12 = 120;

	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
	public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";
	public static final String ENC2003 = "http://www.w3.org/2003/05/soap-encoding";
	public static final String XSD = "http://www.w3.org/2001/XMLSchema";
	public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	/** What the answer's body held: the parsed element, or the SoapFault it carried. */
	public Object bodyIn;
	/** What the request's body holds. */
	public Object bodyOut;
	/** Elements written into the request's header. */
	public Element[] headerOut;
	public int version;
	public String env;
	public String enc;
	public String xsd = XSD;
	public String xsi = XSI;

	public SoapEnvelope(int version)
	{
		this.version = version;
		env = version == VER12 ? ENV2003 : ENV;
		enc = version == VER12 ? ENC2003 : ENC;
	}

	public void write(XmlSerializer writer) throws IOException
	{
		writer.setPrefix("i", xsi);
		writer.setPrefix("d", xsd);
		writer.setPrefix("c", enc);
		writer.setPrefix("v", env);
		writer.startTag(env, "Envelope");
		writer.startTag(env, "Header");
		writeHeader(writer);
		writer.endTag(env, "Header");
		writer.startTag(env, "Body");
		writeBody(writer);
		writer.endTag(env, "Body");
		writer.endTag(env, "Envelope");
	}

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

	/**
	 * This stub writes nothing here, whereas ksoap2's SoapEnvelope writes bodyOut as a kdom node.
	 */
	public void writeBody(XmlSerializer writer) throws IOException
	{
	}

	/** Reads an answer: the header is passed over, the body goes to parseBody. */
	public void parse(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		parser.nextTag();
		parser.require(XmlPullParser.START_TAG, env, "Envelope");
		parser.nextTag();
		if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("Header"))
		{
			// The header is skipped in this stub, whereas ksoap2 reads its elements into headerIn.
			sauter(parser);
			parser.nextTag();
		}
		parser.require(XmlPullParser.START_TAG, env, "Body");
		parseBody(parser);
	}

	/** Reads the body, the parser standing on its start tag. */
	public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		bodyIn = null;
		parser.nextTag();
		if (parser.getEventType() == XmlPullParser.START_TAG && env.equals(parser.getNamespace())
			&& parser.getName().equals("Fault"))
		{
			SoapFault fault = newFault();
			fault.parse(parser);
			bodyIn = fault;
		}
		else if (parser.getEventType() == XmlPullParser.START_TAG)
		{
			bodyIn = readBodyElement(parser);
		}
	}

	/** The body's first element, as this kind of envelope reads it. */
	protected Object readBodyElement(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		sauter(parser);
		return null;
	}

	/**
	 * This stub uses SoapFault for SOAP 1.2 faults too, whereas ksoap2 reads those into
	 * SoapFault12.
	 */
	protected SoapFault newFault()
	{
		return new SoapFault();
	}

	/** Passes over the element the parser stands on, to its end tag. */
	protected static void sauter(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		int profondeur = 1;
		while (profondeur > 0)
		{
			int evenement = parser.next();
			if (evenement == XmlPullParser.START_TAG)
			{
				profondeur++;
			}
			else if (evenement == XmlPullParser.END_TAG)
			{
				profondeur--;
			}
			else if (evenement == XmlPullParser.END_DOCUMENT)
			{
				throw new XmlPullParserException("Unexpected end of document");
			}
		}
	}
}
