// Runtime stand-in: an XML node value (xmlNoeud): its child elements by name, its text.
package fr.pcsoft.wdjava.xml.dino;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.xml.XMLConstants;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.xml.XmlUtils;

/**
 * A node of a DOM document, or no node (a loop variable before the loop). Its value as text is its
 * text content; get(name) is its first child element of that name.
 */
public class WDXMLNoeud extends WDObjet
{
	/** Type code of an XML node, which a loop over nodes checks its variable against. */
	public static final int TYPE_NOEUD = 2003;

	Node node;
	private final String nom;
	private final WDXMLNoeud parent;
	private final Map<Attr, WDXMLAttribut> attributsConnus = new IdentityHashMap<>();

	public WDXMLNoeud(Node node)
	{
		this(node != null ? node.getNodeName() : "", null, node);
	}

	public WDXMLNoeud(String nom, WDXMLNoeud parent, Object node)
	{
		this.nom = nom;
		this.parent = parent;
		this.node = (Node) node;
	}

	public Node getDomNode()
	{
		return node;
	}

	public boolean isNodeInvalid()
	{
		return node == null;
	}

	@Override
	public int getTypeVar()
	{
		return TYPE_NOEUD;
	}

	@Override
	public String getNomType()
	{
		return "xmlNoeud";
	}

