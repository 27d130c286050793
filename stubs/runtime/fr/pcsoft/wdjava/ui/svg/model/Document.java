// Runtime stand-in: the SVG document, parent of the root element, keeping the SVG version.
package fr.pcsoft.wdjava.ui.svg.model;

import java.util.Collections;
import java.util.List;

final class Document implements Container
{
	private Node2 rootElement = null;
	private String version = null;

	Node2 getRootElement()
	{
		return rootElement;
	}

	void setVersion(String version)
	{
		this.version = version;
	}

	String getVersion()
	{
		return version;
	}

	@Override
	public void addChild(Node2 node) throws XmlParseException
	{
		if (rootElement != null)
		{
			throw new XmlParseException("An SVG document has one root element");
		}
		node.attach(this);
		rootElement = node;
	}

	@Override
	public List<Node2> getChildren()
	{
		return rootElement != null ? Collections.singletonList(rootElement) : Collections.<Node2>emptyList();
	}

	@Override
	public Document getDocument()
	{
		return this;
	}

	@Override
	public void detach()
	{
		if (rootElement != null)
		{
			rootElement.detach();
			rootElement = null;
		}
	}

	@Override
	public void attach(Container parent) throws XmlParseException
	{
		throw new XmlParseException("An SVG document has no parent");
	}

	@Override
	public Container getParent()
	{
		return null;
	}
}
