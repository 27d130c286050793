// Runtime stand-in: the language's XML document functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlUtils;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

public class WDAPIXmlDINO
{
	/** The XML document of the file (read by XmlUtils); an unreadable or ill-formed file is an error. */
	public static WDObjet xmlOuvre(WDObjet fichier)
	{
		String chemin = fichier.getString();
		try
		{
			return new WDXMLDocument(XmlUtils.parseFile(XmlUtils.getDocumentBuilder(), chemin));
		}
		catch (XmlException e)
		{
			throw new WDException("xmlOuvre: cannot read the XML file " + chemin, e.getDetail());
		}
		catch (WDFileException e)
		{
			throw new WDException("xmlOuvre: cannot read the XML file " + chemin, e.getMessage());
		}
	}
}
