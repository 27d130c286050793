/*
 * Describes a single-record lookup that joins three files. For the VERBALI row whose VER_ID equals
 * Param1, it returns eight VERBALI columns, ST_DE from STRADE, and ARTCOM and IN_DE from INFRAZ.
 * getCodeSQLOriginal gives the SQL text. initArbre builds the matching tree, whose outer join node
 * has INFRAZ on the left and a nested join of STRADE and VERBALI on the right. getNomFichier and
 * getAliasFichier map indices 0, 1 and 2 to those three files in their left-to-right order in the
 * join.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_ElencoVerb extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "QRY_ElencoVerb";
	}
	/**
	 * In the text, the LEFT OUTER JOIN of STRADE and VERBALI is nested inside the INNER JOIN with
	 * INFRAZ, and the WHERE on VERBALI.VER_ID filters the joined result.
	 */
	@Override
	public String getCodeSQLOriginal() {
		return " SELECT  VERBALI.VER_ID AS VER_ID,\t VERBALI.VERBALE AS VERBALE,\t VERBALI.VERTIPO AS VERTIPO,\t VERBALI.VERSTATO AS VERSTATO,\t VERBALI.TARGA AS TARGA,\t VERBALI.DATAINF AS DATAINF,\t VERBALI.ORAINF AS ORAINF,\t VERBALI.MA_DE AS MA_DE,\t STRADE.ST_DE AS ST_DE,\t INFRAZ.ARTCOM AS ARTCOM,\t INFRAZ.IN_DE AS IN_DE  FROM  INFRAZ INNER JOIN ( STRADE LEFT OUTER JOIN VERBALI ON STRADE.ST_ID = VERBALI.ST_ID1 ) ON INFRAZ.IN_ID = VERBALI.IN_ID1  WHERE   ( VERBALI.VER_ID = {Param1#0} )";
	}
	/**
	 * Builds a new tree on each call in stages: the eleven select columns, then the join tree for
	 * From, then the Where filter, and last a Limit whose values are all 0.
	 */
	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select Select1 = new 		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		Select1.setType(1);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique1.setNom("VER_ID");
		Rubrique1.setAlias("VER_ID");
		Rubrique1.setNomFichier("VERBALI");
		Rubrique1.setAliasFichier("VERBALI");
		Select1.ajouterElement(Rubrique1);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique2.setNom("VERBALE");
		Rubrique2.setAlias("VERBALE");
		Rubrique2.setNomFichier("VERBALI");
		Rubrique2.setAliasFichier("VERBALI");
		Select1.ajouterElement(Rubrique2);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique3.setNom("VERTIPO");
		Rubrique3.setAlias("VERTIPO");
		Rubrique3.setNomFichier("VERBALI");
		Rubrique3.setAliasFichier("VERBALI");
		Select1.ajouterElement(Rubrique3);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique4 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique4.setNom("VERSTATO");
		Rubrique4.setAlias("VERSTATO");
		Rubrique4.setNomFichier("VERBALI");
		Rubrique4.setAliasFichier("VERBALI");
		Select1.ajouterElement(Rubrique4);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique5 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique5.setNom("TARGA");
		Rubrique5.setAlias("TARGA");
		Rubrique5.setNomFichier("VERBALI");
		Rubrique5.setAliasFichier("VERBALI");
		Select1.ajouterElement(Rubrique5);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique6 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique6.setNom("DATAINF");
		Rubrique6.setAlias("DATAINF");
		Rubrique6.setNomFichier("VERBALI");
		Rubrique6.setAliasFichier("VERBALI");
		Select1.ajouterElement(Rubrique6);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique7 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique7.setNom("ORAINF");
		Rubrique7.setAlias("ORAINF");
		Rubrique7.setNomFichier("VERBALI");
		Rubrique7.setAliasFichier("VERBALI");
		Select1.ajouterElement(Rubrique7);
		// MA_DE is read from VERBALI here, because each select column's source file is fixed by
		// its setNomFichier value.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique8 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique8.setNom("MA_DE");
		Rubrique8.setAlias("MA_DE");
		Rubrique8.setNomFichier("VERBALI");
		Rubrique8.setAliasFichier("VERBALI");
		Select1.ajouterElement(Rubrique8);
		// ST_DE is the first column taken from a file other than VERBALI. The ajouterElement calls
		// follow the column order of the SQL text.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique9 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique9.setNom("ST_DE");
		Rubrique9.setAlias("ST_DE");
		Rubrique9.setNomFichier("STRADE");
		Rubrique9.setAliasFichier("STRADE");
		Select1.ajouterElement(Rubrique9);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique10 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique10.setNom("ARTCOM");
		Rubrique10.setAlias("ARTCOM");
		Rubrique10.setNomFichier("INFRAZ");
		Rubrique10.setAliasFichier("INFRAZ");
		Select1.ajouterElement(Rubrique10);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique11 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique11.setNom("IN_DE");
		Rubrique11.setAlias("IN_DE");
		Rubrique11.setNomFichier("INFRAZ");
		Rubrique11.setAliasFichier("INFRAZ");
		Select1.ajouterElement(Rubrique11);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From From5 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		// Jointure7 stands for the outer INNER JOIN of the text and Jointure8 for the nested LEFT
		// OUTER JOIN. Besides their operands, they differ in their setType values, 0 and 3.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Jointure Jointure7 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Jointure();
		Jointure7.setType(0);
		// Fichier9 is created here but is attached to Jointure7 only after the nested join and its
		// ON condition are complete.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier Fichier9 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		Fichier9.setNom("INFRAZ");
		Fichier9.setAlias("INFRAZ");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Jointure Jointure8 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Jointure();
		Jointure8.setType(3);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier Fichier10 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		Fichier10.setNom("STRADE");
		Fichier10.setAlias("STRADE");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier Fichier11 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		Fichier11.setNom("VERBALI");
		Fichier11.setAlias("VERBALI");
		// STRADE goes on the left and VERBALI on the right, as in STRADE LEFT OUTER JOIN VERBALI.
		// In a left outer join this order decides which file keeps its unmatched rows, so swapping
		// the sides changes the result.
		Jointure8.setPartieGauche(Fichier10,true);
		Jointure8.setPartieDroite(Fichier11,true);
		// The inner ON condition pairs STRADE.ST_ID with VERBALI.ST_ID1. Each operand has the
		// file-qualified name, with the bare column name as alias.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression ExpressionEGAL12 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","STRADE.ST_ID = VERBALI.ST_ID1");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique13 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique13.setNom("STRADE.ST_ID");
		Rubrique13.setAlias("ST_ID");
		Rubrique13.setNomFichier("STRADE");
		Rubrique13.setAliasFichier("STRADE");
		ExpressionEGAL12.ajouterElement(Rubrique13);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique14 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique14.setNom("VERBALI.ST_ID1");
		Rubrique14.setAlias("ST_ID1");
		Rubrique14.setNomFichier("VERBALI");
		Rubrique14.setAliasFichier("VERBALI");
		ExpressionEGAL12.ajouterElement(Rubrique14);
		Jointure8.setConditionON(ExpressionEGAL12);
		// The second argument is true for file operands and false for the nested join. This
		// matches Jointure8, where both sides are files and both flags are true.
		Jointure7.setPartieGauche(Fichier9,true);
		Jointure7.setPartieDroite(Jointure8,false);
		// The outer ON condition links INFRAZ.IN_ID to VERBALI.IN_ID1, so it uses a column from a
		// file that sits inside the right-hand nested join.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression ExpressionEGAL13 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","INFRAZ.IN_ID = VERBALI.IN_ID1");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique15 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique15.setNom("INFRAZ.IN_ID");
		Rubrique15.setAlias("IN_ID");
		Rubrique15.setNomFichier("INFRAZ");
		Rubrique15.setAliasFichier("INFRAZ");
		ExpressionEGAL13.ajouterElement(Rubrique15);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique16 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique16.setNom("VERBALI.IN_ID1");
		Rubrique16.setAlias("IN_ID1");
		Rubrique16.setNomFichier("VERBALI");
		Rubrique16.setAliasFichier("VERBALI");
		ExpressionEGAL13.ajouterElement(Rubrique16);
		Jointure7.setConditionON(ExpressionEGAL13);
		// From receives only the root join, Jointure7, and the three files are reached through it
		// rather than added one by one.
		From5.ajouterElement(Jointure7);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete Requete6 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		Requete6.ajouterClause(Select1);
		Requete6.ajouterClause(From5);
		// For example, with Param1 = 42 only joined rows whose VERBALI.VER_ID is 42 remain. Rows
		// the left outer join produced without a VERBALI match have a NULL VER_ID, and the
		// equality drops them.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression ExpressionEGAL17 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","VERBALI.VER_ID = {Param1}");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique17 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique17.setNom("VERBALI.VER_ID");
		Rubrique17.setAlias("VER_ID");
		Rubrique17.setNomFichier("VERBALI");
		Rubrique17.setAliasFichier("VERBALI");
		ExpressionEGAL17.ajouterElement(Rubrique17);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre Parametre3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		// The parameter is named Param1, without the #0 suffix used in the SQL text.
		Parametre3.setNom("Param1");
		ExpressionEGAL17.ajouterElement(Parametre3);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where Where6 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		Where6.ajouterElement(ExpressionEGAL17);
		Requete6.ajouterClause(Where6);
		// A Limit with all three values 0 is added, although the text has no LIMIT.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit Limit7 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		Limit7.setType(0);
		Limit7.setNbEnregs(0);
		Limit7.setOffset(0);
		Requete6.ajouterClause(Limit7);
		return Requete6;
	}
	/**
	 * Indices follow the files' left-to-right order in the join: 0 gives INFRAZ, 1 gives STRADE, 2
	 * gives VERBALI, and any other index, such as 3 or -1, gives null.
	 */
	@Override
	public String getNomFichier(int idFichier) {
		switch(idFichier) {
			case 0 : return "INFRAZ";
			case 1 : return "STRADE";
			case 2 : return "VERBALI";
		}
		return null;
	}
	/**
	 * Returns the same string as getNomFichier for each index, since every alias here equals its
	 * file name.
	 */
	@Override
	public String getAliasFichier(int idFichier) {
		switch(idFichier) {
			case 0 : return "INFRAZ";
			case 1 : return "STRADE";
			case 2 : return "VERBALI";
		}
		return null;
	}
}
