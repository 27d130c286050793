/*
 * Builds the end-of-shift printout entirely in the constructor, as a sequence of
 * fWD_addLineToPrint calls. It prints a header from the first config record and session globals,
 * then per-operator counts from the qryverbali_fineturno query, a grand total, and a blank
 * activities and signature section. Query rows are grouped by vi_id with a control break: vii_id
 * holds the current operator, vtot the running operator sum and generaltot the sum over all rows.
 * Only a change of vi_id between consecutive rows starts a new group, so rows must arrive ordered
 * by vi_id for each operator to get a single header and total.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCDocumentoFineTurno extends GWDCDocument
{
	/**
	 * Delegates name lookup unchanged to GWDCDocument, because the class declares no members of
	 * its own.
	 */
	@Override
	protected WDObjet getMembreByName(String nom)
	{
		return super.getMembreByName(nom);
	}
	/**
	 * An index offset of 0 keeps member numbering identical to the parent's.
	 */
	@Override
	protected boolean getMembreByIndex(int indice, WDClasse.Membre membre)
	{
		return super.getMembreByIndex(indice+0, membre);
	}
	/**
	 * All printing happens here, between initExecConstructeurClasse and finExecConstructeurClasse,
	 * and the try/finally makes the closing call run even when a read or the query throws.
	 */
	public GWDCDocumentoFineTurno()
	{
		initExecConstructeurClasse();
			try
		 {
		  WDObjet vii_id = new WDChaineA();
		  WDObjet vii_de = new WDChaineA();
		  WDObjet vtot = new WDEntier();
		  WDObjet generaltot = new WDEntier();
		  // Positions config on its first record, and every cf_* field read below comes from that
		  // record.
		  WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config")) ; 
		  fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDBooleen(false) ) ; 
		  fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true) ) ; 
		  fWD_addLineToPrint(new WDEntier(1), new WDChaineA("# Stampato da: ").opPlus(
		    WDAPIChaine.sansEspace(GWDPAP21.vWD_ggW_VI_ID)).opPlus(" - ").opPlus(
		    WDAPIChaine.sansEspace(GWDPAP21.vWD_ggW_VI_DE)) ) ; 
		  fWD_addLineToPrint(new WDEntier(1), new WDChaineA("# Palmare: ").opPlus(
		    WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent(
		    "cf_npalm")))) ; 
		  // Date and time come from the device clock at print time, formatted as
		  // day/month/two-digit year and hours:minutes.
		  fWD_addLineToPrint(new WDEntier(1), new WDChaineA("# Data e ora: ").opPlus(
		    WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),
		    new WDChaineA("DD/MM/YY ").getString())).opPlus(" - ").opPlus(
		    WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),
		    new WDChaineA("HH:MM").getString())) ) ; 
		  // When the double-numbering flag is set, both the last notice number (cf_docini) and the
		  // last report number (cf_verbini) are printed; otherwise only cf_docini is printed,
		  // under a generic label.
		  if (GWDPAP21.vWD_ggFL_DoppiaNum.getBoolean())
		   {
		   fWD_addLineToPrint(new WDEntier(1), new WDChaineA("# Ultimo n. Preavviso: ").opPlus(
		     WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent(
		     "cf_docini")) ) ; 
		   fWD_addLineToPrint(new WDEntier(1), new WDChaineA("# Ultimo n. Verbale: ").opPlus(
		     WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent(
		     "cf_verbini")) ) ; 
		   }
		  else
		   fWD_addLineToPrint(new WDEntier(1),
		     new WDChaineA("# Ultimo n. documento: ").opPlus(
		     WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent(
		     "cf_docini"))) ; 
		  // The query must be executed before pourTout walks it, and inside the loop its fields
		  // are read through the query name as if it were a file.
		  WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qryverbali_fineturno")) ; 
		  IWDParcours parcours = null;
		  try
		   	{
		   	parcours =  WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qryverbali_fineturno"), null, true) ; 
		  	while ( parcours.testParcours() )
		  	 {
		   	 // new operator: close the previous operator's total and print a new header
		   	 if (vii_id.opDiff(
		      WDAPIHF.getFichierSansCasseNiAccent("qryverbali_fineturno").getRubriqueSansCasseNiAccent(
		      "vi_id")))
		    	{
		      // This guard skips a total on the very first row, while vtot is still 0, so an
		      // operator whose rows sum to 0 also gets no TOTALE line.
		      if (vtot.opSup(0))
		       fWD_addLineToPrint(new WDEntier(1), new WDChaineA("TOTALE: ").opPlus(vtot)) ; 
		      vtot.setValeur(0);
		      vii_id.setValeur(
		       WDAPIHF.getFichierSansCasseNiAccent("qryverbali_fineturno").getRubriqueSansCasseNiAccent(
		       "vi_id")) ; 
		      fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true) ) ; 
		      fWD_addLineToPrint(new WDEntier(1), new WDChaineA("OPERATORE: ").opPlus(
		        WDAPIChaine.majuscule(WDAPIChaine.sansEspace(
		        WDAPIHF.getFichierSansCasseNiAccent("qryverbali_fineturno").getRubriqueSansCasseNiAccent(
		        "vi_id")))).opPlus(" - ").opPlus(
		        WDAPIChaine.majuscule(WDAPIChaine.sansEspace(
		        WDAPIHF.getFichierSansCasseNiAccent("qryverbali_fineturno").getRubriqueSansCasseNiAccent(
		        "vi_de")))) ) ; 
		    	}
		      // Type and state are trimmed and uppercased so that values like "v " still match.
		      // For example, vertipo "v", verstato "A" and totale 4 print "Verbali (Archiviati):
		      // 4".
		      WDObjet vtipo = WDAPIChaine.majuscule(WDAPIChaine.sansEspace(
		       WDAPIHF.getFichierSansCasseNiAccent("qryverbali_fineturno").getRubriqueSansCasseNiAccent(
		       "vertipo"))) ; 
		      if (vtipo.opEgal("A"))
		       vii_de.setValeur("Avvisi");
		      else if (vtipo.opEgal("V"))
		       vii_de.setValeur("Verbali");
		      if (WDAPIChaine.majuscule(WDAPIChaine.sansEspace(
		       WDAPIHF.getFichierSansCasseNiAccent("qryverbali_fineturno").getRubriqueSansCasseNiAccent(
		       "verstato"))).opEgal("A"))
		       vii_de.setValeur(vii_de.opPlus(" (Archiviati)"));
		      vii_de.setValeur(vii_de.opPlus(new WDChaineA(": ").opPlus(
		        WDAPIHF.getFichierSansCasseNiAccent("qryverbali_fineturno").getRubriqueSansCasseNiAccent(
		        "totale")))) ; 
		      fWD_addLineToPrint(new WDEntier(1), vii_de) ; 
		      // Worked example: rows (X,3), (X,2), (Y,4) print the X header, the two type lines,
		      // "TOTALE: 5" when Y appears, then the Y header and line, and generaltot ends at 9.
		      vtot.setValeur(vtot.opPlus(
		       WDAPIHF.getFichierSansCasseNiAccent("qryverbali_fineturno").getRubriqueSansCasseNiAccent(
		       "totale"))) ; 
		      generaltot.setValeur(generaltot.opPlus(
		       WDAPIHF.getFichierSansCasseNiAccent("qryverbali_fineturno").getRubriqueSansCasseNiAccent(
		       "totale"))) ; 
		  	 }
		  	}
		  	finally
		  	{
		  		// Ending the walk in finally releases the query traversal even if building a line
		  		// throws.
		  		if (parcours!=null)
		  	 parcours.finParcours() ; 
		  	}
		   
		  // This closes the last operator's group and has no >0 guard, so an empty query still
		  // prints "TOTALE: 0".
		  fWD_addLineToPrint(new WDEntier(1), new WDChaineA("TOTALE: ").opPlus(vtot)) ;
		  
		  fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true) ) ; 
		  fWD_addLineToPrint(new WDEntier(1), new WDChaineA("TOTALE DOCUMENTI: ").opPlus(
		    generaltot)) ; 
		   fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true) ) ; 
		  // The activities section is a fixed template of alternating empty lines ending in a
		  // signature line, and it reads no data.
		  fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ALTRE ATTIVITA' SVOLTE")) ; 
		   fWD_addLineToPrint(new WDEntier(11)) ; 
		  fWD_addLineToPrint(new WDEntier(12), new WDChaineA(""), new WDBooleen(true) ) ; 
		  fWD_addLineToPrint(new WDEntier(11)) ; 
		  fWD_addLineToPrint(new WDEntier(12), new WDChaineA(""), new WDBooleen(true) ) ; 
		  fWD_addLineToPrint(new WDEntier(11)) ; 
		  fWD_addLineToPrint(new WDEntier(12), new WDChaineA(""), new WDBooleen(true) ) ; 
		  fWD_addLineToPrint(new WDEntier(11)) ; 
		  fWD_addLineToPrint(new WDEntier(12), new WDChaineA(""), new WDBooleen(true) ) ; 
		  fWD_addLineToPrint(new WDEntier(11)) ; 
		  fWD_addLineToPrint(new WDEntier(12), new WDChaineA(""), new WDBooleen(true) ) ; 
		  fWD_addLineToPrint(new WDEntier(11)) ; 
		  fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Firma: __________________")) ; 
		  
		  fWD_addLineToPrint(new WDEntier(11) ) ; 
		  fWD_addLineToPrint(new WDEntier(11)) ; 
		  fWD_addLineToPrint(new WDEntier(11)) ; 
		  fWD_addLineToPrint(new WDEntier(11)) ; 
		 }
		finally
		 {
		 finExecConstructeurClasse();
		 }
	}
	/**
	 * Nothing needs releasing, since every working variable is local to the constructor.
	 */
	@Override
	protected void destructeur()
	{
	}
}
