// Runtime stand-in: the XML schemas of a WSDL's types, where element and type names are looked up.
package fr.pcsoft.wdjava.ws.config;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ws.config.schema.ElementDeclaration;
import fr.pcsoft.wdjava.ws.config.schema.Schema;
import fr.pcsoft.wdjava.ws.config.schema.TypeDefinition;
import fr.pcsoft.wdjava.xml.QName;

public class SchemaSet
{
	private final Definitions description;
	private final List<Schema> schemas = new ArrayList<Schema>();

	SchemaSet(Definitions description)
	{
		this.description = description;
	}

	public Definitions getDescription()
	{
		return description;
	}

	public Schema addSchema(String name)
	{
		Schema schema = new Schema(this);
		schemas.add(schema);
		return schema;
	}

	/** The global element of that name (any namespace when the QName has none). */
	public ElementDeclaration findElement(QName name)
	{
		for (Schema schema : schemas)
		{
			if (dansEspace(schema, name))
			{
				ElementDeclaration element = schema.findElement(name.getLocalPart());
				if (element != null)
				{
					return element;
				}
			}
		}
		return null;
	}

	/** The named type of that name (any namespace when the QName has none). */
	public TypeDefinition findType(QName name)
	{
		for (Schema schema : schemas)
		{
			if (dansEspace(schema, name))
			{
				TypeDefinition type = schema.findType(name.getLocalPart());
				if (type != null)
				{
					return type;
				}
			}
		}
		return null;
	}

	private static boolean dansEspace(Schema schema, QName name)
	{
		return name.getNamespaceUri().isEmpty() || name.getNamespaceUri().equals(schema.getTargetNamespace());
	}
}
