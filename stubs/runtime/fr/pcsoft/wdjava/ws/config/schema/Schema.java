// Runtime stand-in: an XML schema of a WSDL: target namespace, element form, global elements and named types.
package fr.pcsoft.wdjava.ws.config.schema;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ws.config.SchemaSet;

public class Schema
{
	private final SchemaSet schemaSet;
	private String targetNamespace = "";
	private String elementFormDefault;
	private final List<ElementDeclaration> elements = new ArrayList<ElementDeclaration>();
	private final List<TypeDefinition> types = new ArrayList<TypeDefinition>();

	public Schema(SchemaSet schemaSet)
	{
		this.schemaSet = schemaSet;
	}

	public SchemaSet getSchemaSet()
	{
		return schemaSet;
	}

	public String getTargetNamespace()
	{
		return targetNamespace;
	}

	public void setTargetNamespace(String targetNamespace)
	{
		this.targetNamespace = targetNamespace != null ? targetNamespace : "";
	}

	public void setElementFormDefault(String elementFormDefault)
	{
		this.elementFormDefault = elementFormDefault;
	}

	/** Local elements are in the target namespace ("qualified"), or in none. */
	public boolean isQualified()
	{
		return "qualified".equals(elementFormDefault);
	}

	/** A global element declaration (local ones are created by ElementDeclaration's own constructor). */
	public ElementDeclaration addElement(String name)
	{
		ElementDeclaration element = new ElementDeclaration(name, this, true);
		elements.add(element);
		return element;
	}

	public ElementDeclaration findElement(String name)
	{
		for (ElementDeclaration element : elements)
		{
			if (element.getName().equals(name))
			{
				return element;
			}
		}
		return null;
	}

	public SimpleType addSimpleType(String name, boolean anonymous)
	{
		SimpleType type = new SimpleType(name, this);
		if (!anonymous)
		{
			types.add(type);
		}
		return type;
	}

	public ComplexType addComplexType(String name, boolean anonymous)
	{
		ComplexType type = new ComplexType(name, this);
		if (!anonymous)
		{
			types.add(type);
		}
		return type;
	}

	public TypeDefinition findType(String name)
	{
		for (TypeDefinition type : types)
		{
			if (name.equals(type.getName()))
			{
				return type;
			}
		}
		return null;
	}
}
