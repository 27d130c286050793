/*
 * Describes a query that lists every VER_ID of the VERBALI file, highest first, as SQL text plus
 * an equivalent object tree built by initArbre. The tree has SELECT, FROM, ORDER BY and LIMIT
 * clauses and no WHERE, so the query takes no parameters. The two index lookups map index 0 to
 * VERBALI and return null for any other index.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRqryListVerbali extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "qryListVerbali";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  VERBALI.VER_ID AS VER_ID  FROM  VERBALI  ORDER BY  VER_ID DESC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete		requete;
		Rubrique		rubrique;
		Fichier		fichier;
		Select		select;
		OrderBy		orderBy;

		//==================================================
		// Génération du SELECT
		//==================================================
		select = new Select();
		select.setType( 1 );
		// 1er élément de la clause
		rubrique = new Rubrique();
		rubrique.setNom( "VER_ID" );
		rubrique.setAlias( "VER_ID" );
		rubrique.setNomFichier( "VERBALI" );
		rubrique.setAliasFichier( "VERBALI" );
		select.ajouterElement( rubrique );
		// Génération du FROM
		From from;
		from = new From();
		fichier = new Fichier();
		fichier.setNom( "VERBALI" );
		fichier.setAlias( "VERBALI" );
		from.ajouterElement( fichier );
		requete = new Requete( 1 );
		requete.ajouterClause( select );
		requete.ajouterClause( from );
		// Génération du OrderBy
		orderBy = new OrderBy();
		// The ORDER BY gets a new Rubrique rather than the SELECT one, so its sort options stay
		// off the selected column. Only the variable is reused.
		rubrique = new Rubrique();
		rubrique.setNom( "VER_ID" );
		rubrique.setAlias( "VER_ID" );
		rubrique.setNomFichier( "VERBALI" );
		rubrique.setAliasFichier( "VERBALI" );
		// The SQL text sorts by VER_ID DESC, and the tree carries that ordering through the TRI
		// and INDEX_RUB options.
		rubrique.ajouterOption( EWDOptionRequete.TRI, "1" );
		rubrique.ajouterOption( EWDOptionRequete.INDEX_RUB, "0" );
		orderBy.ajouterElement( rubrique );
		requete.ajouterClause( orderBy );
		// Génération du LIMIT
		Limit limit;
		// The LIMIT is appended after ORDER BY, with type, record count and offset all zero, as in
		// the other queries.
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
		String nomFichier;
		switch( index )
		{
		case 0:
			nomFichier = "VERBALI";
			break;
		default:
			nomFichier = null;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int index)
	{
		String aliasFichier;
		switch( index )
		{
		case 0:
			aliasFichier = "VERBALI";
			break;
		default:
			aliasFichier = null;
		}
		return aliasFichier;
	}
}
