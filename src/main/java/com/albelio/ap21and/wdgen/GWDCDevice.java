/*
 * Keeps a device's identity in the "dispositivo" section of an INI file, whose path is stored by
 * the constructor, and compares it with the live device. register writes seven identity keys,
 * while get and set touch single keys. checkUpdates reads six of those keys back and compares them
 * with values taken from the system, a device-info helper and the executable. Every method reads
 * the path field, so the constructor must have run.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauAssociatif;

class GWDCDevice extends WDClasse {

  public GWDCDevice(WDObjet inifile) {
    initExecConstructeurClasse();

    try  {
    // The incoming value is converted by traiterParametre before its value is copied into the path
    // field.
    inifile = WDParametre.traiterParametre(inifile,1,false,19);
    mWD__inifile.setValeur(inifile);

    } finally  {
        finExecConstructeurClasse();
    }
}

public WDObjet mWD__inifile = new WDChaineA();




//----- Table des membres

protected WDObjet getMembreByName(String pWD_nom) {
    if (pWD_nom.equals("_inifile")) return mWD__inifile;
    else return super.getMembreByName(pWD_nom);
    }

protected boolean getMembreByIndex(int nIndex, Membre memb) {
    switch(nIndex) {
        case 0: memb.m_refMembre = mWD__inifile; memb.m_strNomMembre = "mWD__inifile";memb.m_bStatique = false; return true;
        default: return super.getMembreByIndex(nIndex - 1, memb);
    }
}

protected void destructeur() {
}

public WDObjet fWD_get(WDObjet pWD_key)
{
 initExecMethodeClasse("get");

 try  {

    // A missing key yields the empty default rather than an error.
    return(WDAPIReg.iniLit(new WDChaineA("dispositivo").getString(),pWD_key.getString(),new WDChaineA("").getString(),mWD__inifile.getString()));
   } finally {
	 finExecMethodeClasse();
	 }
}



public WDObjet fWD_set(WDObjet pWD_key, WDObjet pWD_value)
{
 initExecMethodeClasse("set");

 try  {

    return(WDAPIReg.iniEcrit(new WDChaineA("dispositivo").getString(),pWD_key,pWD_value,mWD__inifile.getString()));
   } finally {
	 finExecMethodeClasse();
	 }
}



public WDObjet fWD_register(WDObjet pWD_licenza, WDObjet pWD_imei, WDObjet pWD_marca, WDObjet pWD_modello, WDObjet pWD_seriale, WDObjet pWD_versione_android, WDObjet pWD_versione_applicativo)
{
 initExecMethodeClasse("register");

 try  {

    // Each iniEcrit result is added to this counter. The method reports success only if the total
    // is exactly 7, one per key written.
    WDObjet wD_okwrite = new WDEntier();


    // All seven writes are attempted even if an earlier one fails, because nothing stops the
    // sequence. A write that does not add one leaves the total short of 7.
    wD_okwrite.setValeur(wD_okwrite.opPlus(WDAPIReg.iniEcrit(new WDChaineA("dispositivo").getString(),new WDChaineA("licenza"),pWD_licenza,mWD__inifile.getString())));
    wD_okwrite.setValeur(wD_okwrite.opPlus(WDAPIReg.iniEcrit(new WDChaineA("dispositivo").getString(),new WDChaineA("imei"),pWD_imei,mWD__inifile.getString())));
    wD_okwrite.setValeur(wD_okwrite.opPlus(WDAPIReg.iniEcrit(new WDChaineA("dispositivo").getString(),new WDChaineA("marca"),pWD_marca,mWD__inifile.getString())));
    wD_okwrite.setValeur(wD_okwrite.opPlus(WDAPIReg.iniEcrit(new WDChaineA("dispositivo").getString(),new WDChaineA("modello"),pWD_modello,mWD__inifile.getString())));
    wD_okwrite.setValeur(wD_okwrite.opPlus(WDAPIReg.iniEcrit(new WDChaineA("dispositivo").getString(),new WDChaineA("seriale"),pWD_seriale,mWD__inifile.getString())));
    wD_okwrite.setValeur(wD_okwrite.opPlus(WDAPIReg.iniEcrit(new WDChaineA("dispositivo").getString(),new WDChaineA("versione_android"),pWD_versione_android,mWD__inifile.getString())));
    wD_okwrite.setValeur(wD_okwrite.opPlus(WDAPIReg.iniEcrit(new WDChaineA("dispositivo").getString(),new WDChaineA("versione_applicativo"),pWD_versione_applicativo,mWD__inifile.getString())));


    // Example: six writes adding one and one adding zero give 6, so this returns false.
    return(new WDBooleen(wD_okwrite.opEgal(7)));


   } finally {
	 finExecMethodeClasse();
	 }
}



public WDObjet fWD_checkUpdates()
{
 initExecMethodeClasse("checkUpdates");

 WDObjet wD_error_updates;
 try  {

    // Mismatch flag: each check below adds the negation of an equality test, so any live value
    // that differs from its stored counterpart sets it.
    wD_error_updates = new WDBooleen();


      WDVarNonAllouee ref_res = WDVarNonAllouee.ref;
      try {
        // An empty string-keyed associative array, filled from GWDCPsprGlobal.fWD_deviceInfo and
        // then read by the keys brand, model and serial.
        WDObjet wD_deviceinfo = new WDTableauAssociatif(0,new WDChaineA(""),19,0,19);
        wD_deviceinfo.setValeur(GWDCPsprGlobal.fWD_deviceInfo());

        // Each line reads one stored key from the dispositivo section, defaulting to an empty
        // string, and compares it with the current value; the licenza key is not checked. A device
        // never registered therefore reports a mismatch wherever the live value is non-empty.
        wD_error_updates.setValeur(wD_error_updates.opPlus(!WDAPISys.sysIMEI(new WDChaineA("Cellular Line").getString()).opEgal(WDAPIReg.iniLit(new WDChaineA("dispositivo").getString(),new WDChaineA("imei").getString(),new WDChaineA("").getString(),mWD__inifile.getString()))));
        wD_error_updates.setValeur(wD_error_updates.opPlus(!wD_deviceinfo.get("brand").opEgal(WDAPIReg.iniLit(new WDChaineA("dispositivo").getString(),new WDChaineA("marca").getString(),new WDChaineA("").getString(),mWD__inifile.getString()))));
        wD_error_updates.setValeur(wD_error_updates.opPlus(!wD_deviceinfo.get("model").opEgal(WDAPIReg.iniLit(new WDChaineA("dispositivo").getString(),new WDChaineA("modello").getString(),new WDChaineA("").getString(),mWD__inifile.getString()))));
        wD_error_updates.setValeur(wD_error_updates.opPlus(!wD_deviceinfo.get("serial").opEgal(WDAPIReg.iniLit(new WDChaineA("dispositivo").getString(),new WDChaineA("seriale").getString(),new WDChaineA("").getString(),mWD__inifile.getString()))));
        wD_error_updates.setValeur(wD_error_updates.opPlus(!WDAPISys.sysVersionAndroid(1).opEgal(WDAPIReg.iniLit(new WDChaineA("dispositivo").getString(),new WDChaineA("versione_android").getString(),new WDChaineA("").getString(),mWD__inifile.getString()))));
        wD_error_updates.setValeur(wD_error_updates.opPlus(!WDAPIExe.exeInfo(new WDChaineA("VERSION").getString()).opEgal(WDAPIReg.iniLit(new WDChaineA("dispositivo").getString(),new WDChaineA("versione_applicativo").getString(),new WDChaineA("").getString(),mWD__inifile.getString()))));


      } catch (WDException e) {
        // Any WDException raised while gathering or comparing values makes the method return
        // false, the same value as when nothing differs.
        return new WDBooleen(false);

      }
} finally {
	 finExecMethodeClasse();
	 }
	 // Reached only when no exception occurred; true means at least one stored value no longer
	 // matches.
	 return wD_error_updates;
 			}

}
