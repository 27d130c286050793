// Runtime stand-in: the SQLite text of the data-file operations (names, SELECT, CREATE) and the values bound to it.
package fr.pcsoft.wdjava.database.hf.sqlite;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.TableDef;

/**
 * Builds the SQL text the SQLite connection runs. Values never go into the text: statements carry
 * "?" and convertValue gives the value to bind for a column's type.
 */
public class SqliteSyntax
{
	/** The value to bind for a column of this type: Long, Double, byte[], String or null. */
	public static Object convertValue(Object valeur, int type)
	{
		if (valeur == null)
		{
			return null;
		}
		boolean objet = valeur instanceof WDObjet;
		switch (type)
		{
			case 3:
			case 4:
			case 5:
			case 9:
			case 24:
			case 25:
			case 26:
			case 27:
			case 36:
			case 37:
			case 38:
				if (objet)
				{
					return ((WDObjet) valeur).getLong();
				}
				return valeur instanceof Number ? ((Number) valeur).longValue() : WDObjet.convertirEnNombre(valeur.toString()).longValue();
			case 6:
			case 7:
			case 41:
				if (objet)
				{
					return ((WDObjet) valeur).getDouble();
				}
				return valeur instanceof Number ? ((Number) valeur).doubleValue() : WDObjet.convertirEnNombre(valeur.toString()).doubleValue();
			case 28:
			case 30:
				if (objet)
				{
					return ((WDObjet) valeur).getDonneeBinaire();
				}
				return valeur;
			default:
				return objet ? ((WDObjet) valeur).getString() : valeur.toString();
		}
	}

	public static String formatIdentifier(String nom)
	{
		return "\"" + nom.replace("\"", "\"\"") + "\"";
	}

	public static String buildSelect(String table, String champs, String filtre, String ordre, int limite)
	{
		StringBuilder sql = new StringBuilder("SELECT ").append(champs).append(" FROM ").append(table);
		if (filtre != null && !filtre.isEmpty())
		{
			sql.append(" WHERE ").append(filtre);
		}
		if (ordre != null && !ordre.isEmpty())
		{
			sql.append(" ORDER BY ").append(ordre);
		}
		if (limite > 0)
		{
			sql.append(" LIMIT ").append(limite);
		}
		return sql.toString();
	}

	/** SELECT of count rows from position start (0-based) in the order, or in the reverse order. */
	public static String buildRangeSelect(String table, String champs, String filtre, String ordre, long debut, long nombre, String suffixe, boolean inverse)
	{
		String ordreLu = ordre;
		if (inverse && ordre != null && !ordre.isEmpty())
		{
			StringBuilder inverseOrdre = new StringBuilder();
			for (String terme : ordre.split(","))
			{
				if (inverseOrdre.length() > 0)
				{
					inverseOrdre.append(", ");
				}
				inverseOrdre.append(terme.trim()).append(" DESC");
			}
			ordreLu = inverseOrdre.toString();
		}
		StringBuilder sql = new StringBuilder(buildSelect(table, champs, filtre, ordreLu, 0));
		sql.append(" LIMIT ").append(nombre < 0 ? -1 : nombre).append(" OFFSET ").append(Math.max(0, debut));
		if (suffixe != null)
		{
			sql.append(suffixe);
		}
		return sql.toString();
	}

	/** The CREATE TABLE of the file and one CREATE INDEX per index, each run only when missing. */
	public static String[] buildCreateStatements(TableDef table)
	{
		List<String> instructions = new ArrayList<String>();
		StringBuilder creation = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(formatIdentifier(table.getName())).append(" (");
		boolean premiere = true;
		for (ColumnDef colonne : table.getColumns().values())
		{
			if (!premiere)
			{
				creation.append(", ");
			}
			creation.append(buildColumnDefinition(table, colonne));
			premiere = false;
		}
		instructions.add(creation.append(")").toString());
		instructions.addAll(buildIndexStatements(table));
		return instructions.toArray(new String[0]);
	}

	/** One CREATE INDEX per index of the file, each run only when missing. */
	public static List<String> buildIndexStatements(TableDef table)
	{
		List<String> instructions = new ArrayList<String>();
		for (TableDef.Index index : table.getIndex())
		{
			StringBuilder sql = new StringBuilder("CREATE ").append(index.unique ? "UNIQUE " : "").append("INDEX IF NOT EXISTS ")
				.append(formatIdentifier(index.nom)).append(" ON ").append(formatIdentifier(table.getName())).append(" (");
			for (int i = 0; i < index.colonnes.size(); i++)
			{
				sql.append(i > 0 ? ", " : "").append(formatIdentifier(index.colonnes.get(i)));
			}
			instructions.add(sql.append(")").toString());
		}
		return instructions;
	}

	public static String buildColumnDefinition(TableDef table, ColumnDef colonne)
	{
		String type;
		switch (colonne.getType())
		{
			case 24:
			case 25:
				type = "INTEGER";
				break;
			case 7:
				type = "REAL";
				break;
			case 30:
				type = "BLOB";
				break;
			default:
				type = "TEXT";
		}
		return formatIdentifier(colonne.getNom()) + " " + type + (colonne.isPrimaryKey() ? " PRIMARY KEY" : "");
	}
}
