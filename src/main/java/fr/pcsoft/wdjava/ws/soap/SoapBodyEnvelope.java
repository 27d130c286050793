/*
 * Envelope that writes the SOAP body through the Marshal registered for the body object's type.
 * When no Marshal is mapped, a SoapObject or KvmSerializable body is walked with the base class's
 * writeObjectBody, and any other body type raises a RuntimeException.
 */
package fr.pcsoft.wdjava.ws.soap;

import java.io.IOException;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

class SoapBodyEnvelope extends SoapSerializationEnvelope
{
	private final SoapCall owner;

	SoapBodyEnvelope(SoapCall _owner,int version)
	{
		super(version);

		owner = _owner;
	}

	private static final String bodyErrorPrefix = decode(prepare(""));

	/**
	 * XORs each char in place with one of five masks picked by its index modulo 5, then returns
	 * the interned string.
	 */
	private static String decode(char chaine[])
	{
		final int longueurChaine = chaine.length;
		char car;
		int mask;

		for(int i=0;longueurChaine>i;i++)
		{
			car = chaine[i];

			switch(i % 5)
			{
				case 0:
					mask = 0x23;
					break;
				case 1:
					mask = 0x71;
					break;
				case 2:
					mask = 0x50;
					break;
				case 3:
					mask = 0x66;
					break;
				default:
					mask = 0x2E;
					break;
			}

			chaine[i] = (char) (mask^car);
		}

		return new String(chaine).intern();
	}

	/**
	 * A one-char input is XORed here with 0x2E and then with 0x23 in decode, so its net mask is
	 * 0x0D.
	 */
	private static char[] prepare(String chaine)
	{
		final char[] chars = chaine.toCharArray();

		if (chars.length == 1)
		{
			chars[0] ^= 0x2E;
		}

		return chars;
	}

	@Override
	public void writeBody(XmlSerializer writer) throws IOException
	{
		// Index 3 of the mapping info holds the registered marshal, if any
		final Marshal marshal = (Marshal) getInfo(null, bodyOut)[3];

		if(marshal == null)
		{
			try
			{
				if (bodyOut instanceof SoapObject)
				{
					writeObjectBody(writer, (SoapObject) bodyOut);
				}
				else if(bodyOut instanceof KvmSerializable)
				{
					writeObjectBody(writer, (KvmSerializable) bodyOut);
				}
				else
				{
					// The message is the decoded prefix followed by the body's string form.
					throw new RuntimeException(bodyErrorPrefix + bodyOut);
				}
			}
			catch(IOException e)
			{
				throw e;
			}
		}
		else
		{
			try
			{
				marshal.writeInstance(writer, bodyOut);
			}
			catch(IOException e)
			{
				throw e;
			}
		}
	}
}
