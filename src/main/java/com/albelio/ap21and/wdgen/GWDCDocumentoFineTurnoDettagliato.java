/*
 * Builds the detailed end-of-shift printout in the constructor. It prints the same header as the
 * summary document, then how often each infraz article is cited in verbali, then one line per
 * verbali record with street name and time, then the blank activities and signature section. Four
 * sequential walks share the associative array vtarticoli and the counter vtotart. The first seeds
 * every infraz in_id with zero, the second increments counts per report, the third prints the
 * nonzero counts in infraz order, and the fourth joins each report to strade.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauAssociatif;

class GWDCDocumentoFineTurnoDettagliato extends GWDCDocument
{
	/**
	 * Delegates name lookup unchanged, because no members are added to GWDCDocument.
	 */
	@Override
	protected WDObjet getMembreByName(String nom)
	{
		return super.getMembreByName(nom);
	}
	@Override
	protected boolean getMembreByIndex(int indice, WDClasse.Membre membre)
	{
		return super.getMembreByIndex(indice+0, membre);
	}
	/**
	 * The single parcours variable is declared outside the outer try and reused by all four walks,
	 * and it is set back to null before each walk so each finally ends only the walk it opened.
	 */
	public GWDCDocumentoFineTurnoDettagliato()
	{
		 
		 IWDParcours parcours = null ; 
		 
		 initExecConstructeurClasse();
		 try
		 {
		  WDObjet vii_id = new WDChaineA();
		  WDObjet vii_de = new WDChaineA();
		  WDObjet vtot = new WDEntier();
		  WDObjet generaltot = new WDEntier();
		  
		  WDVarNonAllouee vnonallouee = WDVarNonAllouee.ref;
		  WDObjet vtotart = new WDEntier();
		  // Positions config on its first record, which supplies the cf_npalm, cf_docini and
		  // cf_verbini fields printed in the header.
		  WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config")) ; 
		  fWD_addLineToPrint(new WDEntier(15), new WDChaineA("AP21TESTA.PRN"), new WDBooleen(false) ) ; 
		  fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true) ) ; 
		  fWD_addLineToPrint(new WDEntier(1), new WDChaineA("# Stampato da: ").opPlus(
		    WDAPIChaine.sansEspace(GWDPAP21.vWD_ggW_VI_ID)).opPlus(" - ").opPlus(
		    WDAPIChaine.sansEspace(GWDPAP21.vWD_ggW_VI_DE)) ) ; 
		  fWD_addLineToPrint(new WDEntier(1), new WDChaineA("# Palmare: ").opPlus(
		    WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent(
		    "cf_npalm")))) ; 
		  fWD_addLineToPrint(new WDEntier(1), new WDChaineA("# Data e ora: ").opPlus(
		    WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),
		    new WDChaineA("DD/MM/YY ").getString())).opPlus(" - ").opPlus(
		    WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),
		    new WDChaineA("HH:MM").getString())) ) ; 
		  // With double numbering, both counters are printed on separate lines; otherwise only
		  // cf_docini is printed.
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
		  WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qryverbali_fineturno")) ; 
		  
		  // number of reports per article id
		  WDObjet vtarticoli = new WDTableauAssociatif(0,new WDChaineU(""),19,0,8);
		  parcours = null;
		  try
		   	{
		   	// Seeding a key for every article lets the printing walk test each one with opSup(0),
		   	// and articles that are never cited keep 0 and are left out.
		   	parcours =  WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("infraz"), null, true) ; 
		   	while ( parcours.testParcours() )
		  	 {
		    vtarticoli.get(WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent(
		      "in_id")).setValeur(0);
		   	 }
		   	}
		   	finally
		   	{
		   	if (parcours!=null)
		   		parcours.finParcours(); 
		   	}
		   
		  vtotart.setValeur(0);
		  parcours = null;
		  try
		   	{
		   	parcours =  WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("verbali"), null, true) ; 
		  	while ( parcours.testParcours() )
		  	 {
		    // Each report is counted once under in_id and once under in_id1. For example, reports
		    // citing (A,B) and (B,C) give A=1, B=2 and C=1.
		    vtarticoli.get(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent(
		      "in_id")).opInc() ; 
		    vtarticoli.get(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent(
		      "in_id1")).opInc() ; 
		  	 }
		  	}
		  	finally
		  	{
		  		if (parcours!=null)
		  	 parcours.finParcours() ; 
		  	}
		   fWD_addLineToPrint(new WDEntier(11) ) ; 
		  fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Elenco articoli sanzionati :")) ; 
		   parcours = null;
		  try
		   	{
		   	parcours =  WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("infraz"), null, true) ; 
		   	while ( parcours.testParcours() )
		  	 {
		    // Only articles with a count above zero are added to vtotart and printed, and the
		    // order follows the infraz walk rather than the counts.
		    if (vtarticoli.get(
		      WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent(
		      "in_id")).opSup(0))
		     {
		     vtotart.setValeur(vtotart.opPlus(
		      vtarticoli.get(WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent(
		      "in_id")))) ; 
		     // The label uses the first three characters of in_id, trimmed, then the artcom field,
		     // then the count for that article.
		     fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Articolo : ").opPlus(
		        WDAPIChaine.sansEspace(WDAPIChaine.gauche(
		        WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent(
		        "in_id"),3))).opPlus(" c. ").opPlus(
		        WDAPIChaine.sansEspace(
		        WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent(
		        "artcom"))).opPlus(" = ").opPlus(
		        vtarticoli.get(WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent(
		        "in_id")))) ; 
		     }
		  	 }
		  	}
		  	finally
		  	{
		  		if (parcours!=null)
		  	 parcours.finParcours() ; 
		  	}
		   // vtotart counts citations rather than reports, so in the (A,B), (B,C) example it
		   // prints "Totale = 4" for two reports.
		   fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Totale = ").opPlus(vtotart)) ; 
		   fWD_addLineToPrint(new WDEntier(11) ) ; 
		  	 
		  fWD_addLineToPrint(new WDEntier(11) ) ; 
		  fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Elenco vie e orario dei verbali")) ; 
		  parcours = null;
		  try
		   	{
		   	parcours =  WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("verbali"), null, true) ; 
		  	while ( parcours.testParcours() )
		  	 {
		    // Each report's st_id is looked up in strade before st_de is read, so the printed
		    // street name comes from the record that search positions.
		    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("strade"),
		    		WDAPIHF.getRubriqueSansCasseNiAccent("st_id"),
		    		WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent(
		    		"st_id")) ; 
		    // The infringement time orainf is formatted as hh:mm and follows the street name on
		    // the same line.
		    fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("strade").getRubriqueSansCasseNiAccent(
		      "st_de").opPlus(" ora: ").opPlus(
		      WDAPIDate.heureVersChaine(
		      WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent(
		      "orainf"),new WDChaineA("hh:mm").getString()))) ; 
		  	 }
		  	}
		  	finally
		  	{
		  		if (parcours!=null)
		  	 parcours.finParcours() ; 
		  	}
		  	
		  // The activities section is a fixed template of alternating empty lines and a signature
		  // line, and it reads no data.
		  fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true) ) ; 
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
	 * There is nothing to release, because the traversals are ended in their own finally blocks.
	 */
	@Override
	protected void destructeur()
	{
	}
}
