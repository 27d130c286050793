// Device stand-in: the HTTP/JSON services of the parking-payment providers the app asks whether a plate has paid
// (iParcs' checkcars_dir.php at apipark.ibislab.com over https; Parkman and Whoosh at api.parkman.example and
// api.whoosh.example, the hosts a run's AP21.INI gives in PmUrl and WhUrl): each answer is computed from the parkings the run gives, in the JSON each provider's reader expects;
// a wrong user or password in the query is refused (401 and an error object, no parkings).
package com.albelio.ap21and.device;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;

public class ServeurSosteJson implements AutoCloseable
{
	public static final String IPARCS = "apipark.ibislab.com";
	public static final String PARKMAN = "api.parkman.example";
	public static final String WHOOSH = "api.whoosh.example";

	private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
	private static final DateTimeFormatter TESTO = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	private final String utente;
	private final String password;
	private final List<ServeurSoste.Sosta> soste;
	private final List<String> richieste = new ArrayList<String>();

	public ServeurSosteJson(String utente, String password, List<ServeurSoste.Sosta> soste) throws Exception
	{
		this.utente = utente;
		this.password = password;
		this.soste = soste;
		ServeurHttp.ouvrir(IPARCS, echange -> traiter(echange, this::iParcs));
		ServeurHttp.ouvrir(PARKMAN, echange -> traiter(echange, this::parkman));
		ServeurHttp.ouvrir(WHOOSH, echange -> traiter(echange, this::whoosh));
	}

	/** The requests received (host, path and query), in order. */
	public synchronized List<String> getRichieste()
	{
		return richieste;
	}

	private interface Reponse
	{
		String json(String targa);
	}

	private void traiter(HttpExchange echange, Reponse reponse) throws IOException
	{
		String requete = echange.getRequestURI().getRawQuery();
		Map<String, String> parametres = parametres(requete);
		synchronized (this)
		{
			richieste.add(echange.getRequestHeaders().getFirst("Host") + echange.getRequestURI());
		}
		boolean ok = utente.equals(premier(parametres, "username", "user")) && password.equals(premier(parametres, "password"));
		if (!ok)
		{
			ServeurHttp.repondre(echange, 401, "application/json", "{\"error\":\"Invalid user or password\"}");
			return;
		}
		ServeurHttp.repondre(echange, 200, "application/json", reponse.json(premier(parametres, "targa", "plate")));
	}

	private static String premier(Map<String, String> parametres, String... noms)
	{
		for (String nom : noms)
		{
			if (parametres.containsKey(nom))
			{
				return parametres.get(nom);
			}
		}
		return "";
	}

	private static Map<String, String> parametres(String requete)
	{
		Map<String, String> parametres = new HashMap<String, String>();
		if (requete != null)
		{
			for (String paire : requete.split("&"))
			{
				int egal = paire.indexOf('=');
				if (egal > 0)
				{
					parametres.put(URLDecoder.decode(paire.substring(0, egal), StandardCharsets.UTF_8),
						URLDecoder.decode(paire.substring(egal + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return parametres;
	}

	private List<ServeurSoste.Sosta> sosteDi(String targa)
	{
		List<ServeurSoste.Sosta> trovate = new ArrayList<ServeurSoste.Sosta>();
		for (ServeurSoste.Sosta sosta : soste)
		{
			if (!sosta.abbonamento && sosta.targa.equalsIgnoreCase(targa))
			{
				trovate.add(sosta);
			}
		}
		return trovate;
	}

	private static long secondi(java.time.LocalDateTime momento)
	{
		return momento.atZone(ZoneId.systemDefault()).toEpochSecond();
	}

	/** iParcs: the plate's active parkings as check-ins (started at "creato"), and its latest other one as its last ticket. */
	private String iParcs(String targa)
	{
		StringBuilder json = new StringBuilder("{\"targa\":\"").append(targa).append("\",\"checkins\":[");
		ServeurSoste.Sosta ultimo = null;
		int n = 0;
		for (ServeurSoste.Sosta sosta : sosteDi(targa))
		{
			if (sosta.attiva)
			{
				json.append(n++ > 0 ? "," : "").append("{\"id\":").append(n).append(",\"creato\":\"").append(secondi(sosta.inizio))
					.append("\",\"ck_idzone\":\"").append(sosta.area).append("\",\"nomeZona\":\"").append(sosta.descrizione)
					.append("\",\"targa\":\"").append(sosta.targa).append("\",\"stato\":1}");
			}
			else if (ultimo == null || sosta.inizio.isAfter(ultimo.inizio))
			{
				ultimo = sosta;
			}
		}
		json.append("],\"lastticket\":");
		if (ultimo == null)
		{
			json.append("null");
		}
		else
		{
			json.append("{\"id\":1,\"inizio\":\"").append(secondi(ultimo.inizio)).append("\",\"fine\":\"").append(secondi(ultimo.fine))
				.append("\",\"nomeZona\":\"").append(ultimo.descrizione).append("\",\"targa\":\"").append(ultimo.targa).append("\",\"stato\":1}");
		}
		return json.append('}').toString();
	}

	/** Parkman: the plate's payments, each with its area, start and end (yyyyMMddHHmm) and whether it is active. */
	private String parkman(String targa)
	{
		StringBuilder json = new StringBuilder("{\"plate\":\"").append(targa).append("\",\"payments\":[");
		int n = 0;
		for (ServeurSoste.Sosta sosta : sosteDi(targa))
		{
			json.append(n++ > 0 ? "," : "").append("{\"area\":\"").append(sosta.area).append("\",\"start\":\"").append(sosta.inizio.format(COMPACT))
				.append("\",\"end\":\"").append(sosta.fine.format(COMPACT)).append("\",\"active\":\"").append(sosta.attiva).append("\"}");
		}
		return json.append("]}").toString();
	}

	/** Whoosh: the plate's payments, each with its start and end parking time, whether it is active, and its area. */
	private String whoosh(String targa)
	{
		StringBuilder json = new StringBuilder("{\"payments\":[");
		int n = 0;
		for (ServeurSoste.Sosta sosta : sosteDi(targa))
		{
			json.append(n++ > 0 ? "," : "").append("{\"startpark\":\"").append(sosta.inizio.format(TESTO)).append("\",\"endpark\":\"")
				.append(sosta.fine.format(TESTO)).append("\",\"active\":\"").append(sosta.attiva).append("\",\"area\":\"").append(sosta.area)
				.append("\"}");
		}
		return json.append("]}").toString();
	}

	@Override
	public void close()
	{
		ServeurHttp.fermer(IPARCS);
		ServeurHttp.fermer(PARKMAN);
		ServeurHttp.fermer(WHOOSH);
	}
}
