/*
 * Describes a fixed query over the INFRAZ file twice: as SQL text and as an equivalent object tree
 * that the inherited query machinery can use. getCodeSQLOriginal returns the SQL text. initArbre
 * builds the tree: a SELECT of eleven INFRAZ columns, a FROM on INFRAZ, a WHERE that ORs three
 * contains-style LIKE tests against one parameter qFilter, and a LIMIT clause. getNomFichier and
 * getAliasFichier map file index 0 to INFRAZ and give null for any other index. The class keeps no
 * fields, so each initArbre call builds a fresh tree.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRqryINFRAZ_Seconda extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "qryINFRAZ_Seconda";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The {qFilter#0} slot appears three times with the same index, so one bound value feeds
		// all three LIKE tests. The % on both sides makes each test a contains match. initArbre
		// mirrors this text, so a change to one needs the same change to the other.
		return " SELECT  INFRAZ.IN_ID AS IN_ID,\t INFRAZ.IN_DE AS IN_DE,\t INFRAZ.ARTCOM AS ARTCOM,\t INFRAZ.SANZIOC1 AS SANZIOC1,\t INFRAZ.SANZIOD1 AS SANZIOD1,\t INFRAZ.SANZIOC2 AS SANZIOC2,\t INFRAZ.SANZIOD2 AS SANZIOD2,\t INFRAZ.IN_PUNTI AS IN_PUNTI,\t INFRAZ.IMPORTO AS IMPORTO,\t INFRAZ.IMPORTONOT AS IMPORTONOT,\t INFRAZ.IN_DECOMP AS IN_DECOMP  FROM  INFRAZ  WHERE   INFRAZ.IN_ID LIKE %{qFilter#0}% OR\tINFRAZ.IN_DE LIKE %{qFilter#0}% OR\tINFRAZ.ARTCOM LIKE %{qFilter#0}%";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete		requete;
		Rubrique		rubriqueInId;
		Fichier		fichier;
		Expression		expressionOuIdDe;
		Expression		expressionLikeDe;
		Expression		expressionLikeArtcom;
		Expression		expressionOuGlobale;
		Rubrique		rubriqueSanzioc2;
		Rubrique		rubriqueInDe;
		Expression		expressionLikeId;
		Rubrique		rubriqueImporto;
		Select		select;
		Rubrique		rubriqueSanziod1;
		Rubrique		rubriqueArtcom;
		Rubrique		rubriqueImportonot;
		Parametre		parametreDe;
		Parametre		parametreArtcom;
		Parametre		parametreId;
		Rubrique		rubriqueSanzioc1;
		Rubrique		rubriqueSanziod2;
		Rubrique		rubriqueInPunti;
		Rubrique		rubriqueInDecomp;
		Rubrique		rubriqueCondId;
		Rubrique		rubriqueCondDe;
		Rubrique		rubriqueCondArtcom;

		//==================================================
		// Génération du SELECT
		//==================================================
		select = new Select();
		select.setType( 1 );
		// 1er élément de la clause
		rubriqueInId = new Rubrique();
		rubriqueInId.setNom( "IN_ID" );
		rubriqueInId.setAlias( "IN_ID" );
		rubriqueInId.setNomFichier( "INFRAZ" );
		rubriqueInId.setAliasFichier( "INFRAZ" );
		select.ajouterElement( rubriqueInId );
		// 2e élément de la clause
		rubriqueInDe = new Rubrique();
		rubriqueInDe.setNom( "IN_DE" );
		rubriqueInDe.setAlias( "IN_DE" );
		rubriqueInDe.setNomFichier( "INFRAZ" );
		rubriqueInDe.setAliasFichier( "INFRAZ" );
		select.ajouterElement( rubriqueInDe );
		// 3e élément de la clause
		rubriqueArtcom = new Rubrique();
		rubriqueArtcom.setNom( "ARTCOM" );
		rubriqueArtcom.setAlias( "ARTCOM" );
		rubriqueArtcom.setNomFichier( "INFRAZ" );
		rubriqueArtcom.setAliasFichier( "INFRAZ" );
		select.ajouterElement( rubriqueArtcom );
		// 4e élément de la clause
		rubriqueSanzioc1 = new Rubrique();
		rubriqueSanzioc1.setNom( "SANZIOC1" );
		rubriqueSanzioc1.setAlias( "SANZIOC1" );
		rubriqueSanzioc1.setNomFichier( "INFRAZ" );
		rubriqueSanzioc1.setAliasFichier( "INFRAZ" );
		select.ajouterElement( rubriqueSanzioc1 );
		// 5e élément de la clause
		rubriqueSanziod1 = new Rubrique();
		rubriqueSanziod1.setNom( "SANZIOD1" );
		rubriqueSanziod1.setAlias( "SANZIOD1" );
		rubriqueSanziod1.setNomFichier( "INFRAZ" );
		rubriqueSanziod1.setAliasFichier( "INFRAZ" );
		select.ajouterElement( rubriqueSanziod1 );
		// 6e élément de la clause
		rubriqueSanzioc2 = new Rubrique();
		rubriqueSanzioc2.setNom( "SANZIOC2" );
		rubriqueSanzioc2.setAlias( "SANZIOC2" );
		rubriqueSanzioc2.setNomFichier( "INFRAZ" );
		rubriqueSanzioc2.setAliasFichier( "INFRAZ" );
		select.ajouterElement( rubriqueSanzioc2 );
		// 7e élément de la clause
		rubriqueSanziod2 = new Rubrique();
		rubriqueSanziod2.setNom( "SANZIOD2" );
		rubriqueSanziod2.setAlias( "SANZIOD2" );
		rubriqueSanziod2.setNomFichier( "INFRAZ" );
		rubriqueSanziod2.setAliasFichier( "INFRAZ" );
		select.ajouterElement( rubriqueSanziod2 );
		// 8e élément de la clause
		rubriqueInPunti = new Rubrique();
		rubriqueInPunti.setNom( "IN_PUNTI" );
		rubriqueInPunti.setAlias( "IN_PUNTI" );
		rubriqueInPunti.setNomFichier( "INFRAZ" );
		rubriqueInPunti.setAliasFichier( "INFRAZ" );
		select.ajouterElement( rubriqueInPunti );
		// 9e élément de la clause
		rubriqueImporto = new Rubrique();
		rubriqueImporto.setNom( "IMPORTO" );
		rubriqueImporto.setAlias( "IMPORTO" );
		rubriqueImporto.setNomFichier( "INFRAZ" );
		rubriqueImporto.setAliasFichier( "INFRAZ" );
		select.ajouterElement( rubriqueImporto );
		// 10e élément de la clause
		rubriqueImportonot = new Rubrique();
		rubriqueImportonot.setNom( "IMPORTONOT" );
		rubriqueImportonot.setAlias( "IMPORTONOT" );
		rubriqueImportonot.setNomFichier( "INFRAZ" );
		rubriqueImportonot.setAliasFichier( "INFRAZ" );
		select.ajouterElement( rubriqueImportonot );
		// 11e élément de la clause
		rubriqueInDecomp = new Rubrique();
		rubriqueInDecomp.setNom( "IN_DECOMP" );
		rubriqueInDecomp.setAlias( "IN_DECOMP" );
		rubriqueInDecomp.setNomFichier( "INFRAZ" );
		rubriqueInDecomp.setAliasFichier( "INFRAZ" );
		select.ajouterElement( rubriqueInDecomp );
		// Génération du FROM
		From from;
		from = new From();
		fichier = new Fichier();
		fichier.setNom( "INFRAZ" );
		fichier.setAlias( "INFRAZ" );
		from.ajouterElement( fichier );
		// The Requete is created only after SELECT and FROM are built. Clauses are then appended
		// in SQL order: SELECT, FROM, and below them WHERE and LIMIT.
		requete = new Requete( 1 );
		requete.ajouterClause( select );
		requete.ajouterClause( from );
		// Génération du WHERE
		Where where;
		// The WHERE tree is nested. This outer OR holds the inner OR of the IN_ID and IN_DE tests
		// plus the ARTCOM test, so three conditions fit into two-operand OR nodes. Each node's
		// text is the fragment it covers, and those fragments write {qFilter} without the #0 index
		// used in getCodeSQLOriginal.
		expressionOuGlobale = new Expression( 25 , "OR", "INFRAZ.IN_ID LIKE %{qFilter}%\r\n\tOR\tINFRAZ.IN_DE LIKE %{qFilter}%\r\n\tOR\tINFRAZ.ARTCOM LIKE %{qFilter}%" );
		expressionOuIdDe = new Expression( 25 , "OR", "INFRAZ.IN_ID LIKE %{qFilter}%\r\n\tOR\tINFRAZ.IN_DE LIKE %{qFilter}%" );
		expressionLikeId = new Expression( 32 , "LIKE", "INFRAZ.IN_ID LIKE %{qFilter}%" );
		// Of the LIKE flags, only LIKE_CONTIENT is on, which agrees with the % on both sides of
		// the parameter. The case-sensitive, starts-with, ends-with and NOT flags are off, and the
		// escape-character option is set to 92. The same six options are repeated for the IN_DE
		// and ARTCOM tests.
		expressionLikeId.ajouterOption( EWDOptionRequete.LIKE_CASE_SENSITIVE, "0" );
		expressionLikeId.ajouterOption( EWDOptionRequete.LIKE_COMMENCE_PAR, "0" );
		expressionLikeId.ajouterOption( EWDOptionRequete.LIKE_CONTIENT, "1" );
		expressionLikeId.ajouterOption( EWDOptionRequete.LIKE_FINI_PAR, "0" );
		expressionLikeId.ajouterOption( EWDOptionRequete.NOT_LIKE, "0" );
		expressionLikeId.ajouterOption( EWDOptionRequete.LIKE_CARACT_ECHAP, "92" );
		rubriqueCondId = new Rubrique();
		// Condition columns use the qualified name INFRAZ.IN_ID, unlike the bare names in the
		// SELECT, with the bare name kept as alias.
		rubriqueCondId.setNom( "INFRAZ.IN_ID" );
		rubriqueCondId.setAlias( "IN_ID" );
		rubriqueCondId.setNomFichier( "INFRAZ" );
		rubriqueCondId.setAliasFichier( "INFRAZ" );
		expressionLikeId.ajouterElement( rubriqueCondId );
		// Each LIKE gets its own Parametre object, but all three carry the name qFilter, so they
		// refer to the same query parameter.
		parametreId = new Parametre();
		parametreId.setNom( "qFilter" );
		expressionLikeId.ajouterElement( parametreId );
		// The column was added before the parameter, giving the operand order column LIKE
		// parameter, as in the text. The finished test becomes the first child of the inner OR.
		expressionOuIdDe.ajouterElement( expressionLikeId );
		expressionLikeDe = new Expression( 32 , "LIKE", "INFRAZ.IN_DE LIKE %{qFilter}%" );
		expressionLikeDe.ajouterOption( EWDOptionRequete.LIKE_CASE_SENSITIVE, "0" );
		expressionLikeDe.ajouterOption( EWDOptionRequete.LIKE_COMMENCE_PAR, "0" );
		expressionLikeDe.ajouterOption( EWDOptionRequete.LIKE_CONTIENT, "1" );
		expressionLikeDe.ajouterOption( EWDOptionRequete.LIKE_FINI_PAR, "0" );
		expressionLikeDe.ajouterOption( EWDOptionRequete.NOT_LIKE, "0" );
		expressionLikeDe.ajouterOption( EWDOptionRequete.LIKE_CARACT_ECHAP, "92" );
		rubriqueCondDe = new Rubrique();
		rubriqueCondDe.setNom( "INFRAZ.IN_DE" );
		rubriqueCondDe.setAlias( "IN_DE" );
		rubriqueCondDe.setNomFichier( "INFRAZ" );
		rubriqueCondDe.setAliasFichier( "INFRAZ" );
		expressionLikeDe.ajouterElement( rubriqueCondDe );
		parametreDe = new Parametre();
		parametreDe.setNom( "qFilter" );
		expressionLikeDe.ajouterElement( parametreDe );
		expressionOuIdDe.ajouterElement( expressionLikeDe );
		// The inner OR is complete only once both its LIKE children are in. It is then attached as
		// the first child of the outer OR, ahead of the ARTCOM test.
		expressionOuGlobale.ajouterElement( expressionOuIdDe );
		expressionLikeArtcom = new Expression( 32 , "LIKE", "INFRAZ.ARTCOM LIKE %{qFilter}%" );
		expressionLikeArtcom.ajouterOption( EWDOptionRequete.LIKE_CASE_SENSITIVE, "0" );
		expressionLikeArtcom.ajouterOption( EWDOptionRequete.LIKE_COMMENCE_PAR, "0" );
		expressionLikeArtcom.ajouterOption( EWDOptionRequete.LIKE_CONTIENT, "1" );
		expressionLikeArtcom.ajouterOption( EWDOptionRequete.LIKE_FINI_PAR, "0" );
		expressionLikeArtcom.ajouterOption( EWDOptionRequete.NOT_LIKE, "0" );
		expressionLikeArtcom.ajouterOption( EWDOptionRequete.LIKE_CARACT_ECHAP, "92" );
		rubriqueCondArtcom = new Rubrique();
		rubriqueCondArtcom.setNom( "INFRAZ.ARTCOM" );
		rubriqueCondArtcom.setAlias( "ARTCOM" );
		rubriqueCondArtcom.setNomFichier( "INFRAZ" );
		rubriqueCondArtcom.setAliasFichier( "INFRAZ" );
		expressionLikeArtcom.ajouterElement( rubriqueCondArtcom );
		parametreArtcom = new Parametre();
		parametreArtcom.setNom( "qFilter" );
		expressionLikeArtcom.ajouterElement( parametreArtcom );
		expressionOuGlobale.ajouterElement( expressionLikeArtcom );
		where = new Where();
		where.ajouterElement( expressionOuGlobale );
		// WHERE holds the outer OR as its single element, so the three-way condition is applied as
		// one.
		requete.ajouterClause( where );
		
		// Génération du LIMIT
		Limit limit;
		// A LIMIT clause is appended even though the SQL text has none. Its type, record count and
		// offset are all zero.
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
		// Only index 0 exists because the query reads one file. Any other index, negative
		// included, yields null rather than an exception.
		String nomFichier;
		switch( index )
		{
		case 0:
			nomFichier = "INFRAZ";
			break;
		default:
			nomFichier = null;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int index)
	{
		// The alias lookup mirrors getNomFichier. The alias equals the file name because the FROM
		// clause sets both to INFRAZ.
		String aliasFichier;
		switch( index )
		{
		case 0:
			aliasFichier = "INFRAZ";
			break;
		default:
			aliasFichier = null;
		}
		return aliasFichier;
	}
}
