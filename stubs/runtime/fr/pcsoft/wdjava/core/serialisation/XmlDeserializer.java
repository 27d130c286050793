// Runtime stand-in: reads a value back from its XML form: the text of the parser's current element.
package fr.pcsoft.wdjava.core.serialisation;

import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.classic.ClassicXmlParser;

public class XmlDeserializer
{
	/** The value at the parser's current element. */
	public Object readValue(ClassicXmlParser parseur) throws XmlException
	{
		return parseur.getText();
	}
}
