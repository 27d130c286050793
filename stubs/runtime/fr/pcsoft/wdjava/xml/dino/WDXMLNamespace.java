// Runtime stand-in: a namespace declared on an XML node (xmlNamespace): prefix and URI.
package fr.pcsoft.wdjava.xml.dino;

import javax.xml.XMLConstants;

import org.w3c.dom.Element;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class WDXMLNamespace extends WDObjet
{
	private String prefixe = "";
	private String uri = "";

	public WDXMLNamespace()
	{
	}

	public WDXMLNamespace(String prefixe, String uri)
	{
		this.prefixe = prefixe;
		this.uri = uri;
	}

	@Override
	public String getString()
	{
		return uri;
	}

	@Override
	public WDObjet getNom()
	{
		return new WDChaine(prefixe);
	}

	@Override
	public WDObjet getClone()
	{
		return new WDXMLNamespace(prefixe, uri);
	}

	private String attribut()
	{
		return prefixe.isEmpty() ? XMLConstants.XMLNS_ATTRIBUTE : XMLConstants.XMLNS_ATTRIBUTE + ":" + prefixe;
	}

	/** Declares the namespace on the element. */
	public void attach(Element element)
	{
		element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, attribut(), uri);
	}

	/** Removes the declaration from the element. */
	public void detach(Element element)
	{
		element.removeAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, prefixe.isEmpty() ? XMLConstants.XMLNS_ATTRIBUTE : prefixe);
	}
}
