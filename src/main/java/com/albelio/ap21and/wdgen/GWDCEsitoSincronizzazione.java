/*
 * Result structure with an integer code, an array of messages and two boolean flags. The runtime
 * reaches them by name through getMembreByName and by position through getMembreByIndex, and both
 * lookups list the four members in the same order.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

class GWDCEsitoSincronizzazione extends WDStructure {
	public WDObjet mWD_codice = new WDEntier();
	public WDObjet mWD_messaggi = (new WDTableauSimple(1, new int[] { 0 }, 0,
			19));
	public WDObjet mWD_riprova = new WDBooleen();
	public WDObjet mWD_aggiornamento = new WDBooleen();

	public GWDCEsitoSincronizzazione() {
	}

	/**
	 * Keys are matched case-sensitively in lower case, so "Riprova" is not found here and is
	 * passed to the parent lookup.
	 */
	protected WDObjet getMembreByName(String refName) {
		if (refName.equals("codice"))
			return mWD_codice;
		if (refName.equals("messaggi"))
			return mWD_messaggi;
		if (refName.equals("riprova"))
			return mWD_riprova;
		if (refName.equals("aggiornamento"))
			return mWD_aggiornamento;
		return super.getMembreByName(refName);
	}

	protected boolean getMembreByIndex(int index,
			WDClasse.Membre m) {
		switch (index) {
		case 0:
			m.m_refMembre = mWD_codice;
			m.m_strNomMembre = "mWD_codice";
			m.m_bStatique = false;
			break;
		case 1:
			m.m_refMembre = mWD_messaggi;
			m.m_strNomMembre = "mWD_messaggi";
			m.m_bStatique = false;
			break;
		case 2:
			m.m_refMembre = mWD_riprova;
			m.m_strNomMembre = "mWD_riprova";
			m.m_bStatique = false;
			break;
		case 3:
			m.m_refMembre = mWD_aggiornamento;
			m.m_strNomMembre = "mWD_aggiornamento";
			m.m_bStatique = false;
			break;
		default:
			// Indices past the four own members are shifted down by four for the parent, e.g.
			// index 5 becomes parent member 1.
			return super.getMembreByIndex(index - 4, m);
		}
		return true;
	}
}
