// Runtime stand-in: the base of the SQL dialects of databases reached over JDBC.
package fr.pcsoft.wdjava.database.hf.dialect;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.requete.parsing.AbstractDialectQueryParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;

/**
 * A dialect: the JDBC connection, the names, types and statements of its database, and the last
 * error (errorCode: 70018 missing table, 1 duplicate key, 3 unknown column, 99 other).
 */
public abstract class AbstractSqlDialect implements SqlDialect
{
	protected Connection connection;
	protected int errorCode;
	protected String errorMessage = "";

	public abstract String quoteName(String nom);

	public abstract String buildIndexName(String table, String colonne, String tableDest, String colonneDest, int numero);

	public abstract String buildIndexNameIfUnique(String table, String colonne, String tableDest, String colonneDest, long position, long positionDest, String suffixe, boolean unique);

	public abstract boolean isIdentityColumn(TableDef table, ColumnDef colonne);

	public abstract String[] buildCreateTableStatements(TableDef table);

	public abstract String buildColumnDefinition(TableDef table, ColumnDef colonne);

	public abstract long countRows(TableDef table, ColumnDef colonne);

	/** The most columns a table may have; 0 when the database sets no fixed limit. */
	public int getMaxColumnCount()
	{
		return 0;
	}

	/** The code of the last error (MySqlDialect maps the server's codes to the ones above). */
	public int getErrorCode()
	{
		return errorCode;
	}

	public abstract boolean supportsSavepoints();

	public abstract String getQuotePrefix();

	/** Opens the JDBC connection: the driver class, then the URL with the user and password. */
	public boolean connect(String url, String utilisateur, String motDePasse, String base, String pilote)
	{
		try
		{
			if (pilote != null && !pilote.isEmpty())
			{
				Class.forName(pilote);
			}
			connection = DriverManager.getConnection(url, utilisateur, motDePasse);
			return true;
		}
		catch (ClassNotFoundException e)
		{
			errorCode = 99;
			errorMessage = e.getMessage();
		}
		catch (SQLException e)
		{
			errorCode = mapErrorCode(e);
			errorMessage = e.getLocalizedMessage();
		}
		return false;
	}

	/** Runs a statement with its values bound in order. */
	public boolean execute(String sql, Object[] valeurs)
	{
		try (PreparedStatement instruction = connection.prepareStatement(sql))
		{
			for (int i = 0; valeurs != null && i < valeurs.length; i++)
			{
				instruction.setObject(i + 1, valeurs[i]);
			}
			instruction.execute();
			return true;
		}
		catch (SQLException e)
		{
			errorCode = mapErrorCode(e);
			errorMessage = e.getLocalizedMessage();
			return false;
		}
	}

	protected int mapErrorCode(SQLException e)
	{
		return 99;
	}

	public Object convertValue(Object valeur, int type)
	{
		return valeur;
	}

	public String getTypeName(int type)
	{
		return "";
	}

	public String getQuoteChar()
	{
		return getQuotePrefix();
	}

	/** The text of a column's default value. */
	public String formatValue(ColumnDef colonne, Object valeur, int options)
	{
		return valeur == null ? "NULL" : valeur.toString();
	}

	/** A statement giving a column its default value after the CREATE; none by default. */
	public String buildDefaultValueStatement(TableDef table, ColumnDef colonne)
	{
		return null;
	}

	public String wrapClause(String clause, int type)
	{
		return clause;
	}

	public String buildReference(String table, String colonne)
	{
		return table + "." + colonne;
	}

	public String buildColumnList(TableDef table)
	{
		StringBuilder liste = new StringBuilder();
		for (Iterator<String> noms = table.getColumns().keySet().iterator(); noms.hasNext();)
		{
			liste.append(liste.length() > 0 ? ", " : "").append(quoteName(noms.next()));
		}
		return liste.toString();
	}

	protected Object readTimestamp(ColumnDef colonne, ResultSet resultat, int numero) throws SQLException
	{
		return resultat.getTimestamp(numero);
	}

	public Object getDefaultValue()
	{
		return null;
	}

	public boolean isIndexed()
	{
		return false;
	}

	public boolean isAutoCommitRequired()
	{
		return false;
	}

	public QueryParser createParser()
	{
		return new AbstractDialectQueryParser(this);
	}
}
