/*
 * Describes a two-parameter search over the STRADE file, as SQL text and as a node tree. It
 * matches rows whose ST_DE contains Param1 and whose QUARC equals Param2, and returns ST_DE, QUARC
 * and ST_ID with no ORDER BY. initArbre puts both conditions under one AND node inside the Where
 * clause. The two file lookups map index 0 to STRADE and any other index to null.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_CercaStrade extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "QRY_CercaStrade";
	}
	/**
	 * The suffixes #0 and #1 follow the order in which Param1 and Param2 appear in the text, while
	 * the tree's parameter nodes carry only the bare names.
	 */
	@Override
	public String getCodeSQLOriginal() {
		return " SELECT  STRADE.ST_DE AS ST_DE,\t STRADE.QUARC AS QUARC,\t STRADE.ST_ID AS ST_ID  FROM  STRADE  WHERE   STRADE.ST_DE LIKE %{Param1#0}% AND\tSTRADE.QUARC = {Param2#1}";
	}
	/**
	 * Builds a fresh tree on each call and adds Select, From, Where and Limit to the Requete in
	 * that order.
	 */
	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select Select1 = new 		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		Select1.setType(1);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique1.setNom("ST_DE");
		Rubrique1.setAlias("ST_DE");
		Rubrique1.setNomFichier("STRADE");
		Rubrique1.setAliasFichier("STRADE");
		Select1.ajouterElement(Rubrique1);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique2.setNom("QUARC");
		Rubrique2.setAlias("QUARC");
		Rubrique2.setNomFichier("STRADE");
		Rubrique2.setAliasFichier("STRADE");
		Select1.ajouterElement(Rubrique2);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique3.setNom("ST_ID");
		Rubrique3.setAlias("ST_ID");
		Rubrique3.setNomFichier("STRADE");
		Rubrique3.setAliasFichier("STRADE");
		Select1.ajouterElement(Rubrique3);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From From4 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier Fichier4 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		Fichier4.setNom("STRADE");
		Fichier4.setAlias("STRADE");
		From4.ajouterElement(Fichier4);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete Requete5 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		Requete5.ajouterClause(Select1);
		Requete5.ajouterClause(From4);
		// The AND node is created before its operands. It keeps the source fragment of both
		// conditions, including the line break and tab but without the # suffixes, and its two
		// children are attached to it later.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression ExpressionAnd9 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24,"AND","STRADE.ST_DE LIKE %{Param1}%\r\n\tAND\tSTRADE.QUARC = {Param2}");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression ExpressionLike9 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(32,"LIKE","STRADE.ST_DE LIKE %{Param1}%");
		ExpressionLike9.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		ExpressionLike9.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		// The contains flag is the only match-position flag set to "1", as the % signs around
		// Param1 in the SQL text require.
		ExpressionLike9.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		ExpressionLike9.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		ExpressionLike9.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		ExpressionLike9.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique5 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		// The operand uses the file-qualified name STRADE.ST_DE, and its alias matches the
		// select-list column.
		Rubrique5.setNom("STRADE.ST_DE");
		Rubrique5.setAlias("ST_DE");
		Rubrique5.setNomFichier("STRADE");
		Rubrique5.setAliasFichier("STRADE");
		ExpressionLike9.ajouterElement(Rubrique5);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre Parametre2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		Parametre2.setNom("Param1");
		ExpressionLike9.ajouterElement(Parametre2);
		// Attaching the LIKE node before the equality keeps the operand order of the text: ST_DE
		// LIKE ... AND QUARC = ....
		ExpressionAnd9.ajouterElement(ExpressionLike9);
		// The equality compares STRADE.QUARC with Param2 exactly. Under the AND, a row with
		// another QUARC is dropped whatever its ST_DE holds.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression ExpressionEGAL9 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","STRADE.QUARC = {Param2}");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique4 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique4.setNom("STRADE.QUARC");
		Rubrique4.setAlias("QUARC");
		Rubrique4.setNomFichier("STRADE");
		Rubrique4.setAliasFichier("STRADE");
		ExpressionEGAL9.ajouterElement(Rubrique4);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre Parametre3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		Parametre3.setNom("Param2");
		ExpressionEGAL9.ajouterElement(Parametre3);
		ExpressionAnd9.ajouterElement(ExpressionEGAL9);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where Where5 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		// The Where clause holds only the AND node, and both conditions are reached through it.
		Where5.ajouterElement(ExpressionAnd9);
		Requete5.ajouterClause(Where5);
		// With no ORDER BY in the text, the Limit follows Where directly, and its type, record
		// count and offset are all 0.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit Limit6 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		Limit6.setType(0);
		Limit6.setNbEnregs(0);
		Limit6.setOffset(0);
		Requete5.ajouterClause(Limit6);
		return Requete5;
	}
	/**
	 * Only index 0 is known: getNomFichier(0) is STRADE and getNomFichier(1) is null.
	 * getAliasFichier below returns the same strings because alias and name are equal.
	 */
	@Override
	public String getNomFichier(int idFichier) {
		switch(idFichier) {
			case 0 : return "STRADE";
		}
		return null;
	}
	@Override
	public String getAliasFichier(int idFichier) {
		switch(idFichier) {
			case 0 : return "STRADE";
		}
		return null;
	}
}
