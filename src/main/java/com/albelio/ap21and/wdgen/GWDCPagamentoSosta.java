/*
 * Holds one parking payment entry as a framework structure: area, description, plate, an active
 * flag, and start and end values. Start and end are stored as plain strings, not dates. The six
 * fields are exposed by lower-case key and by positions 0 to 5, in the same order as declared.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCPagamentoSosta extends WDStructure
{
	public WDObjet mWD_area = new WDChaineA();
	public WDObjet mWD_descrizione = new WDChaineA();
	public WDObjet mWD_targa = new WDChaineA();
	/**
	 * This is the only field of the structure that is not a string. Callers reading attiva get a
	 * boolean object.
	 */
	public WDObjet mWD_attiva = new WDBooleen();
	public WDObjet mWD_inizio = new WDChaineA();
	public WDObjet mWD_fine = new WDChaineA();

	public GWDCPagamentoSosta()
	{
	}

	@Override
	protected WDObjet getMembreByName(String nom)
	{
		// Only exact lower-case keys match. Any other name, including a differently cased one,
		// falls through to the parent's lookup.
		return
		nom.equals("area") ? mWD_area :
		nom.equals("descrizione") ? mWD_descrizione :
		nom.equals("targa") ? mWD_targa :
		nom.equals("attiva") ? mWD_attiva :
		nom.equals("inizio") ? mWD_inizio :
		nom.equals("fine") ? mWD_fine :
		super.getMembreByName(nom);
	}

	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre membre)
	{
		boolean found = true;
		switch (index) {
			case 0:
			{
				membre.m_refMembre = mWD_area;
				membre.m_strNomMembre = "mWD_area";
				membre.m_bStatique = false;
				break;
			}
			case 1:
			{
				membre.m_refMembre = mWD_descrizione;
				membre.m_strNomMembre = "mWD_descrizione";
				membre.m_bStatique = false;
				break;
			}
			case 2:
			{
				membre.m_refMembre = mWD_targa;
				membre.m_strNomMembre = "mWD_targa";
				membre.m_bStatique = false;
				break;
			}
			case 3:
			{
				membre.m_refMembre = mWD_attiva;
				membre.m_strNomMembre = "mWD_attiva";
				membre.m_bStatique = false;
				break;
			}
			case 4:
			{
				membre.m_refMembre = mWD_inizio;
				membre.m_strNomMembre = "mWD_inizio";
				membre.m_bStatique = false;
				break;
			}
			case 5:
			{
				membre.m_refMembre = mWD_fine;
				membre.m_strNomMembre = "mWD_fine";
				membre.m_bStatique = false;
				break;
			}
			default:
			{
				// Indexes 6 and above go to the parent after subtracting this class's six fields,
				// so index 6 becomes the parent's index 0.
				found = super.getMembreByIndex(index-6, membre);
			}
		}
		return found;
	}
}
