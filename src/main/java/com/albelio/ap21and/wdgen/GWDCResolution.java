/*
 * Holds two integers, width and height, and exposes them to the runtime both by name and by
 * position.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCResolution extends WDStructure
{
	public WDObjet mWD_width = new WDEntier();
	public WDObjet mWD_height = new WDEntier();
	
	public GWDCResolution()
	{
	}
	
	/**
	 * The runtime looks members up by their plain names "width" and "height"; any other name is
	 * passed on to the superclass.
	 */
	protected WDObjet getMembreByName( String p_sNom )
	{
		if(p_sNom.equals("width"))
			return mWD_width;
		else if(p_sNom.equals("height"))
			return mWD_height;
	
		return super.getMembreByName( p_sNom );
	}
	/**
	 * Indices 0 and 1 are this structure's own members. Higher indices are shifted down by two for
	 * the superclass, so index 3 becomes superclass index 1.
	 */
	protected boolean getMembreByIndex( int p_iIndex, WDClasse.Membre p_aInfosMembre )
	{
		boolean bFinProcess = true;
		switch(p_iIndex)
		{
			case 0:
				p_aInfosMembre.m_refMembre = mWD_width;
				p_aInfosMembre.m_strNomMembre = "mWD_width";
				p_aInfosMembre.m_bStatique = false;
				break;
			case 1:
				p_aInfosMembre.m_refMembre = mWD_height;
				p_aInfosMembre.m_strNomMembre = "mWD_height";
				p_aInfosMembre.m_bStatique = false;
				break;
			default:
				bFinProcess = super.getMembreByIndex( p_iIndex-2, p_aInfosMembre );
		}
		return bFinProcess;
	}
}
