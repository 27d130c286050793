// Device stand-in: an office or third-party SOAP service on 127.0.0.1: each request's body element (the operation's
// input) goes to the subclass, whose answer element is sent back in a SOAP envelope.
package com.albelio.ap21and.device;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public abstract class ServeurSoap implements AutoCloseable
{
	private static final String ENVELOPPE = "http://schemas.xmlsoap.org/soap/envelope/";

	private final HttpServer serveur;
	private final List<Element> requetes = Collections.synchronizedList(new ArrayList<Element>());

	/**
	 * Listens on 127.0.0.1 at the port of the address the code gives (the names it gives resolve to 127.0.0.1
	 * through the hosts file of the tests); while another run holds the port, waits for it.
	 */
	protected ServeurSoap(int port) throws IOException, InterruptedException
	{
		HttpServer lance = null;
		for (int essai = 0; lance == null; essai++)
		{
			try
			{
				lance = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			}
			catch (BindException occupe)
			{
				if (essai == 600)
				{
					throw occupe;
				}
				Thread.sleep(100);
			}
		}
		serveur = lance;
		serveur.createContext("/", this::traiter);
		serveur.start();
	}

	/** The answer's body element (XML text) to the operation's input element. */
	protected abstract String repondre(Element operation) throws Exception;

	/** The input elements received, in order. */
	public List<Element> getRequetes()
	{
		return requetes;
	}

	/** The text of a child element of a received element, "" when absent. */
	public static String texte(Element parent, String nom)
	{
		for (Node noeud = parent.getFirstChild(); noeud != null; noeud = noeud.getNextSibling())
		{
			if (noeud instanceof Element && nom.equals(noeud.getLocalName()))
			{
				return noeud.getTextContent();
			}
		}
		return "";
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
			corps = "<s:Fault><faultcode>s:Client</faultcode><faultstring>" + e.getMessage() + "</faultstring></s:Fault>";
		}
		byte[] reponse = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"" + ENVELOPPE + "\"><s:Body>" + corps
			+ "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
		echange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		echange.sendResponseHeaders(statut, reponse.length);
		try (OutputStream sortie = echange.getResponseBody())
		{
			sortie.write(reponse);
		}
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
		serveur.stop(0);
	}
}
