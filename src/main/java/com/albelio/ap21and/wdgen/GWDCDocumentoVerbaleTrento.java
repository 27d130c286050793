/*
 * Builds the printed text of a traffic-violation report for the current verbali_gio record by
 * queuing lines through fWD_addLineToPrint. All of the work happens inside the two-argument
 * constructor, so creating the object is what produces the document. The constructor reads the
 * first config record, then walks the report sections in print order: header file, annulment
 * banner, offender and owner, vehicle, violations and speed, accessory sanctions, notes, totals,
 * signatures and payment receipt, each gated on whether its fields pass
 * GWDCPsprGlobal.fWD_isValid. The amount chosen in the totals section, vImportoFinale, carries
 * into the payment section, which derives payment identifiers with check characters and emits a
 * payment slip in one of two printer forms chosen by config field cf_tipoprint.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauAssociatif;

/**
 * Declares no fields or members of its own; member lookups fall through to GWDCDocument, and every
 * value the document needs lives in constructor locals.
 */
class GWDCDocumentoVerbaleTrento
      extends GWDCDocument
{
   /**
    * Returns whatever GWDCDocument resolves, since this class adds no members to expose by name.
    */
   @Override
   protected WDObjet getMembreByName(String sNom) {
         return super.getMembreByName(sNom);
   }
   
   /**
    * Index lookup is likewise answered entirely by GWDCDocument.
    */
   @Override
   protected boolean getMembreByIndex(int nIndexMembre, WDClasse.Membre membre) {
         return super.getMembreByIndex(nIndexMembre, membre);
   }
   
   
   /**
    * Left empty because the class keeps no state of its own outside the constructor's locals, so
    * there is nothing of its own to release.
    */
   @Override
   protected void destructeur() {
   }
   
   /**
    * Passes true as the second argument, so a document built this way reaches the payment-slip
    * section whenever the GWDPAP21 settings and record fields allow it.
    */
   public GWDCDocumentoVerbaleTrento(WDObjet pThis)
   {
      this(pThis, new WDBooleen(true));
   }
   
   /**
    * Builds the whole document in one pass. pSuperThis carries the value read as parameter 2 into
    * pSoloBollettini, and pThis goes to fWD_decodificaVerbale before any field is read.
    */
   public GWDCDocumentoVerbaleTrento(WDObjet pThis, WDObjet pSuperThis)
   {
      // Paired with finExecConstructeurClasse in the finally block, so the end call runs on every
      // exit, including when a database read or print call throws partway through.
      initExecConstructeurClasse();
      try
      {
         // Working values are all declared up front and several are reused many times
         // (vImportoStr, vMessaggioTotale, mTxt, vSoma, vCarattere), so later code sets or resets
         // each one before it relies on it.
         WDObjet vMonProcesseur;vMonProcesseur = new WDEntier();
         WDObjet vPuntiPatente;vPuntiPatente = new WDEntier();
         WDObjet vPunti;vPunti = new WDEntier();
         WDObjet vImportoScontatoStr;vImportoScontatoStr = new WDChaineA();
         WDObjet vImportoStr;vImportoStr = new WDChaineA();
         WDObjet vImportoTotale;vImportoTotale = new WDMonetaire();
         WDObjet vImportoScontato;vImportoScontato = new WDMonetaire();
         WDObjet vImportoFinale;vImportoFinale = new WDMonetaire();
         WDObjet vMatrola1;vMatrola1 = new WDChaineA();
         WDObjet vMatrola2;vMatrola2 = new WDChaineA();
         WDObjet mNomeFilePrn;mNomeFilePrn = new WDChaineA();
         WDObjet vDocumento;vDocumento = new WDChaineA();
         WDObjet vGiorni;vGiorni = new WDChaineA();
         WDObjet vMessaggioTotale;vMessaggioTotale = new WDChaineA();
         WDObjet vTestoSpese;vTestoSpese = new WDChaineA();
         WDObjet vCodBase;vCodBase = new WDChaineA();
         WDObjet vCIN;vCIN = new WDEntier();
         WDObjet vSISAL_ID;vSISAL_ID = new WDChaineA();
         WDObjet vStr;vStr = new WDChaineA();
         WDObjet vCodiceSisal;vCodiceSisal = new WDChaineA();
         WDObjet vStringaLottomaticaTesto;vStringaLottomaticaTesto = new WDChaineA();
         WDObjet vStringaLottomatica;vStringaLottomatica = new WDChaineA();
         WDObjet vStringaLottomaticaCod;vStringaLottomaticaCod = new WDChaineA();
         WDObjet vLOTTO_ID;vLOTTO_ID = new WDChaineA();
         WDObjet vStrMod;vStrMod = new WDChaineA();
         WDObjet vZero;vZero = new WDEntier();
         WDObjet vRiga;vRiga = new WDChaineA();
         WDVarNonAllouee vVarNonAllouee = WDVarNonAllouee.ref;
         WDObjet vCodBollettino;vCodBollettino = new WDChaineA();
         WDObjet vCodificaDecimale;vCodificaDecimale = new WDChaineA();
         WDObjet vCodiceInt;vCodiceInt = new WDChaineA();
         WDObjet vCIN_Str;vCIN_Str = new WDChaineA();
         WDObjet vEsenzione;vEsenzione = new WDChaineA();
         WDObjet vDivisa;vDivisa = new WDChaineA();
         WDObjet vCarattere;vCarattere = new WDEntier();
         WDObjet vSoma;vSoma = new WDEntier();
         WDObjet vCIN_Dec;vCIN_Dec = new WDChaineA();
         WDObjet vCIN_Int;vCIN_Int = new WDChaineA();
         WDObjet vCIN_Compl;vCIN_Compl = new WDChaineA();
         WDObjet vGiorno;vGiorno = new WDDate();
         WDObjet vDebitore;vDebitore = new WDChaineA();
         WDObjet vLyncode;vLyncode = new WDChaineA();
         WDObjet vImporto;vImporto = new WDChaineA();
         WDObjet vDati;vDati = new WDChaineA();
         WDObjet vSotto;vSotto = new WDDate();
         WDObjet vData2;vData2 = new WDDate();
         WDObjet vData3;vData3 = new WDDate();
         WDObjet mTxt;mTxt = new WDChaineA();
         WDObjet vInvert1;vInvert1 = new WDEntier();
         WDObjet vInvert3;vInvert3 = new WDEntier();
         WDObjet vInvert5;vInvert5 = new WDEntier();
         WDObjet vInvert7;vInvert7 = new WDEntier();
         WDObjet vInvert2;vInvert2 = new WDEntier();
         WDObjet vInvert4;vInvert4 = new WDEntier();
         WDObjet vInvert6;vInvert6 = new WDEntier();
         WDObjet vInvert8;vInvert8 = new WDEntier();
         // Parameter 2 of the constructor, taken from pSuperThis. It is the first condition of the
         // payment section near the end, and it is true when the one-argument constructor is used.
         WDObjet pSoloBollettini;pSoloBollettini = WDParametre.traiterParametre(pSuperThis, 2, false, 1);
         // Runs before the first verbali_gio field is read below; every printed line afterwards
         // takes its data from that file's current record.
         GWDCPsprPrinter.fWD_decodificaVerbale(pThis);
         // Loads the first config record so that cf_cliprovsigla, read for the place line, has a
         // current record to come from.
         WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
         {
         	            // Per-zone header name: a zo_id of "12" gives AP21TESTA_12.PRN. Spaces
         	            // around zo_id are trimmed so they do not end up inside the file name.
         	            mNomeFilePrn.setValeur(new WDChaineA("AP21TESTA_").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id"))).opPlus(".PRN"));
         }
         // The existence check uses the full path under the working folder, but only the bare file
         // name is queued. When no per-zone file exists, the shared AP21TESTA.PRN is queued
         // instead.
         if(WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(mNomeFilePrn).getString()).getBoolean()) {
         	fWD_addLineToPrint(new WDEntier(8), mNomeFilePrn, new WDBooleen(false));
         } else {
         	fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDBooleen(false));
         }
         fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
         // Report number, series letter and the year of the offence date are each followed by the
         // "$I" marker. For verbale 123 and series A, the line starts "123$IA$I", then comes the
         // year and a last "$I".
         fWD_addLineToPrint(new WDEntier(13), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")).opPlus("$I").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))).opPlus("$I").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee()).opPlus("$I"));
         fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
         // The annulment banner is printed only when ann_de holds a value, and that value is
         // printed as the reason between the two star lines.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")).getBoolean()) {
         	fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************"));
         	fWD_addLineToPrint(new WDEntier(1), new WDChaineA("*** DOCUMENTO ANNULLATO ***"));
         	fWD_addLineToPrint(new WDEntier(1), new WDChaineA("MOTIVO: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")));
         	fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************"));
         }
         fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
         // A report counts as contested when either the offender surname (ccognome) or the owner
         // surname (pcognome) passes the validity check. Only when both fail is it titled as not
         // contested.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() || GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean()) {
         	fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VERBALE DI CONTESTAZIONE"));
         } else {
         	fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VIOLAZIONE NON CONTESTATA"));
         }
         // ggStampaSerieDopoNumero picks the order of number and series. With verbale 123 and
         // series A it prints "N. 123/A"; otherwise it prints "N. A 123".
         if(GWDPAP21.vWD_ggStampaSerieDopoNumero.getBoolean()) {
         	{
         		fWD_addLineToPrint(new WDEntier(3), new WDChaineA("N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")).opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")));
         	 }
         } else {
         	fWD_addLineToPrint(new WDEntier(3), new WDChaineA("N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
         }
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("al Codice della Strada D.Lgs 30/4/92 N.285"));
         fWD_addLineToPrint(new WDEntier(7));
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("DATA E LUOGO: "));
         // Date and time of the offence are formatted with the fixed masks DD/MM/YYYY and HH:MM.
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il giorno ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), new WDChaineA("DD/MM/YYYY").getString())).opPlus(" alle ore ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("orainf"), new WDChaineA("HH:MM").getString())));
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de"))));
         // At most one location-detail line follows. It is lu_de with st_de1 when st_de1 is valid,
         // otherwise lu_de with civico when civico is valid, otherwise nothing. The outer trim
         // removes the leading space, so a blank lu_de leaves just the second field.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")).getBoolean()) {
         	fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1"))));
         } else {
         	if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")).getBoolean()) {
         	fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico"))));
         }
         }
         // The province code comes from the config record loaded at the start, not from the report
         // record, so every report prints the same province.
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("nel comune di ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_cliprovsigla")).opPlus(")"));
         fWD_addLineToPrint(new WDEntier(7));
         // Two officers are assumed when the second officer name vi_de1 is valid. ggFL_AgentiNome
         // decides whether the names are listed on their own lines or only the plural or singular
         // phrase is printed.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean()) {
         	if(GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
         		{
         			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti verbalizzanti"));
         			fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")));
         			fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")));
         			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("hanno accertato che: "));
         		 }
         	} else {
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti verbalizzanti hanno accertato che: "));
         	}
         } else {
         	if(GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
         		{
         			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto verbalizzante"));
         			fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")));
         			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ha accertato che:  "));
         		 }
         	} else {
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto verbalizzante ha accertato che: "));
         	}
         }
         // Offender block, printed only with a valid surname. The birth line also needs a valid
         // birth date, and the identity-document lines need a valid doc_id.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean()) {
         	{
         		fWD_addLineToPrint(new WDEntier(7));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("TRASGRESSORE:"));
         		// Surname and first name are joined with one space without trimming, unlike most
         		// other fields printed in this block.
         		fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")));
         		if(GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdatanas")).getBoolean()) {
         			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccom_nasde"))).opPlus(" il ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdatanas"), new WDChaineA("DD/MM/YYYY").getString())));
         		}
         		// A blank trimmed first name switches the address label from "residente a:" to
         		// "sede:". Both forms are followed by city and province in parentheses and then
         		// the street line.
         		if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")).opEgal("")) {
         			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("sede: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("crescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresprov")).opPlus(")"));
         		} else {
         			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("residente a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("crescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresprov")).opPlus(")"));
         		}
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresind"))));
         		if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("doc_id")).getBoolean()) {
         			{
         				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdoc_de"))));
         				// vDocumento is rebuilt from scratch here, and the category is appended
         				// only when cdocumcat is valid. Number X with category B gives "Numero X
         				// cat. B".
         				vDocumento.setValeur(new WDChaineA("Numero ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumnum")));
         				if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumcat")).getBoolean()) {
         					vDocumento.setValeur(vDocumento.opPlus(new WDChaineA(" cat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumcat"))));
         				}
         				fWD_addLineToPrint(new WDEntier(1), vDocumento);
         				// Issuing city and province are each trimmed and joined with a single
         				// space. The date line below needs a valid cdocumdat.
         				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("rilasciato/a in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumcitta"))).opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumpr"))));
         				if(GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumdat")).opEgal(true)) {
         					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in data ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumdat"), new WDChaineA("DD/MM/YYYY").getString())));
         				}
         			 }
         		}
         	 }
         }
         fWD_addLineToPrint(new WDEntier(7));
         // Vehicle type, make, plate and nation lines are printed on every report; only the colour
         // line and the vehicle-document block depend on validity checks.
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Tipo veicolo: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")));
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))));
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")).getBoolean()) {
         	fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Colore: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de"))));
         }
         fWD_addLineToPrint(new WDEntier(3), new WDChaineA("Targa: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")));
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Nazione: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de")));
         // Vehicle-document block, keyed on doc_id1. Its issue-date line additionally needs a
         // valid docveidat.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("doc_id1")).getBoolean()) {
         	{
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docvei_de1"))));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Numero ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveinum")).opPlus(" rilasciato in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveicitta"))));
         		if(GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveidat")).opEgal(true)) {
         			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in data  ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveidat"), new WDChaineA("DD/MM/YYYY").getString())));
         		}
         	 }
         }
         // The owner or jointly liable party block mirrors the offender block. It adds the sol_de
         // role line and has no identity-document lines.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean()) {
         	{
         		fWD_addLineToPrint(new WDEntier(7));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("PROPRIETARIO/RESPONSABILE IN SOLIDO:"));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in qualita' di: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("sol_de")));
         		fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pnome")));
         		if(GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pdatanas")).getBoolean()) {
         			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcom_nasde"))).opPlus(" il: ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pdatanas"), new WDChaineA("DD/MM/YYYY").getString())));
         		}
         		if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pnome")).opEgal("")) {
         			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("sede: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("prescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presprov")).opPlus(")"));
         		} else {
         			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("residente a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("prescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presprov")).opPlus(")"));
         		}
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presind"))));
         	 }
         }
         fWD_addLineToPrint(new WDEntier(7));
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VIOLAZIONE:"));
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Ha violato l'/gli articolo/i del C.d.S."));
         // Prints the article text after the first '#' in in_de. For "ABC#DEF" the position is 4,
         // so milieu starts at 5 and yields "DEF". With no '#', position returns 0, milieu starts
         // at 1, and the whole text is printed.
         fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Art.:").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"), WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"), new WDChaineA("#")).opPlus(1).getInt()))));
         // Speed block, printed only when a measured speed above zero is stored in vel_ril.
         if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril").opSup(0)) {
         	{
         		fWD_addLineToPrint(new WDEntier(7));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Circolava in direzione: "));
         		fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dir_de")));
         		// Measured and reduced speeds go through the same format mask as the amounts and
         		// are trimmed after formatting.
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("alla velocita' di Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril"), new WDChaineA("8,2fS").getString()))));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("velocita' detratta la tolleranza di legge Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta"), new WDChaineA("8,2fS").getString()))));
         		// The excess is the reduced speed minus the limit: vel_decurta 73 and vel_lim 50
         		// give 23. The limit itself is printed through val as a plain number, not through
         		// the mask.
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("superando cosi di Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim")), new WDChaineA("8,2fS").getString()))).opPlus(" il limite vigente stabilito in Km/h: ").opPlus(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim"))));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Tipo rilevatore: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_de")));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Foto n. o distanza rilevamento m: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_fotodis")));
         		fWD_addLineToPrint(new WDEntier(7));
         		// AP21VEL.PRN is queued after the speed lines, so it appears only on reports that
         		// have a speed measurement.
         		fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21VEL.PRN"), new WDBooleen(true));
         	 }
         }
         // Points line for the first violation, printed only when in_punti is valid.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")).getBoolean()) {
         	fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Punti da decurtare N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")));
         }
         // vImportoStr holds either the formatted amount of the first violation or the text
         // PAGAMENTO NON AMMESSO. It is overwritten for the second violation and again for the
         // total.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")).getBoolean()) {
         	vImportoStr.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf"), new WDChaineA("8,2fS").getString()));
         } else {
         	vImportoStr.setValeur("PAGAMENTO NON AMMESSO");
         }
         // When ggStampaSoloTotaleScontato is set, per-violation amounts are suppressed and only
         // the discounted total later on is shown.
         if(!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
         	fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Importo Euro: ").opPlus(vImportoStr));
         }
         // The second violation uses the same layout as the first, with in_punti1 and in_impinf1,
         // and is shown only when in_de1 is valid.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")).getBoolean()) {
         	{
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Art.:").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"), WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"), new WDChaineA("#")).opPlus(1).getInt()))));
         		if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")).getBoolean()) {
         			fWD_addLineToPrint(new WDEntier(1), new WDChaineA(" Punti da decurtare N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")));
         		}
         		if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")).getBoolean()) {
         			vImportoStr.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1"), new WDChaineA("8,2fS").getString()));
         		} else {
         			vImportoStr.setValeur("PAGAMENTO NON AMMESSO");
         		}
         		if(!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
         			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Importo Euro: ").opPlus(vImportoStr));
         		}
         	 }
         }
         // Entered when at least one of the two sanction texts differs from "nessuna sanzione"
         // after trimming and lowercasing, and also passes the validity check. Because of the
         // lowercasing, "Nessuna Sanzione" also counts as no sanction.
         if((!WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opEgal("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")).getBoolean()) || (!WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opEgal("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean())) {
         	{
         		// The heading is printed if either sanction flag (flsnz, flsnz1) is set or
         		// ggMostraMotivoNonApplicSansAcc is on. With all three false, neither the heading
         		// nor either sanction prints, because the inner branches need the same flags.
         		if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean() || WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean() || GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean()) {
         			{
         				fWD_addLineToPrint(new WDEntier(7));
         				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("SANZIONI ACCESSORIE:"));
         			 }
         		}
         		// A sanction prints as applied when its flag is set. When the flag is not set, it
         		// is shown with the NON APPLICATA PER reason from nos_de, but only if
         		// ggMostraMotivoNonApplicSansAcc is on.
         		if(WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opDiff("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")).getBoolean()) {
         			{
         				if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean()) {
         					fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")));
         				} else {
         					if(GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean()) {
         						{
         							fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")));
         							fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:"));
         							fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de")));
         						 }
         					}
         				}
         			 }
         		}
         		// The same rules apply to the second sanction, using flsnz1 and nos_de1.
         		if(WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opDiff("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean()) {
         			{
         				if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean()) {
         					fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")));
         				} else {
         					if(GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean()) {
         						{
         							fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")));
         							fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:"));
         							fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de1")));
         						 }
         					}
         				}
         			 }
         		}
         	 }
         }
         // The reason for no contestation, the note and the summons sections each print only when
         // their own field passes the validity check, always in this order.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")).getBoolean()) {
         	{
         		fWD_addLineToPrint(new WDEntier(7));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("MOTIVO MANCATA CONTESTAZIONE:"));
         		fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")));
         	 }
         }
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")).getBoolean()) {
         	{
         		fWD_addLineToPrint(new WDEntier(7));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NOTE:"));
         		fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")));
         	 }
         }
         // The summons text is trimmed before the validity check. AP21INTIMA.PRN is queued after
         // it only if that file exists in the working folder.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote"))).getBoolean()) {
         	{
         		fWD_addLineToPrint(new WDEntier(7));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("INTIMAZIONE:   "));
         		fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote")));
         		if(WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21INTIMA.PRN").getString()).getBoolean()) {
         			fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21INTIMA.PRN"), new WDBooleen(false));
         		}
         	 }
         }
         // Offender statements need both a valid dichiar and a valid ccognome, so statements
         // stored without an offender surname are not printed.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dichiar")).getBoolean() && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean()) {
         	{
         		fWD_addLineToPrint(new WDEntier(7));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("DICHIARAZIONI DEL TRASGRESSORE:"));
         		fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dichiar")));
         	 }
         }
         // The points total is doubled for the parenthetical case of licences held under three
         // years. A puntitot of 5 prints 5 and then 10.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).getBoolean()) {
         	{
         		fWD_addLineToPrint(new WDEntier(7));
         		vPunti.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot"));
         		vPuntiPatente.setValeur(vPunti.opMult(2));
         		{
         			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Dalle violazioni sopra indicate consegue la decurtazione di punti ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).opPlus(" sulla patente di guida (").opPlus(vPuntiPatente).opPlus(" se conseguita da meno di 3 anni)"));
         		 }
         	 }
         }
         {
         	// Fixed five-day window used three ways: in the discounted-payment wording, as the
         	// deadline passed to fWD_calcolaGiornoScadenza, and for the slip due date vGiorno.
         	vGiorni.setValeur(new WDChaineA("5"));
         }
         fWD_addLineToPrint(new WDEntier(7));
         // Totals section. Without a valid importotot, only the NON AMMESSO line is printed,
         // vImportoFinale is not assigned here, and vImportoStr keeps the per-violation value set
         // above.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot")).getBoolean()) {
         	{
         		// The full total adds procedural costs to the fine. The discount removes 30% of
         		// the fine only, never of spese. With importotot 100 and spese 10, the total is
         		// 110 and the discounted amount is 100 - 100/100*30 + 10 = 80.
         		vImportoTotale.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
         		vImportoScontato.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opDiv(100).opMult(30)).opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
         		vImportoStr.setValeur(WDAPINum.numeriqueVersChaine(vImportoTotale, new WDChaineA("8,2fS").getString()));
         		vImportoScontatoStr.setValeur(WDAPINum.numeriqueVersChaine(vImportoScontato, new WDChaineA("8,2fS").getString()));
         		// The discounted amount is the default carried into the payment codes. It is
         		// replaced by the full total only when the infraction is excluded from the
         		// discount below.
         		vImportoFinale.setValeur(vImportoScontato);
         		// The full-total sentence is skipped when only the discounted total is wanted.
         		// When printed, it includes the costs clause only if spese is above zero and
         		// always ends with the 60-day wording.
         		if(!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
         			{
         				vMessaggioTotale.setValeur(new WDChaineA("TOTALE SANZIONE EURO: ").opPlus(WDAPIChaine.sansEspace(vImportoStr)));
         				if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0)) {
         					{
         						vMessaggioTotale.setValeur(vMessaggioTotale.opPlus(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()))).opPlus(" per spese procedurali")));
         					 }
         				}
         				vMessaggioTotale.setValeur(vMessaggioTotale.opPlus(" DA PAGARE ENTRO 60 GG. DALLA CONTESTAZIONE O NOTIFICA."));
         				fWD_addLineToPrint(new WDEntier(1), vMessaggioTotale);
         			 }
         		}
         		// Positions infraz on the record whose in_id matches the report, so the sanzioc1
         		// read next belongs to this infraction.
         		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("infraz"), WDAPIHF.getRubriqueSansCasseNiAccent("in_id"), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"));
         		// The discount is allowed when the trimmed sanzioc1 code is not found inside the
         		// ggScontoNo string, that is, when position returns 0. Any match sends control to
         		// the branch that sets vImportoFinale back to the undiscounted total.
         		if(WDAPIChaine.position(GWDPAP21.vWD_ggScontoNo, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent("sanzioc1"))).opEgal(0)) {
         			{
         				if(!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
         					{
         						// There are two wordings of the discounted line. The first is used
         						// when the full total was already shown above; the second, which
         						// says the discount is already applied, is used when only the
         						// discounted total is printed.
         						vMessaggioTotale.setValeur(new WDChaineA("IMPORTO DA PAGARE ENTRO ").opPlus(vGiorni).opPlus(" GIORNI (ridotto del 30% ai sensi art. 202 c. 1 C.d.S.) EURO ").opPlus(WDAPIChaine.sansEspace(vImportoScontatoStr)));
         					 }
         				} else {
         					vMessaggioTotale.setValeur(new WDChaineA("TOTALE DA PAGARE ENTRO ").opPlus(vGiorni).opPlus(" GIORNI (importo ridotto gia' scontato del 30% ai sensi dell'art. 202 c. 1 C.d.S.) EURO ").opPlus(WDAPIChaine.sansEspace(vImportoScontatoStr)));
         				}
         				// The costs clause is built as in the full-total line: spese formatted,
         				// trimmed and printed only when above zero.
         				if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0)) {
         					{
         						vMessaggioTotale.setValeur(vMessaggioTotale.opPlus(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()))).opPlus(" per spese procedurali")));
         					 }
         				}
         				fWD_addLineToPrint(new WDEntier(1), vMessaggioTotale);
         			 }
         		} else {
         			// Undiscounted case: nothing more is printed here, and the payment codes below
         			// carry the full total including costs.
         			vImportoFinale.setValeur(vImportoTotale);
         		}
         	 }
         } else {
         	fWD_addLineToPrint(new WDEntier(1), new WDChaineA("TOTALE DA PAGARE EURO: NON AMMESSO"));
         }
         // val turns the stored payment into a number. Exactly -1 triggers the vehicle-detention
         // notice.
         if(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).opEgal(-1)) {
         	{
         		fWD_addLineToPrint(new WDEntier(7));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("** POICHE' IL TRASGRESSORE NON SI AVVALE "));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("   DELLA CAUZIONE , SI PROCEDE AL FERMO         "));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("   AMMINISTRATIVO DEL SUDDETTO VEICOLO      "));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("   PER UN PERIODO MASSIMO DI 60 GIORNI O FINO"));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("   ALL'  ADEMPIMENTO DELL'ONERE *** "));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("      "));
         	 }
         }
         // Signature headings follow the parties present: both, offender only, or owner only. With
         // neither surname valid, no heading is printed.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean()) {
         	{
         		fWD_addLineToPrint(new WDEntier(7));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL TRASGRESSORE:         L'OBBLIGATO:"));
         		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
         	 }
         }
         else if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean()) {
         	{
         		fWD_addLineToPrint(new WDEntier(7));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL TRASGRESSORE:"));
         		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
         	 }
         }
         
         else if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean()) {
         	{
         		fWD_addLineToPrint(new WDEntier(7));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L'OBBLIGATO:"));
         		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
         	 }
         }
         
         // Officer identifiers come from the globals ggPlacca1 and ggPlacca2 when ggStampaPlacca
         // is set, otherwise from vi_id and vi_id1 trimmed. With ggFL_AgentiNome, each identifier
         // is followed by " - " and the officer name.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean()) {
         	{
         		if(GWDPAP21.vWD_ggStampaPlacca.getBoolean()) {
         			{
         				vMatrola1.setValeur(GWDPAP21.vWD_ggPlacca1);
         				vMatrola2.setValeur(GWDPAP21.vWD_ggPlacca2);
         			 }
         		} else {
         			{
         				vMatrola1.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")));
         				vMatrola2.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")));
         			 }
         		}
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("GLI ACCERTATORI:"));
         		if(!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
         			{
         				fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(vMatrola1));
         				fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(vMatrola2));
         			 }
         		} else {
         			{
         				fWD_addLineToPrint(new WDEntier(10), vMatrola1.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
         				fWD_addLineToPrint(new WDEntier(10), vMatrola2.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"))));
         			 }
         		}
         	 }
         } else {
         	{
         		// Single-officer variant. Both identifiers are still loaded, but only the first is
         		// printed.
         		if(GWDPAP21.vWD_ggStampaPlacca.getBoolean()) {
         			{
         				vMatrola1.setValeur(GWDPAP21.vWD_ggPlacca1);
         				vMatrola2.setValeur(GWDPAP21.vWD_ggPlacca2);
         			 }
         		} else {
         			{
         				vMatrola1.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")));
         				vMatrola2.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")));
         			 }
         		}
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L'ACCERTATORE:"));
         		if(!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
         			{
         				fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(vMatrola1));
         			 }
         		} else {
         			{
         				fWD_addLineToPrint(new WDEntier(10), vMatrola1.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
         			 }
         		}
         	 }
         }
         // The photographed notice needs at least one non-empty photo field among foto1 to foto3
         // and ggFL_NoFotografato false.
         if((WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto1").opDiff("") || WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto2").opDiff("") || WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto3").opDiff("")) && GWDPAP21.vWD_ggFL_NoFotografato.opEgal(false)) {
         	{
         		fWD_addLineToPrint(new WDEntier(7));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL VEICOLO E' STATO FOTOGRAFATO"));
         	 }
         }
         fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
         // The payment receipt is printed when importopag is valid. vTestoSpese stays empty unless
         // spese is above zero, so otherwise the amount line ends right after the figure.
         if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean()) {
         	{
         		fWD_addLineToPrint(new WDEntier(7));
         		fWD_addLineToPrint(new WDEntier(3), new WDChaineA("** QUIETANZA DI PAGAMENTO **"));
         		fWD_addLineToPrint(new WDEntier(7));
         		if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0)) {
         			{
         				vTestoSpese.setValeur(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()))).opPlus(" per spese procedurali"));
         			 }
         		}
         		// The amount received is importopag formatted with the usual mask and trimmed,
         		// followed by the costs clause when there is one.
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Si riceve la somma di Euro: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag"), new WDChaineA("8,2fS").getString()))).opPlus(vTestoSpese));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] per pagamento in misura ridotta del presente verbale"));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] per versamento a titolo di cauzione"));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] per pagamento in misura scontata"));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] fermo amministrativo"));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L' accertatore:"));
         		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
         	 }
         }
         // Payment section gate. pSoloBollettini must be true, and then either
         // ggModalitaPagamentoSempre is on, or some party surname is valid and either no valid
         // importopag exists or ggModalitaPagamentoOblazioneImmediata is on.
         if(pSoloBollettini.getBoolean() && (GWDPAP21.vWD_ggModalitaPagamentoSempre.getBoolean() || ((GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() || GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean()) && (!GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean() || GWDPAP21.vWD_ggModalitaPagamentoOblazioneImmediata.getBoolean())))) {
         	{
         		if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean()) {
         			// When a payment is already recorded, procedural costs are subtracted from the
         			// amount encoded below. Rounding to two decimals follows, so the later
         			// multiplication by 100 gives whole cents.
         			vImportoFinale.setValeur(vImportoFinale.opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
         		}
         		vImportoFinale.setValeur(WDAPIMath.arrondi(vImportoFinale, 2));
         		// vCodBase is built from the command code, the document type, the report number
         		// padded to 8 digits, the three-digit character code of the series letter and the
         		// last two year digits. Verbale 123 gives 00000123, and series A gives 065.
         		vCodBase.setValeur(GWDPAP21.vWD_ggPoliziaComando);
         		vCodBase.setValeur(vCodBase.opPlus(GWDPAP21.vWD_ggTipoDocumentoVerbale));
         		vCodBase.setValeur(vCodBase.opPlus(WDAPIChaine.droite(new WDChaineA("00000000").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")), 8)));
         		// asc takes the code of the first character of the trimmed series, so A gives 65,
         		// which "000" plus right-3 turns into 065.
         		vCodBase.setValeur(vCodBase.opPlus(WDAPIChaine.droite(new WDChaineA("000").opPlus(WDAPIChaine.asc(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")))), 3)));
         		// The year is cut to its last two characters and then padded back to two, so a
         		// value shorter than two characters still yields exactly two.
         		vCodBase.setValeur(vCodBase.opPlus(WDAPIChaine.droite(new WDChaineA("00").opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)), 2)));
         		// The jMod result of vCodBase with 93 is printed later as the CIN in the summary
         		// box; vCodBase itself is not printed.
         		vCIN.setValeur(GWDCPsprGlobal.jMod(vCodBase.getString(), new WDChaineA("93").getString()));
         		fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21VERTRENTO.PRN"), new WDBooleen(true));
         		fWD_addLineToPrint(new WDEntier(2), new WDChaineA(" "));
         		// Due date: the offence date and the five-day window go to
         		// fWD_calcolaGiornoScadenza, and the result is printed through
         		// fWD_dateToExtendedFormat.
         		fWD_addLineToPrint(new WDEntier(1), GWDCPsprGlobal.fWD_dateToExtendedFormat(GWDCPsprGlobal.fWD_calcolaGiornoScadenza(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), vGiorni)));
         		// vSISAL_ID is built from the partner and command codes (each padded to 2), the
         		// document type, the report number (padded to 8), the last two year digits and the
         		// uppercased series-letter code (padded to 3), then the amount field and a 2-digit
         		// check.
         		vSISAL_ID.setValeur("");
         		// repete receives 2 minus the trimmed length, so a one-character partner code such
         		// as 7 gets one leading zero and becomes 07.
         		vSISAL_ID.setValeur(vSISAL_ID.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggSisalPartner))).getInt()).opPlus(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggSisalPartner))));
         		vSISAL_ID.setValeur(vSISAL_ID.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))).getInt()).opPlus(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))));
         		vSISAL_ID.setValeur(vSISAL_ID.opPlus(GWDPAP21.vWD_ggTipoDocumentoVerbale));
         		// The report number is padded to 8 with leading zeros, so 123 becomes 00000123.
         		vSISAL_ID.setValeur(vSISAL_ID.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(8).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))).getInt()).opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))));
         		vSISAL_ID.setValeur(vSISAL_ID.opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
         		// Unlike vCodBase, the series letter is uppercased before asc here, and the year
         		// comes before the letter code.
         		vSISAL_ID.setValeur(vSISAL_ID.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(3).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIChaine.asc(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))))))).getInt()).opPlus(WDAPIChaine.asc(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")))))));
         		// When either party surname is non-blank, the amount field is six zeros. Otherwise
         		// it is the amount in cents padded to 6: 80.00 gives 8000, then 008000.
         		if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).opDiff("") | WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).opDiff("")) {
         			vSISAL_ID.setValeur(vSISAL_ID.opPlus("000000"));
         		} else {
         			vSISAL_ID.setValeur(vSISAL_ID.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(6).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(vImportoFinale.opMult(100)))).getInt()).opPlus(vImportoFinale.opMult(100))));
         		}
         		// Check digits are the jMod result with 93 over the whole ID built so far,
         		// left-padded to two characters, so a result of 7 becomes 07.
         		vStr.setValeur(GWDCPsprGlobal.jMod(vSISAL_ID.getString(), new WDChaineA("93").getString()));
         		vSISAL_ID.setValeur(vSISAL_ID.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(vStr))).getInt()).opPlus(WDAPIChaine.sansEspace(vStr))));
         		// The barcode value puts 3701 in front of the ID and appends a second
         		// two-character check, from jMod with 97, over the prefixed string.
         		vCodiceSisal.setValeur(new WDChaineA("3701").opPlus(vSISAL_ID));
         		vStr.setValeur(GWDCPsprGlobal.jMod(vCodiceSisal.getString(), new WDChaineA("97").getString()));
         		vCodiceSisal.setValeur(vCodiceSisal.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(vStr))).getInt()).opPlus(WDAPIChaine.sansEspace(vStr))));
         		fWD_addLineToPrint(new WDEntier(2), new WDChaineA("- Presso una ricevitoria Sisal o Lottomatica con il pagamento di una commissione di euro 2,00:"));
         		fWD_addLineToPrint(new WDEntier(11));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ID Pagamento Sisal"));
         		// The ID is printed as plain text, and the prefixed value with its extra check
         		// goes out under code 6.
         		fWD_addLineToPrint(new WDEntier(1), vSISAL_ID);
         		fWD_addLineToPrint(new WDEntier(6), vCodiceSisal);
         		// vStringaLottomaticaCod and vLOTTO_ID are not cleared here. They start empty from
         		// their declarations, and their appends build the values from nothing only because
         		// this block runs once per object.
         		vStringaLottomatica.setValeur("");
         		vStringaLottomaticaTesto.setValeur("");
         		vStringaLottomaticaCod.setValeur(vStringaLottomaticaCod.opPlus(GWDPAP21.vWD_ggLottomaticaCodiceVerbali));
         		// vLOTTO_ID uses the vSISAL_ID layout without the partner code and without the
         		// amount field, and ends with its own two-character check from jMod with 93.
         		vLOTTO_ID.setValeur(vLOTTO_ID.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))).getInt()).opPlus(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))));
         		vLOTTO_ID.setValeur(vLOTTO_ID.opPlus(GWDPAP21.vWD_ggTipoDocumentoVerbale));
         		vLOTTO_ID.setValeur(vLOTTO_ID.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(8).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))).getInt()).opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))));
         		vLOTTO_ID.setValeur(vLOTTO_ID.opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
         		vLOTTO_ID.setValeur(vLOTTO_ID.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(3).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIChaine.asc(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))))))).getInt()).opPlus(WDAPIChaine.asc(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")))))));
         		vStrMod.setValeur(GWDCPsprGlobal.jMod(vLOTTO_ID.getString(), new WDChaineA("93").getString()));
         		vStrMod.setValeur(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(vStrMod))).getInt()).opPlus(WDAPIChaine.sansEspace(vStrMod)));
         		vLOTTO_ID.setValeur(vLOTTO_ID.opPlus(vStrMod));
         		// Both strings carry the same digits. The text form wraps the 415 and 8020
         		// prefixes in parentheses, while the plain form is queued under code 5.
         		vStringaLottomatica.setValeur(new WDChaineA("415").opPlus(vStringaLottomaticaCod).opPlus("8020").opPlus(vLOTTO_ID));
         		vStringaLottomaticaTesto.setValeur(new WDChaineA("(415)").opPlus(vStringaLottomaticaCod).opPlus("(8020)").opPlus(vLOTTO_ID));
         		fWD_addLineToPrint(new WDEntier(2), new WDChaineA(" "));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ID Pagamento Lottomatica"));
         		fWD_addLineToPrint(new WDEntier(1), vStringaLottomaticaTesto);
         		fWD_addLineToPrint(new WDEntier(5), vStringaLottomatica);
         		fWD_addLineToPrint(new WDEntier(2), new WDChaineA(" "));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("########################################"));
         		vZero.setValeur(0);
         		vRiga.setValeur("");
         		// Summary box of command, year, document type, report number, series and the CIN
         		// derived from vCodBase. The amount is referred to the payment form instead of
         		// being printed.
         		vRiga.setValeur(new WDChaineA("# Comando di Polizia Locale: ").opPlus(GWDPAP21.vWD_ggPoliziaComando).opPlus(", Anno: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee()));
         		fWD_addLineToPrint(new WDEntier(1), vRiga);
         		vRiga.setValeur(new WDChaineA("# Tipo Verbale: ").opPlus(GWDPAP21.vWD_ggTipoDocumentoVerbale).opPlus(", Importo: VEDI MOD. DI PAGAMENTO"));
         		fWD_addLineToPrint(new WDEntier(1), vRiga);
         		vRiga.setValeur(new WDChaineA("# Numero Verbale: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
         		fWD_addLineToPrint(new WDEntier(1), vRiga);
         		vRiga.setValeur(new WDChaineA("# Serie Verbale: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))).opPlus(", Codice di Controllo (CIN): ").opPlus(vCIN));
         		fWD_addLineToPrint(new WDEntier(1), vRiga);
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("########################################"));
         		fWD_addLineToPrint(new WDEntier(1), new WDChaineA(" "));
         		fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21VER.PRN"), new WDBooleen(true));
         		// Maps the remainder of the weighted sum (mod 36) to its CIN character
         		WDObjet vTabellaCin = new WDTableauAssociatif(0, new WDChaineA(""), 19, 0, 19);
         		// Keys run from "1" to "36". A remainder r from 1 to 35 maps to the value at key
         		// r, so 10 gives "9" and 11 gives "A"; a remainder of 0 is handled separately
         		// below.
         		vTabellaCin.get("1").setValeur("0");
         		vTabellaCin.get("2").setValeur("1");
         		vTabellaCin.get("3").setValeur("2");
         		vTabellaCin.get("4").setValeur("3");
         		vTabellaCin.get("5").setValeur("4");
         		vTabellaCin.get("6").setValeur("5");
         		vTabellaCin.get("7").setValeur("6");
         		vTabellaCin.get("8").setValeur("7");
         		vTabellaCin.get("9").setValeur("8");
         		vTabellaCin.get("10").setValeur("9");
         		vTabellaCin.get("11").setValeur("A");
         		vTabellaCin.get("12").setValeur("B");
         		vTabellaCin.get("13").setValeur("C");
         		vTabellaCin.get("14").setValeur("D");
         		vTabellaCin.get("15").setValeur("E");
         		vTabellaCin.get("16").setValeur("F");
         		vTabellaCin.get("17").setValeur("G");
         		vTabellaCin.get("18").setValeur("H");
         		vTabellaCin.get("19").setValeur("I");
         		vTabellaCin.get("20").setValeur("J");
         		vTabellaCin.get("21").setValeur("K");
         		vTabellaCin.get("22").setValeur("L");
         		vTabellaCin.get("23").setValeur("M");
         		vTabellaCin.get("24").setValeur("N");
         		vTabellaCin.get("25").setValeur("O");
         		vTabellaCin.get("26").setValeur("P");
         		vTabellaCin.get("27").setValeur("Q");
         		vTabellaCin.get("28").setValeur("R");
         		vTabellaCin.get("29").setValeur("S");
         		vTabellaCin.get("30").setValeur("T");
         		vTabellaCin.get("31").setValeur("U");
         		vTabellaCin.get("32").setValeur("V");
         		vTabellaCin.get("33").setValeur("W");
         		vTabellaCin.get("34").setValeur("X");
         		vTabellaCin.get("35").setValeur("Y");
         		vTabellaCin.get("36").setValeur("Z");
         		// vCodBollettino is built from the SIA code setting, the command, the document
         		// type, the report number padded to 8, the last two year digits, and then the
         		// three-digit code of the trimmed series letter, which is not uppercased.
         		vCodBollettino.setValeur(GWDPAP21.vWD_ggBollettinoFrecciaCodiceSIA.opPlus(GWDPAP21.vWD_ggPoliziaComando));
         		vCodBollettino.setValeur(vCodBollettino.opPlus(GWDPAP21.vWD_ggTipoDocumentoVerbale));
         		vCodBollettino.setValeur(vCodBollettino.opPlus(WDAPIChaine.droite(new WDChaineA("00000000").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")), 8)));
         		vCodBollettino.setValeur(vCodBollettino.opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
         		vCodBollettino.setValeur(vCodBollettino.opPlus(WDAPIChaine.droite(new WDChaineA("000").opPlus(WDAPIChaine.asc(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")))), 3)));
         		// The exemption code is 1 by default and 3 when either party surname is non-blank.
         		// The currency code is fixed to E.
         		vEsenzione.setValeur(new WDChaineA("1"));
         		if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).opDiff("") | WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).opDiff("")) {
         			vEsenzione.setValeur(new WDChaineA("3"));
         		}
         		vDivisa.setValeur(new WDChaineA("E"));
         		vCodificaDecimale.setValeur("");
         		// vCarattere and vSoma are zeroed before each of the three sums, because all three
         		// loops accumulate into the same two variables.
         		vCarattere.setValeur(0);
         		vSoma.setValeur(0);
         		// Amount field: cents left-padded to 9 digits, so 80.00 gives 000008000. It is
         		// replaced by nine zeros when a party is named, matching the six-zero case in
         		// vSISAL_ID.
         		vCodificaDecimale.setValeur(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(9).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(vImportoFinale.opMult(100)))).getInt()).opPlus(vImportoFinale.opMult(100)));
         		if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).opDiff("") | WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).opDiff("")) {
         			vCodificaDecimale.setValeur("000000000");
         		}
         		{
         			// Weighted sum: each character code is multiplied by its 1-based position and
         			// added to vSoma. For "12" the sum is 49*1 + 50*2 = 149, jMod 36 gives 5, and
         			// key "5" gives "4". The bound 9 matches the amount field length.
         			WDObjet pos1 = new WDEntier(1);
         			WDObjet pos2 = new WDEntier(9);
         			for (;pos1.opInfEgal(pos2); pos1.opInc()) {
         				vCarattere.setValeur(WDAPIChaine.asc(WDAPIChaine.milieu(vCodificaDecimale, pos1.getInt(), 1)).opMult(pos1));
         				vSoma.setValeur(vSoma.opPlus(vCarattere));
         			 }
         		}
         		// A remainder of 0 has no key in vTabellaCin, so it is mapped to Z explicitly. The
         		// same rule repeats for the intermediate and overall checks.
         		if(new WDChaineU(GWDCPsprGlobal.jMod(vSoma.getString(), new WDChaineA("36").getString())).opEgal(0)) {
         			vCIN_Dec.setValeur(new WDChaineA("Z"));
         		} else {
         			// The string returned by jMod is used directly as the key into vTabellaCin.
         			vCIN_Dec.setValeur(vTabellaCin.get(GWDCPsprGlobal.jMod(vSoma.getString(), new WDChaineA("36").getString())));
         		}
         		vCodiceInt.setValeur("");
         		vCarattere.setValeur(0);
         		vSoma.setValeur(0);
         		// The intermediate check covers the first 21 characters of the slip code, the same
         		// characters the slip later shows split as 5 and 16.
         		vCodiceInt.setValeur(vCodBollettino);
         		{
         			WDObjet pos1 = new WDEntier(1);
         			WDObjet pos2 = new WDEntier(21);
         			for (;pos1.opInfEgal(pos2); pos1.opInc()) {
         				vCarattere.setValeur(WDAPIChaine.asc(WDAPIChaine.milieu(vCodiceInt, pos1.getInt(), 1)).opMult(pos1));
         				vSoma.setValeur(vSoma.opPlus(vCarattere));
         			 }
         		}
         		if(new WDChaineU(GWDCPsprGlobal.jMod(vSoma.getString(), new WDChaineA("36").getString())).opEgal(0)) {
         			vCIN_Int.setValeur(new WDChaineA("Z"));
         		} else {
         			vCIN_Int.setValeur(vTabellaCin.get(GWDCPsprGlobal.jMod(vSoma.getString(), new WDChaineA("36").getString())));
         		}
         		vCIN_Str.setValeur("");
         		// This reset is needed again, or the overall sum would start from the intermediate
         		// total.
         		vCarattere.setValeur(0);
         		vSoma.setValeur(0);
         		// The overall string is the amount field, its check, the slip code, its check, the
         		// IBAN setting, the exemption code and the currency. The bound 61 equals 9 + 1 +
         		// 21 + 1 + 27 + 1 + 1 when the IBAN has the 27 characters its grouping below
         		// prints.
         		vCIN_Str.setValeur(vCodificaDecimale.opPlus(vCIN_Dec).opPlus(vCodiceInt).opPlus(vCIN_Int).opPlus(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN).opPlus(vEsenzione).opPlus(vDivisa));
         		{
         			WDObjet pos1 = new WDEntier(1);
         			WDObjet pos2 = new WDEntier(61);
         			for (;pos1.opInfEgal(pos2); pos1.opInc()) {
         				vCarattere.setValeur(WDAPIChaine.asc(WDAPIChaine.milieu(vCIN_Str, pos1.getInt(), 1)).opMult(pos1));
         				vSoma.setValeur(vSoma.opPlus(vCarattere));
         			 }
         		}
         		if(new WDChaineU(GWDCPsprGlobal.jMod(vSoma.getString(), new WDChaineA("36").getString())).opEgal(0)) {
         			vCIN_Compl.setValeur(new WDChaineA("Z"));
         		} else {
         			vCIN_Compl.setValeur(vTabellaCin.get(GWDCPsprGlobal.jMod(vSoma.getString(), new WDChaineA("36").getString())));
         		}
         		// Same due date as the one printed earlier, kept as a date value so both slip
         		// forms can format it with their own mask.
         		vGiorno.setValeur(GWDCPsprGlobal.fWD_calcolaGiornoScadenza(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), vGiorni));
         		// Debtor text is NON IDENTIFICATO without an offender surname, the surname alone
         		// when the first name is blank, and otherwise first name then surname. The owner
         		// fields are never used here.
         		if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).opEgal("")) {
         			vDebitore.setValeur(new WDChaineA("NON IDENTIFICATO"));
         		} else {
         			if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")).opEgal("")) {
         				vDebitore.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")));
         			} else {
         				vDebitore.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")).opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome"))));
         			}
         		}
         		// Line code for the slip. The fields are separated by > < + markers, and the
         		// currency is written as the fixed E inside "<E+" rather than taken from vDivisa.
         		// Both slip forms print it, and the label form also encodes it in a barcode.
         		vLyncode.setValeur(new WDChaineA(">").opPlus(vCodificaDecimale).opPlus("<").opPlus(vCIN_Dec).opPlus(">").opPlus(vCodiceInt).opPlus("<").opPlus(vCIN_Int).opPlus("+").opPlus(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN).opPlus(">").opPlus(vEsenzione).opPlus("<E+").opPlus(vCIN_Compl).opPlus("<"));
         		// Config is read again from its first record before cf_tipoprint is tested. Any
         		// value other than 11 selects the label script below; 11 selects the raw
         		// byte-sequence form.
         		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
         		if(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_tipoprint").opDiff(11)) {
         			// Payment slip built as a CPCL label
         			{
         				// vImporto is blanked when a party is named, so the EURO lines on the
         				// label show no figure. The amount-due area then lists the discounted and
         				// full amounts instead.
         				vImporto.setValeur(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vImportoFinale, new WDChaineA("8,2fS").getString())));
         				if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).opDiff("") | WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).opDiff("")) {
         					vImporto.setValeur("");
         				}
         				// Each script line ends in CR LF, and the whole script is queued as a
         				// single entry under code 9 only after PRINT has been appended.
         				vDati.setValeur("! 0 200 200 2400 1\r\n");
         				vDati.setValeur(vDati.opPlus("TEXT 7 0 0 0 Tagliare lungo questa linea\r\n"));
         				vDati.setValeur(vDati.opPlus("LINE 0 24 830 24 2\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 810 44 Ricevuta per il cliente\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 740 350 EURO ______ , ____\r\n"));
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 740 410 ").opPlus(vImporto).opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 670 44 Cod. identificativo Pagamento:\r\n"));
         				// The slip code is shown as its first 5 and last 16 characters with a
         				// space between, which for a 21-character code covers it exactly once.
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 640 44 ").opPlus(WDAPIChaine.gauche(vCodiceInt, 5)).opPlus(" ").opPlus(WDAPIChaine.droite(vCodiceInt, 16)).opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 580 44 Coordinate bancarie Creditore:\r\n"));
         				// The IBAN setting is printed in groups: six blocks of 4 starting at
         				// positions 1, 5, 9, 13, 17 and 21, then the last 3 characters.
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 550 44 ").opPlus(WDAPIChaine.gauche(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 5, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 9, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 13, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 17, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 21, 4)).opPlus(" ").opPlus(WDAPIChaine.droite(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 3)).opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 490 44 Motivo Pagamento:\r\n"));
         				// The reason line repeats the 8-digit number, the series and the two-digit
         				// year, matching the fields encoded in the codes above.
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 460 44 Verbale n. ").opPlus(WDAPIChaine.droite(new WDChaineA("00000000").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")), 8)).opPlus("/").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))).opPlus("/").opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)).opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 420 44 del ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), new WDChaineA("dd/mm/YYYY").getString())).opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 370 44 Data Scadenza:\r\n"));
         				// For named parties the receipt side prints VEDI VERBALE instead of a
         				// date; otherwise it prints vGiorno.
         				if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).opDiff("") | WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).opDiff("")) {
         					vDati.setValeur(vDati.opPlus("TEXT270 7 0 370 240 VEDI VERBALE\r\n"));
         				} else {
         					vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 370 240 ").opPlus(WDAPIDate.dateVersChaine(vGiorno, new WDChaineA("dd/mm/YYYY").getString())).opPlus("\r\n")));
         				}
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 300 44 A favore di:\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 300 240 TRENTINO RISCOSSIONI SPA\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 230 44 Debitore:\r\n"));
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 230 240 ").opPlus(vDebitore).opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 160 44 Importo dovuto:\r\n"));
         				// Three dates derived from datainf with 5, 6 and 60 mark the end of the
         				// discounted window and the start and end of the full-amount window.
         				vSotto.setValeur(GWDCPsprGekat.fWD_dataSommaGiorni(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), new WDEntier(5)));
         				vData2.setValeur(GWDCPsprGekat.fWD_dataSommaGiorni(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), new WDEntier(6)));
         				vData3.setValeur(GWDCPsprGekat.fWD_dataSommaGiorni(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), new WDEntier(60)));
         				// For named parties, infraz is looked up again and the same ggScontoNo
         				// test picks either two ranges (discounted amount, then full amount) or a
         				// single full-amount deadline. Unnamed cases print the computed amount
         				// instead.
         				if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).opDiff("") | WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).opDiff("")) {
         					{
         						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("infraz"), WDAPIHF.getRubriqueSansCasseNiAccent("in_id"), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"));
         						if(WDAPIChaine.position(GWDPAP21.vWD_ggScontoNo, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent("sanzioc1"))).opEgal(0)) {
         							vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 130 44 Entro il : ").opPlus(WDAPIDate.dateVersChaine(vSotto, new WDChaineA("dd/mm/YYYY").getString())).opPlus(" Euro: ").opPlus(vImportoScontatoStr).opPlus("\r\n")));
         							vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 100 44 Tra il : ").opPlus(WDAPIDate.dateVersChaine(vData2, new WDChaineA("dd/mm/YYYY").getString())).opPlus(" e il ").opPlus(WDAPIDate.dateVersChaine(vData3, new WDChaineA("dd/mm/YYYY").getString())).opPlus(" Euro: ").opPlus(WDAPIChaine.sansEspace(vImportoStr)).opPlus("\r\n")));
         						} else {
         							vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 100 44 Entro il ").opPlus(WDAPIDate.dateVersChaine(vData3, new WDChaineA("dd/mm/YYYY").getString())).opPlus(" Euro: ").opPlus(WDAPIChaine.sansEspace(vImportoStr)).opPlus("\r\n")));
         						}
         					 }
         				} else {
         					// Unnamed case: one amount line using vImporto, which is filled here
         					// because no party surname is set.
         					vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 160 240 EURO ").opPlus(vImporto).opPlus("\r\n")));
         				}
         				vDati.setValeur(vDati.opPlus("LINE 0 650 830 650 2\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 810 750 Copia per la banca\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 810 1020 IL BOLLETTINO PUO' ESSERE PAGATO PRESSO QUALSIASI SPORTELLO BANCARIO\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 680 750 Cod. Identificativo Pagamento:\r\n"));
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 680 1150 ").opPlus(WDAPIChaine.gauche(vCodiceInt, 5)).opPlus(" ").opPlus(WDAPIChaine.droite(vCodiceInt, 16)).opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 620 750 Coordinate bancarie Creditore:\r\n"));
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 620 1150 ").opPlus(WDAPIChaine.gauche(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 5, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 9, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 13, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 17, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 21, 4)).opPlus(" ").opPlus(WDAPIChaine.droite(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 3)).opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 550 750 Data Scadenza:\r\n"));
         				// The bank copy leaves the due-date field blank for named parties and uses
         				// vGiorno otherwise, mirroring the receipt side.
         				if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).opDiff("") | WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).opDiff("")) {
         					vDati.setValeur(vDati.opPlus("TEXT270 7 0 550 1150  \r\n"));
         				} else {
         					vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 550 1150 ").opPlus(WDAPIDate.dateVersChaine(vGiorno, new WDChaineA("dd/mm/YYYY").getString())).opPlus("\r\n")));
         				}
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 490 750 A favore di:\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 490 1150 TRENTINO RISCOSSIONI SPA\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 430 750 Debitore:\r\n"));
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 430 1150 ").opPlus(vDebitore).opPlus("\r\n")));
         				// Boxed authorisation area with blank fields for branch, date and
         				// signature, followed by the do-not-write notice over the coded zone.
         				vDati.setValeur(vDati.opPlus("BOX 390 750 210 1680 1\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 360 770 Spett. Banca si autorizza l'addebito sul conto\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 300 770 Filiale(CAB) ........................\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 300 1270 Data ...../...../.....\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 240 770 Firma ...............................\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 195 1200 (non scrivere o danneggiare la zona sottostante)\r\n"));
         				vDati.setValeur(vDati.opPlus("LINE 160 750 160 2290 1\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 740 1910 EURO ______ , ____\r\n"));
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 740 1970 ").opPlus(vImporto).opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 560 1820 Cin importo:\r\n"));
         				// The three check characters and the exemption code are printed next to
         				// their labels; the currency label is followed by the fixed E.
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 560 2100 ").opPlus(vCIN_Dec).opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 515 1820 Cin intermedio:\r\n"));
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 515 2100 ").opPlus(vCIN_Int).opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 465 1820 Cin complessivo:\r\n"));
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 465 2100 ").opPlus(vCIN_Compl).opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 400 1760 Cod. esenzione: \r\n"));
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 7 0 400 1970 ").opPlus(vEsenzione).opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 400 2020 Cod. divisa:\r\n"));
         				vDati.setValeur(vDati.opPlus("TEXT270 7 0 400 2230 E\r\n"));
         				// The line code is printed as text, then encoded on the next command into
         				// a PDF-417 barcode whose data ends at ENDPDF.
         				vDati.setValeur(vDati.opPlus(new WDChaineA("TEXT270 OCRB.CPF 0 100 820 ").opPlus(vLyncode).opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus(new WDChaineA("VB PDF-417 230 1850 XD 2 YD 5 C 5 S 5\r\n").opPlus(vLyncode).opPlus("\r\n").opPlus("ENDPDF").opPlus("\r\n")));
         				vDati.setValeur(vDati.opPlus("PRINT\r\n"));
         				fWD_addLineToPrint(new WDEntier(9), vDati);
         			 }
         		} else {
         			// Payment slip built from raw printer control sequences
         			{
         				mTxt.setValeur("Tagliare lungo questa linea\r\n");
         				// Each raw sequence is assembled byte by byte with caract and queued under
         				// code 14, the same code used for the text lines in between.
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("z").opPlus(WDAPIChaine.caract(0x00)).opPlus(WDAPIChaine.caract(0x01)).opPlus(WDAPIChaine.caract(0x68)).opPlus(WDAPIChaine.caract(0xc8)).opPlus(WDAPIChaine.caract(0x02)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(" Ricevuta per il cliente");
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				// In this form the amount is always printed from vImportoFinale, formatted
         				// and trimmed, whatever parties are named.
         				mTxt.setValeur(new WDChaineA("                  EURO ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vImportoFinale, new WDChaineA("8,2fS").getString()))));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				mTxt.setValeur(" Cod. identificativo Pagamento:");
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(new WDChaineA(" ").opPlus(WDAPIChaine.gauche(vCodiceInt, 5)).opPlus(" ").opPlus(WDAPIChaine.droite(vCodiceInt, 16)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				mTxt.setValeur(" Coordinate bancarie Creditore:");
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(new WDChaineA(" ").opPlus(WDAPIChaine.gauche(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 5, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 9, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 13, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 17, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 21, 4)).opPlus(" ").opPlus(WDAPIChaine.droite(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 3)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				mTxt.setValeur(" Motivo Pagamento:");
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(new WDChaineA(" Verbale n. ").opPlus(WDAPIChaine.droite(new WDChaineA("00000000").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")), 8)).opPlus("/").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))).opPlus("/").opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(new WDChaineA(" del ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), new WDChaineA("dd/mm/YYYY").getString())));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				mTxt.setValeur(new WDChaineA(" Data Scadenza: ").opPlus(WDAPIDate.dateVersChaine(vGiorno, new WDChaineA("dd/mm/YYYY").getString())));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				mTxt.setValeur(" A favore di: TRENTINO RISCOSSIONI SPA");
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				mTxt.setValeur(new WDChaineA(" Debitore: ").opPlus(vDebitore));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				mTxt.setValeur(new WDChaineA(" Importo dovuto: EURO ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vImportoFinale, new WDChaineA("8,2fS").getString()))));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				// vInvert1 to vInvert8 supply the eight byte values placed between the
         				// "$1" prefix and the closing 0x01. Each group below sets all eight before
         				// building its sequence, so no value leaks from one group into the next.
         				vInvert1.setValeur(0);
         				vInvert2.setValeur(0);
         				vInvert3.setValeur(0);
         				vInvert4.setValeur(0);
         				vInvert5.setValeur(0);
         				vInvert6.setValeur(0);
         				vInvert7.setValeur(60);
         				vInvert8.setValeur(3);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$2").opPlus(WDAPIChaine.caract(0x00)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$3").opPlus(WDAPIChaine.caract(0x02)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$1").opPlus(WDAPIChaine.caract(vInvert1.getInt())).opPlus(WDAPIChaine.caract(vInvert2.getInt())).opPlus(WDAPIChaine.caract(vInvert3.getInt())).opPlus(WDAPIChaine.caract(vInvert4.getInt())).opPlus(WDAPIChaine.caract(vInvert5.getInt())).opPlus(WDAPIChaine.caract(vInvert6.getInt())).opPlus(WDAPIChaine.caract(vInvert7.getInt())).opPlus(WDAPIChaine.caract(vInvert8.getInt())).opPlus(WDAPIChaine.caract(0x01)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				vInvert1.setValeur(0x82);
         				vInvert2.setValeur(0x02);
         				vInvert3.setValeur(0);
         				vInvert4.setValeur(0);
         				vInvert5.setValeur(0x82);
         				vInvert6.setValeur(0x02);
         				vInvert7.setValeur(60);
         				vInvert8.setValeur(3);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$2").opPlus(WDAPIChaine.caract(0x00)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$3").opPlus(WDAPIChaine.caract(0x02)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$1").opPlus(WDAPIChaine.caract(vInvert1.getInt())).opPlus(WDAPIChaine.caract(vInvert2.getInt())).opPlus(WDAPIChaine.caract(vInvert3.getInt())).opPlus(WDAPIChaine.caract(vInvert4.getInt())).opPlus(WDAPIChaine.caract(vInvert5.getInt())).opPlus(WDAPIChaine.caract(vInvert6.getInt())).opPlus(WDAPIChaine.caract(vInvert7.getInt())).opPlus(WDAPIChaine.caract(vInvert8.getInt())).opPlus(WDAPIChaine.caract(0x01)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("z").opPlus(WDAPIChaine.caract(0x01)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("z").opPlus(WDAPIChaine.caract(0x00)).opPlus(WDAPIChaine.caract(0x01)).opPlus(WDAPIChaine.caract(0x68)).opPlus(WDAPIChaine.caract(0x82)).opPlus(WDAPIChaine.caract(0x04)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				// The bank-copy sentence continues after the following sequences, where
         				// SPORTELLO BANCARIO is printed on its own line.
         				mTxt.setValeur("Copia per la banca     IL BOLLETTINO PUO' ESSERE PAGATO PRESSO QUALSIASI");
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				fWD_addLineToPrint(new WDEntier(11));
         				fWD_addLineToPrint(new WDEntier(11));
         				fWD_addLineToPrint(new WDEntier(11));
         				mTxt.setValeur("Cod. identificativo Pagamento: ");
         				// Label texts carry trailing spaces so the values appended to them start
         				// at a fixed offset within the line.
         				mTxt.setValeur(mTxt.opPlus(WDAPIChaine.gauche(vCodiceInt, 5).opPlus(" ").opPlus(WDAPIChaine.droite(vCodiceInt, 16))));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur("Coordinate bancarie Creditore: ");
         				mTxt.setValeur(mTxt.opPlus(WDAPIChaine.gauche(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 4).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 5, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 9, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 13, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 17, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 21, 4)).opPlus(" ").opPlus(WDAPIChaine.droite(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 3))));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				mTxt.setValeur("Data Scadenza:                 ");
         				mTxt.setValeur(mTxt.opPlus(WDAPIDate.dateVersChaine(vGiorno, new WDChaineA("dd/mm/YYYY").getString())));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur("A favore di:                   ");
         				mTxt.setValeur(mTxt.opPlus("TRENTINO RISCOSSIONI SPA"));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur("Debitore:                      ");
         				mTxt.setValeur(mTxt.opPlus(vDebitore));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				mTxt.setValeur(" Spett. Banca si autorizza l'addebito sul conto");
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				mTxt.setValeur(" Filiale(CAB) ...............    Data ..../..../........");
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(" Firma .....................................");
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				mTxt.setValeur("(non scrivere o danneggiare la zona sottostante)");
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				fWD_addLineToPrint(new WDEntier(11));
         				// The line code is printed here as plain text; the encoded form near the
         				// end is built from the same vLyncode.
         				mTxt.setValeur(vLyncode);
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				vInvert1.setValeur(0);
         				vInvert2.setValeur(0);
         				vInvert3.setValeur(0xb4);
         				vInvert4.setValeur(0x01);
         				vInvert5.setValeur(0);
         				vInvert6.setValeur(0);
         				vInvert7.setValeur(0x50);
         				vInvert8.setValeur(2);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$2").opPlus(WDAPIChaine.caract(0x00)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$3").opPlus(WDAPIChaine.caract(0x02)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$1").opPlus(WDAPIChaine.caract(vInvert1.getInt())).opPlus(WDAPIChaine.caract(vInvert2.getInt())).opPlus(WDAPIChaine.caract(vInvert3.getInt())).opPlus(WDAPIChaine.caract(vInvert4.getInt())).opPlus(WDAPIChaine.caract(vInvert5.getInt())).opPlus(WDAPIChaine.caract(vInvert6.getInt())).opPlus(WDAPIChaine.caract(vInvert7.getInt())).opPlus(WDAPIChaine.caract(vInvert8.getInt())).opPlus(WDAPIChaine.caract(0x01)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				vInvert1.setValeur(0);
         				vInvert2.setValeur(0x04);
         				vInvert3.setValeur(0xb4);
         				vInvert4.setValeur(0x01);
         				vInvert5.setValeur(0);
         				vInvert6.setValeur(0x04);
         				vInvert7.setValeur(0x50);
         				vInvert8.setValeur(2);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$2").opPlus(WDAPIChaine.caract(0x00)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$3").opPlus(WDAPIChaine.caract(0x02)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$1").opPlus(WDAPIChaine.caract(vInvert1.getInt())).opPlus(WDAPIChaine.caract(vInvert2.getInt())).opPlus(WDAPIChaine.caract(vInvert3.getInt())).opPlus(WDAPIChaine.caract(vInvert4.getInt())).opPlus(WDAPIChaine.caract(vInvert5.getInt())).opPlus(WDAPIChaine.caract(vInvert6.getInt())).opPlus(WDAPIChaine.caract(vInvert7.getInt())).opPlus(WDAPIChaine.caract(vInvert8.getInt())).opPlus(WDAPIChaine.caract(0x01)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				vInvert1.setValeur(0);
         				vInvert2.setValeur(0);
         				vInvert3.setValeur(0xb4);
         				vInvert4.setValeur(0x01);
         				vInvert5.setValeur(0);
         				vInvert6.setValeur(0x04);
         				vInvert7.setValeur(0xb4);
         				vInvert8.setValeur(0x01);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$2").opPlus(WDAPIChaine.caract(0x00)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$3").opPlus(WDAPIChaine.caract(0x02)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$1").opPlus(WDAPIChaine.caract(vInvert1.getInt())).opPlus(WDAPIChaine.caract(vInvert2.getInt())).opPlus(WDAPIChaine.caract(vInvert3.getInt())).opPlus(WDAPIChaine.caract(vInvert4.getInt())).opPlus(WDAPIChaine.caract(vInvert5.getInt())).opPlus(WDAPIChaine.caract(vInvert6.getInt())).opPlus(WDAPIChaine.caract(vInvert7.getInt())).opPlus(WDAPIChaine.caract(vInvert8.getInt())).opPlus(WDAPIChaine.caract(0x01)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				vInvert1.setValeur(0);
         				vInvert2.setValeur(0);
         				vInvert3.setValeur(0x50);
         				vInvert4.setValeur(0x02);
         				vInvert5.setValeur(0);
         				vInvert6.setValeur(0x04);
         				vInvert7.setValeur(0x50);
         				vInvert8.setValeur(0x02);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$2").opPlus(WDAPIChaine.caract(0x00)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$3").opPlus(WDAPIChaine.caract(0x02)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$1").opPlus(WDAPIChaine.caract(vInvert1.getInt())).opPlus(WDAPIChaine.caract(vInvert2.getInt())).opPlus(WDAPIChaine.caract(vInvert3.getInt())).opPlus(WDAPIChaine.caract(vInvert4.getInt())).opPlus(WDAPIChaine.caract(vInvert5.getInt())).opPlus(WDAPIChaine.caract(vInvert6.getInt())).opPlus(WDAPIChaine.caract(vInvert7.getInt())).opPlus(WDAPIChaine.caract(vInvert8.getInt())).opPlus(WDAPIChaine.caract(0x01)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				vInvert1.setValeur(0);
         				vInvert2.setValeur(0);
         				vInvert3.setValeur(0x8c);
         				vInvert4.setValeur(0x02);
         				vInvert5.setValeur(0);
         				vInvert6.setValeur(0x04);
         				vInvert7.setValeur(0x8c);
         				vInvert8.setValeur(0x02);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$2").opPlus(WDAPIChaine.caract(0x00)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$3").opPlus(WDAPIChaine.caract(0x02)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("$1").opPlus(WDAPIChaine.caract(vInvert1.getInt())).opPlus(WDAPIChaine.caract(vInvert2.getInt())).opPlus(WDAPIChaine.caract(vInvert3.getInt())).opPlus(WDAPIChaine.caract(vInvert4.getInt())).opPlus(WDAPIChaine.caract(vInvert5.getInt())).opPlus(WDAPIChaine.caract(vInvert6.getInt())).opPlus(WDAPIChaine.caract(vInvert7.getInt())).opPlus(WDAPIChaine.caract(vInvert8.getInt())).opPlus(WDAPIChaine.caract(0x01)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("z").opPlus(WDAPIChaine.caract(0x01)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("z").opPlus(WDAPIChaine.caract(0x00)).opPlus(WDAPIChaine.caract(0x01)).opPlus(WDAPIChaine.caract(0x68)).opPlus(WDAPIChaine.caract(0xc8)).opPlus(WDAPIChaine.caract(0x01)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur("SPORTELLO BANCARIO");
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				// Right-aligns the amount in 20 columns. An amount text of 5 characters
         				// gives "EURO " plus 5, which is 10 characters, so 10 spaces are prefixed.
         				mTxt.setValeur(new WDChaineA("EURO ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vImportoFinale, new WDChaineA("8,2fS").getString()))));
         				mTxt.setValeur(WDAPIChaine.repete(new WDChaineA(" "), new WDEntier(20).opMoins(WDAPIChaine.taille(mTxt)).getInt()).opPlus(mTxt));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				// All three labels are padded to 17 characters ("Cin importo:" plus 5
         				// spaces, "Cin intermedio:" plus 2, "Cin complessivo:" plus 1), so the
         				// check characters line up.
         				mTxt.setValeur("Cin importo:     ");
         				mTxt.setValeur(mTxt.opPlus(vCIN_Dec));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur("Cin intermedio:  ");
         				mTxt.setValeur(mTxt.opPlus(vCIN_Int));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur("Cin complessivo: ");
         				mTxt.setValeur(mTxt.opPlus(vCIN_Compl));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				mTxt.setValeur(new WDChaineA("Cod. esenzione: ").opPlus(vEsenzione));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur("Cod. divisa: E");
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(29).opPlus("n").opPlus(WDAPIChaine.caract(0x02)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(29).opPlus("o").opPlus(WDAPIChaine.caract(0x06)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(29).opPlus("P").opPlus(WDAPIChaine.caract(0x01)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				// mTxt is loaded with the line code first because the next expression
         				// reads it twice: once for its length, written as a single byte, and once
         				// to append the code itself. Both reads see the line code, since the new
         				// value is stored only after the expression is evaluated.
         				mTxt.setValeur(vLyncode);
         				mTxt.setValeur(WDAPIChaine.caract(29).opPlus("p").opPlus(WDAPIChaine.caract(0x00)).opPlus(WDAPIChaine.caract(0x00)).opPlus(WDAPIChaine.caract(0x05)).opPlus(WDAPIChaine.caract(0x00)).opPlus(WDAPIChaine.caract(0x05)).opPlus(WDAPIChaine.caract(WDAPIChaine.taille(mTxt).getInt())).opPlus(WDAPIChaine.caract(0x00)).opPlus(mTxt));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				mTxt.setValeur(WDAPIChaine.caract(18).opPlus("z").opPlus(WDAPIChaine.caract(0x01)));
         				fWD_addLineToPrint(new WDEntier(14), mTxt);
         				fWD_addLineToPrint(new WDEntier(11));
         				fWD_addLineToPrint(new WDEntier(11));
         			 }
         		}
         	 }
         }
      }
      finally
      {
         finExecConstructeurClasse();
      }
   }
}
