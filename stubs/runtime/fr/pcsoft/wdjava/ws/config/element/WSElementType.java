// Runtime stand-in: the type of a web-service entity: an element (or named type) of the description and the
// schema type of its values.
package fr.pcsoft.wdjava.ws.config.element;

import fr.pcsoft.wdjava.ws.config.schema.ComplexType;
import fr.pcsoft.wdjava.ws.config.schema.ElementDeclaration;
import fr.pcsoft.wdjava.ws.config.schema.TypeDefinition;

public class WSElementType
{
	private final String name;
	private final TypeDefinition type;
	private final ElementDeclaration declaration;

	public WSElementType(String name, TypeDefinition type, ElementDeclaration declaration)
	{
		this.name = name;
		this.type = type;
		this.declaration = declaration;
	}

	public WSElementType(ElementDeclaration declaration)
	{
		this(declaration.getName(), declaration.getTypeDefinition(), declaration);
	}

	public String getName()
	{
		return name;
	}

	public TypeDefinition getType()
	{
		return type;
	}

	/** True for an element that may occur more than once. */
	public boolean isArray()
	{
		return declaration != null && declaration.getMaxOccurs() != 1;
	}

	/** True when a value of the other type can stand for a value of this one. */
	public boolean isCompatible(TypeDefinition other)
	{
		return type == other || type instanceof ComplexType && ((ComplexType) type).isBaseOf(other);
	}
}
