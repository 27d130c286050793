/*
 * Holds an integer codice, a string messaggio and a boolean riprova, each reachable by lowercase
 * name or by position 0 to 2; unmatched names and positions go to WDStructure.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCEsitoInstallazione extends WDStructure
{

	public WDObjet mWD_codice = new WDEntier();
	public WDObjet mWD_messaggio = new WDChaineA();
	public WDObjet mWD_riprova = new WDBooleen();

	public GWDCEsitoInstallazione()
	{
		super();
	}

	@Override
	protected WDObjet getMembreByName(String _sNom)
	{
		// Matching is exact and case sensitive: "codice" matches but "Codice" does not.
		if (_sNom.equals("codice"))
		{
			return this.mWD_codice;
		}
		else if (_sNom.equals("messaggio"))
		{
			return this.mWD_messaggio;
		}
		else if (_sNom.equals("riprova"))
		{
			return this.mWD_riprova;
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
				_mbrMembre.m_refMembre = this.mWD_codice;
				// m_strNomMembre reports the Java field name with its mWD_ prefix, not the
				// lowercase name used by getMembreByName.
				_mbrMembre.m_strNomMembre = "mWD_codice";
				_mbrMembre.m_bStatique = false;
				break;
				
			case 1:
				_mbrMembre.m_refMembre = this.mWD_messaggio;
				_mbrMembre.m_strNomMembre = "mWD_messaggio";
				_mbrMembre.m_bStatique = false;
				break;
				
			case 2:
				_mbrMembre.m_refMembre = this.mWD_riprova;
				_mbrMembre.m_strNomMembre = "mWD_riprova";
				_mbrMembre.m_bStatique = false;
				break;
				
			default:
				// Subtracting the 3 own members renumbers the parent's members from 0; for
				// example, index 5 becomes parent index 2.
				bTrouve = super.getMembreByIndex(_iIndice - 3, _mbrMembre);
				break;
		}
		
		return bTrouve;
	}
}
