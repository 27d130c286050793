// XML library stand-in: the DOM element (name, attributes, child elements and texts) that the SOAP envelope
// writes into its header.
package org.kxml2.kdom;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlSerializer;

public class Element
{
	private String namespace;
	private String name;
	private final ArrayList<String[]> attributes = new ArrayList<String[]>();
	private final ArrayList<Object> children = new ArrayList<Object>();

	public Element createElement(String namespace, String name)
	{
		Element element = new Element();
		element.namespace = namespace;
		element.name = name;
		return element;
	}

	/** Sets (or with a null value removes) an attribute; its name may carry a prefix, e.g. "xmlns:wsse". */
	public void setAttribute(String namespace, String name, String value)
	{
		for (int i = 0; i < attributes.size(); i++)
		{
			String[] attribut = attributes.get(i);
			if (attribut[1].equals(name) && (namespace == null ? attribut[0] == null : namespace.equals(attribut[0])))
			{
				attributes.remove(i);
				break;
			}
		}
		if (value != null)
		{
			attributes.add(new String[] {namespace, name, value});
		}
	}

	/** Appends a child: an Element (type 2) or a text (type 4). */
	public void addChild(int type, Object child)
	{
		// The type is ignored here, whereas kxml2's Node writes each child by its type, CDATA and
		// comments included.
		children.add(child);
	}

	public void write(XmlSerializer writer) throws IOException
	{
		String espace = namespace == null || namespace.isEmpty() ? null : namespace;
		writer.startTag(espace, name);
		for (String[] attribut : attributes)
		{
			writer.attribute(attribut[0], attribut[1], attribut[2]);
		}
		for (Object enfant : children)
		{
			if (enfant instanceof Element)
			{
				((Element) enfant).write(writer);
			}
			else
			{
				writer.text(enfant.toString());
			}
		}
		writer.endTag(espace, name);
	}
}
