package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes qryCheckInvioDati. It returns VERBALI_GIO rows whose VER_ID equals qVER_ID, and an
 * empty result means there is no such row.
 */
public class GWDRqryCheckInvioDati 
	extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "qryCheckInvioDati";
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// {qVER_ID#0} is the only parameter, at position 0. Its name must match the Parametre set
		// below.
		return "SELECT \r\n\tVERBALI_GIO.VER_ID\r\nFROM \r\n\tVERBALI_GIO\r\nWHERE \r\n\tVERBALI_GIO.VER_ID = {qVER_ID#0} ";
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
		_wdRubrique.setNom( "VER_ID" );
		_wdRubrique.setAlias( "VER_ID" );
		_wdRubrique.setNomFichier( "VERBALI_GIO" );
		_wdRubrique.setAliasFichier( "VERBALI_GIO" );
		
		// Ajout de l'objet : Rubrique
		_wdSelect.ajouterElement( _wdRubrique );
		
		// Construction de la clause From
		WDDescRequeteWDR.From _wdFrom = new WDDescRequeteWDR.From();
		
		// Construction de l'objet : Fichier
		WDDescRequeteWDR.Fichier _wdFichier = new WDDescRequeteWDR.Fichier();
		_wdFichier.setNom( "VERBALI_GIO" );
		_wdFichier.setAlias( "VERBALI_GIO" );
		
		// Ajout de l'objet : Fichier
		_wdFrom.ajouterElement( _wdFichier );
		
		// Construction de la requete
		WDDescRequeteWDR.Requete _requete = new WDDescRequeteWDR.Requete( 1 );
		_requete.ajouterClause( _wdSelect );
		_requete.ajouterClause( _wdFrom );
		
		// Construction de la clause Where
		WDDescRequeteWDR.Where _wdWhere = new WDDescRequeteWDR.Where();
		
		// Construction de l'objet : Expression
		WDDescRequeteWDR.Expression _wdExpression = new WDDescRequeteWDR.Expression( 9, "=", "VERBALI_GIO.VER_ID = {qVER_ID}" );
		
		// Construction de l'objet : Rubrique
		_wdRubrique = new WDDescRequeteWDR.Rubrique();
		_wdRubrique.setNom( "VERBALI_GIO.VER_ID" );
		_wdRubrique.setAlias( "VER_ID" );
		_wdRubrique.setNomFichier( "VERBALI_GIO" );
		_wdRubrique.setAliasFichier( "VERBALI_GIO" );
		
		// Ajout de l'objet : Rubrique
		_wdExpression.ajouterElement( _wdRubrique );
		
		// Construction de l'objet : Parametre
		WDDescRequeteWDR.Parametre _wdParametre = new WDDescRequeteWDR.Parametre();
		// This name must match {qVER_ID} in the expression text, or the value will not bind.
		_wdParametre.setNom( "qVER_ID" );
		
		// Ajout de l'objet : Parametre
		_wdExpression.ajouterElement( _wdParametre );
		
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
			case 0 : _nomFichier = "VERBALI_GIO" ; break;
		}
		
		return _nomFichier;
	}
	
	@Override
	public String getAliasFichier( int _idFichier )
	{
		String _aliasFichier = null;
		
		switch( _idFichier )
		{
			case 0 : _aliasFichier = "VERBALI_GIO" ; break;
		}
		
		return _aliasFichier;
	}
	
}
