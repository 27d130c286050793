/*
 * Outcome structure with an integer status, an error message and an array of GWDCPagamentoSosta
 * entries. The runtime reaches these three fields by name through getMembreByName and by position
 * through getMembreByIndex, and both lookups must list the same members.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

class GWDCEsitoPagamentoSosta extends WDStructure {
	public WDObjet mWD_status = new WDEntier();
	public WDObjet mWD_messaggioErrore = new WDChaineA();
	/**
	 * The allocator builds a new GWDCPagamentoSosta for each element the array creates, so every
	 * element is a typed structure rather than a plain value.
	 */
	public WDObjet mWD_soste = (new WDTableauSimple(1, new int[] { 0 }, 0,
			new IWDAllocateur() {
				public WDObjet creerInstance() {
					return new GWDCPagamentoSosta();
				}

				public int getTypeWL() {
					return 36;
				}

				public Class getClasseWD() {
					return GWDCPagamentoSosta.class;
				}

				public boolean isDynamique() {
					return false;
				}
			}));

	public GWDCEsitoPagamentoSosta() {
	}

	/**
	 * String matching is case-sensitive against lower-case keys, so "messaggioErrore" finds
	 * nothing here and goes to the parent lookup.
	 */
	protected WDObjet getMembreByName(String refName) {
		if (refName.equals("status"))
			return mWD_status;
		if (refName.equals("messaggioerrore"))
			return mWD_messaggioErrore;
		if (refName.equals("soste"))
			return mWD_soste;
		return super.getMembreByName(refName);
	}

	protected boolean getMembreByIndex(int index,
			WDClasse.Membre m) {
		switch (index) {
		case 0:
			m.m_refMembre = mWD_status;
			m.m_strNomMembre = "mWD_status";
			m.m_bStatique = false;
			break;
		case 1:
			m.m_refMembre = mWD_messaggioErrore;
			m.m_strNomMembre = "mWD_messaggioErrore";
			m.m_bStatique = false;
			break;
		case 2:
			m.m_refMembre = mWD_soste;
			m.m_strNomMembre = "mWD_soste";
			m.m_bStatique = false;
			break;
		default:
			// Indices past the three own members are shifted down by three for the parent, e.g.
			// index 4 asks the parent for its member 1.
			return super.getMembreByIndex(index - 3, m);
		}
		return true;
	}
}
