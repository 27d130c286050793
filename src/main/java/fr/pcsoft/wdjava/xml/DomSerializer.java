/*
 * Serializes a DOM node to an XML string through a JAXP identity Transformer that writes into a
 * StringWriter. Output properties come from a private string table. The doctype's public and
 * system identifiers are copied from the given document when present. The fragment flag picks one
 * property value, and the encoding is applied only when it is non-empty. The table is filled at
 * class initialization by passing each literal through decodeChars and then toXorChars.
 */
package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Classe utilitaire de serialisation à partir d'un document.
 */
public class DomSerializer {

	/**
	 * Convertit le noeud DOM en chaine XML.
	 *
	 * @param document Document
	 * @param node Noeud
	 * @param fragment Booléen indiquant si le noeud est sérialisé en mode fragment.
	 * @param encoding Encodage de sortie (ignoré si vide).
	 * @return Chaine
	 * @throws XmlException
	 */
	public static String serialize(Document document, Node node,boolean fragment, String encoding)throws XmlException {
		// Declared outside the try so that the finally block can close it.
		StringWriter sw = null;
		try {
			sw = new StringWriter();
			DOMSource source = new DOMSource(node);
			StreamResult output = new StreamResult( sw);

			TransformerFactory tfactory=TransformerFactory.newInstance();
			Transformer transformer = null;
			try {
				transformer = tfactory.newTransformer();
				transformer.setOutputProperty(strings[9], strings[7]);
				transformer.setOutputProperty(strings[2], strings[4]);
				transformer.setOutputProperty(strings[10], strings[3]);
				// The document must be non-null because its doctype is read here, even though only
				// node is transformed; each identifier is set only when it is present.
				if(document.getDoctype()!=null){
					if(document.getDoctype().getPublicId()!=null){
						transformer.setOutputProperty(strings[1], document.getDoctype().getPublicId());
					}
					if(document.getDoctype().getSystemId()!=null){
						transformer.setOutputProperty(strings[5], document.getDoctype().getSystemId());
					}
				}
				// The fragment flag chooses between two values for the same output property key.
				if(!fragment){
					transformer.setOutputProperty(strings[6], strings[7]);
				} else {
					transformer.setOutputProperty(strings[6], strings[0]);
				}
				// A null or empty encoding leaves the transformer's default encoding in place.
				if(encoding != null && !encoding.equals("")){
					transformer.setOutputProperty(strings[8],encoding);
				}
				transformer.transform(source, output);
			} catch (TransformerException ex) {
				// Only the message is carried over; the TransformerException is not attached as a
				// cause.
				XmlException e = new XmlException(ex.getMessage());
				throw e;
			}
			return sw.toString();
		}finally{
			try{
				if(sw !=null){
					sw.close();
				}
			}catch(IOException e){}
		}
	}

	private static final String[] strings = {
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars(""))
	};

	private static String toXorChars(char[] chars) {
		int nb = chars.length;
		for (int i = 0; nb > i; i++) {
			// The XOR key cycles over five index positions, and positions 3 and 4 share a value.
			chars[i] ^= ((i%5) == 0) ? 124 : ((i%5) == 1) ? 27 : ((i%5) == 2) ? 39 : ((i%5) == 3) ? 49 : 49;
		}
		return (new String(chars)).intern();
	}

	private static char[] decodeChars(String str) {
		char[] chars = str.toCharArray();
		if(chars.length == 1){
			// A one-character input gets this extra XOR before toXorChars applies its cyclic key.
			chars[0] ^=0x31;
		}
		return chars;
	}
}
