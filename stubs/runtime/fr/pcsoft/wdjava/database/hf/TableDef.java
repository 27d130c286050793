// Runtime stand-in: the description of a data file: its name, its items in order and its indexes.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.database.hf.dialect.AbstractSqlDialect;

public class TableDef
{
	/** An index of the file: its name, whether it is unique, and its items. */
	public static class Index
	{
		public final String nom;
		public final boolean unique;
		public final List<String> colonnes;

		public Index(String nom, boolean unique, List<String> colonnes)
		{
			this.nom = nom;
			this.unique = unique;
			this.colonnes = colonnes;
		}
	}

	private final String nom;
	private final Map<String, ColumnDef> colonnes = new LinkedHashMap<String, ColumnDef>();
	private final List<Index> index = new ArrayList<Index>();

	public TableDef(String nom)
	{
		this.nom = nom;
	}

	/** Another name for the same description (an alias of the file). */
	public TableDef(String nom, TableDef modele)
	{
		this.nom = nom;
		colonnes.putAll(modele.colonnes);
		index.addAll(modele.index);
	}

	public void ajouterColonne(ColumnDef colonne)
	{
		colonnes.put(colonne.getNom(), colonne);
	}

	public void ajouterIndex(Index definition)
	{
		index.add(definition);
		if (definition.colonnes.size() == 1 || !definition.unique)
		{
			for (String nomColonne : definition.colonnes)
			{
				ColumnDef colonne = colonnes.get(nomColonne);
				if (colonne != null)
				{
					colonne.setCle(definition.unique && definition.colonnes.size() == 1);
				}
			}
		}
	}

	public List<Index> getIndex()
	{
		return index;
	}

	public String getName()
	{
		return nom;
	}

	public Map<String, ColumnDef> getColumns()
	{
		return colonnes;
	}

	public boolean hasPrimaryKey()
	{
		for (ColumnDef colonne : colonnes.values())
		{
			if (colonne.isPrimaryKey())
			{
				return true;
			}
		}
		return false;
	}

	public String getSqlName(boolean quote, DatabaseConnection connexion)
	{
		return quote ? connexion.formatIdentifier(nom) : nom;
	}

	public String getTableName(boolean quote, AbstractSqlDialect dialecte)
	{
		return quote ? dialecte.quoteName(nom) : nom;
	}

	public String getQuotedName(boolean quote, AbstractSqlDialect dialecte)
	{
		return getTableName(quote, dialecte);
	}
}
