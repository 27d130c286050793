// Device stand-in: the web servers the code's addresses name, on a loopback address (the names resolve to it through
// the tests' hosts file): one HTTP listener on port 80 and one HTTPS listener on port 443, which hand each request
// to the site of its Host name (an https name's only over HTTPS). The HTTPS certificate is made for the run (keytool)
// and trusted by it.
package com.albelio.ap21and.device;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

public final class ServeurHttp
{
	/**
	 * The sites and the listeners are the JVM's: each Robolectric sandbox loads this class anew, but a name the JDK
	 * resolved keeps its address, so every sandbox serves through the listeners the first one started.
	 */
	private static final String CLE = ServeurHttp.class.getName();
	private static final ConcurrentHashMap<String, HttpHandler> sites = sitesDeLaJvm();
	private static final String[] NOMS_HTTPS = {"services.plugandpay.it", "fe5.autobus.it", "epic.easyparksystem.net", "apipark.ibislab.com",
		"maps.googleapis.com"};

	private ServeurHttp()
	{
	}

	@SuppressWarnings("unchecked")
	private static ConcurrentHashMap<String, HttpHandler> sitesDeLaJvm()
	{
		return (ConcurrentHashMap<String, HttpHandler>) System.getProperties().computeIfAbsent(CLE + ".sites", cle -> new ConcurrentHashMap<String, HttpHandler>());
	}

	/** Serves the host's requests with the handler, starting the listeners if needed. */
	public static synchronized void ouvrir(String hote, HttpHandler site) throws Exception
	{
		synchronized (sites)
		{
			if (System.getProperties().get(CLE + ".serveur") == null)
			{
				demarrer();
			}
		}
		sites.put(hote.toLowerCase(), site);
	}

	/**
	 * Both listeners on the first loopback address whose ports 80 and 443 are free (127.0.0.1, or 127.0.0.2… while
	 * other runs on this machine hold them), then the hosts file points the names at that address.
	 */
	private static void demarrer() throws Exception
	{
		SSLContext tls = contexteTls();
		for (int n = 1; n < 255; n++)
		{
			String adresse = "127.0.0." + n;
			HttpServer http = null;
			try
			{
				http = lancer(adresse, 80, null);
				lancer(adresse, 443, tls);
				System.getProperties().put(CLE + ".serveur", http);
				pointerNoms(adresse);
				return;
			}
			catch (BindException occupe)
			{
				if (http != null)
				{
					http.stop(0);
				}
			}
		}
		throw new BindException("Ports 80 and 443 are taken on every loopback address");
	}

	/** Every name of the hosts file (jdk.net.hosts.file) but localhost resolves to the address from now on. */
	private static void pointerNoms(String adresse) throws IOException
	{
		String chemin = System.getProperty("jdk.net.hosts.file");
		if (chemin == null)
		{
			return;
		}
		Path fichier = Paths.get(chemin);
		List<String> lignes = new ArrayList<String>();
		for (String ligne : Files.readAllLines(fichier, StandardCharsets.UTF_8))
		{
			String[] mots = ligne.trim().split("\\s+");
			lignes.add(ligne.startsWith("#") || mots.length < 2 || mots[1].equals("localhost") ? ligne : adresse + " " + mots[1]);
		}
		Files.write(fichier, lignes, StandardCharsets.UTF_8);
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

	/**
	 * Stops serving the host. The listeners stay for the JVM's life: the names it resolved keep their address
	 * (the JDK keeps what it resolved for a while).
	 */
	public static synchronized void fermer(String hote)
	{
		sites.remove(hote.toLowerCase());
	}

	/** Listens on the address's port (TLS with a context). */
	private static HttpServer lancer(String adresse, int port, SSLContext contexte) throws IOException
	{
		HttpServer lance;
		if (contexte != null)
		{
			HttpsServer https = HttpsServer.create(new InetSocketAddress(adresse, port), 0);
			https.setHttpsConfigurator(new HttpsConfigurator(contexte));
			lance = https;
		}
		else
		{
			lance = HttpServer.create(new InetSocketAddress(adresse, port), 0);
		}
		lance.createContext("/", ServeurHttp::aiguiller);
		lance.start();
		return lance;
	}

	private static void aiguiller(HttpExchange echange) throws IOException
	{
		String hote = String.valueOf(echange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
		HttpHandler site = sites.get(hote);
		if (site != null && (echange instanceof HttpsExchange || !Arrays.asList(NOMS_HTTPS).contains(hote)))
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
