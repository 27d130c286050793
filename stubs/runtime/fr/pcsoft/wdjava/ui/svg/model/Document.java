// Runtime stand-in: the SVG document, parent of the root element, keeping the SVG version.
package fr.pcsoft.wdjava.ui.svg.model;

import java.util.Collections;
import java.util.List;

final class Document implements Container
{
	private BaseNode rootElement = null;
	private String version = null;

	BaseNode getRootElement()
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
	public void addChild(BaseNode node) throws XmlParseException
	{
		if (rootElement != null)
		{
			throw new XmlParseException("An SVG document has one root element");
		}
		node.attach(this);
		rootElement = node;
	}

	@Override
	public List<BaseNode> getChildren()
	{
		return rootElement != null ? Collections.singletonList(rootElement) : Collections.<BaseNode>emptyList();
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
