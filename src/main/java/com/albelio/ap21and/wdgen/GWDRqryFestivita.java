package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes qryFestivita. It returns FESTE rows that match a given year, month and day all at
 * once. Without an ORDER BY, rows come back in no set order.
 */
public class GWDRqryFestivita 
	extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "qryFestivita";
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// The parameter positions are qAnno #0, qMese #1 and qGiorno #2. These names must match
		// the Parametre names built in initArbre.
		return " SELECT  FESTE.FES_ID AS FES_ID,\t FESTE.FES_DES AS FES_DES,\t FESTE.FES_GIORNO AS FES_GIORNO,\t FESTE.FES_MESE AS FES_MESE,\t FESTE.FES_ANNO AS FES_ANNO  FROM  FESTE  WHERE   FESTE.FES_ANNO = {qAnno#0} AND\tFESTE.FES_MESE = {qMese#1} AND\tFESTE.FES_GIORNO = {qGiorno#2}";
	}
	
	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		// Construction de la clause Select
		WDDescRequeteWDR.Select _wdSelect = new WDDescRequeteWDR.Select();
		_wdSelect.setType(1);
		
		// Construction de l'objet : Rubrique
		WDDescRequeteWDR.Rubrique _wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "FES_ID" );
		_wdRubrique.setAlias( "FES_ID" );
		_wdRubrique.setNomFichier( "FESTE" );
		_wdRubrique.setAliasFichier( "FESTE" );
		
		// Ajout de l'objet : Rubrique
		_wdSelect.ajouterElement( _wdRubrique );
		
		// Construction de l'objet : Rubrique
		_wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "FES_DES" );
		_wdRubrique.setAlias( "FES_DES" );
		_wdRubrique.setNomFichier( "FESTE" );
		_wdRubrique.setAliasFichier( "FESTE" );
		
		// Ajout de l'objet : Rubrique
		_wdSelect.ajouterElement( _wdRubrique );
		
		// Construction de l'objet : Rubrique
		_wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "FES_GIORNO" );
		_wdRubrique.setAlias( "FES_GIORNO" );
		_wdRubrique.setNomFichier( "FESTE" );
		_wdRubrique.setAliasFichier( "FESTE" );
		
		// Ajout de l'objet : Rubrique
		_wdSelect.ajouterElement( _wdRubrique );
		
		// Construction de l'objet : Rubrique
		_wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "FES_MESE" );
		_wdRubrique.setAlias( "FES_MESE" );
		_wdRubrique.setNomFichier( "FESTE" );
		_wdRubrique.setAliasFichier( "FESTE" );
		
		// Ajout de l'objet : Rubrique
		_wdSelect.ajouterElement( _wdRubrique );
		
		// Construction de l'objet : Rubrique
		_wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "FES_ANNO" );
		_wdRubrique.setAlias( "FES_ANNO" );
		_wdRubrique.setNomFichier( "FESTE" );
		_wdRubrique.setAliasFichier( "FESTE" );
		
		// Ajout de l'objet : Rubrique
		_wdSelect.ajouterElement( _wdRubrique );
		
		// Construction de la clause From
		WDDescRequeteWDR.From _wdFrom = new WDDescRequeteWDR.From();
		
		// Construction de l'objet : Fichier
		WDDescRequeteWDR.Fichier _wdFichier = new WDDescRequeteWDR.Fichier();
		_wdFichier.setNom( "FESTE" );
		_wdFichier.setAlias( "FESTE" );
		
		// Ajout de l'objet : Fichier
		_wdFrom.ajouterElement( _wdFichier );
		
		// Construction de la requete
		WDDescRequeteWDR.Requete _requete = new WDDescRequeteWDR.Requete( 1 );
		_requete.ajouterClause( _wdSelect );
		_requete.ajouterClause( _wdFrom );
		
		// Construction de la clause Where
		WDDescRequeteWDR.Where _wdWhere = new WDDescRequeteWDR.Where();
		
		// Construction de l'objet : Expression
		WDDescRequeteWDR.Expression _wdExpression = new WDDescRequeteWDR.Expression( 24, "AND", "FESTE.FES_ANNO = {qAnno}\r\n\tAND\tFESTE.FES_MESE = {qMese}\r\n\tAND\tFESTE.FES_GIORNO = {qGiorno}" );
		
		// Construction de l'objet : Expression
		WDDescRequeteWDR.Expression _wdExpression2 = new WDDescRequeteWDR.Expression( 24, "AND", "FESTE.FES_ANNO = {qAnno}\r\n\tAND\tFESTE.FES_MESE = {qMese}" );
		
		// Construction de l'objet : Expression
		WDDescRequeteWDR.Expression _wdExpression3 = new WDDescRequeteWDR.Expression( 9, "=", "FESTE.FES_ANNO = {qAnno}" );
		
		// Construction de l'objet : Rubrique
		_wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "FESTE.FES_ANNO" );
		_wdRubrique.setAlias( "FES_ANNO" );
		_wdRubrique.setNomFichier( "FESTE" );
		_wdRubrique.setAliasFichier( "FESTE" );
		
		// Ajout de l'objet : Rubrique
		_wdExpression3.ajouterElement( _wdRubrique );
		
		// Construction de l'objet : Parametre
		WDDescRequeteWDR.Parametre _wdParametre = new WDDescRequeteWDR.Parametre();
		_wdParametre.setNom( "qAnno" );
		
		// Ajout de l'objet : Parametre
		_wdExpression3.ajouterElement( _wdParametre );
		
		// Ajout de l'objet : Expression
		_wdExpression2.ajouterElement( _wdExpression3 );
		
		// Construction de l'objet : Expression
		WDDescRequeteWDR.Expression _wdExpression4 = new WDDescRequeteWDR.Expression( 9, "=", "FESTE.FES_MESE = {qMese}" );
		
		// Construction de l'objet : Rubrique
		_wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "FESTE.FES_MESE" );
		_wdRubrique.setAlias( "FES_MESE" );
		_wdRubrique.setNomFichier( "FESTE" );
		_wdRubrique.setAliasFichier( "FESTE" );
		
		// Ajout de l'objet : Rubrique
		_wdExpression4.ajouterElement( _wdRubrique );
		
		// Construction de l'objet : Parametre
		WDDescRequeteWDR.Parametre _wdParametre2 = new WDDescRequeteWDR.Parametre();
		_wdParametre2.setNom( "qMese" );
		
		// Ajout de l'objet : Parametre
		_wdExpression4.ajouterElement( _wdParametre2 );
		
		// Ajout de l'objet : Expression
		_wdExpression2.ajouterElement( _wdExpression4 );
		
		// Ajout de l'objet : Expression
		_wdExpression.ajouterElement( _wdExpression2 );
		
		// Construction de l'objet : Expression
		WDDescRequeteWDR.Expression _wdExpression5 = new WDDescRequeteWDR.Expression( 9, "=", "FESTE.FES_GIORNO = {qGiorno}" );
		
		// Construction de l'objet : Rubrique
		_wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "FESTE.FES_GIORNO" );
		_wdRubrique.setAlias( "FES_GIORNO" );
		_wdRubrique.setNomFichier( "FESTE" );
		_wdRubrique.setAliasFichier( "FESTE" );
		
		// Ajout de l'objet : Rubrique
		_wdExpression5.ajouterElement( _wdRubrique );
		
		// Construction de l'objet : Parametre
		WDDescRequeteWDR.Parametre _wdParametre3 = new WDDescRequeteWDR.Parametre();
		// This name must match {qGiorno} in the expression text and {qGiorno#2} in
		// getCodeSQLOriginal.
		_wdParametre3.setNom( "qGiorno" );
		
		// Ajout de l'objet : Parametre
		_wdExpression5.ajouterElement( _wdParametre3 );
		
		// Ajout de l'objet : Expression
		_wdExpression.ajouterElement( _wdExpression5 );
		
		// Ajout de l'objet : Expression
		_wdWhere.ajouterElement( _wdExpression );
		
		// Ajout de la clause : Where
		_requete.ajouterClause(_wdWhere);
		
		// Construction de la clause Limit
		WDDescRequeteWDR.Limit _wdLimit = new WDDescRequeteWDR.Limit();
		// The Limit clause is added with a count and offset of 0, and the SQL text has no LIMIT.
		_wdLimit.setType(0);
		_wdLimit.setNbEnregs(0);
		_wdLimit.setOffset(0);
		
		_requete.ajouterClause( _wdLimit );
		
		return _requete;
	}
	
	@Override
	public String getNomFichier( int _idFichier )
	{
		String _nomFichier = null;
		
		switch( _idFichier )
		{
			// Only id 0 is known, so any other id returns null.
			case 0 : _nomFichier = "FESTE" ; break;
		}
		
		return _nomFichier;
	}
	
	@Override
	public String getAliasFichier( int _idFichier )
	{
		String _aliasFichier = null;
		
		switch( _idFichier )
		{
			case 0 : _aliasFichier = "FESTE" ; break;
		}
		
		return _aliasFichier;
	}
	
}
