/*
 * Holds an integer livelloErrore and two strings, messaggioUtente and messaggioSistema. These are
 * the same first three members as GWDCEsitoListaFileFTP, without the file list, and each is
 * reachable by lowercase name or by position 0 to 2.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCEsitoOperazioneFTP extends WDStructure
{

	public WDObjet mWD_livelloErrore = new WDEntier();
	public WDObjet mWD_messaggioUtente = new WDChaineA();
	public WDObjet mWD_messaggioSistema = new WDChaineA();

	public GWDCEsitoOperazioneFTP()
	{
		super();
	}

	@Override
	protected WDObjet getMembreByName(String _sNom)
	{
		// Keys are lowercase and case sensitive, so a caller passing the camel-case field name
		// gets the WDStructure result instead.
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
				
			default:
				// Three own members shift the rest by 3, so index 3 asks WDStructure for its index
				// 0; the method returns whatever the parent reports.
				bTrouve = super.getMembreByIndex(_iIndice - 3, _mbrMembre);
				break;
		}
		
		return bTrouve;
	}
}
