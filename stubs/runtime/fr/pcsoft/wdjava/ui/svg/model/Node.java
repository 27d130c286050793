// Runtime stand-in: a node of the SVG tree, attached to the container that holds it.
package fr.pcsoft.wdjava.ui.svg.model;

interface Node
{
	Document getDocument();

	void detach();

	void attach(Container parent) throws XmlParseException;

	Container getParent();
}
