/*
 * Holds a boolean successo and a string messaggio, reachable by lowercase name or by position 0
 * and 1, with everything else delegated to WDStructure.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCEsitoOperazione extends WDStructure
{

	public WDObjet mWD_successo = new WDBooleen();
	public WDObjet mWD_messaggio = new WDChaineA();

	public GWDCEsitoOperazione()
	{
		super();
	}

	@Override
	protected WDObjet getMembreByName(String _sNom)
	{
		// Exact, case-sensitive match on the lowercase names.
		if (_sNom.equals("successo"))
		{
			return this.mWD_successo;
		}
		else if (_sNom.equals("messaggio"))
		{
			return this.mWD_messaggio;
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
				// m_bStatique is false because both members belong to each instance.
				_mbrMembre.m_refMembre = this.mWD_successo;
				_mbrMembre.m_strNomMembre = "mWD_successo";
				_mbrMembre.m_bStatique = false;
				break;
				
			case 1:
				_mbrMembre.m_refMembre = this.mWD_messaggio;
				_mbrMembre.m_strNomMembre = "mWD_messaggio";
				_mbrMembre.m_bStatique = false;
				break;
				
			default:
				// With two own members, index 2 becomes the parent's index 0.
				bTrouve = super.getMembreByIndex(_iIndice - 2, _mbrMembre);
				break;
		}
		
		return bTrouve;
	}
}
