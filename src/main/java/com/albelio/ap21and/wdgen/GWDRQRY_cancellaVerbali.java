/*
 * Describes a query whose SQL text deletes every row of VERBALI, with no filter. The parse tree
 * built by initArbre holds only the target file, and the two lookups map file index 0 to that same
 * name.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_cancellaVerbali 
	extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_cancellaVerbali";
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		return " DELETE FROM  VERBALI";
	}
	
	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		// Construction de l'objet : Fichier
		WDDescRequeteWDR.Fichier _wdFichier = new WDDescRequeteWDR.Fichier();
		_wdFichier.setNom( "VERBALI" );
		_wdFichier.setAlias( "VERBALI" );
		
		// Construction de la requete
		WDDescRequeteWDR.Requete _requete = new WDDescRequeteWDR.Requete( 5 );
		// The file object is the only clause added, with no Where, so the tree carries no row
		// filter, just as the SQL text has none.
		_requete.ajouterClause( _wdFichier );
		
		return _requete;
	}
	
	@Override
	public String getNomFichier( int _idFichier )
	{
		String _nomFichier = null;
		
		// Only index 0 is mapped; any other index returns null.
		switch( _idFichier )
		{
			case 0 : _nomFichier = "VERBALI" ; break;
		}
		
		return _nomFichier;
	}
	
	@Override
	public String getAliasFichier( int _idFichier )
	{
		String _aliasFichier = null;
		
		switch( _idFichier )
		{
			// The alias equals the file name, matching the alias set on the file object in
			// initArbre.
			case 0 : _aliasFichier = "VERBALI" ; break;
		}
		
		return _aliasFichier;
	}
	
}
