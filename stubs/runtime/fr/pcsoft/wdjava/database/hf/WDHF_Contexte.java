// Runtime stand-in: the data-file context of the application: the analysis, the files, aliases and queries by name, the last error.
package fr.pcsoft.wdjava.database.hf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * The analysis is the project's raw resource named by setNomAnalyseProjet: plain SQL, one CREATE
 * TABLE and its CREATE INDEX statements per data file. A data file object is made the first time
 * its name is asked for; a query registered by the project answers under its name too.
 */
public class WDHF_Contexte
{
	private static final WDHF_Contexte instance = new WDHF_Contexte();

	private static final Pattern TABLE = Pattern.compile("(?is)^CREATE\\s+TABLE\\s+([A-Za-z0-9_]+)\\s*\\((.*)\\)$");
	private static final Pattern INDEX = Pattern.compile("(?is)^CREATE\\s+(UNIQUE\\s+)?INDEX\\s+([A-Za-z0-9_]+)\\s+ON\\s+([A-Za-z0-9_]+)\\s*\\((.*)\\)$");

	private Map<String, TableDef> analyse;
	private final Map<String, WDFichierHF> fichiers = new LinkedHashMap<String, WDFichierHF>();
	private final Map<String, WDRequeteHF> requetes = new LinkedHashMap<String, WDRequeteHF>();
	private volatile String erreur = "";
	private volatile WDSourceHF dernier;

	public static WDHF_Contexte getInstance()
	{
		return instance;
	}

	/** Registers a query of the project (WDProjet.ajouterRequeteWDR). */
	public static void ajouterRequeteWDR(WDDescRequeteWDR description)
	{
		synchronized (instance)
		{
			instance.requetes.put(WDSourceHF.normaliser(description.getNomLogique()), new WDRequeteHF(description));
		}
	}

	/** The folder of a data file no hChangeRep moved: the application's own folder. */
	public String getDataDirectory()
	{
		return WDAppManager.getApplicationDirectory().getPath();
	}

	public String getErreur()
	{
		return erreur;
	}

	public void setErreur(String texte)
	{
		erreur = texte;
	}

	public WDSourceHF getDernier()
	{
		return dernier;
	}

	public void setDernier(WDSourceHF source)
	{
		dernier = source;
	}

	// ---------------------------------------------------------------- the analysis

	/** The data files of the analysis, by upper-case name, in the analysis's order. */
	public synchronized Map<String, TableDef> getAnalyse()
	{
		if (analyse == null)
		{
			analyse = lireAnalyse(texteAnalyse());
		}
		return analyse;
	}

