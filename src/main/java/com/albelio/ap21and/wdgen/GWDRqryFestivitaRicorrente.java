/*
 * Describes one fixed query over the FESTE file. It fetches the rows whose FES_ANNO is 0 and whose
 * FES_MESE and FES_GIORNO equal the parameters qMese and qGiorno. The query is handed to the base
 * class WDDescRequeteWDR in two forms: getCodeSQLOriginal returns it as SQL text, and initArbre
 * builds the same condition as a tree of clause and expression nodes. getNomFichier and
 * getAliasFichier report, by index, the single file the query reads. The class holds no fields,
 * and each initArbre call builds a new tree.
 */
package com.albelio.ap21and.wdgen;

/**
 * Cette classe décrit la requête WINDEV <code>qryFestivitaRicorrente</code>.<br>
 */
@SuppressWarnings("all")
public class GWDRqryFestivitaRicorrente extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "qryFestivitaRicorrente";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The SQL text names its parameters with a position suffix, qMese#0 and qGiorno#1, while
		// the expression texts in initArbre use the bare names {qMese} and {qGiorno}. The year
		// test is a constant, so only the month and day vary from one run to the next.
		return " SELECT  FESTE.FES_ID AS FES_ID,\t FESTE.FES_DES AS FES_DES,\t FESTE.FES_GIORNO AS FES_GIORNO,\t FESTE.FES_MESE AS FES_MESE,\t FESTE.FES_ANNO AS FES_ANNO  FROM  FESTE  WHERE   FESTE.FES_ANNO = 0 AND\tFESTE.FES_MESE = {qMese#0} AND\tFESTE.FES_GIORNO = {qGiorno#1}";
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// Clauses are added to __requete__ in SQL order: SELECT, then FROM, then WHERE, then
		// LIMIT.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete __requete__=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select select=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		// The five Rubrique entries below follow the SELECT list in order. Each gives a bare
		// column name, an alias equal to it, and FESTE as both file and file alias.
		select.setType(1);
		rubrique.setNom("FES_ID");
		rubrique.setAlias("FES_ID");
		rubrique.setNomFichier("FESTE");
		rubrique.setAliasFichier("FESTE");
		select.ajouterElement(rubrique);
		rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("FES_DES");
		rubrique.setAlias("FES_DES");
		rubrique.setNomFichier("FESTE");
		rubrique.setAliasFichier("FESTE");
		select.ajouterElement(rubrique);
		rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("FES_GIORNO");
		rubrique.setAlias("FES_GIORNO");
		rubrique.setNomFichier("FESTE");
		rubrique.setAliasFichier("FESTE");
		select.ajouterElement(rubrique);
		rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("FES_MESE");
		rubrique.setAlias("FES_MESE");
		rubrique.setNomFichier("FESTE");
		rubrique.setAliasFichier("FESTE");
		select.ajouterElement(rubrique);
		rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("FES_ANNO");
		rubrique.setAlias("FES_ANNO");
		rubrique.setNomFichier("FESTE");
		rubrique.setAliasFichier("FESTE");
		select.ajouterElement(rubrique);
		__requete__.ajouterClause(select);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From from=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fichier=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fichier.setNom("FESTE");
		fichier.setAlias("FESTE");
		from.ajouterElement(fichier);
		__requete__.ajouterClause(from);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where where=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		// The WHERE condition is held as a left-nested binary tree. This root AND has the sub-AND
		// of the year and month tests as its first child and the day test as its second, so A AND
		// B AND C is stored as (A AND B) AND C. Each node keeps its own source text next to its
		// operator.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "FESTE.FES_ANNO = 0\r\n\tAND\tFESTE.FES_MESE = {qMese}\r\n\tAND\tFESTE.FES_GIORNO = {qGiorno}");
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression0=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "FESTE.FES_ANNO = 0\r\n\tAND\tFESTE.FES_MESE = {qMese}");
			{
				// Each comparison node takes its column as the first child and the compared value
				// as the second.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression1=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "FESTE.FES_ANNO = 0");
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique0=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					// Inside the WHERE tree the column name is qualified with the file, as
					// FESTE.FES_ANNO, while the alias stays the bare name used in the SELECT list.
					rubrique0.setNom("FESTE.FES_ANNO");
					rubrique0.setAlias("FES_ANNO");
					rubrique0.setNomFichier("FESTE");
					rubrique0.setAliasFichier("FESTE");
					expression1.ajouterElement(rubrique0);
				}
				{
					// The year is compared with the literal text "0" rather than with a parameter,
					// so only rows with FES_ANNO equal to 0 can match whatever month and day are
					// given.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal literal=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
					literal.setValeur("0");
					literal.setTypeWL(8);
					expression1.ajouterElement(literal);
				}
				expression0.ajouterElement(expression1);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression1=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "FESTE.FES_MESE = {qMese}");
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique0=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					rubrique0.setNom("FESTE.FES_MESE");
					rubrique0.setAlias("FES_MESE");
					rubrique0.setNomFichier("FESTE");
					rubrique0.setAliasFichier("FESTE");
					expression1.ajouterElement(rubrique0);
				}
				{
					// Only the parameter name is set here; no value for it is stored in the tree.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
					parametre.setNom("qMese");
					expression1.ajouterElement(parametre);
				}
				expression0.ajouterElement(expression1);
			}
			expression.ajouterElement(expression0);
		}
		{
			// The day test sits directly under the root AND, one level higher than the year and
			// month tests, which is why its variable is expression0.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression0=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "FESTE.FES_GIORNO = {qGiorno}");
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique0=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique0.setNom("FESTE.FES_GIORNO");
				rubrique0.setAlias("FES_GIORNO");
				rubrique0.setNomFichier("FESTE");
				rubrique0.setAliasFichier("FESTE");
				expression0.ajouterElement(rubrique0);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
				parametre.setNom("qGiorno");
				expression0.ajouterElement(parametre);
			}
			expression.ajouterElement(expression0);
		}
		where.ajouterElement(expression);
		__requete__.ajouterClause(where);
		// The Limit clause is added with its type, record count and offset all set to 0.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit limit=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		__requete__.ajouterClause(limit);
		return __requete__;
	}

	@Override
	public String getNomFichier(int indice)
	{
		String nomFichier=null;
		switch(indice)
		{
			// Index 0 is the only file, FESTE; any other index falls to default and returns null.
			case 0 : { nomFichier="FESTE";break; }
			default : break;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int indice)
	{
		String aliasFichier=null;
		switch(indice)
		{
			// Same index rule as getNomFichier: 0 gives the alias FESTE, and any other index gives
			// null.
			case 0 : { aliasFichier="FESTE";break; }
			default : break;
		}
		return aliasFichier;
	}
}
