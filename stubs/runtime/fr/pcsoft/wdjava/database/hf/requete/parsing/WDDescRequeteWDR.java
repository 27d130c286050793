// Runtime stand-in: the description of a query of the project (its SQL text and its clause tree).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A query registered by the project. The runtime runs its SQL text (getCodeSQLOriginal) with the
 * parameters bound; the clause tree that initArbre builds describes the same query and is kept as
 * it was given.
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

	/** A node of the clause tree: its sub-elements and options. */
	public abstract static class Noeud
	{
		protected final List<Noeud> elements = new ArrayList<Noeud>();
		protected final Map<EWDOptionRequete, String> options = new EnumMap<EWDOptionRequete, String>(EWDOptionRequete.class);
		protected String nom = "";
		protected String alias = "";

		public void ajouterElement(Noeud element)
		{
			elements.add(element);
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			options.put(option, valeur);
		}

		public void setNom(String nom)
		{
			this.nom = nom;
		}

		public void setAlias(String alias)
		{
			this.alias = alias;
		}
	}

	/** The whole query: its kind (1 SELECT, 3 UPDATE, 5 DELETE) and its clauses in order. */
	public static class Requete extends Noeud
	{
		private final int type;

		public Requete(int type)
		{
			this.type = type;
		}

		public void ajouterClause(Noeud clause)
		{
			ajouterElement(clause);
		}
	}

	public static class Select extends Noeud
	{
		private int type;

		public void setType(int type)
		{
			this.type = type;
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
		private int type;
		private Noeud gauche;
		private Noeud droite;
		private Expression conditionON;

		public void setType(int type)
		{
			this.type = type;
		}

		public void setPartieGauche(Noeud partie, boolean parentheses)
		{
			gauche = partie;
		}

		public void setPartieDroite(Noeud partie, boolean parentheses)
		{
			droite = partie;
		}

		public void setConditionON(Expression condition)
		{
			conditionON = condition;
		}
	}

	/** A row limit; type 0 with no count means no limit. */
	public static class Limit extends Noeud
	{
		private int type;
		private int nbEnregs;
		private int offset;

		public void setType(int type)
		{
			this.type = type;
		}

		public void setNbEnregs(int nbEnregs)
		{
			this.nbEnregs = nbEnregs;
		}

		public void setOffset(int offset)
		{
			this.offset = offset;
		}
	}

	/** An item of a file. */
	public static class Rubrique extends Noeud
	{
		private String nomFichier = "";
		private String aliasFichier = "";

		public void setNomFichier(String nomFichier)
		{
			this.nomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
			this.aliasFichier = aliasFichier;
		}
	}

	/** An operator or function (code, name, text) applied to its elements. */
	public static class Expression extends Noeud
	{
		private final int operateur;
		private final String texte;

		public Expression(int operateur, String nom, String texte)
		{
			this.operateur = operateur;
			this.nom = nom;
			this.texte = texte;
		}
	}

	/** A parameter, by name. */
	public static class Parametre extends Noeud
	{
	}

	/** A constant with its language type (8 integer, 19 string). */
	public static class Literal extends Noeud
	{
		private String valeur = "";
		private int typeWL;

		public void setValeur(String valeur)
		{
			this.valeur = valeur;
		}

		public void setTypeWL(int typeWL)
		{
			this.typeWL = typeWL;
		}
	}
}
