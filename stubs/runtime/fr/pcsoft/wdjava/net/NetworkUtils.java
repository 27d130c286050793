// Runtime stand-in: the value of the HTTP header that carries a user name and password (basic
// authentication) for the web-service calls.
package fr.pcsoft.wdjava.net;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class NetworkUtils
{
	private NetworkUtils()
	{
	}

	public static String buildEndpoint(String utilisateur, String motDePasse)
	{
		String paire = utilisateur + ":" + motDePasse;
		return "Basic " + Base64.getEncoder().encodeToString(paire.getBytes(StandardCharsets.UTF_8));
	}
}
