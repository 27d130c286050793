// Runtime stand-in: an XML node value (xmlNoeud): its child elements by name, its text.
package fr.pcsoft.wdjava.xml.dino;

import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;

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

	@Override
	public WDObjet get(String nomFils)
	{
		WDObjet fils = getElementByName(nomFils);
		if (fils == null)
		{
			throw new WDException("The XML node " + nom + " has no child element " + nomFils);
		}
		return fils;
	}

	@Override
	public WDObjet get(int indice)
	{
		WDObjet fils = getElementAt(indice);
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
				return this;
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

	/** The first child element of that name, null when there is none. */
	public WDObjet getElementByName(String nomFils)
	{
		for (Node n = node != null ? node.getFirstChild() : null; n != null; n = n.getNextSibling())
		{
			if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(nomFils))
			{
				return new WDXMLNoeud(nomFils, this, n);
			}
		}
		return null;
	}

	/** The child element at that 1-based rank, null past the last. */
	public WDObjet getElementAt(long indice)
	{
		long rang = 0;
		for (Node n = node != null ? node.getFirstChild() : null; n != null; n = n.getNextSibling())
		{
			if (n.getNodeType() == Node.ELEMENT_NODE && ++rang == indice)
			{
				return new WDXMLNoeud(n.getNodeName(), this, n);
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
}
