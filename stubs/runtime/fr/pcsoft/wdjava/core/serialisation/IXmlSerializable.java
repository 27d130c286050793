// Runtime stand-in: a value that writes itself to XML and reads itself back.
package fr.pcsoft.wdjava.core.serialisation;

import java.io.IOException;

import fr.pcsoft.wdjava.xml.classic.ClassicXmlParser;

public interface IXmlSerializable
{
	void serialiser_XML(XmlSerializer serialiseur) throws IOException;

	void deserialiser_XML(XmlDeserializer deserialiseur, ClassicXmlParser parseur) throws XmlSerializationException;
}
