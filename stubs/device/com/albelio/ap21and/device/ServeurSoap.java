// Device stand-in: an office or third-party SOAP service at a host name the code gives (served on 127.0.0.1 by
// ServeurHttp): each request's body element (the operation's input) goes to the subclass, whose answer element is
// sent back in a SOAP envelope.
package com.albelio.ap21and.device;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;

public abstract class ServeurSoap implements AutoCloseable
{
	private static final String ENVELOPPE = "http://schemas.xmlsoap.org/soap/envelope/";

	private final String[] hotes;
	private final List<Element> requetes = Collections.synchronizedList(new ArrayList<Element>());

	protected ServeurSoap(String... hotes) throws Exception
	{
		this.hotes = hotes;
		for (String hote : hotes)
		{
			ServeurHttp.ouvrir(hote, this::traiter);
		}
	}

	/** The answer's body element (XML text) to the operation's input element. */
	protected abstract String repondre(Element operation) throws Exception;

	/** The input elements received, in order. */
	public List<Element> getRequetes()
	{
		return requetes;
	}

	/** The text of a child element of a received element (a path of names for nested ones), "" when absent. */
	public static String texte(Element parent, String... noms)
	{
		Element element = parent;
		for (String nom : noms)
		{
			Node noeud = element.getFirstChild();
			while (noeud != null && !(noeud instanceof Element && nom.equals(noeud.getLocalName())))
			{
				noeud = noeud.getNextSibling();
			}
			if (noeud == null)
			{
				return "";
			}
			element = (Element) noeud;
		}
		return element.getTextContent();
	}

	/** A text made safe to put in an answer's element. */
	protected static String xml(String texte)
	{
		return texte.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private void traiter(HttpExchange echange) throws IOException
	{
		int statut = 200;
		String corps;
		try
		{
			DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
			fabrique.setNamespaceAware(true);
			Element enveloppe = fabrique.newDocumentBuilder().parse(echange.getRequestBody()).getDocumentElement();
			Element operation = premierElement(premierElement(enveloppe, "Body"), null);
			requetes.add(operation);
			corps = repondre(operation);
		}
		catch (Exception e)
		{
			statut = 500;
			// Any failure, whether in reading the request or in the subclass's answer, is sent as
			// an s:Client fault with status 500. Under SOAP 1.1, a failure on the service's own
			// side would carry s:Server instead.
			corps = "<s:Fault><faultcode>s:Client</faultcode><faultstring>" + e.getMessage() + "</faultstring></s:Fault>";
		}
		ServeurHttp.repondre(echange, statut, "text/xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\""
			+ ENVELOPPE + "\"><s:Body>" + corps + "</s:Body></s:Envelope>");
	}

	private static Element premierElement(Element parent, String nom)
	{
		for (Node noeud = parent.getFirstChild(); noeud != null; noeud = noeud.getNextSibling())
		{
			if (noeud instanceof Element && (nom == null || nom.equals(noeud.getLocalName())))
			{
				return (Element) noeud;
			}
		}
		throw new IllegalArgumentException("No " + (nom != null ? nom : "operation") + " element in the request");
	}

	@Override
	public void close()
	{
		for (String hote : hotes)
		{
			ServeurHttp.fermer(hote);
		}
	}
}
