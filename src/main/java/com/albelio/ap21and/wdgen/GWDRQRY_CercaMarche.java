/*
 * Describes to the WDDescRequeteWDR base class one search query over the MARCHE file, in two
 * forms: the SQL text from getCodeSQLOriginal and a node tree built by initArbre. The query
 * returns MA_DE and MA_ID for rows whose MA_DE contains the value of parameter qMA_DE, sorted on
 * MA_DE. getNomFichier and getAliasFichier map index 0 to the query's only file and any other
 * index to null.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_CercaMarche extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "QRY_CercaMarche";
	}
	/**
	 * The text marks the parameter as {qMA_DE#0} between % signs and separates the selected
	 * columns with a tab, while initArbre names the same parameter as plain qMA_DE.
	 */
	@Override
	public String getCodeSQLOriginal() {
		return " SELECT  MARCHE.MA_DE AS MA_DE,\t MARCHE.MA_ID AS MA_ID  FROM  MARCHE  WHERE   MARCHE.MA_DE LIKE %{qMA_DE#0}%  ORDER BY  MA_DE ASC";
	}
	/**
	 * Builds a new tree on every call. Select and From go in first, then Where, OrderBy and Limit,
	 * in the same order the clauses take in the SQL text.
	 */
	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select Select1 = new 		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		Select1.setType(1);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique1.setNom("MA_DE");
		Rubrique1.setAlias("MA_DE");
		Rubrique1.setNomFichier("MARCHE");
		Rubrique1.setAliasFichier("MARCHE");
		Select1.ajouterElement(Rubrique1);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique2.setNom("MA_ID");
		Rubrique2.setAlias("MA_ID");
		Rubrique2.setNomFichier("MARCHE");
		Rubrique2.setAliasFichier("MARCHE");
		Select1.ajouterElement(Rubrique2);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From From3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier Fichier3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		Fichier3.setNom("MARCHE");
		Fichier3.setAlias("MARCHE");
		From3.ajouterElement(Fichier3);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete Requete4 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		Requete4.ajouterClause(Select1);
		Requete4.ajouterClause(From3);
		// Unlike the expression nodes of the other queries in this package, this LIKE node gets an
		// empty source fragment as its third argument, so only its numeric code and operator text
		// describe it.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression ExpressionLike5 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(32,"LIKE","");
		ExpressionLike5.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		ExpressionLike5.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		// Of the three match-position flags, only LIKE_CONTIENT is "1". This agrees with the %...%
		// around the parameter in the SQL text, and case sensitivity and negation are both "0".
		ExpressionLike5.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		ExpressionLike5.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		ExpressionLike5.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		ExpressionLike5.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		// Inside the expression the column uses its file-qualified name, MARCHE.MA_DE, while the
		// alias keeps the bare name from the select list.
		Rubrique3.setNom("MARCHE.MA_DE");
		Rubrique3.setAlias("MA_DE");
		Rubrique3.setNomFichier("MARCHE");
		Rubrique3.setAliasFichier("MARCHE");
		ExpressionLike5.ajouterElement(Rubrique3);
		// The parameter node holds only a name, without the #0 suffix or the % signs, and no value
		// is given to it here.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre Parametre1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		Parametre1.setNom("qMA_DE");
		ExpressionLike5.ajouterElement(Parametre1);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where Where4 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		Where4.ajouterElement(ExpressionLike5);
		Requete4.ajouterClause(Where4);
		// The OrderBy holds its own Rubrique instead of reusing Rubrique1. Its sort direction and
		// column position are passed as the TRI and INDEX_RUB option strings.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy OrderBy5 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique Rubrique4 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		Rubrique4.setNom("MA_DE");
		Rubrique4.setAlias("MA_DE");
		Rubrique4.setNomFichier("MARCHE");
		Rubrique4.setAliasFichier("MARCHE");
		Rubrique4.ajouterOption(EWDOptionRequete.TRI,"0");
		Rubrique4.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		OrderBy5.ajouterElement(Rubrique4);
		Requete4.ajouterClause(OrderBy5);
		// A Limit whose type, record count and offset are all 0 is appended, although the SQL text
		// has no LIMIT.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit Limit6 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		Limit6.setType(0);
		Limit6.setNbEnregs(0);
		Limit6.setOffset(0);
		Requete4.ajouterClause(Limit6);
		return Requete4;
	}
	/**
	 * Only index 0 is mapped, so getNomFichier(0) gives MARCHE and getNomFichier(1) gives null.
	 * getAliasFichier gives the same results because the alias equals the file name.
	 */
	@Override
	public String getNomFichier(int idFichier) {
		switch(idFichier) {
			case 0 : return "MARCHE";
		}
		return null;
	}
	@Override
	public String getAliasFichier(int idFichier) {
		switch(idFichier) {
			case 0 : return "MARCHE";
		}
		return null;
	}
}
