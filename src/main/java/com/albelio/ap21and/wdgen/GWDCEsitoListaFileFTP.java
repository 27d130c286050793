/*
 * Holds an integer error level, user and system message strings, and an array member listaFile,
 * each exposed by lowercase name or by position 0 to 3.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

class GWDCEsitoListaFileFTP extends WDStructure
{

	public WDObjet mWD_livelloErrore = new WDEntier();
	public WDObjet mWD_messaggioUtente = new WDChaineA();
	public WDObjet mWD_messaggioSistema = new WDChaineA();
	/**
	 * An array member: both by-name and by-index lookups hand out this same object, so callers
	 * read or fill this list directly.
	 */
	public WDObjet mWD_listaFile = new WDTableauSimple(1 ,new int [] { 0 },  0 , 19 );

	public GWDCEsitoListaFileFTP()
	{
		super();
	}

	@Override
	protected WDObjet getMembreByName(String _sNom)
	{
		// The keys are all lowercase while the fields are camel case, so "livelloErrore" does not
		// match and falls through to WDStructure.
		if (_sNom.equals("livelloerrore"))
		{
			return this.mWD_livelloErrore;
		}
		else if (_sNom.equals("messaggioutente"))
		{
			return this.mWD_messaggioUtente;
		}
		else if (_sNom.equals("messaggiosistema"))
		{
			return this.mWD_messaggioSistema;
		}
		else if (_sNom.equals("listafile"))
		{
			return this.mWD_listaFile;
		}
		
		return super.getMembreByName(_sNom);
	}

	@Override
	protected boolean getMembreByIndex(int _iIndice, WDClasse.Membre _mbrMembre)
	{
		boolean bTrouve = true;

		switch (_iIndice)
		{
			case 0:
				_mbrMembre.m_refMembre = this.mWD_livelloErrore;
				_mbrMembre.m_strNomMembre = "mWD_livelloErrore";
				_mbrMembre.m_bStatique = false;
				break;
				
			case 1:
				_mbrMembre.m_refMembre = this.mWD_messaggioUtente;
				_mbrMembre.m_strNomMembre = "mWD_messaggioUtente";
				_mbrMembre.m_bStatique = false;
				break;
				
			case 2:
				_mbrMembre.m_refMembre = this.mWD_messaggioSistema;
				_mbrMembre.m_strNomMembre = "mWD_messaggioSistema";
				_mbrMembre.m_bStatique = false;
				break;
				
			case 3:
				_mbrMembre.m_refMembre = this.mWD_listaFile;
				_mbrMembre.m_strNomMembre = "mWD_listaFile";
				_mbrMembre.m_bStatique = false;
				break;
				
			default:
				// There are four own members, so the shift is 4: index 4 maps to the parent's
				// index 0.
				bTrouve = super.getMembreByIndex(_iIndice - 4, _mbrMembre);
				break;
		}
		
		return bTrouve;
	}
}
