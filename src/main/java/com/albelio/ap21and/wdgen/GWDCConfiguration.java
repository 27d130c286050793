/*
 * Wraps one INI file whose path is given to the constructor and stored as a string, and reads and
 * writes keys in its "configurazione" section. Every get and set call passes that stored path, so
 * the constructor must run first. get returns an empty string when the key is missing.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCConfiguration extends WDClasse {

  public GWDCConfiguration(WDObjet inifile) {
    initExecConstructeurClasse();

    try  {
    inifile = WDParametre.traiterParametre(inifile,1,false,19);
    mWD__inifile.setValeur(inifile);

    } finally  {
        finExecConstructeurClasse();
    }
}

public WDObjet mWD__inifile = new WDChaineA();




//----- Table des membres

protected WDObjet getMembreByName(String pWD_nom) {
    // Only "_inifile" resolves here; any other name goes to the parent class.
    if (pWD_nom.equals("_inifile")) return mWD__inifile;
    else return super.getMembreByName(pWD_nom);
    }

protected boolean getMembreByIndex(int nIndex, Membre memb) {
    switch(nIndex) {
        case 0: memb.m_refMembre = mWD__inifile; memb.m_strNomMembre = "mWD__inifile";memb.m_bStatique = false; return true;
        // Index 0 is this class's single field. Higher indexes are shifted down by one before the
        // parent class resolves them.
        default: return super.getMembreByIndex(nIndex - 1, memb);
    }
}

protected void destructeur() {
}

public WDObjet fWD_get(WDObjet pWD_key)
{
 initExecMethodeClasse("get");

 try  {

    return(WDAPIReg.iniLit(new WDChaineA("configurazione").getString(),pWD_key.getString(),new WDChaineA("").getString(),mWD__inifile.getString()));
   } finally {
	 finExecMethodeClasse();
	 }
}



public WDObjet fWD_set(WDObjet pWD_key, WDObjet pWD_value)
{
 initExecMethodeClasse("set");

 try  {

    return(WDAPIReg.iniEcrit(new WDChaineA("configurazione").getString(),pWD_key,pWD_value,mWD__inifile.getString()));
   } finally {
	 finExecMethodeClasse();
	 }
}

}
