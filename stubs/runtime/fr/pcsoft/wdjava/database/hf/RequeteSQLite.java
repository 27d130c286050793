// Runtime stand-in: runs a query's SQL text or an SQL text on the data files it names, values bound.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.sqlite.SqliteDatabaseHandler;
import fr.pcsoft.wdjava.database.hf.sqlite.SqliteSyntax;

/**
 * The text runs on a connection to the first data file it names, with the others attached. Its
 * parameters {name#n} become bound values (the n-th value given; with % around them, the value
 * of a LIKE that contains, starts or ends with it). SQLite has no RIGHT(x, n): it becomes
 * substr(x, -n). A SELECT's rows go into the result, which then reads like a data file.
 */
public class RequeteSQLite
{
	private static final Pattern PARAMETRE = Pattern.compile("(%?)\\{([^{}#]*)#(\\d+)\\}(%?)");
	private static final Pattern RIGHT = Pattern.compile("(?i)\\bRIGHT\\s*\\(");

	private final String sql;
	private final List<String> valeurs = new ArrayList<String>();

	/** The text with "?" for each parameter, and the values to bind in order. */
	public RequeteSQLite(String texte, WDObjet[] parametres)
	{
		StringBuffer resultat = new StringBuffer();
		Matcher parametre = PARAMETRE.matcher(texte);
		while (parametre.find())
		{
			int numero = Integer.parseInt(parametre.group(3));
			String valeur = parametres != null && numero < parametres.length ? parametres[numero].getString() : "";
			boolean debut = !parametre.group(1).isEmpty();
			boolean fin = !parametre.group(4).isEmpty();
			if (debut || fin)
			{
				valeur = (debut ? "%" : "") + valeur.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + (fin ? "%" : "");
				parametre.appendReplacement(resultat, Matcher.quoteReplacement("? ESCAPE '\\'"));
			}
			else
			{
				parametre.appendReplacement(resultat, "?");
			}
			valeurs.add(valeur);
		}
		parametre.appendTail(resultat);
		sql = traduireRight(resultat.toString());
	}

	static String traduireRight(String texte)
	{
		Matcher appel = RIGHT.matcher(texte);
		if (!appel.find())
		{
			return texte;
		}
		int debut = appel.end();
		int profondeur = 1;
		int virgule = -1;
		int i = debut;
		for (; i < texte.length() && profondeur > 0; i++)
		{
			char c = texte.charAt(i);
			if (c == '(')
			{
				profondeur++;
			}
			else if (c == ')')
			{
				profondeur--;
			}
			else if (c == ',' && profondeur == 1)
			{
				virgule = i;
			}
		}
		if (profondeur > 0 || virgule < 0)
		{
			return texte;
		}
		String chaine = texte.substring(debut, virgule);
		String longueur = texte.substring(virgule + 1, i - 1);
		String remplace = texte.substring(0, appel.start()) + "substr(" + chaine + ", -(" + longueur.trim() + "))";
		return remplace + traduireRight(texte.substring(i));
	}

	public boolean isLecture()
	{
		String debut = sql.trim().toUpperCase(Locale.ROOT);
		return debut.startsWith("SELECT") || debut.startsWith("WITH");
	}

	/**
	 * Runs the text on the files named; a SELECT's rows fill the result.
	 *
	 * @param fichiers the data files the text reads or writes, the first one first
	 */
	public void executer(List<String> fichiers, WDResultatHF resultat)
	{
		WDHF_Contexte contexte = WDHF_Contexte.getInstance();
		if (fichiers.isEmpty())
		{
			throw erreur("The query names no data file of the analysis.", null);
		}
		List<WDFichierHF> sources = new ArrayList<WDFichierHF>();
		for (String nom : fichiers)
		{
			WDFichierHF fichier = contexte.getFichier(nom);
			fichier.ouvrir();
			sources.add(fichier);
		}
		SqliteDatabaseHandler connexion = new SqliteDatabaseHandler();
		if (!connexion.open(sources.get(0).getChemin().getPath(), "", "", sources.get(0).getNomSource(), ""))
		{
			throw erreur("The data file " + sources.get(0).getNomSource() + " can't be opened.", null);
		}
		try
		{
			for (int i = 1; i < sources.size(); i++)
			{
				String schema = SqliteSyntax.formatIdentifier("F" + i);
				if (!connexion.executeWithArguments("ATTACH DATABASE ? AS " + schema, 0, new Object[] {sources.get(i).getChemin().getPath()}))
				{
					throw erreur("The data file " + sources.get(i).getNomSource() + " can't be opened.", connexion);
				}
			}
			if (isLecture())
			{
				lire(connexion, sources, resultat);
			}
			else if (!connexion.executeWithArguments(sql, 0, valeurs.toArray()))
			{
				throw erreur("The query can't be run.", connexion);
			}
		}
		finally
		{
			connexion.close();
		}
	}

