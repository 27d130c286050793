/*
 * Maps byte[] to two XSD type names and converts between those arrays and base64 element text.
 * Bytes pass through StringUtils.wrap before encoding and StringUtils.unwrap after decoding.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.codepage.StringUtils;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class ByteArrayMarshal implements Marshal
{
	private static final String xsdTypeNames[] = { decode(prepare("")), decode(prepare("")) };
	public static Class byteArrayType = byte[].class;

    /**
     * XORs each char with a mask picked by index modulo 5 and interns the result.
     */
    private static String decode(char chaine[])
    {
        final int longueurChaine = chaine.length;
        char car;
        int mask;

        for(int i = 0; longueurChaine > i; i++)
        {
            car = chaine[i];

            switch(i % 5)
            {
                case 0:
                    mask = 0x23;
                    break;
                case 1:
                    mask = 0x33;
                    break;
                case 2:
                    mask = 0x5D;
                    break;
                case 3:
                    mask = 0x76;
                    break;
                default:
                    mask = 0x08;
                    break;
            }

            chaine[i] = (char) (mask ^ car);
        }

        return new String(chaine).intern();
    }

    /**
     * A one-char input ends with a net mask of 0x08 XOR 0x23, that is 0x2B.
     */
    private static char[] prepare(String chaine)
    {
        final char[] chars = chaine.toCharArray();

        if(chars.length == 1)
        {
            chars[0] ^= 0x08;
        }

        return chars;
    }

	public ByteArrayMarshal()
	{
	}

	@Override
	public Object readInstance(XmlPullParser parser, String nameSpace, String name, PropertyInfo extData) throws IOException, XmlPullParserException
	{
		// nextText consumes the element's text up to its end tag, so the parser is left on that
		// end tag for ksoap2 to continue from.
		return StringUtils.unwrap(NumericUtils.decodeBase64(parser.nextText()));
	}

	@Override
	public void register(SoapSerializationEnvelope envelope)
	{
		envelope.addMapping(envelope.xsd, xsdTypeNames[1], byteArrayType,this);
		envelope.addMapping(envelope.xsd, xsdTypeNames[0], byteArrayType,this);
	}

	@Override
	public void writeInstance(XmlSerializer writer, Object obj) throws IOException
	{
		// The cast means only byte[] values may reach this marshal; the base64 text is written as
		// the element content.
		writer.text(NumericUtils.encodeBase64(StringUtils.wrap((byte[])obj)));
	}
}