	private static String texteAnalyse()
	{
		WDProjet projet = WDProjet.getInstance();
		String nom = projet != null ? projet.getNomAnalyseProjet() : "";
		Context contexte = WDAppManager.getContext();
		int id = nom.isEmpty() ? 0 : contexte.getResources().getIdentifier(nom.toLowerCase(Locale.ROOT), "raw", contexte.getPackageName());
		if (id == 0)
		{
			throw new WDException("The analysis \"" + nom + "\" of the project is missing.");
		}
		try (InputStream flux = contexte.getResources().openRawResource(id))
		{
			return new String(flux.readAllBytes(), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new WDException("The analysis \"" + nom + "\" can't be read: " + e.getMessage());
		}
	}

	/** Reads the CREATE TABLE and CREATE INDEX statements of the analysis. */
	static Map<String, TableDef> lireAnalyse(String texte)
	{
		Map<String, TableDef> tables = new LinkedHashMap<String, TableDef>();
		for (String instruction : texte.replaceAll("--[^\n]*", "").split(";"))
		{
			String sql = instruction.trim();
			Matcher table = TABLE.matcher(sql);
			Matcher index = INDEX.matcher(sql);
			if (table.matches())
			{
				TableDef definition = new TableDef(table.group(1).toUpperCase(Locale.ROOT));
				int position = 0;
				for (String colonne : table.group(2).split(","))
				{
					String[] mots = colonne.trim().split("\\s+");
					String type = mots.length > 1 ? mots[1].toUpperCase(Locale.ROOT) : "TEXT";
					boolean cle = colonne.toUpperCase(Locale.ROOT).contains("PRIMARY KEY");
					int code = type.startsWith("INT") ? (cle ? 24 : 25) : type.equals("REAL") ? 7 : type.equals("BLOB") ? 30 : 2;
					definition.ajouterColonne(new ColumnDef(mots[0].toUpperCase(Locale.ROOT), code, position++, cle));
				}
				tables.put(definition.getName(), definition);
			}
			else if (index.matches())
			{
				TableDef definition = tables.get(index.group(3).toUpperCase(Locale.ROOT));
				List<String> colonnes = new ArrayList<String>();
				for (String colonne : index.group(4).split(","))
				{
					colonnes.add(colonne.trim().toUpperCase(Locale.ROOT));
				}
				definition.ajouterIndex(new TableDef.Index(index.group(2).toUpperCase(Locale.ROOT), index.group(1) != null, colonnes));
			}
		}
		return tables;
	}

	// ---------------------------------------------------------------- files, aliases and queries by name

	/** The data file, alias or query of that name. */
	public synchronized WDSourceHF getSource(String nom)
	{
		String cle = WDSourceHF.normaliser(nom);
		WDFichierHF fichier = fichiers.get(cle);
		if (fichier != null)
		{
			return fichier;
		}
		WDRequeteHF requete = requetes.get(cle);
		if (requete != null)
		{
			return requete;
		}
		return getFichier(nom);
	}

	/** The data file (or alias) of that name. */
	public synchronized WDFichierHF getFichier(String nom)
	{
		String cle = WDSourceHF.normaliser(nom);
		WDFichierHF fichier = fichiers.get(cle);
		if (fichier == null)
		{
			TableDef definition = getAnalyse().get(cle);
			if (definition == null)
			{
				throw new WDException("The data file " + nom + " is not described in the analysis.");
			}
			fichier = new WDFichierHF(definition.getName(), definition, WDFichierHF.nomPhysique(definition.getName()));
			fichiers.put(cle, fichier);
		}
		return fichier;
	}

	public synchronized WDRequeteHF getRequete(String nom)
	{
		WDRequeteHF requete = requetes.get(WDSourceHF.normaliser(nom));
		if (requete == null)
		{
			throw new WDException("The query " + nom + " is not part of the project.");
		}
		return requete;
	}

	/** The data files of the analysis (hOuvre("*"), hFerme("*")). */
	public List<WDFichierHF> getFichiersAnalyse()
	{
		List<WDFichierHF> liste = new ArrayList<WDFichierHF>();
		for (String nom : getAnalyse().keySet())
		{
			liste.add(getFichier(nom));
		}
		return liste;
	}

	/** The data files opened so far (aliases included). */
	public synchronized List<WDFichierHF> getFichiersConnus()
	{
		return new ArrayList<WDFichierHF>(fichiers.values());
	}

	/** hAlias: another data file with the description of the original, under its own name and file. */
	public synchronized WDFichierHF creerAlias(WDFichierHF original, String nomAlias)
	{
		TableDef definition = new TableDef(original.getDefinition().getName(), original.getDefinition());
		WDFichierHF alias = new WDFichierHF(nomAlias, definition, nomAlias);
		alias.changerRepertoire(original.getRepertoire());
		annulerAlias(nomAlias);
		fichiers.put(WDSourceHF.normaliser(nomAlias), alias);
		return alias;
	}

	public synchronized void annulerAlias(String nomAlias)
	{
		WDFichierHF alias = fichiers.get(WDSourceHF.normaliser(nomAlias));
		if (alias != null && !getAnalyse().containsKey(WDSourceHF.normaliser(nomAlias)))
		{
			alias.fermer();
			fichiers.remove(WDSourceHF.normaliser(nomAlias));
		}
	}

	/** Analysis files the SQL text reads or writes (after FROM, JOIN, UPDATE, INTO), in its order. */
	public List<String> fichiersNommes(String sql)
	{
		List<String> noms = new ArrayList<String>();
		Matcher cible = Pattern.compile("(?i)\\b(?:FROM|JOIN|UPDATE|INTO)\\s+([A-Za-z_]\\w*)((?:\\s*,\\s*[A-Za-z_]\\w*)*)").matcher(sql);
		while (cible.find())
		{
			for (String nom : (cible.group(1) + cible.group(2)).split(","))
			{
				String fichier = nom.trim().toUpperCase(Locale.ROOT);
				if (getAnalyse().containsKey(fichier) && !noms.contains(fichier))
				{
					noms.add(fichier);
				}
			}
		}
		return noms;
	}
}
