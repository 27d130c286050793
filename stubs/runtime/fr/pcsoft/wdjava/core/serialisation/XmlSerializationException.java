// Runtime stand-in: a value could not be read back from its XML form.
package fr.pcsoft.wdjava.core.serialisation;

public class XmlSerializationException extends Exception
{
	public XmlSerializationException(String message)
	{
		super(message);
	}
}
