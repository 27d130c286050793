/*
 * Collects an ordered list of lines to print, each a GWDCLineToPrint holding a type, data and
 * option. Callers append with one of three addLineToPrint overloads and read the whole list back
 * through linesToPrint. When data or option is omitted, the overloads fill in an empty string and
 * false.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

class GWDCDocument extends WDClasse {

  public GWDCDocument() {
    initExecConstructeurClasse();
    finExecConstructeurClasse();
}

    /**
     * A one-dimensional array that starts with zero elements. Its allocator creates
     * GWDCLineToPrint instances, so each element is an object of that class.
     */
    private WDObjet mWD__lines = new WDTableauSimple(1,new int[] { 0 } ,0 ,
    new IWDAllocateur(){
        public WDObjet creerInstance() {return new GWDCLineToPrint();}
        public int getTypeWL() {return 36;}
        public Class getClasseWD() {return GWDCLineToPrint.class;}
        public boolean isDynamique() {return false;}
});

//----- Table des membres

protected WDObjet getMembreByName(String pWD_nom) {
    if (pWD_nom.equals("_lines")) return mWD__lines;
    else return super.getMembreByName(pWD_nom);
    }

protected boolean getMembreByIndex(int nIndex, Membre memb) {
    switch(nIndex) {
        case 0: memb.m_refMembre = mWD__lines; memb.m_strNomMembre = "mWD__lines";memb.m_bStatique = false; return true;
        default: return super.getMembreByIndex(nIndex - 1, memb);
    }
}

protected void destructeur() {
}

public void fWD_addLineToPrint(WDObjet pWD_type, WDObjet pWD_data, WDObjet pWD_option)
{
 initExecMethodeClasse("addLineToPrint");

 try  {

    WDVarNonAllouee ref_linetoprint = WDVarNonAllouee.ref;
    // A fresh object is made on each call, so appended lines never share state with each other.
    WDObjet wD_linetoprint = new GWDCLineToPrint();

    ((GWDCLineToPrint) wD_linetoprint.getValeur()).mWD_type.setValeur(pWD_type);
    ((GWDCLineToPrint) wD_linetoprint.getValeur()).mWD_data.setValeur(pWD_data);
    ((GWDCLineToPrint) wD_linetoprint.getValeur()).mWD_option.setValeur(pWD_option);

    // Appends at the end, keeping lines in the order they were added.
    WDAPITableau.tableauAjoute(mWD__lines,wD_linetoprint);


   } finally {
	 finExecMethodeClasse();
	 }
}

public void fWD_addLineToPrint(WDObjet pWD_type) {
   fWD_addLineToPrint(pWD_type,new WDChaineA(""),new WDBooleen(false));
}


public void fWD_addLineToPrint(WDObjet pWD_type, WDObjet pWD_data) {
   fWD_addLineToPrint(pWD_type,pWD_data,new WDBooleen(false));
}



public WDObjet fWD_linesToPrint()
{
 initExecMethodeClasse("linesToPrint");

 try  {

    // Returns the field itself, not a copy, so changes made by the caller show up in this
    // document.
    return(mWD__lines);


   } finally {
	 finExecMethodeClasse();
	 }
}

}
