// Device stand-in: the web servers the code's addresses name, all on 127.0.0.1 (the names resolve to 127.0.0.1
// through the tests' hosts file): one HTTP listener on port 80 and one HTTPS listener on port 443, which hand each
// request to the site of its Host name. The HTTPS certificate is made for the run (keytool) and trusted by it.
package com.albelio.ap21and.device;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public final class ServeurHttp
{
	private static final ConcurrentHashMap<String, HttpHandler> sites = new ConcurrentHashMap<String, HttpHandler>();
	private static final String[] NOMS_HTTPS = {"services.plugandpay.it", "epic.easyparksystem.net", "apipark.ibislab.com",
		"maps.googleapis.com"};

	private static HttpServer serveur;
	private static HttpsServer serveurHttps;

	private ServeurHttp()
	{
	}

	/** Serves the host's requests with the handler, starting the listener (https for the hosts it serves) if needed. */
	public static synchronized void ouvrir(String hote, HttpHandler site) throws Exception
	{
		if (Arrays.asList(NOMS_HTTPS).contains(hote.toLowerCase()))
		{
			if (serveurHttps == null)
			{
				serveurHttps = (HttpsServer) lancer(443, contexteTls());
			}
		}
		else if (serveur == null)
		{
			serveur = lancer(80, null);
		}
		sites.put(hote.toLowerCase(), site);
	}

	/** A key pair and certificate for the https names, made with the JDK's keytool and trusted by this JVM's clients. */
	private static SSLContext contexteTls() throws Exception
	{
		File magasin = File.createTempFile("serveurs", ".p12");
		magasin.delete();
		magasin.deleteOnExit();
		StringBuilder noms = new StringBuilder("SAN=");
		for (String nom : NOMS_HTTPS)
		{
			noms.append(noms.length() > 4 ? "," : "").append("DNS:").append(nom);
		}
		Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
			"-alias", "serveurs", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=" + NOMS_HTTPS[0], "-ext",
			noms.toString(), "-storetype", "PKCS12", "-keystore", magasin.getPath(), "-storepass", "serveurs", "-keypass", "serveurs")
			.redirectErrorStream(true).start();
		String sortie = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		if (keytool.waitFor() != 0)
		{
			throw new IOException("keytool: " + sortie);
		}
		KeyStore cles = KeyStore.getInstance("PKCS12");
		try (FileInputStream entree = new FileInputStream(magasin))
		{
			cles.load(entree, "serveurs".toCharArray());
		}
		KeyManagerFactory gestionCles = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		gestionCles.init(cles, "serveurs".toCharArray());
		KeyStore confiance = KeyStore.getInstance("PKCS12");
		confiance.load(null, null);
		confiance.setCertificateEntry("serveurs", cles.getCertificate("serveurs"));
		TrustManagerFactory gestionConfiance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		gestionConfiance.init(confiance);
		SSLContext contexte = SSLContext.getInstance("TLS");
		contexte.init(gestionCles.getKeyManagers(), gestionConfiance.getTrustManagers(), null);
		HttpsURLConnection.setDefaultSSLSocketFactory(contexte.getSocketFactory());
		return contexte;
	}

	/** Stops serving the host; the listener stops with the last one. */
	public static synchronized void fermer(String hote)
	{
		sites.remove(hote.toLowerCase());
		if (sites.isEmpty())
		{
			for (HttpServer lance : new HttpServer[] {serveur, serveurHttps})
			{
				if (lance != null)
				{
					lance.stop(0);
				}
			}
			serveur = null;
			serveurHttps = null;
		}
	}

	/** Listens on 127.0.0.1:port (TLS with a context); while another run holds the port, waits for it (up to a minute). */
	private static HttpServer lancer(int port, SSLContext tls) throws IOException, InterruptedException
	{
		for (int essai = 0;; essai++)
		{
			try
			{
				HttpServer lance;
				if (tls != null)
				{
					HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
					https.setHttpsConfigurator(new HttpsConfigurator(tls));
					lance = https;
				}
				else
				{
					lance = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
				}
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
