package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes the QRY_STRADE_QUART query. The tree built in initArbre must stay in step with the SQL
 * text in getCodeSQLOriginal, so a change to one needs the same change in the other.
 */
public class GWDRQRY_STRADE_QUART 
	extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_STRADE_QUART";
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// {P_QUARC#0} marks parameter P_QUARC at position 0. The Parametre name set in initArbre
		// must be exactly "P_QUARC" for the value to bind.
		return " SELECT  STRADE.ST_ID AS ST_ID,\t STRADE.ST_DE AS ST_DE,\t STRADE.QUARC AS QUARC  FROM  STRADE  WHERE   STRADE.QUARC = {P_QUARC#0}  ORDER BY  ST_DE ASC";
	}
	
	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		// Construction de la clause Select
		WDDescRequeteWDR.Select _wdSelect = new WDDescRequeteWDR.Select();
		// The Select is added to the query before the From, which is the same order as in the SQL
		// text.
		_wdSelect.setType(1);
		
		// Construction de l'objet : Rubrique
		WDDescRequeteWDR.Rubrique _wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "ST_ID" );
		_wdRubrique.setAlias( "ST_ID" );
		_wdRubrique.setNomFichier( "STRADE" );
		_wdRubrique.setAliasFichier( "STRADE" );
		
		// Ajout de l'objet : Rubrique
		_wdSelect.ajouterElement( _wdRubrique );
		
		// Construction de l'objet : Rubrique
		_wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "ST_DE" );
		_wdRubrique.setAlias( "ST_DE" );
		_wdRubrique.setNomFichier( "STRADE" );
		_wdRubrique.setAliasFichier( "STRADE" );
		
		// Ajout de l'objet : Rubrique
		_wdSelect.ajouterElement( _wdRubrique );
		
		// Construction de l'objet : Rubrique
		_wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "QUARC" );
		_wdRubrique.setAlias( "QUARC" );
		_wdRubrique.setNomFichier( "STRADE" );
		_wdRubrique.setAliasFichier( "STRADE" );
		
		// Ajout de l'objet : Rubrique
		_wdSelect.ajouterElement( _wdRubrique );
		
		// Construction de la clause From
		WDDescRequeteWDR.From _wdFrom = new WDDescRequeteWDR.From();
		
		// Construction de l'objet : Fichier
		WDDescRequeteWDR.Fichier _wdFichier = new WDDescRequeteWDR.Fichier();
		_wdFichier.setNom( "STRADE" );
		_wdFichier.setAlias( "STRADE" );
		
		// Ajout de l'objet : Fichier
		_wdFrom.ajouterElement( _wdFichier );
		
		// Construction de la requete
		WDDescRequeteWDR.Requete _requete = new WDDescRequeteWDR.Requete( 1 );
		_requete.ajouterClause( _wdSelect );
		_requete.ajouterClause( _wdFrom );
		
		// Construction de la clause Where
		WDDescRequeteWDR.Where _wdWhere = new WDDescRequeteWDR.Where();
		
		// Construction de l'objet : Expression
		WDDescRequeteWDR.Expression _wdExpression = new WDDescRequeteWDR.Expression( 9, "=", "STRADE.QUARC = {P_QUARC}" );
		
		// Construction de l'objet : Rubrique
		_wdRubrique = new WDDescRequeteWDR.Rubrique();
		// In the WHERE clause the column is written with its table prefix, while in the select
		// list it has no prefix. Both carry the alias QUARC.
		_wdRubrique.setNom( "STRADE.QUARC" );
		_wdRubrique.setAlias( "QUARC" );
		_wdRubrique.setNomFichier( "STRADE" );
		_wdRubrique.setAliasFichier( "STRADE" );
		
		// Ajout de l'objet : Rubrique
		_wdExpression.ajouterElement( _wdRubrique );
		
		// Construction de l'objet : Parametre
		WDDescRequeteWDR.Parametre _wdParametre = new WDDescRequeteWDR.Parametre();
		// This name must match {P_QUARC} in the expression text and {P_QUARC#0} in
		// getCodeSQLOriginal.
		_wdParametre.setNom( "P_QUARC" );
		
		// Ajout de l'objet : Parametre
		_wdExpression.ajouterElement( _wdParametre );
		
		// Ajout de l'objet : Expression
		_wdWhere.ajouterElement( _wdExpression );
		
		// Ajout de la clause : Where
		_requete.ajouterClause(_wdWhere);
		
		// Construction de la clause OrderBy
		WDDescRequeteWDR.OrderBy _wdOrderBy = new WDDescRequeteWDR.OrderBy();
		
		// Construction de l'objet : Rubrique
		_wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "ST_DE" );
		_wdRubrique.setAlias( "ST_DE" );
		_wdRubrique.setNomFichier( "STRADE" );
		_wdRubrique.setAliasFichier( "STRADE" );
		_wdRubrique.ajouterOption( EWDOptionRequete.TRI, "0" );
		// Counting select items from 0 (ST_ID 0, ST_DE 1, QUARC 2), 1 is the position of ST_DE in
		// the select list.
		_wdRubrique.ajouterOption( EWDOptionRequete.INDEX_RUB, "1" );
		
		// Ajout de l'objet : Rubrique
		_wdOrderBy.ajouterElement( _wdRubrique );
		
		// Ajout de la clause : OrderBy
		_requete.ajouterClause(_wdOrderBy);
		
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
		
		// Only id 0 is known, so any other id returns null.
		switch( _idFichier )
		{
			case 0 : _nomFichier = "STRADE" ; break;
		}
		
		return _nomFichier;
	}
	
	@Override
	public String getAliasFichier( int _idFichier )
	{
		String _aliasFichier = null;
		
		switch( _idFichier )
		{
			case 0 : _aliasFichier = "STRADE" ; break;
		}
		
		return _aliasFichier;
	}
	
}
