/*
 * Describes a search over the INFRAZ file that returns eleven columns of each row whose IN_ID,
 * IN_DE or ARTCOM contains the text of the parameter qFilter. getCodeSQLOriginal gives the query
 * as SQL text for the base class WDDescRequeteWDR. initArbre builds the same query as a tree of
 * clause and expression nodes. One parameter feeds all three LIKE tests, so a single value
 * searches three columns at once. getNomFichier and getAliasFichier map index 0 to the one file
 * INFRAZ. The class holds no fields, and each initArbre call builds a new tree.
 */
package com.albelio.ap21and.wdgen;

/**
 * Cette classe décrit la requête WINDEV <code>qryINFRAZ_Prima</code>.<br>
 */
@SuppressWarnings("all")
public class GWDRqryINFRAZ_Prima extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "qryINFRAZ_Prima";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// All three LIKE tests use {qFilter#0}, the same position, so one bound value is used for
		// every column. For example, a qFilter of 12 returns a row whose IN_DE contains 12 even
		// when its IN_ID and ARTCOM do not.
		return " SELECT  INFRAZ.IN_ID AS IN_ID,\t INFRAZ.IN_DE AS IN_DE,\t INFRAZ.ARTCOM AS ARTCOM,\t INFRAZ.SANZIOC1 AS SANZIOC1,\t INFRAZ.SANZIOD1 AS SANZIOD1,\t INFRAZ.SANZIOC2 AS SANZIOC2,\t INFRAZ.SANZIOD2 AS SANZIOD2,\t INFRAZ.IN_PUNTI AS IN_PUNTI,\t INFRAZ.IMPORTO AS IMPORTO,\t INFRAZ.IMPORTONOT AS IMPORTONOT,\t INFRAZ.IN_DECOMP AS IN_DECOMP  FROM  INFRAZ  WHERE   INFRAZ.IN_ID LIKE %{qFilter#0}% OR\tINFRAZ.IN_DE LIKE %{qFilter#0}% OR\tINFRAZ.ARTCOM LIKE %{qFilter#0}%";
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// Clauses go into __requete__ in SQL order: SELECT, then FROM, then WHERE, then LIMIT.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete __requete__=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select select=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		// The eleven Rubrique entries follow the SELECT list in order. Each has a bare column
		// name, an alias equal to it, and INFRAZ as both file and file alias. Adding a column
		// means one more such block here and one more item in the SQL text.
		select.setType(1);
		rubrique.setNom("IN_ID");
		rubrique.setAlias("IN_ID");
		rubrique.setNomFichier("INFRAZ");
		rubrique.setAliasFichier("INFRAZ");
		select.ajouterElement(rubrique);
		rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("IN_DE");
		rubrique.setAlias("IN_DE");
		rubrique.setNomFichier("INFRAZ");
		rubrique.setAliasFichier("INFRAZ");
		select.ajouterElement(rubrique);
		rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ARTCOM");
		rubrique.setAlias("ARTCOM");
		rubrique.setNomFichier("INFRAZ");
		rubrique.setAliasFichier("INFRAZ");
		select.ajouterElement(rubrique);
		rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("SANZIOC1");
		rubrique.setAlias("SANZIOC1");
		rubrique.setNomFichier("INFRAZ");
		rubrique.setAliasFichier("INFRAZ");
		select.ajouterElement(rubrique);
		rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("SANZIOD1");
		rubrique.setAlias("SANZIOD1");
		rubrique.setNomFichier("INFRAZ");
		rubrique.setAliasFichier("INFRAZ");
		select.ajouterElement(rubrique);
		rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("SANZIOC2");
		rubrique.setAlias("SANZIOC2");
		rubrique.setNomFichier("INFRAZ");
		rubrique.setAliasFichier("INFRAZ");
		select.ajouterElement(rubrique);
		rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("SANZIOD2");
		rubrique.setAlias("SANZIOD2");
		rubrique.setNomFichier("INFRAZ");
		rubrique.setAliasFichier("INFRAZ");
		select.ajouterElement(rubrique);
		rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("IN_PUNTI");
		rubrique.setAlias("IN_PUNTI");
		rubrique.setNomFichier("INFRAZ");
		rubrique.setAliasFichier("INFRAZ");
		select.ajouterElement(rubrique);
		rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("IMPORTO");
		rubrique.setAlias("IMPORTO");
		rubrique.setNomFichier("INFRAZ");
		rubrique.setAliasFichier("INFRAZ");
		select.ajouterElement(rubrique);
		rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("IMPORTONOT");
		rubrique.setAlias("IMPORTONOT");
		rubrique.setNomFichier("INFRAZ");
		rubrique.setAliasFichier("INFRAZ");
		select.ajouterElement(rubrique);
		rubrique=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("IN_DECOMP");
		rubrique.setAlias("IN_DECOMP");
		rubrique.setNomFichier("INFRAZ");
		rubrique.setAliasFichier("INFRAZ");
		select.ajouterElement(rubrique);
		__requete__.ajouterClause(select);
		// The FROM clause holds one Fichier named INFRAZ, the same file and alias that every
		// Rubrique in this tree refers to.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From from=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fichier=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fichier.setNom("INFRAZ");
		fichier.setAlias("INFRAZ");
		from.ajouterElement(fichier);
		__requete__.ajouterClause(from);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where where=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		// The three OR tests are held as a left-nested binary tree. This root OR has the sub-OR of
		// the IN_ID and IN_DE tests as its first child and the ARTCOM test as its second, so A OR
		// B OR C is stored as (A OR B) OR C. Because the operator is OR, a row passes when any one
		// test holds.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(25, "OR", "INFRAZ.IN_ID LIKE %{qFilter}%\r\n\tOR\tINFRAZ.IN_DE LIKE %{qFilter}%\r\n\tOR\tINFRAZ.ARTCOM LIKE %{qFilter}%");
		{
			// This sub-OR groups the first two tests, in the same order as they appear in the SQL
			// text.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression0=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(25, "OR", "INFRAZ.IN_ID LIKE %{qFilter}%\r\n\tOR\tINFRAZ.IN_DE LIKE %{qFilter}%");
			{
				// Each LIKE node is given its source text first, then its options, then its column
				// and its parameter as children.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression1=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(32, "LIKE", "INFRAZ.IN_ID LIKE %{qFilter}%");
				// Of the LIKE mode flags set here, only LIKE_CONTIENT is 1, which matches the %
				// signs on both sides of {qFilter} in the text; LIKE_COMMENCE_PAR, LIKE_FINI_PAR
				// and NOT_LIKE are 0. The same six options are repeated on all three LIKE nodes,
				// so a change to one must be copied to the other two to keep the three columns
				// matched alike.
				expression1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
				expression1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
				expression1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CONTIENT, "1");
				expression1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_FINI_PAR, "0");
				expression1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.NOT_LIKE, "0");
				// Like every other option value here, the escape-character option is passed as
				// text, here the number 92.
				expression1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique0=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					// In the WHERE tree the column is qualified as INFRAZ.IN_ID, while the alias
					// stays the bare IN_ID used in the SELECT list.
					rubrique0.setNom("INFRAZ.IN_ID");
					rubrique0.setAlias("IN_ID");
					rubrique0.setNomFichier("INFRAZ");
					rubrique0.setAliasFichier("INFRAZ");
					expression1.ajouterElement(rubrique0);
				}
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
					// Only the parameter name is stored. Every Parametre node in this tree uses
					// qFilter, matching the single position #0 in the SQL text.
					parametre.setNom("qFilter");
					expression1.ajouterElement(parametre);
				}
				expression0.ajouterElement(expression1);
			}
			{
				// This is the second child of the sub-OR, the IN_DE test. It is built exactly like
				// the IN_ID test except for the column.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression1=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(32, "LIKE", "INFRAZ.IN_DE LIKE %{qFilter}%");
				expression1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
				expression1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
				expression1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CONTIENT, "1");
				expression1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_FINI_PAR, "0");
				expression1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.NOT_LIKE, "0");
				expression1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique0=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					rubrique0.setNom("INFRAZ.IN_DE");
					rubrique0.setAlias("IN_DE");
					rubrique0.setNomFichier("INFRAZ");
					rubrique0.setAliasFichier("INFRAZ");
					expression1.ajouterElement(rubrique0);
				}
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
					parametre.setNom("qFilter");
					expression1.ajouterElement(parametre);
				}
				expression0.ajouterElement(expression1);
			}
			expression.ajouterElement(expression0);
		}
		{
			// The ARTCOM test hangs directly under the root OR, one level higher than the other
			// two tests, so its node is named expression0 rather than expression1.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression0=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(32, "LIKE", "INFRAZ.ARTCOM LIKE %{qFilter}%");
			// These are the same six options, with the same values, as on the IN_ID and IN_DE
			// nodes.
			expression0.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
			expression0.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
			expression0.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CONTIENT, "1");
			expression0.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_FINI_PAR, "0");
			expression0.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.NOT_LIKE, "0");
			expression0.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique0=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique0.setNom("INFRAZ.ARTCOM");
				rubrique0.setAlias("ARTCOM");
				rubrique0.setNomFichier("INFRAZ");
				rubrique0.setAliasFichier("INFRAZ");
				expression0.ajouterElement(rubrique0);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre=new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
				parametre.setNom("qFilter");
				expression0.ajouterElement(parametre);
			}
			expression.ajouterElement(expression0);
		}
		where.ajouterElement(expression);
		__requete__.ajouterClause(where);
		// LIMIT is added with its type, record count and offset all set to 0, the same values used
		// before the tree is returned.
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
			// Index 0 is the only file, INFRAZ; any other index falls through to default and
			// returns null.
			case 0 : { nomFichier="INFRAZ";break; }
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
			// Same rule as getNomFichier: index 0 gives the alias INFRAZ, and any other index
			// gives null.
			case 0 : { aliasFichier="INFRAZ";break; }
			default : break;
		}
		return aliasFichier;
	}
}
