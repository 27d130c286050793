// Runtime stand-in: an XML document value (xmlDocument): its root element is found by its name.
package fr.pcsoft.wdjava.xml.dino;

import org.w3c.dom.Document;

public class WDXMLDocument extends WDXMLNoeud
{
	public WDXMLDocument()
	{
		this(null);
	}

	public WDXMLDocument(Document document)
	{
		super("", null, document);
	}

	@Override
	public String getNomType()
	{
		return "xmlDocument";
	}
}
