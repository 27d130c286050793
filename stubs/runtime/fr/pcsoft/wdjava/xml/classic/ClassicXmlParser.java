// Runtime stand-in: a cursor over a parsed XML document, as the deserialisation of a value walks it:
// down to the first child element, to the next sibling element, back up, the current node's kind,
// name and text, saving and restoring the position, and looking up a child element or attribute by
// name (find, then isFound).
package fr.pcsoft.wdjava.xml.classic;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.xml.XmlException;

public class ClassicXmlParser
{
	private final List<Node> positions = new ArrayList<Node>();
	private Node courant;
	private String trouve;

	public ClassicXmlParser(Document document)
	{
		courant = document.getDocumentElement();
	}

	private static Node elementDepuis(Node n)
	{
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE)
		{
			n = n.getNextSibling();
		}
		return n;
	}

	/** Moves down to the first child element; false when there is none. */
	public boolean moveToFirstChild() throws XmlException
	{
		Node n = courant != null ? elementDepuis(courant.getFirstChild()) : null;
		if (n == null)
		{
			return false;
		}
		courant = n;
		return true;
	}

	/** Moves to the next sibling element; false when there is none. */
	public boolean moveToNextSibling() throws XmlException
	{
		Node n = courant != null ? elementDepuis(courant.getNextSibling()) : null;
		if (n == null)
		{
			return false;
		}
		courant = n;
		return true;
	}

	/** Moves back up to the parent. */
	public void moveToParent() throws XmlException
	{
		if (courant != null && courant.getParentNode() != null)
		{
			courant = courant.getParentNode();
		}
	}

	/** The current position, to come back to with restorePosition(position, 0). */
	public int savePosition() throws XmlException
	{
		int i = positions.indexOf(courant);
		if (i < 0)
		{
			positions.add(courant);
			i = positions.size() - 1;
		}
		return i;
	}

	public void restorePosition(int position, int inutilise) throws XmlException
	{
		if (position < 0 || position >= positions.size())
		{
			throw new XmlException("No such position in the document.");
		}
		courant = positions.get(position);
	}

	/** Kind of the current node (1 for an element). */
	public int getNodeType() throws XmlException
	{
		return courant != null ? courant.getNodeType() : 0;
	}

	/** Name of the current node. */
	public String getNodeName() throws XmlException
	{
		return courant != null ? courant.getNodeName() : "";
	}

	/** Text of the last thing looked up, else of the current node. */
	public String getText() throws XmlException
	{
		if (trouve != null)
		{
			String t = trouve;
			trouve = null;
			return t;
		}
		return courant != null ? courant.getTextContent() : "";
	}

	/** Looks up an attribute, else a child element, of the current element by name. */
	public void find(String nom, boolean sansCasse, int a, int b, boolean c, int d) throws XmlException
	{
		trouve = null;
		if (!(courant instanceof Element))
		{
			return;
		}
		Element e = (Element) courant;
		if (e.hasAttribute(nom))
		{
			trouve = e.getAttribute(nom);
			return;
		}
		for (Node n = elementDepuis(e.getFirstChild()); n != null; n = elementDepuis(n.getNextSibling()))
		{
			if (sansCasse ? n.getNodeName().equalsIgnoreCase(nom) : n.getNodeName().equals(nom))
			{
				trouve = n.getTextContent();
				return;
			}
		}
	}

	/** Did the last look-up find something. */
	public boolean isFound(Object inutilise) throws XmlException
	{
		return trouve != null;
	}
}
