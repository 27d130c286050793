package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes QRY_UPDATE. It takes no parameters and rewrites COM_ID in every COMUNI row that
 * matches the WHERE clause.
 */
public class GWDRQRY_UPDATE 
	extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_UPDATE";
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// Example: with COM_ID "AB12345  ", RTRIM gives "AB12345" and RIGHT(...,4) gives "2345".
		// The trim runs first so trailing spaces do not count toward the 4 characters. Running the
		// query again on "2345" leaves it as "2345".
		return "UPDATE \r\n\tCOMUNI\r\nSET\r\n\tCOM_ID = RIGHT(RTRIM(COM_ID),4)\r\nWHERE \r\n\tCOMUNI.COM_ID > '\"0\"'";
	}
	
	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		// Construction de l'objet : Fichier
		WDDescRequeteWDR.Fichier _wdFichier = new WDDescRequeteWDR.Fichier();
		_wdFichier.setNom( "COMUNI" );
		_wdFichier.setAlias( "COMUNI" );
		
		// Construction de la requete
		WDDescRequeteWDR.Requete _requete = new WDDescRequeteWDR.Requete( 3 );
		_requete.ajouterClause( _wdFichier );
		
		// Construction de la clause Set
		WDDescRequeteWDR.Set _wdSet = new WDDescRequeteWDR.Set();
		
		// Construction de l'objet : Rubrique
		WDDescRequeteWDR.Rubrique _wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "COMUNI.COM_ID" );
		_wdRubrique.setAlias( "COM_ID" );
		_wdRubrique.setNomFichier( "COMUNI" );
		_wdRubrique.setAliasFichier( "COMUNI" );
		
		// Construction de l'objet : Expression
		WDDescRequeteWDR.Expression _wdExpression = new WDDescRequeteWDR.Expression( 43, "RIGHT", "RIGHT(RTRIM(COM_ID),4)" );
		
		// Construction de l'objet : Expression
		WDDescRequeteWDR.Expression _wdExpression2 = new WDDescRequeteWDR.Expression( 53, "RTRIM", "RTRIM(COM_ID)" );
		
		// Construction de l'objet : Rubrique
		WDDescRequeteWDR.Rubrique _wdRubrique2 = new WDDescRequeteWDR.Rubrique();
		_wdRubrique2.setNom( "COMUNI.COM_ID" );
		_wdRubrique2.setAlias( "COM_ID" );
		_wdRubrique2.setNomFichier( "COMUNI" );
		_wdRubrique2.setAliasFichier( "COMUNI" );
		
		// Ajout de l'objet : Rubrique
		_wdExpression2.ajouterElement( _wdRubrique2 );
		
		// Ajout de l'objet : Expression
		_wdExpression.ajouterElement( _wdExpression2 );
		
		// Construction de l'objet : Literal
		WDDescRequeteWDR.Literal _wdLiteral = new WDDescRequeteWDR.Literal();
		_wdLiteral.setValeur("4");
		// 4 is the character count passed to RIGHT.
		_wdLiteral.setTypeWL(8);
		
		// Ajout de l'objet : Literal
		_wdExpression.ajouterElement( _wdLiteral );
		
		// Ajout de l'objet : Expression
		_wdSet.ajouterElement( _wdRubrique );
		_wdSet.ajouterElement( _wdExpression );
		
		// Ajout de la clause : Set
		_requete.ajouterClause(_wdSet);
		
		// Construction de la clause Where
		WDDescRequeteWDR.Where _wdWhere = new WDDescRequeteWDR.Where();
		
		// Construction de l'objet : Expression
		WDDescRequeteWDR.Expression _wdExpression3 = new WDDescRequeteWDR.Expression( 13, ">", "COMUNI.COM_ID > '\"0\"'" );
		
		// Construction de l'objet : Rubrique
		_wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "COMUNI.COM_ID" );
		_wdRubrique.setAlias( "COM_ID" );
		_wdRubrique.setNomFichier( "COMUNI" );
		_wdRubrique.setAliasFichier( "COMUNI" );
		
		// Ajout de l'objet : Rubrique
		_wdExpression3.ajouterElement( _wdRubrique );
		
		// Construction de l'objet : Literal
		WDDescRequeteWDR.Literal _wdLiteral2 = new WDDescRequeteWDR.Literal();
		// The literal keeps its double quotes, so the comparison is against the quoted string
		// shown in the SQL text, not against a bare 0.
		_wdLiteral2.setValeur("\"0\"");
		_wdLiteral2.setTypeWL(19);
		
		// Ajout de l'objet : Literal
		_wdExpression3.ajouterElement( _wdLiteral2 );
		
		// Ajout de l'objet : Expression
		_wdWhere.ajouterElement( _wdExpression3 );
		
		// Ajout de la clause : Where
		_requete.ajouterClause(_wdWhere);
		
		return _requete;
	}
	
	@Override
	public String getNomFichier( int _idFichier )
	{
		String _nomFichier = null;
		
		switch( _idFichier )
		{
			case 0 : _nomFichier = "COMUNI" ; break;
		}
		
		return _nomFichier;
	}
	
	@Override
	public String getAliasFichier( int _idFichier )
	{
		String _aliasFichier = null;
		
		switch( _idFichier )
		{
			case 0 : _aliasFichier = "COMUNI" ; break;
		}
		
		return _aliasFichier;
	}
	
}
