/*
 * Describes a query over the STRADE file that returns six columns for rows whose ST_DE contains
 * one parameter and whose QUARC equals another. getCodeSQLOriginal gives the SQL text with slots
 * qST_DE#0 and qQUARC#1. initArbre builds the matching tree: SELECT, FROM, a WHERE whose AND node
 * joins a LIKE test and an equality test, then LIMIT. File lookups by index return STRADE for
 * index 0 and null otherwise. The class keeps no fields, so each initArbre call returns a new
 * tree.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRqrySTRADE_Prima extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "qrySTRADE_Prima";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The two slots carry distinct indexes, 0 and 1, so two separate values are bound. Only
		// qST_DE is wrapped in % for a contains match, while QUARC must equal qQUARC exactly.
		// initArbre mirrors this text.
		return " SELECT  STRADE.ST_ID AS ST_ID,\t STRADE.ST_DE AS ST_DE,\t STRADE.QUARC AS QUARC,\t STRADE.EXPO AS EXPO,\t STRADE.ST_INITAR AS ST_INITAR,\t STRADE.ST_FINETAR AS ST_FINETAR  FROM  STRADE  WHERE   STRADE.ST_DE LIKE %{qST_DE#0}% AND\tSTRADE.QUARC = {qQUARC#1}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete		requete;
		Rubrique		rubriqueStId;
		Fichier		fichier;
		Expression		expressionEt;
		Expression		expressionLikeStDe;
		Expression		expressionEgalQuarc;
		Rubrique		rubriqueStInitar;
		Rubrique		rubriqueStDe;
		Select		select;
		Rubrique		rubriqueCondQuarc;
		Rubrique		rubriqueStFinetar;
		Parametre		parametreStDe;
		Parametre		parametreQuarc;
		Rubrique		rubriqueExpo;
		Rubrique		rubriqueQuarc;
		Rubrique		rubriqueCondStDe;

		//==================================================
		// Génération du SELECT
		//==================================================
		select = new Select();
		select.setType( 1 );
		// 1er élément de la clause
		rubriqueStId = new Rubrique();
		rubriqueStId.setNom( "ST_ID" );
		rubriqueStId.setAlias( "ST_ID" );
		rubriqueStId.setNomFichier( "STRADE" );
		rubriqueStId.setAliasFichier( "STRADE" );
		select.ajouterElement( rubriqueStId );
		// 2e élément de la clause
		rubriqueStDe = new Rubrique();
		rubriqueStDe.setNom( "ST_DE" );
		rubriqueStDe.setAlias( "ST_DE" );
		rubriqueStDe.setNomFichier( "STRADE" );
		rubriqueStDe.setAliasFichier( "STRADE" );
		select.ajouterElement( rubriqueStDe );
		// 3e élément de la clause
		rubriqueQuarc = new Rubrique();
		rubriqueQuarc.setNom( "QUARC" );
		rubriqueQuarc.setAlias( "QUARC" );
		rubriqueQuarc.setNomFichier( "STRADE" );
		rubriqueQuarc.setAliasFichier( "STRADE" );
		select.ajouterElement( rubriqueQuarc );
		// 4e élément de la clause
		rubriqueExpo = new Rubrique();
		rubriqueExpo.setNom( "EXPO" );
		rubriqueExpo.setAlias( "EXPO" );
		rubriqueExpo.setNomFichier( "STRADE" );
		rubriqueExpo.setAliasFichier( "STRADE" );
		select.ajouterElement( rubriqueExpo );
		// 5e élément de la clause
		rubriqueStInitar = new Rubrique();
		rubriqueStInitar.setNom( "ST_INITAR" );
		rubriqueStInitar.setAlias( "ST_INITAR" );
		rubriqueStInitar.setNomFichier( "STRADE" );
		rubriqueStInitar.setAliasFichier( "STRADE" );
		select.ajouterElement( rubriqueStInitar );
		// 6e élément de la clause
		rubriqueStFinetar = new Rubrique();
		rubriqueStFinetar.setNom( "ST_FINETAR" );
		rubriqueStFinetar.setAlias( "ST_FINETAR" );
		rubriqueStFinetar.setNomFichier( "STRADE" );
		rubriqueStFinetar.setAliasFichier( "STRADE" );
		select.ajouterElement( rubriqueStFinetar );
		// Génération du FROM
		From from;
		from = new From();
		fichier = new Fichier();
		fichier.setNom( "STRADE" );
		fichier.setAlias( "STRADE" );
		from.ajouterElement( fichier );
		requete = new Requete( 1 );
		requete.ajouterClause( select );
		requete.ajouterClause( from );
		// Génération du WHERE
		Where where;
		// The AND node is created first and then receives its two children in order: the ST_DE
		// LIKE, then the QUARC equality. Its text spans both conditions and writes the slots
		// without their #0 and #1 indexes.
		expressionEt = new Expression( 24 , "AND", "STRADE.ST_DE LIKE %{qST_DE}%\r\n\tAND\tSTRADE.QUARC = {qQUARC}" );
		expressionLikeStDe = new Expression( 32 , "LIKE", "STRADE.ST_DE LIKE %{qST_DE}%" );
		// Only LIKE_CONTIENT is on, which agrees with the % on both sides of {qST_DE}. The
		// case-sensitive, starts-with, ends-with and NOT flags are off, and the escape option is
		// 92.
		expressionLikeStDe.ajouterOption( EWDOptionRequete.LIKE_CASE_SENSITIVE, "0" );
		expressionLikeStDe.ajouterOption( EWDOptionRequete.LIKE_COMMENCE_PAR, "0" );
		expressionLikeStDe.ajouterOption( EWDOptionRequete.LIKE_CONTIENT, "1" );
		expressionLikeStDe.ajouterOption( EWDOptionRequete.LIKE_FINI_PAR, "0" );
		expressionLikeStDe.ajouterOption( EWDOptionRequete.NOT_LIKE, "0" );
		expressionLikeStDe.ajouterOption( EWDOptionRequete.LIKE_CARACT_ECHAP, "92" );
		rubriqueCondStDe = new Rubrique();
		rubriqueCondStDe.setNom( "STRADE.ST_DE" );
		rubriqueCondStDe.setAlias( "ST_DE" );
		rubriqueCondStDe.setNomFichier( "STRADE" );
		rubriqueCondStDe.setAliasFichier( "STRADE" );
		expressionLikeStDe.ajouterElement( rubriqueCondStDe );
		parametreStDe = new Parametre();
		// Parametre names match the slot names in getCodeSQLOriginal without their #index suffix.
		parametreStDe.setNom( "qST_DE" );
		expressionLikeStDe.ajouterElement( parametreStDe );
		expressionEt.ajouterElement( expressionLikeStDe );
		// The equality test takes no LIKE options. It holds the qualified column STRADE.QUARC,
		// then the qQUARC parameter, and under the AND a row is kept only when both this test and
		// the LIKE hold.
		expressionEgalQuarc = new Expression( 9 , "=", "STRADE.QUARC = {qQUARC}" );
		rubriqueCondQuarc = new Rubrique();
		rubriqueCondQuarc.setNom( "STRADE.QUARC" );
		rubriqueCondQuarc.setAlias( "QUARC" );
		rubriqueCondQuarc.setNomFichier( "STRADE" );
		rubriqueCondQuarc.setAliasFichier( "STRADE" );
		expressionEgalQuarc.ajouterElement( rubriqueCondQuarc );
		parametreQuarc = new Parametre();
		parametreQuarc.setNom( "qQUARC" );
		expressionEgalQuarc.ajouterElement( parametreQuarc );
		expressionEt.ajouterElement( expressionEgalQuarc );
		where = new Where();
		where.ajouterElement( expressionEt );
		// WHERE is added after SELECT and FROM and before LIMIT, keeping the clause order of the
		// SQL text.
		requete.ajouterClause( where );
		
		// Génération du LIMIT
		Limit limit;
		limit = new Limit();
		limit.setType( 0 );
		limit.setNbEnregs( 0 );
		limit.setOffset( 0 );
		requete.ajouterClause( limit );

		return requete;
	}

	@Override
	public String getNomFichier(int index)
	{
		// Index 0 is STRADE, the only file in the FROM clause. Any other index gives null.
		String nomFichier;
		switch( index )
		{
		case 0:
			nomFichier = "STRADE";
			break;
		default:
			nomFichier = null;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int index)
	{
		// The alias equals the file name because the FROM clause sets both to STRADE.
		String aliasFichier;
		switch( index )
		{
		case 0:
			aliasFichier = "STRADE";
			break;
		default:
			aliasFichier = null;
		}
		return aliasFichier;
	}
}
