/*
 * Holds one location record as a framework structure: seven string fields for zone, street and
 * place identifiers with their descriptions, a house number, and a geographic position. The
 * runtime reaches these fields by lower-case key through getMembreByName or by position through
 * getMembreByIndex. Both methods list the same eight fields, so a field added to one must be added
 * to the other.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

class GWDCInformazioniStrada extends WDStructure
{
	public WDObjet mWD_idZona = new WDChaineA();
	public WDObjet mWD_descrizioneZona = new WDChaineA();
	public WDObjet mWD_idStrada = new WDChaineA();
	public WDObjet mWD_descrizioneStrada = new WDChaineA();
	public WDObjet mWD_idLuogo = new WDChaineA();
	public WDObjet mWD_descrizioneLuogo = new WDChaineA();
	public WDObjet mWD_civico = new WDChaineA();
	/**
	 * Starts as the shared unallocated reference. The constructor replaces it with a new position
	 * instance, so each record gets its own coordinates object.
	 */
	public WDObjet mWD_coordinate = WDVarNonAllouee.ref;

	public GWDCInformazioniStrada()
	{
		mWD_coordinate = new WDInstance(new WDGeoPosition());
	}

	@Override
	protected WDObjet getMembreByName(String nom)
	{
		// Keys are compared exactly and case-sensitively with lower-case text, so "idZona" does
		// not match here and is passed on to the parent lookup.
		return
		nom.equals("idzona") ? mWD_idZona :
		nom.equals("descrizionezona") ? mWD_descrizioneZona :
		nom.equals("idstrada") ? mWD_idStrada :
		nom.equals("descrizionestrada") ? mWD_descrizioneStrada :
		nom.equals("idluogo") ? mWD_idLuogo :
		nom.equals("descrizioneluogo") ? mWD_descrizioneLuogo :
		nom.equals("civico") ? mWD_civico :
		nom.equals("coordinate") ? mWD_coordinate :
		super.getMembreByName(nom);
	}

	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre membre)
	{
		// Stays true for indexes 0 to 7, which this class answers itself. Other indexes take the
		// parent's answer.
		boolean found = true;
		switch (index) {
			case 0:
			{
				membre.m_refMembre = mWD_idZona;
				membre.m_strNomMembre = "mWD_idZona";
				membre.m_bStatique = false;
				break;
			}
			case 1:
			{
				membre.m_refMembre = mWD_descrizioneZona;
				membre.m_strNomMembre = "mWD_descrizioneZona";
				membre.m_bStatique = false;
				break;
			}
			case 2:
			{
				membre.m_refMembre = mWD_idStrada;
				membre.m_strNomMembre = "mWD_idStrada";
				membre.m_bStatique = false;
				break;
			}
			case 3:
			{
				membre.m_refMembre = mWD_descrizioneStrada;
				membre.m_strNomMembre = "mWD_descrizioneStrada";
				membre.m_bStatique = false;
				break;
			}
			case 4:
			{
				membre.m_refMembre = mWD_idLuogo;
				membre.m_strNomMembre = "mWD_idLuogo";
				membre.m_bStatique = false;
				break;
			}
			case 5:
			{
				membre.m_refMembre = mWD_descrizioneLuogo;
				membre.m_strNomMembre = "mWD_descrizioneLuogo";
				membre.m_bStatique = false;
				break;
			}
			case 6:
			{
				membre.m_refMembre = mWD_civico;
				membre.m_strNomMembre = "mWD_civico";
				membre.m_bStatique = false;
				break;
			}
			case 7:
			{
				membre.m_refMembre = mWD_coordinate;
				membre.m_strNomMembre = "mWD_coordinate";
				membre.m_bStatique = false;
				break;
			}
			default:
			{
				// Indexes past 7 are shifted down by the eight fields declared here, so the parent
				// counts its own members from 0. For example, index 9 asks the parent for its
				// index 1.
				found = super.getMembreByIndex(index-8, membre);
			}
		}
		return found;
	}
}
