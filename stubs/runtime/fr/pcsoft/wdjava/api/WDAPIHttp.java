// Runtime stand-in: the language's Http functions: a request to a URL, then its result.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/**
 * HTTPRequete is true when the server answered (whatever its status) and false when no answer
 * came (a non-fatal error then tells why); HTTPDonneResultat gives the body of the last answer as
 * bytes (one character each).
 */
public class WDAPIHttp
{
	private static final int DELAI_MS = 20000;

	private static volatile byte[] dernierResultat = new byte[0];

	/** A GET of the URL. */
	public static WDObjet HTTPRequete(String url)
	{
		return requete(url, "", "", null, "");
	}

	/**
	 * @param agent the User-Agent ("" for the default)
	 * @param entete more request headers, "Name: value" lines
	 * @param message the body to POST (empty: a GET)
	 * @param typeMessage the body's Content-Type
	 */
	public static WDObjet HTTPRequete(String url, String agent, WDObjet entete, WDObjet message, String typeMessage)
	{
		byte[] corps = message != null && !message.getString().isEmpty() ? message.getDonneeBinaire() : null;
		return requete(url, agent, entete != null ? entete.getString() : "", corps, typeMessage);
	}

	public static WDObjet HTTPDonneResultat()
	{
		return new WDChaineA(new String(dernierResultat, StandardCharsets.ISO_8859_1));
	}

	private static WDObjet requete(String url, String agent, String entete, byte[] corps, String typeMessage)
	{
		dernierResultat = new byte[0];
		HttpURLConnection connexion = null;
		try
		{
			connexion = (HttpURLConnection) new URL(url).openConnection();
			connexion.setConnectTimeout(DELAI_MS);
			connexion.setReadTimeout(DELAI_MS);
			if (agent != null && !agent.isEmpty())
			{
				connexion.setRequestProperty("User-Agent", agent);
			}
			for (String ligne : entete.split("\r?\n"))
			{
				int deuxPoints = ligne.indexOf(':');
				if (deuxPoints > 0)
				{
					connexion.setRequestProperty(ligne.substring(0, deuxPoints).trim(), ligne.substring(deuxPoints + 1).trim());
				}
			}
			if (corps != null)
			{
				connexion.setRequestMethod("POST");
				connexion.setDoOutput(true);
				if (typeMessage != null && !typeMessage.isEmpty())
				{
					connexion.setRequestProperty("Content-Type", typeMessage);
				}
				try (OutputStream sortie = connexion.getOutputStream())
				{
					sortie.write(corps);
				}
			}
			int statut = connexion.getResponseCode();
			InputStream entree = statut >= 400 ? connexion.getErrorStream() : connexion.getInputStream();
			if (entree != null)
			{
				try (InputStream in = entree)
				{
					dernierResultat = in.readAllBytes();
				}
			}
			WDErreurManager.effacerErreur();
			return new WDBooleen(true);
		}
		catch (IOException | IllegalArgumentException | ClassCastException e)
		{
			WDErreurManager.erreurNonFatale("The HTTP request to " + url + " failed.", String.valueOf(e));
			return new WDBooleen(false);
		}
		finally
		{
			if (connexion != null)
			{
				connexion.disconnect();
			}
		}
	}
}
