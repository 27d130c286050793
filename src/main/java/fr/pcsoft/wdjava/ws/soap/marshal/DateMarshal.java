/*
 * Maps three XSD date and time type names to DateTimeValue, DateValue and TimeValue. Reading
 * parses the element text into a Date with IsoDate in the matching mode, and writing emits each
 * value's toString text.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.soap.DateTimeValue;
import fr.pcsoft.wdjava.ws.soap.DateValue;
import fr.pcsoft.wdjava.ws.soap.TimeValue;

import java.io.IOException;

import org.kobjects.isodate.IsoDate;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class DateMarshal implements Marshal
{
	private static final String xsdTypeNames[] = { decode(prepare("")), decode(prepare("")), decode(prepare("")) };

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
                    mask = 0x7E;
                    break;
                case 1:
                    mask = 0x09;
                    break;
                case 2:
                    mask = 0x2C;
                    break;
                case 3:
                    mask = 0x78;
                    break;
                default:
                    mask = 0x35;
                    break;
            }

            chaine[i] = (char) (mask ^ car);
        }

        return new String(chaine).intern();
    }

    /**
     * A one-char input ends with a net mask of 0x35 XOR 0x7E, that is 0x4B.
     */
    private static char[] prepare(String chaine)
    {
        final char[] chars = chaine.toCharArray();

        if(chars.length == 1)
        {
            chars[0] ^= 0x35;
        }

        return chars;
    }

	public DateMarshal()
	{
	}

	@Override
	public Object readInstance(XmlPullParser parser, String nameSpace, String name,PropertyInfo extData) throws IOException, XmlPullParserException
	{
		// Le type lu (heure, date ou date-heure) donne la forme du texte
		int mode=name.equals(xsdTypeNames[0])?IsoDate.TIME:(name.equals(xsdTypeNames[1])?IsoDate.DATE:IsoDate.DATE_TIME);
		// Any name other than the first two entries, the third one included, is parsed in
		// DATE_TIME mode. name must not be null, since equals is called on it.
		return IsoDate.stringToDate(parser.nextText(),mode);
	}

	@Override
	public void register(SoapSerializationEnvelope envelope)
	{
		// Each value class gets its own type name, matching the three modes readInstance picks
		// from.
		envelope.addMapping(envelope.xsd, xsdTypeNames[2], DateTimeValue.class, this);
		envelope.addMapping(envelope.xsd, xsdTypeNames[1], DateValue.class, this);
		envelope.addMapping(envelope.xsd, xsdTypeNames[0], TimeValue.class, this);
	}

	@Override
	public void writeInstance(XmlSerializer writer,Object obj) throws IOException
	{
		// The text written is whatever the value's toString returns; no IsoDate formatting is
		// applied here.
		writer.text(obj.toString());
	}
}
