/*
 * SAX exception that carries only a message, raised for rejected attribute values.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {
    public XmlParseException(String message) {
        super(message);
    }
}
