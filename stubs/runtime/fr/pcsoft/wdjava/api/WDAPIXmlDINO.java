// Runtime stand-in: the language's XML document functions.
package fr.pcsoft.wdjava.api;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.xml.NoOpEntityResolver;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

public class WDAPIXmlDINO
{
	/** The XML document of the file; an unreadable or ill-formed file is an error. */
	public static WDObjet xmlOuvre(WDObjet fichier)
	{
		String chemin = fichier.getString();
		try
		{
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			builder.setEntityResolver(new NoOpEntityResolver());
			return new WDXMLDocument(builder.parse(FileUtils.toFile(chemin)));
		}
		catch (ParserConfigurationException | SAXException | IOException e)
		{
			throw new WDException("xmlOuvre: cannot read the XML file " + chemin + ": " + e.getMessage());
		}
	}
}
