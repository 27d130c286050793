// Runtime stand-in: a schema type; it creates the value holders of the elements of its type.
package fr.pcsoft.wdjava.ws.config.schema;

import fr.pcsoft.wdjava.ws.soap.SoapValueHolder;
import fr.pcsoft.wdjava.xml.QName;

public abstract class TypeDefinition
{
	static final String XSD = "http://www.w3.org/2001/XMLSchema";

	private final String name;
	private final Schema schema;

	TypeDefinition(String name, Schema schema)
	{
		this.name = name;
		this.schema = schema;
	}

	/** The type's name, null when it is declared inside an element. */
	public String getName()
	{
		return name;
	}

	public Schema getSchema()
	{
		return schema;
	}

	/** An empty value of this type. */
	public abstract SoapValueHolder createValue();

	/** The type a QName designates from a schema: an XML schema type, or a named type of the description. */
	static TypeDefinition resolve(Schema schema, QName type)
	{
		if (XSD.equals(type.getNamespaceUri()))
		{
			return SimpleType.builtin(type.getLocalPart());
		}
		TypeDefinition definition = schema.getSchemaSet().findType(type);
		if (definition == null)
		{
			throw new IllegalStateException("Type " + type.getLocalPart() + " not defined in " + type.getNamespaceUri());
		}
		return definition;
	}
}
