/*
 * Holds three values: two booleans (successo, aggiornamento) and a string (messaggio). Each is
 * exposed to the runtime both by its lowercase name and by position 0 to 2.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCEsitoAggiornamento extends WDStructure
{

	public WDObjet mWD_successo = new WDBooleen();
	public WDObjet mWD_messaggio = new WDChaineA();
	public WDObjet mWD_aggiornamento = new WDBooleen();

	public GWDCEsitoAggiornamento()
	{
		super();
	}

	@Override
	protected WDObjet getMembreByName(String _sNom)
	{
		// String.equals is case sensitive, so only the exact lowercase names match; any other
		// name, including "Successo", falls through to WDStructure.
		if (_sNom.equals("successo"))
		{
			return this.mWD_successo;
		}
		else if (_sNom.equals("messaggio"))
		{
			return this.mWD_messaggio;
		}
		else if (_sNom.equals("aggiornamento"))
		{
			return this.mWD_aggiornamento;
		}
		
		return super.getMembreByName(_sNom);
	}

	@Override
	protected boolean getMembreByIndex(int _iIndice, WDClasse.Membre _mbrMembre)
	{
		boolean bTrouve = true;

		// Positions follow field order. A higher index is reduced by 3 before it reaches
		// WDStructure, so index 3 asks the parent for its index 0.
		switch (_iIndice)
		{
			case 0:
				_mbrMembre.m_refMembre = this.mWD_successo;
				_mbrMembre.m_strNomMembre = "mWD_successo";
				_mbrMembre.m_bStatique = false;
				break;
				
			case 1:
				_mbrMembre.m_refMembre = this.mWD_messaggio;
				_mbrMembre.m_strNomMembre = "mWD_messaggio";
				_mbrMembre.m_bStatique = false;
				break;
				
			case 2:
				_mbrMembre.m_refMembre = this.mWD_aggiornamento;
				_mbrMembre.m_strNomMembre = "mWD_aggiornamento";
				_mbrMembre.m_bStatique = false;
				break;
				
			default:
				bTrouve = super.getMembreByIndex(_iIndice - 3, _mbrMembre);
				break;
		}
		
		return bTrouve;
	}
}
