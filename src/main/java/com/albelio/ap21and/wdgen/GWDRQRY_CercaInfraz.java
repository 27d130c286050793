package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("unused")
public class GWDRQRY_CercaInfraz extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return /*AAA*/"QRY_CercaInfraz"/*AAA*/;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The percent signs around the parameter make this a "contains" match; the LIKE options
		// set in initArbre express the same thing.
		return /*AAA*/" SELECT  INFRAZ.IN_ID AS IN_ID,\t INFRAZ.IN_DE AS IN_DE,\t INFRAZ.IMPORTO AS IMPORTO,\t INFRAZ.IN_PUNTI AS IN_PUNTI,\t INFRAZ.IMPORTONOT AS IMPORTONOT,\t INFRAZ.SANZIOC1 AS SANZIOC1,\t INFRAZ.SANZIOD1 AS SANZIOD1  FROM  INFRAZ  WHERE   INFRAZ.IN_DE LIKE %{Param1#0}%"/*AAA*/;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Builds the clauses in SQL order, Select, From, Where and Limit. They are attached to the
		// request in that same order at the end.
		Requete requete_0;
		Select select_0;
		Rubrique rubrique_0;
		From from_1;
		Fichier fichier_1;
		Rubrique rubrique_1;
		Rubrique rubrique_2;
		Rubrique rubrique_3;
		Rubrique rubrique_4;
		Rubrique rubrique_5;
		Rubrique rubrique_6;
		Expression expression_0;
		Rubrique rubrique_9;
		Parametre parametre_0;
		Where where_0;
		Limit limit_0;
		// Request
		requete_0=new Requete(1);
		// Select
		select_0=new Select();
		// Every selected column keeps its own name as its alias, so the result columns can be
		// addressed by their field names.
		select_0.setType(1);
		// Rubrique INFRAZ.IN_ID AS IN_ID
		rubrique_0=new Rubrique();
		rubrique_0.setNom(/*AAA*/"IN_ID"/*AAA*/);
		rubrique_0.setAlias(/*AAA*/"IN_ID"/*AAA*/);
		rubrique_0.setNomFichier(/*AAA*/"INFRAZ"/*AAA*/);
		rubrique_0.setAliasFichier(/*AAA*/"INFRAZ"/*AAA*/);
		select_0.ajouterElement(rubrique_0);
		// Rubrique INFRAZ.IN_DE AS IN_DE
		rubrique_1=new Rubrique();
		rubrique_1.setNom(/*AAA*/"IN_DE"/*AAA*/);
		rubrique_1.setAlias(/*AAA*/"IN_DE"/*AAA*/);
		rubrique_1.setNomFichier(/*AAA*/"INFRAZ"/*AAA*/);
		rubrique_1.setAliasFichier(/*AAA*/"INFRAZ"/*AAA*/);
		select_0.ajouterElement(rubrique_1);
		// Rubrique INFRAZ.IMPORTO AS IMPORTO
		rubrique_2=new Rubrique();
		rubrique_2.setNom(/*AAA*/"IMPORTO"/*AAA*/);
		rubrique_2.setAlias(/*AAA*/"IMPORTO"/*AAA*/);
		rubrique_2.setNomFichier(/*AAA*/"INFRAZ"/*AAA*/);
		rubrique_2.setAliasFichier(/*AAA*/"INFRAZ"/*AAA*/);
		select_0.ajouterElement(rubrique_2);
		// Rubrique INFRAZ.IN_PUNTI AS IN_PUNTI
		rubrique_3=new Rubrique();
		rubrique_3.setNom(/*AAA*/"IN_PUNTI"/*AAA*/);
		rubrique_3.setAlias(/*AAA*/"IN_PUNTI"/*AAA*/);
		rubrique_3.setNomFichier(/*AAA*/"INFRAZ"/*AAA*/);
		rubrique_3.setAliasFichier(/*AAA*/"INFRAZ"/*AAA*/);
		select_0.ajouterElement(rubrique_3);
		// Rubrique INFRAZ.IMPORTONOT AS IMPORTONOT
		rubrique_4=new Rubrique();
		rubrique_4.setNom(/*AAA*/"IMPORTONOT"/*AAA*/);
		rubrique_4.setAlias(/*AAA*/"IMPORTONOT"/*AAA*/);
		rubrique_4.setNomFichier(/*AAA*/"INFRAZ"/*AAA*/);
		rubrique_4.setAliasFichier(/*AAA*/"INFRAZ"/*AAA*/);
		select_0.ajouterElement(rubrique_4);
		// Rubrique INFRAZ.SANZIOC1 AS SANZIOC1
		rubrique_5=new Rubrique();
		rubrique_5.setNom(/*AAA*/"SANZIOC1"/*AAA*/);
		rubrique_5.setAlias(/*AAA*/"SANZIOC1"/*AAA*/);
		rubrique_5.setNomFichier(/*AAA*/"INFRAZ"/*AAA*/);
		rubrique_5.setAliasFichier(/*AAA*/"INFRAZ"/*AAA*/);
		select_0.ajouterElement(rubrique_5);
		// Rubrique INFRAZ.SANZIOD1 AS SANZIOD1
		rubrique_6=new Rubrique();
		rubrique_6.setNom(/*AAA*/"SANZIOD1"/*AAA*/);
		rubrique_6.setAlias(/*AAA*/"SANZIOD1"/*AAA*/);
		rubrique_6.setNomFichier(/*AAA*/"INFRAZ"/*AAA*/);
		rubrique_6.setAliasFichier(/*AAA*/"INFRAZ"/*AAA*/);
		select_0.ajouterElement(rubrique_6);
		// From INFRAZ
		from_1=new From();
		// Fichier INFRAZ
		fichier_1=new Fichier();
		fichier_1.setNom(/*AAA*/"INFRAZ"/*AAA*/);
		// Alias INFRAZ
		fichier_1.setAlias(/*AAA*/"INFRAZ"/*AAA*/);
		from_1.ajouterElement(fichier_1);
		// Where INFRAZ.IN_DE LIKE %{Param1#0}%
		// Expression INFRAZ.IN_DE LIKE %{Param1#0}%
		expression_0=new Expression(32,/*AAA*/"LIKE"/*AAA*/,/*AAA*/""/*AAA*/);
		// Only the "contains" option is set to 1, and the match ignores case. Setting "starts
		// with" or "ends with" instead would drop the leading or trailing wildcard.
		expression_0.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,/*AAA*/"0"/*AAA*/);
		expression_0.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,/*AAA*/"0"/*AAA*/);
		expression_0.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,/*AAA*/"1"/*AAA*/);
		expression_0.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,/*AAA*/"0"/*AAA*/);
		expression_0.ajouterOption(EWDOptionRequete.NOT_LIKE,/*AAA*/"0"/*AAA*/);
		// 92 is the character code of the backslash, the escape character for literal % or _ in
		// the searched text.
		expression_0.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,/*AAA*/"92"/*AAA*/);
		// Rubrique INFRAZ.IN_DE
		rubrique_9=new Rubrique();
		// Unlike the selected columns, the column inside the condition is named with its table
		// prefix.
		rubrique_9.setNom(/*AAA*/"INFRAZ.IN_DE"/*AAA*/);
		rubrique_9.setAlias(/*AAA*/"IN_DE"/*AAA*/);
		rubrique_9.setNomFichier(/*AAA*/"INFRAZ"/*AAA*/);
		rubrique_9.setAliasFichier(/*AAA*/"INFRAZ"/*AAA*/);
		expression_0.ajouterElement(rubrique_9);
		// Parametre Param1
		parametre_0=new Parametre();
		parametre_0.setNom(/*AAA*/"Param1"/*AAA*/);
		expression_0.ajouterElement(parametre_0);
		// Fin Expression INFRAZ.IN_DE LIKE %{Param1#0}%
		where_0=new Where();
		where_0.ajouterElement(expression_0);
		// Limit
		limit_0=new Limit();
		// With every value at 0, the Limit clause places no cap on the number of rows returned.
		limit_0.setType(0);
		limit_0.setNbEnregs(0);
		limit_0.setOffset(0);
		// Fin Request SELECT INFRAZ.IN_ID AS IN_ID,	INFRAZ.IN_DE AS IN_DE,	INFRAZ.IMPORTO AS IMPORTO,	INFRAZ.IN_PUNTI AS IN_PUNTI,	INFRAZ.IMPORTONOT AS IMPORTONOT,	INFRAZ.SANZIOC1 AS SANZIOC1,	INFRAZ.SANZIOD1 AS SANZIOD1 FROM INFRAZ WHERE INFRAZ.IN_DE LIKE %{Param1#0}%
		requete_0.ajouterClause(select_0);
		requete_0.ajouterClause(from_1);
		requete_0.ajouterClause(where_0);
		requete_0.ajouterClause(limit_0);
		return requete_0;
	}

	@Override
	public String getNomFichier(int p_numeroTable)
	{
		// Table 0 is the only table in FROM. Any other index returns null.
		switch(p_numeroTable)
		{
			case 0 :  
				return  /*AAA*/"INFRAZ"/*AAA*/;
			default:
				return null;
		}
	}

	@Override
	public String getAliasFichier(int p_numeroTable)
	{
		// Table 0 keeps its own name as its alias.
		switch(p_numeroTable)
		{
			case 0 :  
				return  /*AAA*/ "INFRAZ" /*AAA*/;
			default:
				return null;
		}
	}


}
