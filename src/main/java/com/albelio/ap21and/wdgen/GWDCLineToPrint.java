/*
 * Holds one line queued for printing as a framework structure: a type string, a data string and an
 * integer option. These can be looked up by lower-case key or by position 0 to 2.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCLineToPrint extends WDStructure
{
	public WDObjet mWD_type = new WDChaineA();
	public WDObjet mWD_data = new WDChaineA();
	public WDObjet mWD_option = new WDEntier();

	public GWDCLineToPrint()
	{
	}

	@Override
	protected WDObjet getMembreByName(String nom)
	{
		return
		nom.equals("type") ? mWD_type :
		nom.equals("data") ? mWD_data :
		nom.equals("option") ? mWD_option :
		super.getMembreByName(nom);
	}

	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre membre)
	{
		boolean found = true;
		switch (index) {
			case 0:
			{
				membre.m_refMembre = mWD_type;
				membre.m_strNomMembre = "mWD_type";
				membre.m_bStatique = false;
				break;
			}
			case 1:
			{
				membre.m_refMembre = mWD_data;
				membre.m_strNomMembre = "mWD_data";
				membre.m_bStatique = false;
				break;
			}
			case 2:
			{
				membre.m_refMembre = mWD_option;
				membre.m_strNomMembre = "mWD_option";
				membre.m_bStatique = false;
				break;
			}
			default:
			{
				// Subtracting 3, the number of fields declared here, makes index 3 the parent's
				// first member. Any index the parent does not know makes found false.
				found = super.getMembreByIndex(index-3, membre);
			}
		}
		return found;
	}
}
