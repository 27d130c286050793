package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.xml.XmlException;

/**
 * Utility interface giving the text of an XML object
 */
public interface TextSource
{
	public String getText( boolean caseSensitive) throws XmlException;
}
