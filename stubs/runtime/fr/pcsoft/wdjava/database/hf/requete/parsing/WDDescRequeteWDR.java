// Runtime stand-in: the description of a query of the project (its SQL text and its clause tree).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * A query registered by the project. The runtime runs its SQL text (getCodeSQLOriginal) with the
 * parameters bound. Nothing runs initArbre, which would build the same query as a clause tree: its
 * nodes have the members the queries' initArbre calls and keep nothing.
 */
public abstract class WDDescRequeteWDR
{
	/** Name the code uses for the query. */
	public abstract String getNomLogique();

	/** The query's SQL text; parameters are written {name#position}. */
	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	/** Data file n of the query (FROM order), null past the last one. */
	public abstract String getNomFichier(int n);

	public abstract String getAliasFichier(int n);

	/** A node of the clause tree. */
	public abstract static class Noeud
	{
		public void ajouterElement(Noeud element)
		{
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
		}

		public void setNom(String nom)
		{
		}

		public void setAlias(String alias)
		{
		}
	}

	/** The whole query: its kind (1 SELECT, 3 UPDATE, 5 DELETE) and its clauses in order. */
	public static class Requete extends Noeud
	{
		public Requete(int type)
		{
		}

		public void ajouterClause(Noeud clause)
		{
		}
	}

	public static class Select extends Noeud
	{
		public void setType(int type)
		{
		}
	}

	public static class From extends Noeud
	{
	}

	public static class Where extends Noeud
	{
	}

	public static class GroupBy extends Noeud
	{
	}

	public static class OrderBy extends Noeud
	{
	}

	public static class Set extends Noeud
	{
	}

	/** A data file of the FROM clause (or the target of UPDATE and DELETE). */
	public static class Fichier extends Noeud
	{
	}

	/** A join of two files or joins (type 0 inner, 3 left outer) on a condition. */
	public static class Jointure extends Noeud
	{
		public void setType(int type)
		{
		}

		public void setPartieGauche(Noeud partie, boolean parentheses)
		{
		}

		public void setPartieDroite(Noeud partie, boolean parentheses)
		{
		}

		public void setConditionON(Expression condition)
		{
		}
	}

	/** A row limit; type 0 with no count means no limit. */
	public static class Limit extends Noeud
	{
		public void setType(int type)
		{
		}

		public void setNbEnregs(int nbEnregs)
		{
		}

		public void setOffset(int offset)
		{
		}
	}

	/** An item of a file. */
	public static class Rubrique extends Noeud
	{
		public void setNomFichier(String nomFichier)
		{
		}

		public void setAliasFichier(String aliasFichier)
		{
		}
	}

	/** An operator or function (code, name, text) applied to its elements. */
	public static class Expression extends Noeud
	{
		public Expression(int operateur, String nom, String texte)
		{
		}
	}

	/** A parameter, by name. */
	public static class Parametre extends Noeud
	{
	}

	/** A constant with its language type (8 integer, 19 string). */
	public static class Literal extends Noeud
	{
		public void setValeur(String valeur)
		{
		}

		public void setTypeWL(int typeWL)
		{
		}
	}
}
