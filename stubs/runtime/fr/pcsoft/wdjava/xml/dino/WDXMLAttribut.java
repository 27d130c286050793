// Runtime stand-in: an attribute of an XML node (xmlAttribut): its name and text value.
package fr.pcsoft.wdjava.xml.dino;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class WDXMLAttribut extends WDObjet
{
	private Attr attribut;
	private WDXMLNoeud parent;

	public WDXMLAttribut()
	{
	}

	WDXMLAttribut(Attr attribut, WDXMLNoeud parent)
	{
		this.attribut = attribut;
		this.parent = parent;
	}

	/** The node's attribute of that name, added to its element when it has none yet. */
	public WDXMLAttribut(String nom, WDXMLNoeud parent, boolean creer)
	{
		this.parent = parent;
		Element element = (Element) parent.getDomNode();
		attribut = element.getAttributeNode(nom);
		if (attribut == null && creer)
		{
			attribut = element.getOwnerDocument().createAttribute(nom);
			element.setAttributeNode(attribut);
		}
	}

	public Attr getNode()
	{
		return attribut;
	}

	@Override
	public String getString()
	{
		return attribut != null ? attribut.getValue() : "";
	}

	@Override
	public boolean isChaine()
	{
		return true;
	}

	@Override
	public WDObjet getNom()
	{
		return new WDChaine(attribut != null ? attribut.getName() : "");
	}

	@Override
	public void setValeur(String valeur)
	{
		attribut.setValue(valeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur.getString());
	}

	/** A copy of the attribute belonging to that document, attached to no element. */
	public WDXMLAttribut cloneForDocument(Document document)
	{
		return new WDXMLAttribut((Attr) document.importNode(attribut, true), null);
	}

	public void setParent(WDXMLNoeud noeud)
	{
		parent = noeud;
	}

	/** The attribute no longer stands for its element's attribute. */
	public void detach()
	{
		if (attribut != null)
		{
			attribut = (Attr) attribut.cloneNode(true);
		}
		parent = null;
	}
}
