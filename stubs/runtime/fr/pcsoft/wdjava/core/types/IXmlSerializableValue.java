// Runtime stand-in: a value that writes itself in an XML serialisation (its type name and its text).
package fr.pcsoft.wdjava.core.types;

public interface IXmlSerializableValue
{
	String getTypeXMLPourSerialisation();

	String getValeurXMLPourSerialisation();
}
