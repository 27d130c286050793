/*
 * Describes an UPDATE on the COMUNI file, as SQL text and as a node tree. It sets COM_ID to the
 * text "0" (a zero between double quotes) in each row whose COM_ID compares greater than that same
 * text. The tree has a target Fichier, a Set clause and a Where clause, with no Select, From or
 * Limit. Index 0 is the only file index the two lookups map.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_Query1_Svg extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "QRY_Query1_Svg";
	}
	@Override
	public String getCodeSQLOriginal() {
		return " UPDATE  COMUNI SET COM_ID = '\"0\"'  WHERE   COMUNI.COM_ID > '\"0\"'";
	}
	/**
	 * The Requete is built with 3, where the select queries of this package use 1, and it takes
	 * the target Fichier directly as its first clause instead of a From clause.
	 */
	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier Fichier1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		Fichier1.setNom("COMUNI");
		Fichier1.setAlias("COMUNI");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete Requete1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(3);
		Requete1.ajouterClause(Fichier1);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Set Set5 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Set();
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique1.setNom("COMUNI.COM_ID");
		Rubrique1.setAlias("COM_ID");
		Rubrique1.setNomFichier("COMUNI");
		Rubrique1.setAliasFichier("COMUNI");
		// The literal's value keeps the double quotes, while the SQL text also wraps it in single
		// quotes. The Set receives the column first and then this value, matching COM_ID = ... in
		// the text.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal Literal2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
		Literal2.setValeur("\"0\"");
		Literal2.setTypeWL(19);
		Set5.ajouterElement(Rubrique1);
		Set5.ajouterElement(Literal2);
		Requete1.ajouterClause(Set5);
		// The comparison gets its own Rubrique and Literal rather than sharing the Set nodes.
		// Because it uses >, rows whose COM_ID already equals the literal are left out.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression ExpressionSUPERIEUR5 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(13,">","COMUNI.COM_ID > '\"0\"'");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique2.setNom("COMUNI.COM_ID");
		Rubrique2.setAlias("COM_ID");
		Rubrique2.setNomFichier("COMUNI");
		Rubrique2.setAliasFichier("COMUNI");
		ExpressionSUPERIEUR5.ajouterElement(Rubrique2);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal Literal3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
		Literal3.setValeur("\"0\"");
		Literal3.setTypeWL(19);
		ExpressionSUPERIEUR5.ajouterElement(Literal3);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where Where4 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		Where4.ajouterElement(ExpressionSUPERIEUR5);
		Requete1.ajouterClause(Where4);
		return Requete1;
	}
	/**
	 * Index 0 maps to COMUNI in both lookups, and any other index yields null.
	 */
	@Override
	public String getNomFichier(int idFichier) {
		switch(idFichier) {
			case 0 : return "COMUNI";
		}
		return null;
	}
	@Override
	public String getAliasFichier(int idFichier) {
		switch(idFichier) {
			case 0 : return "COMUNI";
		}
		return null;
	}
}
