package fr.pcsoft.wdjava.xml.dino;

import org.w3c.dom.Node;

/**
 * Utility interface to have a reference to a {@link Node} and the associated
 * next element {@link XmlNodeRef}
 */
public interface XmlNodeRef{
	public XmlNodeRef getNextNode();
	public Node getNode();
}