	@Override
	public boolean isChaine()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return node != null ? node.getTextContent() : "";
	}

	@Override
	public WDObjet getNom()
	{
		return new WDChaine(nom);
	}

	/** Takes the node another node value holds. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur != null ? valeur.getValeur() : null;
		if (v instanceof WDXMLNoeud)
		{
			node = ((WDXMLNoeud) v).node;
			return;
		}
		throw new WDException("An xmlNoeud cannot take the value " + (v != null ? v.getNomType() : "null"));
	}

	/** The first child element of that name; a node that does not exist when there is none. */
	@Override
	public WDObjet get(String nomFils)
	{
		return getElementByName(nomFils);
	}

	@Override
	public WDObjet get(int indice)
	{
		WDObjet fils = getElementAt(indice - 1L);
		if (fils == null)
		{
			throw new WDException("The XML node " + nom + " has no child element " + indice);
		}
		return fils;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_NOEUDFILS:
				return new NodeAdapter(this);
			case PROP_TEXTE:
				return new WDChaine(getString());
			case PROP_EXISTE:
				return new WDBooleen(node != null);
			case PROP_OCCURRENCE:
				return new WDEntier(getElementCount());
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public WDEntier getOccurrence()
	{
		return new WDEntier(getElementCount());
	}

	// ---------------------------------------------------------------- child elements

	/**
	 * The first child element of that name; when there is none, a node that does not exist (its
	 * text is empty), as the attribute collection gives an empty attribute.
	 */
	public WDObjet getElementByName(String nomFils)
	{
		for (Node n = node != null ? node.getFirstChild() : null; n != null; n = n.getNextSibling())
		{
			if (n.getNodeType() == Node.ELEMENT_NODE && XmlUtils.getNodeDisplayName(n, false).equals(nomFils))
			{
				return new WDXMLNoeud(nomFils, this, n);
			}
		}
		return new WDXMLNoeud(nomFils, this, null);
	}

	/** The child element at that 0-based rank, null past the last. */
	public WDObjet getElementAt(long indice)
	{
		Node n = elementFils(indice);
		return n != null ? new WDXMLNoeud(n.getNodeName(), this, n) : null;
	}

	private Node elementFils(long indice)
	{
		long rang = 0;
		for (Node n = node != null ? node.getFirstChild() : null; n != null; n = n.getNextSibling())
		{
			if (n.getNodeType() == Node.ELEMENT_NODE && rang++ == indice)
			{
				return n;
			}
		}
		return null;
	}

	public long getElementCount()
	{
		long nb = 0;
		for (Node n = node != null ? node.getFirstChild() : null; n != null; n = n.getNextSibling())
		{
			if (n.getNodeType() == Node.ELEMENT_NODE)
			{
				nb++;
			}
		}
		return nb;
	}

	/** FOR EACH over the child elements, in document order. */
	@Override
	public IWDParcours creerParcours(WDObjet variable, WDObjet cle, WDObjet compteur, WDObjet filtre, boolean copie, boolean inverse)
	{
		return createParcours(variable, cle, compteur, filtre, copie, inverse);
	}

	/** FOR EACH over the child elements (those of the filter's name when one is given). */
	public IWDParcours createParcours(WDObjet variable, WDObjet cle, WDObjet compteur, WDObjet filtre, boolean copie, boolean inverse)
	{
		return new XmlNodeIterator(this, variable, cle, compteur, filtre, copie, inverse);
	}

	/** Type of the elements of a node's children. */
	public int getTypeElement()
	{
		return TYPE_NOEUD;
	}

	/** Nodes opened from a file or built by the app can be changed. */
	public boolean isReadOnly()
	{
		return false;
	}

	public boolean isAllloue()
	{
		return node != null;
	}

	public WDObjet createElement()
	{
		return new WDXMLNoeud((Node) null);
	}

	/** Adds a copy of the node the value holds as the last child element; gives the new count. */
	public int addElement(WDObjet valeur)
	{
		node.appendChild(copie(valeur));
		return (int) getElementCount();
	}

	/** Inserts a copy of the node before the child element at the 1-based position (after the last past it). */
	public void insertElement(WDObjet valeur, WDObjet position)
	{
		node.insertBefore(copie(valeur), elementFils(position.getInt() - 1L));
	}

	public int insertElements(int indice, WDObjet[] valeurs)
	{
		Node avant = elementFils(indice - 1L);
		for (WDObjet v : valeurs)
		{
			node.insertBefore(copie(v), avant);
		}
		return (int) getElementCount();
	}

	/** Replaces the child element at the 1-based rank by a copy of the node. */
	public void setElement(int indice, WDObjet valeur)
	{
		Node ancien = elementFils(indice - 1L);
		if (ancien == null)
		{
			throw new WDException("The XML node " + nom + " has no child element " + indice);
		}
		node.replaceChild(copie(valeur), ancien);
	}

	/** Removes the child element at the 1-based rank. */
	public void removeElement(WDObjet indice)
	{
		Node ancien = elementFils(indice.getInt() - 1L);
		if (ancien != null)
		{
			node.removeChild(ancien);
		}
	}

	public void removeAll()
	{
		while (node != null && node.getFirstChild() != null)
		{
			node.removeChild(node.getFirstChild());
		}
	}

	/** Removes the attributes of the element, keeping its namespace declarations. */
	public void removeAttributes(Node element)
	{
		NamedNodeMap attributs = element.getAttributes();
		for (int i = attributs != null ? attributs.getLength() - 1 : -1; i >= 0; i--)
		{
			Attr a = (Attr) attributs.item(i);
			if (!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI()) && !a.getName().startsWith(XMLConstants.XMLNS_ATTRIBUTE))
			{
				((Element) element).removeAttributeNode(a);
			}
		}
		attributsConnus.clear();
	}

	/** The value standing for the DOM attribute; made on demand when asked to, else null if none was made. */
	public WDXMLAttribut getAttribut(Attr attribut, boolean creer)
	{
		WDXMLAttribut a = attributsConnus.get(attribut);
		if (a == null && creer && attribut != null)
		{
			a = new WDXMLAttribut(attribut, this);
			attributsConnus.put(attribut, a);
		}
		return a;
	}

	@Override
	public void razVariable()
	{
		node = null;
		attributsConnus.clear();
	}

	@Override
	public void release()
	{
		razVariable();
	}

	/** The node the value holds, brought into this node's document. */
	private Node copie(WDObjet valeur)
	{
		if (node == null)
		{
			throw new WDException("The xmlNoeud holds no node");
		}
		WDXMLNoeud source = valeur.checkType(WDXMLNoeud.class);
		if (source == null || source.node == null)
		{
			throw new WDException("An XML node cannot take the value " + valeur.getNomType());
		}
		Document document = node.getNodeType() == Node.DOCUMENT_NODE ? (Document) node : node.getOwnerDocument();
		return document.importNode(source.node, true);
	}
}
