// Runtime stand-in: the description of a column of a data file (an item): name, type code, keys.
package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.database.hf.dialect.AbstractSqlDialect;

/**
 * An item of a data file as the analysis declares it. Type codes are the runtime's column codes:
 * 2 text, 24 integer key given by the database, 25 integer, 7 real, 30 binary memo.
 */
public class ColumnDef
{
	private final String nom;
	private final int type;
	private final int index;
	private final boolean clePrimaire;
	private boolean cleUnique;
	private boolean indexee;

	public ColumnDef(String nom, int type, int index, boolean clePrimaire)
	{
		this.nom = nom;
		this.type = type;
		this.index = index;
		this.clePrimaire = clePrimaire;
	}

	/** Marks the item as a key of the file (unique or not). */
	void setCle(boolean unique)
	{
		indexee = true;
		cleUnique = cleUnique || unique;
	}

	public String getNom()
	{
		return nom;
	}

	public int getType()
	{
		return type;
	}

	public int getSize()
	{
		return 0;
	}

	/** Position of the column in the record. */
	public int getIndex()
	{
		return index;
	}

	public boolean isVirtual()
	{
		return false;
	}

	public Object getDefaultValue()
	{
		return null;
	}

	public boolean isDefaultIgnored()
	{
		return true;
	}

	public boolean isNullable()
	{
		return true;
	}

	public boolean isGenerated()
	{
		return type == 24;
	}

	public boolean isCompositeKey()
	{
		return false;
	}

	public boolean isPrimaryKey()
	{
		return clePrimaire;
	}

	public boolean isUniqueKey()
	{
		return cleUnique;
	}

	/** 1 unique key, 2 key with duplicates, 0 none. */
	public int getIndexType()
	{
		return cleUnique ? 1 : indexee ? 2 : 0;
	}

	public Map getKeyColumns()
	{
		Map<String, ColumnDef> cle = new LinkedHashMap<String, ColumnDef>();
		cle.put(nom, this);
		return cle;
	}

	public boolean hasIndex()
	{
		return indexee;
	}

	public String getSqlName(boolean quote, DatabaseConnection connexion)
	{
		return quote ? connexion.formatIdentifier(nom) : nom;
	}

	public String getColumnName(boolean quote, AbstractSqlDialect dialecte)
	{
		return quote ? dialecte.quoteName(nom) : nom;
	}

	public String getQuotedName(boolean quote, AbstractSqlDialect dialecte)
	{
		return getColumnName(quote, dialecte);
	}
}
