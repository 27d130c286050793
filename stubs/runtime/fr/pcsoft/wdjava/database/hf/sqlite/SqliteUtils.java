// Runtime stand-in: the SQLite helpers the JDBC file-database dialect uses (names, types, CREATE).
package fr.pcsoft.wdjava.database.hf.sqlite;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.TableDef;

public class SqliteUtils
{
	public static Object convertToType(Object valeur, int type)
	{
		return SqliteSyntax.convertValue(valeur, type);
	}

	public static String quote(String nom)
	{
		return SqliteSyntax.formatIdentifier(nom);
	}

	public static String indexName(String table, String colonne, String tableDest, String colonneDest, int numero)
	{
		return table + "_" + colonne;
	}

	public static String uniqueIndexName(String table, String colonne, String tableDest, String colonneDest, long position, long positionDest, String suffixe, boolean unique)
	{
		return table + "_" + colonne + (unique ? "_U" : "");
	}

	public static String[] createTableStatements(TableDef table)
	{
		return SqliteSyntax.buildCreateStatements(table);
	}

	public static String columnDefinition(TableDef table, ColumnDef colonne)
	{
		return SqliteSyntax.buildColumnDefinition(table, colonne);
	}
}
