/*
 * Maps one XSD type name to DurationValue and moves it as plain text. Reading returns the
 * element's text string, and writing emits the value's toString.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.soap.DurationValue;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class StringMarshal implements Marshal
{
	private static final String xsdTypeName = decode(prepare(""));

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
                    mask = 0x61;
                    break;
                case 1:
                    mask = 0x26;
                    break;
                case 2:
                    mask = 0x68;
                    break;
                case 3:
                    mask = 0x5C;
                    break;
                default:
                    mask = 0x54;
                    break;
            }

            chaine[i] = (char) (mask ^ car);
        }

        return new String(chaine).intern();
    }

    /**
     * A one-char input ends with a net mask of 0x54 XOR 0x61, that is 0x35.
     */
    private static char[] prepare(String chaine)
    {
        final char[] chars = chaine.toCharArray();

        if (chars.length == 1)
        {
            chars[0] ^= 0x54;
        }

        return chars;
    }

	public StringMarshal()
	{
	}

	@Override
	public Object readInstance(XmlPullParser parser, String nameSpace, String name,PropertyInfo extData) throws IOException, XmlPullParserException
	{
		// Returns a String, not a DurationValue, and leaves the parser on the element's end tag.
		return parser.nextText();
	}

	@Override
	public void register(SoapSerializationEnvelope envelope)
	{
		envelope.addMapping(envelope.xsd, xsdTypeName, DurationValue.class, this);
	}

	@Override
	public void writeInstance(XmlSerializer writer,Object obj) throws IOException
	{
		// obj must be non-null, as toString is called on it directly.
		writer.text(obj.toString());
	}
}
