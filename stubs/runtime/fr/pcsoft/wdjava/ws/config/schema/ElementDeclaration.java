// Runtime stand-in: an element declaration of a schema: name, type, occurrences.
package fr.pcsoft.wdjava.ws.config.schema;

import java.util.Map;

import fr.pcsoft.wdjava.xml.QName;

public class ElementDeclaration
{
	private final String name;
	private final Schema schema;
	private final boolean global;
	private QName type;
	private TypeDefinition typeDefinition;
	private boolean nillable;
	private int minOccurs = 1;
	private int maxOccurs = 1;
	private Map<QName, QName> attributes;

	public ElementDeclaration(String name, Schema schema, boolean global)
	{
		this.name = name != null ? name : "";
		this.schema = schema;
		this.global = global;
	}

	public String getName()
	{
		return name;
	}

	/** The namespace of the element's tag: the schema's for global elements and qualified forms, none otherwise. */
	public String getNamespace()
	{
		return global || schema.isQualified() ? schema.getTargetNamespace() : "";
	}

	public void setType(QName type)
	{
		this.type = type;
	}

	public QName getType()
	{
		return type;
	}

	public void setTypeDefinition(TypeDefinition typeDefinition)
	{
		this.typeDefinition = typeDefinition;
	}

	/** The element's type: the one declared inside it, else the one its type name designates. */
	public TypeDefinition getTypeDefinition()
	{
		if (typeDefinition == null)
		{
			typeDefinition = type != null ? TypeDefinition.resolve(schema, type) : SimpleType.builtin("anyType");
		}
		return typeDefinition;
	}

	public void setNillable(boolean nillable)
	{
		this.nillable = nillable;
	}

	/** -1 for unbounded. */
	public void setMinOccurs(long minOccurs)
	{
		this.minOccurs = (int) minOccurs;
	}

	public int getMinOccurs()
	{
		return minOccurs;
	}

	/** -1 for unbounded. */
	public void setMaxOccurs(long maxOccurs)
	{
		this.maxOccurs = (int) maxOccurs;
	}

	public int getMaxOccurs()
	{
		return maxOccurs;
	}

	public void setAttributes(Map<QName, QName> attributes)
	{
		this.attributes = attributes;
	}
}