	private void lire(SqliteDatabaseHandler connexion, List<WDFichierHF> sources, WDResultatHF resultat)
	{
		TableDef colonnes = new TableDef(resultat.getNomSource());
		int position = 0;
		for (String[] colonne : colonnesResultat(sql))
		{
			colonnes.ajouterColonne(new ColumnDef(colonne[0], typeColonne(colonne, sources), position++, false));
		}
		RowBuffer lignes = new RowBuffer();
		if (!connexion.executeSql(sql, true, valeurs.toArray(new String[0])) || connexion.fetchAll(colonnes, lignes) < 0)
		{
			throw erreur("The query can't be run.", connexion);
		}
		resultat.remplir(new ArrayList<ColumnDef>(colonnes.getColumns().values()), lignes.getLignes());
	}

	/** A column named as an item of the files has the item's type; COUNT gives an integer, SUM and AVG a real. */
	private static int typeColonne(String[] colonne, List<WDFichierHF> sources)
	{
		for (WDFichierHF source : sources)
		{
			ColumnDef rubrique = source.getDefinition().getColumns().get(colonne[0]);
			if (rubrique != null && colonne[1].toUpperCase(Locale.ROOT).endsWith(colonne[0]))
			{
				return rubrique.getType() == 24 ? 25 : rubrique.getType();
			}
		}
		String expression = colonne[1].toUpperCase(Locale.ROOT).replace(" ", "");
		if (expression.startsWith("COUNT("))
		{
			return 25;
		}
		if (expression.startsWith("SUM(") || expression.startsWith("AVG("))
		{
			return 7;
		}
		return 2;
	}

	/** The SELECT list: for each column, its name (alias, or item name) and its expression. */
	static List<String[]> colonnesResultat(String texte)
	{
		String s = texte.trim();
		int debut = s.toUpperCase(Locale.ROOT).indexOf("SELECT") + 6;
		List<String> expressions = new ArrayList<String>();
		int profondeur = 0;
		int depart = debut;
		for (int i = debut; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '(')
			{
				profondeur++;
			}
			else if (c == ')')
			{
				profondeur--;
			}
			else if (profondeur == 0 && c == ',')
			{
				expressions.add(s.substring(depart, i));
				depart = i + 1;
			}
			else if (profondeur == 0 && s.regionMatches(true, i, "FROM", 0, 4) && Character.isWhitespace(s.charAt(i - 1))
				&& (i + 4 >= s.length() || !Character.isLetterOrDigit(s.charAt(i + 4))))
			{
				expressions.add(s.substring(depart, i));
				break;
			}
		}
		List<String[]> colonnes = new ArrayList<String[]>();
		Pattern alias = Pattern.compile("(?is).*\\s+AS\\s+([A-Za-z_]\\w*)\\s*$");
		Pattern nom = Pattern.compile("(?s).*?([A-Za-z_]\\w*)\\s*$");
		for (String expression : expressions)
		{
			String e = expression.trim().replaceFirst("(?i)^DISTINCT\\s+", "");
			Matcher m = alias.matcher(e);
			Matcher n = nom.matcher(e);
			String colonne = m.matches() ? m.group(1) : n.matches() ? n.group(1) : "COL" + (colonnes.size() + 1);
			colonnes.add(new String[] {colonne.toUpperCase(Locale.ROOT), m.matches() ? e.substring(0, e.length() - m.group(1).length()).trim().replaceFirst("(?i)\\s+AS$", "") : e});
		}
		return colonnes;
	}

	private static WDException erreur(String message, DatabaseConnection source)
	{
		String detail = source != null && !source.getErrorMessage().isEmpty() ? message + " " + source.getErrorMessage() : message;
		WDHF_Contexte.getInstance().setErreur(detail);
		return new WDException(detail);
	}
}
