// Device stand-in: the web servers the code's addresses name, all on 127.0.0.1: one HTTP listener on port 80 (the
// names resolve to 127.0.0.1 through the tests' hosts file) that hands each request to the site of its Host name.
package com.albelio.ap21and.device;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public final class ServeurHttp
{
	private static final ConcurrentHashMap<String, HttpHandler> sites = new ConcurrentHashMap<String, HttpHandler>();
	private static HttpServer serveur;

	private ServeurHttp()
	{
	}

	/** Serves the host's requests with the handler, starting the listener if needed. */
	public static synchronized void ouvrir(String hote, HttpHandler site) throws IOException, InterruptedException
	{
		if (serveur == null)
		{
			serveur = lancer(80);
		}
		sites.put(hote.toLowerCase(), site);
	}

	/** Stops serving the host; the listener stops with the last one. */
	public static synchronized void fermer(String hote)
	{
		sites.remove(hote.toLowerCase());
		if (sites.isEmpty() && serveur != null)
		{
			serveur.stop(0);
			serveur = null;
		}
	}

	/** Listens on 127.0.0.1:port; while another run holds the port, waits for it (up to a minute). */
	private static HttpServer lancer(int port) throws IOException, InterruptedException
	{
		for (int essai = 0;; essai++)
		{
			try
			{
				HttpServer lance = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
				lance.createContext("/", ServeurHttp::aiguiller);
				lance.start();
				return lance;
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
	}

	private static void aiguiller(HttpExchange echange) throws IOException
	{
		String hote = String.valueOf(echange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
		HttpHandler site = sites.get(hote);
		if (site != null)
		{
			site.handle(echange);
			return;
		}
		repondre(echange, 404, "text/plain", "No site " + hote);
	}

	public static void repondre(HttpExchange echange, int statut, String type, String corps) throws IOException
	{
		byte[] octets = corps.getBytes(StandardCharsets.UTF_8);
		echange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		echange.sendResponseHeaders(statut, octets.length);
		try (OutputStream sortie = echange.getResponseBody())
		{
			sortie.write(octets);
		}
	}
}
