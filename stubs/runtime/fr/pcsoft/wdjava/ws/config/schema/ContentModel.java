// Runtime stand-in: the extension or restriction of a complex type's content: base type, added elements and
// attributes.
package fr.pcsoft.wdjava.ws.config.schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.xml.QName;

public class ContentModel implements ElementContainer
{
	private QName base;
	private final List<ElementDeclaration> elements = new ArrayList<ElementDeclaration>();
	private final List<Map<QName, QName>> attributes = new ArrayList<Map<QName, QName>>();

	public void setBase(QName base)
	{
		this.base = base;
	}

	public QName getBase()
	{
		return base;
	}

	@Override
	public void addElement(ElementDeclaration element)
	{
		elements.add(element);
	}

	public List<ElementDeclaration> getElements()
	{
		return elements;
	}

	public List<Map<QName, QName>> getAttributeList()
	{
		return attributes;
	}
}
