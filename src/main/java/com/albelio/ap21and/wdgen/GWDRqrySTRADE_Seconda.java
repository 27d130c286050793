/*
 * Describes one fixed query over the STRADE file: it returns six columns of the rows whose ST_DE
 * contains the value of parameter qST_DE and whose QUARC equals parameter qQUARC.
 * getCodeSQLOriginal gives the query as SQL text, and initArbre builds the same query as a tree of
 * clause, column and expression nodes, so any change to one must be made to the other by hand.
 * getNomFichier and getAliasFichier both map index 0 to STRADE, the only file the query reads. The
 * class holds no fields, so each call starts from nothing.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRqrySTRADE_Seconda extends WDDescRequeteWDR {

	public String getNomLogique()
	{
		return "qrySTRADE_Seconda";
	}

	public String getCodeSQLOriginal()
	{
		// The text is joined from literals, so the spaces and tabs between pieces are part of it.
		// The placeholders carry an index (qST_DE is #0, qQUARC is #1) that the parameter nodes
		// built in initArbre leave out, naming them only qST_DE and qQUARC.
		return 
				" SELECT "+
				" "+
				"STRADE.ST_ID AS ST_ID,"+
				"\t"+
				" STRADE.ST_DE AS ST_DE,"+
				"\t"+
				" STRADE.QUARC AS QUARC,"+
				"\t"+
				" STRADE.EXPO AS EXPO,"+
				"\t"+
				" STRADE.ST_INITAR AS ST_INITAR,"+
				"\t"+
				" STRADE.ST_FINETAR AS ST_FINETAR"+
				" "+
				" FROM "+
				" "+
				"STRADE"+
				" "+
				" WHERE "+
				" "+
				" STRADE.ST_DE LIKE %{qST_DE#0}% AND"+
				"\t"+
				"STRADE.QUARC = {qQUARC#1}";
	}

	/**
	 * Builds the tree bottom up: column and file nodes first, then the Requete root, which
	 * receives SELECT, FROM, WHERE and a limit clause in that order. Select, Rubrique, From,
	 * Fichier, Requete, Expression, Parametre, Where and Limit are nested types inherited from
	 * WDDescRequeteWDR. A new tree is built on every call.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		GWDRqrySTRADE_Seconda.Select Select_1;Select_1=new GWDRqrySTRADE_Seconda.Select();Select_1.setType(1);
		// Each column node gives the bare field name, reuses it as its alias and records STRADE as
		// both file name and file alias. The six nodes are appended in the same order as the SQL
		// list.
		GWDRqrySTRADE_Seconda.Rubrique Select_1_Rubrique_2;Select_1_Rubrique_2=new GWDRqrySTRADE_Seconda.Rubrique();Select_1_Rubrique_2.setNom("ST_ID");Select_1_Rubrique_2.setAlias("ST_ID");Select_1_Rubrique_2.setNomFichier("STRADE");Select_1_Rubrique_2.setAliasFichier("STRADE");Select_1.ajouterElement(Select_1_Rubrique_2);
		GWDRqrySTRADE_Seconda.Rubrique Select_1_Rubrique_3;Select_1_Rubrique_3=new GWDRqrySTRADE_Seconda.Rubrique();Select_1_Rubrique_3.setNom("ST_DE");Select_1_Rubrique_3.setAlias("ST_DE");Select_1_Rubrique_3.setNomFichier("STRADE");Select_1_Rubrique_3.setAliasFichier("STRADE");Select_1.ajouterElement(Select_1_Rubrique_3);
		GWDRqrySTRADE_Seconda.Rubrique Select_1_Rubrique_4;Select_1_Rubrique_4=new GWDRqrySTRADE_Seconda.Rubrique();Select_1_Rubrique_4.setNom("QUARC");Select_1_Rubrique_4.setAlias("QUARC");Select_1_Rubrique_4.setNomFichier("STRADE");Select_1_Rubrique_4.setAliasFichier("STRADE");Select_1.ajouterElement(Select_1_Rubrique_4);
		GWDRqrySTRADE_Seconda.Rubrique Select_1_Rubrique_5;Select_1_Rubrique_5=new GWDRqrySTRADE_Seconda.Rubrique();Select_1_Rubrique_5.setNom("EXPO");Select_1_Rubrique_5.setAlias("EXPO");Select_1_Rubrique_5.setNomFichier("STRADE");Select_1_Rubrique_5.setAliasFichier("STRADE");Select_1.ajouterElement(Select_1_Rubrique_5);
		GWDRqrySTRADE_Seconda.Rubrique Select_1_Rubrique_6;Select_1_Rubrique_6=new GWDRqrySTRADE_Seconda.Rubrique();Select_1_Rubrique_6.setNom("ST_INITAR");Select_1_Rubrique_6.setAlias("ST_INITAR");Select_1_Rubrique_6.setNomFichier("STRADE");Select_1_Rubrique_6.setAliasFichier("STRADE");Select_1.ajouterElement(Select_1_Rubrique_6);
		GWDRqrySTRADE_Seconda.Rubrique Select_1_Rubrique_7;Select_1_Rubrique_7=new GWDRqrySTRADE_Seconda.Rubrique();Select_1_Rubrique_7.setNom("ST_FINETAR");Select_1_Rubrique_7.setAlias("ST_FINETAR");Select_1_Rubrique_7.setNomFichier("STRADE");Select_1_Rubrique_7.setAliasFichier("STRADE");Select_1.ajouterElement(Select_1_Rubrique_7);
		// FROM holds a single file node, STRADE aliased to itself, which matches what
		// getNomFichier and getAliasFichier return for index 0.
		GWDRqrySTRADE_Seconda.From From_8;From_8=new GWDRqrySTRADE_Seconda.From();
		GWDRqrySTRADE_Seconda.Fichier Fichier_9;Fichier_9=new GWDRqrySTRADE_Seconda.Fichier();Fichier_9.setNom("STRADE");Fichier_9.setAlias("STRADE");From_8.ajouterElement(Fichier_9);
		GWDRqrySTRADE_Seconda.Requete Requete_0;Requete_0=new GWDRqrySTRADE_Seconda.Requete(1);
		Requete_0.ajouterClause(Select_1);
		Requete_0.ajouterClause(From_8);
		// This AND node is the root of the WHERE condition. Its two children, added below, are the
		// LIKE test first and the equality test second, the same order as in its text.
		GWDRqrySTRADE_Seconda.Expression Expression_11;Expression_11=new GWDRqrySTRADE_Seconda.Expression(24,"AND","STRADE.ST_DE LIKE %{qST_DE}%\r\n\tAND\tSTRADE.QUARC = {qQUARC}");
		GWDRqrySTRADE_Seconda.Expression Expression_12;Expression_12=new GWDRqrySTRADE_Seconda.Expression(32,"LIKE","STRADE.ST_DE LIKE %{qST_DE}%");
		// Of the LIKE flags only the contains flag is "1", which fits the % signs on both sides of
		// the parameter. For example, a qST_DE of "ab" matches an ST_DE of "xaby".
		Expression_12.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		Expression_12.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		Expression_12.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		Expression_12.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		Expression_12.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		Expression_12.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
		// Inside the condition the field is named with its file prefix, STRADE.ST_DE, unlike the
		// bare names in the SELECT list. Its alias stays ST_DE.
		GWDRqrySTRADE_Seconda.Rubrique Expression_12_Rubrique_13;Expression_12_Rubrique_13=new GWDRqrySTRADE_Seconda.Rubrique();Expression_12_Rubrique_13.setNom("STRADE.ST_DE");Expression_12_Rubrique_13.setAlias("ST_DE");Expression_12_Rubrique_13.setNomFichier("STRADE");Expression_12_Rubrique_13.setAliasFichier("STRADE");Expression_12.ajouterElement(Expression_12_Rubrique_13);
		GWDRqrySTRADE_Seconda.Parametre Expression_12_Parametre_14;Expression_12_Parametre_14=new GWDRqrySTRADE_Seconda.Parametre();Expression_12_Parametre_14.setNom("qST_DE");Expression_12.ajouterElement(Expression_12_Parametre_14);
		Expression_11.ajouterElement(Expression_12);
		// Plain equality on QUARC. Because both tests sit under the AND node, a row must pass the
		// LIKE test and this one.
		GWDRqrySTRADE_Seconda.Expression Expression_12b;Expression_12b=new GWDRqrySTRADE_Seconda.Expression(9,"=","STRADE.QUARC = {qQUARC}");
		GWDRqrySTRADE_Seconda.Rubrique Expression_12b_Rubrique_13b;Expression_12b_Rubrique_13b=new GWDRqrySTRADE_Seconda.Rubrique();Expression_12b_Rubrique_13b.setNom("STRADE.QUARC");Expression_12b_Rubrique_13b.setAlias("QUARC");Expression_12b_Rubrique_13b.setNomFichier("STRADE");Expression_12b_Rubrique_13b.setAliasFichier("STRADE");Expression_12b.ajouterElement(Expression_12b_Rubrique_13b);
		GWDRqrySTRADE_Seconda.Parametre Expression_12b_Parametre_14b;Expression_12b_Parametre_14b=new GWDRqrySTRADE_Seconda.Parametre();Expression_12b_Parametre_14b.setNom("qQUARC");Expression_12b.ajouterElement(Expression_12b_Parametre_14b);
		Expression_11.ajouterElement(Expression_12b);
		GWDRqrySTRADE_Seconda.Where Where_15;Where_15=new GWDRqrySTRADE_Seconda.Where();
		Where_15.ajouterElement(Expression_11);
		Requete_0.ajouterClause(Where_15);
		// The limit clause is added with type, record count and offset all set to zero.
		GWDRqrySTRADE_Seconda.Limit Limit_16;Limit_16=new GWDRqrySTRADE_Seconda.Limit();Limit_16.setType(0);Limit_16.setNbEnregs(0);Limit_16.setOffset(0);
		Requete_0.ajouterClause(Limit_16);
		return Requete_0;
	}

	/**
	 * Only index 0 is mapped. Every other index, negative ones included, falls through the switch
	 * and yields null, so a caller must handle a null name.
	 */
	public String getNomFichier(int vI_NoFichier)
	{
		switch (vI_NoFichier)
		{
			case 0:return "STRADE";
		}
		return null;
	}

	/**
	 * Gives the same result as getNomFichier because the file's alias equals its name. Any index
	 * other than 0 yields null.
	 */
	public String getAliasFichier(int vI_NoFichier)
	{
		switch (vI_NoFichier)
		{
			case 0:return "STRADE";
		}
		return null;
	}

}
