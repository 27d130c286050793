/*
 * Builds a fixed access report at construction. After the parent class sets up the empty line
 * list, it reads the first record of the config data file. It then appends header, time, ID and
 * config lines, followed by one type 7 line and four type 11 lines.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCDocumentoAccesso extends GWDCDocument {

  public GWDCDocumentoAccesso() {
    initExecConstructeurClasse();

    try  {

    // Loads the first config record so that the cf_npalm and cf_docini fields read below come from
    // it.
    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent(("config")));

    this.fWD_addLineToPrint(new WDEntier(1),new WDChaineA("# Accesso Effettuato"));
    // The current time, formatted as hours and minutes, for example 14:05.
    this.fWD_addLineToPrint(new WDEntier(1),new WDChaineA("# Orario Accesso: ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.maintenant(),new WDChaineA("HH:mm").getString())));
    this.fWD_addLineToPrint(new WDEntier(1),new WDChaineA("# Matricola: ").opPlus(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggW_VI_ID)));

    // A second ID line is added only when the second ID is non-blank after spaces are stripped.
    if  (WDAPIChaine.sansEspace(GWDPAP21.vWD_ggW_VI_ID1).opDiff("")) this.fWD_addLineToPrint(new WDEntier(1),new WDChaineA("# Matricola: ").opPlus(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggW_VI_ID1)));

    this.fWD_addLineToPrint(new WDEntier(1),new WDChaineA("# Palmare: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_npalm")));
    this.fWD_addLineToPrint(new WDEntier(1),new WDChaineA("# Ultimo Verbale: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docini")));
    this.fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
    this.fWD_addLineToPrint(new WDEntier(11));
    this.fWD_addLineToPrint(new WDEntier(11));
    this.fWD_addLineToPrint(new WDEntier(11));
    this.fWD_addLineToPrint(new WDEntier(11));
    } finally  {
        finExecConstructeurClasse();
    }
}

//----- Table des membres

protected WDObjet getMembreByName(String pWD_nom) {
    return super.getMembreByName(pWD_nom);
    }

protected boolean getMembreByIndex(int nIndex, Membre memb) {
    // There are no own members, so indexes pass to the parent unchanged.
    return super.getMembreByIndex(nIndex + 0, memb);
}

protected void destructeur() {
}

}
