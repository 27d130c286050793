/*
 * Describes one fixed query over the VERBALI file: it returns 33 columns of every row whose
 * VERBALE equals the parameter qVERBALE. getCodeSQLOriginal gives the query as SQL text, and
 * initArbre builds the matching tree of clause, column and expression nodes. A column added to or
 * removed from one form must be mirrored in the other at the same position. getNomFichier and
 * getAliasFichier both map index 0 to VERBALI, the only file read. Neither form has an ORDER BY,
 * so this query does not fix the order of the matching rows.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRqryVERBALI_Last extends WDDescRequeteWDR {

	/**
	 * Returns the same literal on every call: the class name without its GWDR prefix.
	 */
	public String getNomLogique()
	{
		return "qryVERBALI_Last";
	}

	public String getCodeSQLOriginal()
	{
		// The literals are concatenated, so the spaces and tabs between them are part of the text.
		// Each column is written as VERBALI.X AS X, so the output names equal the field names. The
		// single placeholder {qVERBALE#0} carries an index that the tree's parameter name,
		// qVERBALE, does not.
		return 
				" SELECT "+
				" "+
				"VERBALI.VER_ID AS VER_ID,"+
				"\t"+
				" VERBALI.VERBALE AS VERBALE,"+
				"\t"+
				" VERBALI.VERBALELET AS VERBALELET,"+
				"\t"+
				" VERBALI.DOC_ID AS DOC_ID,"+
				"\t"+
				" VERBALI.CDOCUMNUM AS CDOCUMNUM,"+
				"\t"+
				" VERBALI.CDOCUMSCAD AS CDOCUMSCAD,"+
				"\t"+
				" VERBALI.CDOCUMDAT AS CDOCUMDAT,"+
				"\t"+
				" VERBALI.CDOCUMCITTA AS CDOCUMCITTA,"+
				"\t"+
				" VERBALI.CDOCUMPR AS CDOCUMPR,"+
				"\t"+
				" VERBALI.CDOCUMAUT AS CDOCUMAUT,"+
				"\t"+
				" VERBALI.PCOGNOME AS PCOGNOME,"+
				"\t"+
				" VERBALI.PNOME AS PNOME,"+
				"\t"+
				" VERBALI.PDATANAS AS PDATANAS,"+
				"\t"+
				" VERBALI.PSESSO AS PSESSO,"+
				"\t"+
				" VERBALI.PLOCNASDE AS PLOCNASDE,"+
				"\t"+
				" VERBALI.PLOCNASPR AS PLOCNASPR,"+
				"\t"+
				" VERBALI.PRESCITDE AS PRESCITDE,"+
				"\t"+
				" VERBALI.PRESPROV AS PRESPROV,"+
				"\t"+
				" VERBALI.PRESIND AS PRESIND,"+
				"\t"+
				" VERBALI.CCOGNOME AS CCOGNOME,"+
				"\t"+
				" VERBALI.CNOME AS CNOME,"+
				"\t"+
				" VERBALI.CLOCNASDE AS CLOCNASDE,"+
				"\t"+
				" VERBALI.CDATANAS AS CDATANAS,"+
				"\t"+
				" VERBALI.CRESCITDE AS CRESCITDE,"+
				"\t"+
				" VERBALI.CRESIND AS CRESIND,"+
				"\t"+
				" VERBALI.CRESPROV AS CRESPROV,"+
				"\t"+
				" VERBALI.CLOCNASPR AS CLOCNASPR,"+
				"\t"+
				" VERBALI.CSESSO AS CSESSO,"+
				"\t"+
				" VERBALI.DOC_ID1 AS DOC_ID1,"+
				"\t"+
				" VERBALI.DOCVEINUM AS DOCVEINUM,"+
				"\t"+
				" VERBALI.DOCVEIDAT AS DOCVEIDAT,"+
				"\t"+
				" VERBALI.DOCVEICITTA AS DOCVEICITTA,"+
				"\t"+
				" VERBALI.DOCVEIPR AS DOCVEIPR"+
				" "+
				" FROM "+
				" "+
				"VERBALI"+
				" "+
				" WHERE "+
				" "+
				" VERBALI.VERBALE = {qVERBALE#0}";
	}

	/**
	 * Builds the tree in the order the SQL reads: 33 column nodes under Select, one file under
	 * From, then a Requete root that receives SELECT, FROM, WHERE and a limit clause. The node
	 * types are nested types inherited from WDDescRequeteWDR and are reached through this class's
	 * name. A new tree is built on every call, and nothing is kept in fields.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The Select node gets type 1 before any column is added, the same value the STRADE query
		// uses for its Select.
		GWDRqryVERBALI_Last.Select Select_1;Select_1=new GWDRqryVERBALI_Last.Select();Select_1.setType(1);
		// Every column node follows one pattern: the bare field name, the same string as alias,
		// and VERBALI as both file name and file alias. Nodes are appended in SQL order, so VER_ID
		// comes first and DOCVEIPR, the 33rd, comes last.
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_2;Select_1_Rubrique_2=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_2.setNom("VER_ID");Select_1_Rubrique_2.setAlias("VER_ID");Select_1_Rubrique_2.setNomFichier("VERBALI");Select_1_Rubrique_2.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_2);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_3;Select_1_Rubrique_3=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_3.setNom("VERBALE");Select_1_Rubrique_3.setAlias("VERBALE");Select_1_Rubrique_3.setNomFichier("VERBALI");Select_1_Rubrique_3.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_3);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_4;Select_1_Rubrique_4=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_4.setNom("VERBALELET");Select_1_Rubrique_4.setAlias("VERBALELET");Select_1_Rubrique_4.setNomFichier("VERBALI");Select_1_Rubrique_4.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_4);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_5;Select_1_Rubrique_5=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_5.setNom("DOC_ID");Select_1_Rubrique_5.setAlias("DOC_ID");Select_1_Rubrique_5.setNomFichier("VERBALI");Select_1_Rubrique_5.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_5);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_6;Select_1_Rubrique_6=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_6.setNom("CDOCUMNUM");Select_1_Rubrique_6.setAlias("CDOCUMNUM");Select_1_Rubrique_6.setNomFichier("VERBALI");Select_1_Rubrique_6.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_6);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_7;Select_1_Rubrique_7=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_7.setNom("CDOCUMSCAD");Select_1_Rubrique_7.setAlias("CDOCUMSCAD");Select_1_Rubrique_7.setNomFichier("VERBALI");Select_1_Rubrique_7.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_7);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_8;Select_1_Rubrique_8=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_8.setNom("CDOCUMDAT");Select_1_Rubrique_8.setAlias("CDOCUMDAT");Select_1_Rubrique_8.setNomFichier("VERBALI");Select_1_Rubrique_8.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_8);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_9;Select_1_Rubrique_9=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_9.setNom("CDOCUMCITTA");Select_1_Rubrique_9.setAlias("CDOCUMCITTA");Select_1_Rubrique_9.setNomFichier("VERBALI");Select_1_Rubrique_9.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_9);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_10;Select_1_Rubrique_10=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_10.setNom("CDOCUMPR");Select_1_Rubrique_10.setAlias("CDOCUMPR");Select_1_Rubrique_10.setNomFichier("VERBALI");Select_1_Rubrique_10.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_10);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_11;Select_1_Rubrique_11=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_11.setNom("CDOCUMAUT");Select_1_Rubrique_11.setAlias("CDOCUMAUT");Select_1_Rubrique_11.setNomFichier("VERBALI");Select_1_Rubrique_11.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_11);
		// PCOGNOME opens a run of nine fields that ends at PRESIND. Their order here matches the
		// SQL list exactly, so no column shifts position between the two forms.
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_12;Select_1_Rubrique_12=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_12.setNom("PCOGNOME");Select_1_Rubrique_12.setAlias("PCOGNOME");Select_1_Rubrique_12.setNomFichier("VERBALI");Select_1_Rubrique_12.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_12);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_13;Select_1_Rubrique_13=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_13.setNom("PNOME");Select_1_Rubrique_13.setAlias("PNOME");Select_1_Rubrique_13.setNomFichier("VERBALI");Select_1_Rubrique_13.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_13);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_14;Select_1_Rubrique_14=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_14.setNom("PDATANAS");Select_1_Rubrique_14.setAlias("PDATANAS");Select_1_Rubrique_14.setNomFichier("VERBALI");Select_1_Rubrique_14.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_14);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_15;Select_1_Rubrique_15=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_15.setNom("PSESSO");Select_1_Rubrique_15.setAlias("PSESSO");Select_1_Rubrique_15.setNomFichier("VERBALI");Select_1_Rubrique_15.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_15);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_16;Select_1_Rubrique_16=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_16.setNom("PLOCNASDE");Select_1_Rubrique_16.setAlias("PLOCNASDE");Select_1_Rubrique_16.setNomFichier("VERBALI");Select_1_Rubrique_16.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_16);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_17;Select_1_Rubrique_17=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_17.setNom("PLOCNASPR");Select_1_Rubrique_17.setAlias("PLOCNASPR");Select_1_Rubrique_17.setNomFichier("VERBALI");Select_1_Rubrique_17.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_17);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_18;Select_1_Rubrique_18=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_18.setNom("PRESCITDE");Select_1_Rubrique_18.setAlias("PRESCITDE");Select_1_Rubrique_18.setNomFichier("VERBALI");Select_1_Rubrique_18.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_18);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_19;Select_1_Rubrique_19=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_19.setNom("PRESPROV");Select_1_Rubrique_19.setAlias("PRESPROV");Select_1_Rubrique_19.setNomFichier("VERBALI");Select_1_Rubrique_19.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_19);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_20;Select_1_Rubrique_20=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_20.setNom("PRESIND");Select_1_Rubrique_20.setAlias("PRESIND");Select_1_Rubrique_20.setNomFichier("VERBALI");Select_1_Rubrique_20.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_20);
		// CCOGNOME opens the next run of nine fields. That run is not in the same order as the run
		// before it: CDATANAS follows CLOCNASDE, and CLOCNASPR comes after CRESPROV, in both the
		// SQL text and this tree. Any reordering must be applied to both.
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_21;Select_1_Rubrique_21=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_21.setNom("CCOGNOME");Select_1_Rubrique_21.setAlias("CCOGNOME");Select_1_Rubrique_21.setNomFichier("VERBALI");Select_1_Rubrique_21.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_21);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_22;Select_1_Rubrique_22=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_22.setNom("CNOME");Select_1_Rubrique_22.setAlias("CNOME");Select_1_Rubrique_22.setNomFichier("VERBALI");Select_1_Rubrique_22.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_22);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_23;Select_1_Rubrique_23=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_23.setNom("CLOCNASDE");Select_1_Rubrique_23.setAlias("CLOCNASDE");Select_1_Rubrique_23.setNomFichier("VERBALI");Select_1_Rubrique_23.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_23);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_24;Select_1_Rubrique_24=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_24.setNom("CDATANAS");Select_1_Rubrique_24.setAlias("CDATANAS");Select_1_Rubrique_24.setNomFichier("VERBALI");Select_1_Rubrique_24.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_24);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_25;Select_1_Rubrique_25=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_25.setNom("CRESCITDE");Select_1_Rubrique_25.setAlias("CRESCITDE");Select_1_Rubrique_25.setNomFichier("VERBALI");Select_1_Rubrique_25.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_25);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_26;Select_1_Rubrique_26=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_26.setNom("CRESIND");Select_1_Rubrique_26.setAlias("CRESIND");Select_1_Rubrique_26.setNomFichier("VERBALI");Select_1_Rubrique_26.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_26);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_27;Select_1_Rubrique_27=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_27.setNom("CRESPROV");Select_1_Rubrique_27.setAlias("CRESPROV");Select_1_Rubrique_27.setNomFichier("VERBALI");Select_1_Rubrique_27.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_27);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_28;Select_1_Rubrique_28=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_28.setNom("CLOCNASPR");Select_1_Rubrique_28.setAlias("CLOCNASPR");Select_1_Rubrique_28.setNomFichier("VERBALI");Select_1_Rubrique_28.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_28);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_29;Select_1_Rubrique_29=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_29.setNom("CSESSO");Select_1_Rubrique_29.setAlias("CSESSO");Select_1_Rubrique_29.setNomFichier("VERBALI");Select_1_Rubrique_29.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_29);
		// DOC_ID1 is a separate field from DOC_ID, which is selected near the top. Each appears
		// under its own alias, so both are present in the result.
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_30;Select_1_Rubrique_30=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_30.setNom("DOC_ID1");Select_1_Rubrique_30.setAlias("DOC_ID1");Select_1_Rubrique_30.setNomFichier("VERBALI");Select_1_Rubrique_30.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_30);
		// These last four columns close the list. A column appended to the SQL text after DOCVEIPR
		// needs its node appended after the one for DOCVEIPR, with the next free suffix.
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_31;Select_1_Rubrique_31=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_31.setNom("DOCVEINUM");Select_1_Rubrique_31.setAlias("DOCVEINUM");Select_1_Rubrique_31.setNomFichier("VERBALI");Select_1_Rubrique_31.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_31);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_32;Select_1_Rubrique_32=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_32.setNom("DOCVEIDAT");Select_1_Rubrique_32.setAlias("DOCVEIDAT");Select_1_Rubrique_32.setNomFichier("VERBALI");Select_1_Rubrique_32.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_32);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_33;Select_1_Rubrique_33=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_33.setNom("DOCVEICITTA");Select_1_Rubrique_33.setAlias("DOCVEICITTA");Select_1_Rubrique_33.setNomFichier("VERBALI");Select_1_Rubrique_33.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_33);
		GWDRqryVERBALI_Last.Rubrique Select_1_Rubrique_34;Select_1_Rubrique_34=new GWDRqryVERBALI_Last.Rubrique();Select_1_Rubrique_34.setNom("DOCVEIPR");Select_1_Rubrique_34.setAlias("DOCVEIPR");Select_1_Rubrique_34.setNomFichier("VERBALI");Select_1_Rubrique_34.setAliasFichier("VERBALI");Select_1.ajouterElement(Select_1_Rubrique_34);
		// One file node, VERBALI aliased to itself, which matches index 0 of getNomFichier and
		// getAliasFichier.
		GWDRqryVERBALI_Last.From From_35;From_35=new GWDRqryVERBALI_Last.From();
		GWDRqryVERBALI_Last.Fichier Fichier_36;Fichier_36=new GWDRqryVERBALI_Last.Fichier();Fichier_36.setNom("VERBALI");Fichier_36.setAlias("VERBALI");From_35.ajouterElement(Fichier_36);
		// The root is created after the column and file nodes are complete. Clauses are appended
		// to it, so the order of the calls below sets the clause order: SELECT, FROM, WHERE, then
		// the limit.
		GWDRqryVERBALI_Last.Requete Requete_0;Requete_0=new GWDRqryVERBALI_Last.Requete(1);
		Requete_0.ajouterClause(Select_1);
		Requete_0.ajouterClause(From_35);
		// The WHERE clause holds a single equality test with no AND node above it. A row is kept
		// when its VERBALE equals the value of qVERBALE.
		GWDRqryVERBALI_Last.Expression Expression_38;Expression_38=new GWDRqryVERBALI_Last.Expression(9,"=","VERBALI.VERBALE = {qVERBALE}");
		// Inside the condition the field is named with its file prefix, VERBALI.VERBALE, while its
		// alias stays the bare VERBALE used in the SELECT list.
		GWDRqryVERBALI_Last.Rubrique Expression_38_Rubrique_39;Expression_38_Rubrique_39=new GWDRqryVERBALI_Last.Rubrique();Expression_38_Rubrique_39.setNom("VERBALI.VERBALE");Expression_38_Rubrique_39.setAlias("VERBALE");Expression_38_Rubrique_39.setNomFichier("VERBALI");Expression_38_Rubrique_39.setAliasFichier("VERBALI");Expression_38.ajouterElement(Expression_38_Rubrique_39);
		// The parameter node carries only the name qVERBALE. No value is set here.
		GWDRqryVERBALI_Last.Parametre Expression_38_Parametre_40;Expression_38_Parametre_40=new GWDRqryVERBALI_Last.Parametre();Expression_38_Parametre_40.setNom("qVERBALE");Expression_38.ajouterElement(Expression_38_Parametre_40);
		// The finished expression is wrapped in its own Where node, and only that node is added to
		// the root as the third clause.
		GWDRqryVERBALI_Last.Where Where_41;Where_41=new GWDRqryVERBALI_Last.Where();
		Where_41.ajouterElement(Expression_38);
		Requete_0.ajouterClause(Where_41);
		// The limit clause is added with type, record count and offset all zero, the same values
		// as in the STRADE query.
		GWDRqryVERBALI_Last.Limit Limit_42;Limit_42=new GWDRqryVERBALI_Last.Limit();Limit_42.setType(0);Limit_42.setNbEnregs(0);Limit_42.setOffset(0);
		Requete_0.ajouterClause(Limit_42);
		return Requete_0;
	}

	/**
	 * Only index 0 is mapped. Any other index, negative ones included, leaves the switch without a
	 * match and returns null.
	 */
	public String getNomFichier(int vI_NoFichier)
	{
		switch (vI_NoFichier)
		{
			case 0:return "VERBALI";
		}
		return null;
	}

	/**
	 * Gives the same result as getNomFichier because the file's alias is its own name. An index
	 * other than 0 returns null.
	 */
	public String getAliasFichier(int vI_NoFichier)
	{
		switch (vI_NoFichier)
		{
			case 0:return "VERBALI";
		}
		return null;
	}

}
