// Runtime stand-in: a complex type of a schema: its element declarations (with those of the type it extends).
package fr.pcsoft.wdjava.ws.config.schema;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ws.config.Resolvable;
import fr.pcsoft.wdjava.ws.soap.SoapValueHolder;
import fr.pcsoft.wdjava.ws.soap.WSElementTable;

public class ComplexType extends TypeDefinition implements ElementContainer, Resolvable
{
	private List<ElementDeclaration> elements = new ArrayList<ElementDeclaration>();
	private final ComplexContent content = new ComplexContent();
	private ComplexType baseType;
	private boolean resolved;

	ComplexType(String name, Schema schema)
	{
		super(name, schema);
	}

	public ComplexContent getContent()
	{
		return content;
	}

	@Override
	public void addElement(ElementDeclaration element)
	{
		elements.add(element);
	}

	/** With an extension, the base type's elements come first, then the extension's. */
	@Override
	public void resolve()
	{
		if (resolved || !content.hasExtension())
		{
			return;
		}
		resolved = true;
		ContentModel extension = content.getExtension();
		List<ElementDeclaration> tous = new ArrayList<ElementDeclaration>();
		TypeDefinition base = extension.getBase() != null ? resolve(getSchema(), extension.getBase()) : null;
		if (base instanceof ComplexType)
		{
			baseType = (ComplexType) base;
			baseType.resolve();
			tous.addAll(baseType.elements);
		}
		tous.addAll(elements);
		tous.addAll(extension.getElements());
		elements = tous;
	}

	public List<ElementDeclaration> getElements()
	{
		return elements;
	}

	/** The element of that name, its case ignored when no name matches exactly. */
	public ElementDeclaration findElement(String name)
	{
		for (ElementDeclaration element : elements)
		{
			if (element.getName().equals(name))
			{
				return element;
			}
		}
		for (ElementDeclaration element : elements)
		{
			if (element.getName().equalsIgnoreCase(name))
			{
				return element;
			}
		}
		return null;
	}

	/** True when other is this type or extends it. */
	public boolean isBaseOf(TypeDefinition other)
	{
		for (TypeDefinition type = other; type != null; type = type instanceof ComplexType ? ((ComplexType) type).baseType : null)
		{
			if (type == this)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public SoapValueHolder createValue()
	{
		return new WSElementTable(this);
	}
}
