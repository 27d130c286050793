/*
 * Looks up a licence plate on several parking-payment back ends and turns each answer into one
 * GWDCEsitoPagamentoSosta. That object holds a status, an error message and an array of
 * GWDCPagamentoSosta entries. Each public method, except the one-line fWD_sosteEasypark overload,
 * is bracketed by initExecProcGlobale and finExecProcGlobale and checks an enable flag read from
 * GWDPAP21. It then calls a SOAP client, a plain HTTP GET or a GWDCPsprGlobal helper and maps the
 * reply into entries; all but fWD_sosteWhoosh rewrite dates as dd/mm/yyyy hh:mm text. Status 1
 * with an empty message marks a completed query, 0 a failed call or a WDException, and 2 a
 * disabled flag. No method calls another except the overload, so there is no required call order.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class GWDCPsprPagamentiSoste extends WDCollProcAndroid
{
   /**
    * Percent-encodes one query-string value with URLEncoder. For example, "a b&c" becomes
    * "a+b%26c", so a space, & or = in a credential or plate cannot split the query built in
    * fWD_sosteIParcs. UTF-8 is a charset every Java platform must support. The checked
    * UnsupportedEncodingException is therefore rethrown as an unchecked IllegalStateException
    * instead of being declared by callers.
    */
   private static String encodeQueryValue(final String value) {
      try {
         return URLEncoder.encode(value, "UTF-8");
      }
      catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e);
      }
   }
   
   /**
    * Sends the plate to the VerificaSosteV2 SOAP operation and merges two repeated lists from the
    * reply into one array: parking sessions (Soste/SostaT) first, then subscriptions
    * (Abbonamenti/AbbonamentoResult). Status is 1 when Esito equals 1, and 0 when it does not or
    * when a WDException is caught. It is 2 when GWDPAP21.vWD_ggIsCnt is false; in that case no
    * request is sent and the returned array has no entries.
    */
   public static WDObjet fWD_sosteIsosta(final WDObjet vWD_pTarga)
   {
      // Matched by finExecProcGlobale in the outer finally, so the closing call runs on every
      // exit: the normal return, the return from the catch block, and any exception that is not a
      // WDException and escapes both blocks.
      GWDCPsprPagamentiSoste.initExecProcGlobale("sosteIsosta");
      try
      {
         WDObjet vWD_EsitoSosta = WDVarNonAllouee.ref;
         WDObjet vWD_EsitoSosta2 = WDVarNonAllouee.ref;
         WDObjet vWD_ProxySoap = WDVarNonAllouee.ref;
         WDObjet vWD_WSDL = WDVarNonAllouee.ref;
         // vWD_NumSoste receives the occurrence count of the repeated SostaT element and is the
         // inclusive upper bound of the sessions loop. vWD_NumAbbonamenti plays the same role for
         // the subscriptions loop. Both start as integers, so a count of zero simply means the
         // loop body never runs.
         WDObjet vWD_NumSoste = new WDEntier();
         WDVarNonAllouee vWD_ContatoreSoste = WDVarNonAllouee.ref;
         WDObjet vWD_NumAbbonamenti = new WDEntier();
         WDVarNonAllouee vWD_ContatoreAbbonamenti = WDVarNonAllouee.ref;
         try 
         {
            // The result object is created before the enable check, so every branch below,
            // including the disabled one, writes status and message into this same object. The
            // array is then attached just before the single normal return.
            vWD_EsitoSosta = new GWDCEsitoPagamentoSosta();
            // The allocator tells the runtime how to create and type each GWDCPagamentoSosta
            // element of the result array. Entries are added only through tableauAjoute below. A
            // disabled flag or an Esito other than 1 therefore returns this array with no
            // elements, never a null or unallocated one.
            WDTableauSimple vWD_Soste = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
               public WDObjet creerInstance() {
                  return new GWDCPagamentoSosta();
               }
               public Class getClasseWD()	{
                  return GWDCPagamentoSosta.class;
               }
               public int getTypeWL() {
                  return 36;
               }
               public boolean isDynamique() {
                  return false;
               }
            });
            // Global switch held in GWDPAP21. When it is false the method does not build a request
            // or contact the service; it answers status 2 with the "not enabled" message and the
            // empty array.
            if (GWDPAP21.vWD_ggIsCnt.getBoolean()) {
               // The request entity is built from the VerificaService description. Operator code
               // and password come from the GWDPAP21 globals, and the plate is passed unchanged as
               // the caller supplied it, without trimming or case conversion.
               WDObjet vWD_VS = new WDInstance(new WDWSEntiteXSD("VerificaService", "VerificaSosteV2"));
               vWD_VS.get("request").get("CodiceOperatore").setValeur(GWDPAP21.vWD_ggIsUtente);
               vWD_VS.get("request").get("Password").setValeur(GWDPAP21.vWD_ggIsPassword);
               vWD_VS.get("request").get("Targa").setValeur(vWD_pTarga);
               
               WDObjet vWD_ResultVS = new WDInstance(new WDWSEntiteXSD("VerificaService", "VerificaSosteV2Response"));
               // Synchronous SOAP call whose reply is copied into a typed response entity. If the
               // call raises a WDException, control jumps straight to the catch block. That block
               // discards everything built so far and reports status 0 with the runtime's
               // exception text.
               vWD_ResultVS.setValeur(WDWSManager.getClientWS("VerificaService", "VerificaService").invoquerMethode("VerificaSosteV2", vWD_VS));
               // Only an Esito equal to 1 is treated as success. Any other value takes the else
               // branch, which sets status 0 with the generic retry message and leaves the array
               // empty, even if the reply also carried sessions.
               if (vWD_ResultVS.get("VerificaSosteV2Result").get("Esito").opEgal(1)) {
                  // PROP_OCCURRENCE returns how many SostaT elements the reply holds. With zero
                  // the loop below does nothing, but the subscriptions are still read and status 1
                  // is still set.
                  vWD_NumSoste.setValeur(vWD_ResultVS.get("VerificaSosteV2Result").get("Soste").get("SostaT").getProp(EWDPropriete.PROP_OCCURRENCE));
                  // The counter runs from 1 to vWD_NumSoste inclusive, matching the 1-based
                  // indexing used by get(counter) on the repeated element. With 3 sessions it
                  // reads elements 1, 2 and 3.
                  for (WDObjet vWD_ContatoreSoste2 = new WDEntier(1); vWD_ContatoreSoste2.opInfEgal(vWD_NumSoste); vWD_ContatoreSoste2.opInc()) {
                     vWD_EsitoSosta2 = new WDInstance(new WDWSEntiteXSD("VerificaService", "SostaT"));
                     vWD_EsitoSosta2.setValeur(vWD_ResultVS.get("VerificaSosteV2Result").get("Soste").get("SostaT").get(vWD_ContatoreSoste2));
                     
                     // A session whose DataOraInizioSosta is blank after sansEspace trimming is
                     // skipped: the empty then-branch adds nothing. Only sessions with a start
                     // value produce an entry, so the array can be shorter than vWD_NumSoste.
                     if ((WDAPIChaine.sansEspace(vWD_EsitoSosta2.get("DataOraInizioSosta")).opEgal(""))) {
                     }
                     else {
                        // One new entry per kept session. Area is CodiceParcheggio, description is
                        // the trimmed DescrizioneParcheggio, the active flag is copied from
                        // SostaAttiva and the plate from Targa. Start and end are cut with 1-based
                        // milieu: characters 7-8, 5-6, 1-4, 9-10 and 11-12 become dd/mm/yyyy
                        // hh:mm. A yyyyMMddHHmm value therefore comes out as dd/MM/yyyy HH:mm.
                        WDObjet l_vWD_EsitoSosta = new GWDCPagamentoSosta();
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_area.setValeur(vWD_EsitoSosta2.get("CodiceParcheggio"));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_descrizione.setValeur(WDAPIChaine.sansEspace(vWD_EsitoSosta2.get("DescrizioneParcheggio")));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_attiva.setValeur(vWD_EsitoSosta2.get("SostaAttiva"));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_fine.setValeur(WDAPIChaine.milieu(vWD_EsitoSosta2.get("DataOraFineSosta"), 7, 2).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta2.get("DataOraFineSosta"), 5, 2)).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta2.get("DataOraFineSosta"), 1, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta2.get("DataOraFineSosta"), 9, 2)).opPlus(":").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta2.get("DataOraFineSosta"), 11, 2)));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_inizio.setValeur(WDAPIChaine.milieu(vWD_EsitoSosta2.get("DataOraInizioSosta"), 7, 2).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta2.get("DataOraInizioSosta"), 5, 2)).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta2.get("DataOraInizioSosta"), 1, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta2.get("DataOraInizioSosta"), 9, 2)).opPlus(":").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta2.get("DataOraInizioSosta"), 11, 2)));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_targa.setValeur(vWD_EsitoSosta2.get("Targa"));
                        // Entries are appended in the order the reply lists them, so within the
                        // array all sessions come before any subscription.
                        WDAPITableau.tableauAjoute(vWD_Soste, l_vWD_EsitoSosta);
                     }
                  }
                  // The subscription count is read only inside the Esito = 1 branch and only after
                  // the sessions loop. It uses the same occurrence property on the
                  // AbbonamentoResult element.
                  vWD_NumAbbonamenti.setValeur(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").getProp(EWDPropriete.PROP_OCCURRENCE));
                  
                  // The loop is 1-based and inclusive like the sessions loop. With a count of zero
                  // it does nothing and status 1 is still reported.
                  for (WDObjet vWD_ContatoreAbbonamenti2 = new WDEntier(1); vWD_ContatoreAbbonamenti2.opInfEgal(vWD_NumAbbonamenti); vWD_ContatoreAbbonamenti2.opInc()) {
                     // Subscriptions with a blank DataInizioValidita are dropped. The others are
                     // mapped from CodParcheggio, DescrParcheggio (not trimmed, unlike the session
                     // description) and Targa. Their DataInizioValidita and DataFineValidita are
                     // reformatted with the same character positions used for sessions.
                     if ((WDAPIChaine.sansEspace(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").get(vWD_ContatoreAbbonamenti2).get("DataInizioValidita")).opEgal("")) == false) {
                        // Subscription entries always get mWD_attiva set to true. Their validity
                        // dates are not compared with the current time, whereas session entries
                        // copy SostaAttiva from the reply.
                        WDObjet l_vWD_EsitoSosta = new GWDCPagamentoSosta();
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_area.setValeur(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").get(vWD_ContatoreAbbonamenti2).get("CodParcheggio"));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_descrizione.setValeur(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").get(vWD_ContatoreAbbonamenti2).get("DescrParcheggio"));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_attiva.setValeur(true);
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_fine.setValeur(WDAPIChaine.milieu(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").get(vWD_ContatoreAbbonamenti2).get("DataFineValidita"), 7, 2).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").get(vWD_ContatoreAbbonamenti2).get("DataFineValidita"), 5, 2)).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").get(vWD_ContatoreAbbonamenti2).get("DataFineValidita"), 1, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").get(vWD_ContatoreAbbonamenti2).get("DataFineValidita"), 9, 2)).opPlus(":").opPlus(WDAPIChaine.milieu(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").get(vWD_ContatoreAbbonamenti2).get("DataFineValidita"), 11, 2)));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_inizio.setValeur(WDAPIChaine.milieu(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").get(vWD_ContatoreAbbonamenti2).get("DataInizioValidita"), 7, 2).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").get(vWD_ContatoreAbbonamenti2).get("DataInizioValidita"), 5, 2)).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").get(vWD_ContatoreAbbonamenti2).get("DataInizioValidita"), 1, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").get(vWD_ContatoreAbbonamenti2).get("DataInizioValidita"), 9, 2)).opPlus(":").opPlus(WDAPIChaine.milieu(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").get(vWD_ContatoreAbbonamenti2).get("DataInizioValidita"), 11, 2)));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_targa.setValeur(vWD_ResultVS.get("VerificaSosteV2Result").get("Abbonamenti").get("AbbonamentoResult").get(vWD_ContatoreAbbonamenti2).get("Targa"));
                        WDAPITableau.tableauAjoute(vWD_Soste, l_vWD_EsitoSosta);
                     }
                     else {
                     }
                  }
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(1);
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("");
               }
               else {
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(0);
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("Controllo MyCicero non riuscito: riprovare più tardi.");
               }
            }
            else {
               ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(2);
               ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("Controllo MyCicero non abilitato.");
            }
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_soste.setValeur(vWD_Soste);
            // Reached only after mWD_soste has been given vWD_Soste, so the array is attached in
            // all three non-exception outcomes. In the status 0 and status 2 branches it has no
            // entries.
            return vWD_EsitoSosta;
         }
         catch (WDException vWD_Error) {
            // A brand-new result object replaces whatever the try block built. Entries appended
            // before the exception are therefore not returned. The caller gets status 0, the fixed
            // prefix followed by a CRLF and the exceptionInfo text, and a freshly allocated soste
            // array with no elements.
            vWD_EsitoSosta = new GWDCEsitoPagamentoSosta();
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(0);
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur((new WDChaineA()).opPlus("Controllo MyCicero non riuscito.\r\n").opPlus(WDAPIVM.exceptionInfo(19)));
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_soste.allouerTableau(1, new int[]{0}, 0, new IWDAllocateur() {
               public WDObjet creerInstance() {
                  return new GWDCPagamentoSosta();
               }
               public Class getClasseWD()	{
                  return GWDCPagamentoSosta.class;
               }
               public int getTypeWL() {
                  return 36;
               }
               public boolean isDynamique() {
                  return false;
               }
            });
            return vWD_EsitoSosta;
         }
      }
      finally {
         GWDCPsprPagamentiSoste.finExecProcGlobale();
      }
   }
   
   /**
    * Queries a back end through GWDCPsprGlobal.callWebservice, which answers one delimited text
    * string rather than a structured SOAP entity. pCategoria is forwarded as text; the
    * one-argument overload forwards an empty string. Status follows the same 1/0/2 convention, but
    * in test mode status 1 is returned without any call.
    */
   public static WDObjet fWD_sosteEasypark(final WDObjet vWD_pTarga, final WDObjet vWD_pCategoria) {
      GWDCPsprPagamentiSoste.initExecProcGlobale("sosteEasypark");
      try {
         WDObjet vWD_EsitoSosta = WDVarNonAllouee.ref;
         WDObjet vWD_EsitoSosta2 = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_WSDL = WDVarNonAllouee.ref;
         // vWD_EsitoString holds the raw reply from the helper. vWD_EsitoSosta21 is scratch text
         // reused for each date field of each row, and is reset to empty at the start of every
         // row.
         WDObjet vWD_EsitoString = new WDChaineA();
         WDObjet vWD_EsitoSosta21 = new WDChaineA();
         WDVarNonAllouee vWD_i = WDVarNonAllouee.ref;
         // These date-time values are scratch values reused across rows. For each row, the start
         // and end get their date, hour and minute parts overwritten, and the current time is
         // reloaded before the comparison that sets the active flag.
         WDObjet vWD_Inizio = new WDDateHeure();
         WDObjet vWD_Fine = new WDDateHeure();
         WDObjet vWD_DataOraAttuale = new WDDateHeure();
   
         WDVarNonAllouee vWD_POSIZ = WDVarNonAllouee.ref;
   
         try {
            vWD_EsitoSosta = new GWDCEsitoPagamentoSosta();
            // When WDAPIVM.enModeTest reports test mode, the method returns at once with status 1,
            // an empty message and an allocated empty array. This happens before the enable flag
            // is read and before any request is made.
            if (WDAPIVM.enModeTest().getBoolean()) {
               vWD_EsitoSosta2 = new GWDCEsitoPagamentoSosta();
               ((GWDCEsitoPagamentoSosta) vWD_EsitoSosta2.getValeur()).mWD_status.setValeur(1);
               ((GWDCEsitoPagamentoSosta) vWD_EsitoSosta2.getValeur()).mWD_messaggioErrore.setValeur("");
               ((GWDCEsitoPagamentoSosta) vWD_EsitoSosta2.getValeur()).mWD_soste.allouerTableau(1, new int[]{0}, 0, new IWDAllocateur() {
                  public WDObjet creerInstance() {
                     return new GWDCPagamentoSosta();
                  }
                  public Class getClasseWD()	{
                     return GWDCPagamentoSosta.class;
                  }
                  public int getTypeWL() {
                     return 36;
                  }
                  public boolean isDynamique() {
                     return false;
                  }
               });
               return vWD_EsitoSosta2;
            }
            else {
               WDTableauSimple vWD_Soste = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                  public WDObjet creerInstance() {
                     return new GWDCPagamentoSosta();
                  }
                  public Class getClasseWD()	{
                     return GWDCPagamentoSosta.class;
                  }
                  public int getTypeWL() {
                     return 36;
                  }
                  public boolean isDynamique() {
                     return false;
                  }
               });
               
               // The category is copied into a local text variable and read back with getString()
               // for the helper call. The empty string supplied by the overload arrives here as an
               // empty argument.
               WDObjet vWD_pCategoria2 = new WDChaineA();
               
               if (GWDPAP21.vWD_ggEpCnt.getBoolean()) {
                  vWD_pCategoria2.setValeur(vWD_pCategoria);
                  
                  // The arguments are, in order: user and password from GWDPAP21, the plate, the
                  // category, and a "|" string. The whole reply is kept; only its first three
                  // characters decide the branch below.
                  vWD_EsitoString.setValeur(GWDCPsprGlobal.callWebservice(GWDPAP21.vWD_ggEpUtente.getString(), GWDPAP21.vWD_ggEpPassword.getString(), vWD_pTarga.getString(), vWD_pCategoria2.getString(), new WDChaineA("|").getString()));
                  
                  // A reply whose first three characters, upper-cased, are ERR counts as a
                  // failure: "err: timeout" and "ERROR 5" both qualify. The raw reply is then
                  // appended to the message after a CRLF. Any other reply, including an empty one,
                  // is parsed as data and ends with status 1. An empty reply yields no entries.
                  if ((WDAPIChaine.majuscule(WDAPIChaine.gauche(vWD_EsitoString, 3)).opEgal("ERR"))) {
                     ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(0);
                     ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur((new WDChaineA()).opPlus("Controllo EasyPark non riuscito: riprovare più tardi.\r\n").opPlus(vWD_EsitoString));
                  }
                  else {
                     // Righe separate da "#", campi separati da "|": 3 = inizio, 4 = fine, 5 = zona
                     IWDParcours parcoursC1 = null;
                     
                     // The try/finally makes finParcours run even when building a row throws. The
                     // iterator is thus released before the exception propagates to the outer
                     // catch, which then replaces the result with a status 0 object.
                     try 
                     {
                        // Walks the reply split on "#". The while condition also stops at the
                        // first empty segment. A trailing "#", or an empty segment in the middle,
                        // therefore ends parsing, and any later rows are ignored.
                        parcoursC1 = WDParcoursSousChaine.pourTout(new WDChaineA(), vWD_EsitoString.getString(),
                              new WDChaineA("#").getString(), 2);
                        while (parcoursC1.testParcours()
                                    && (!parcoursC1.getVariableParcours().opEgal(""))) 
                        {
                           // Each non-empty segment yields exactly one entry. The scratch text is
                           // cleared first so a missing field cannot leave the previous row's date
                           // in it.
                           vWD_EsitoSosta21.setValeur("");
                           final WDObjet vWD_LR = new GWDCPagamentoSosta();
                           // Start (and end, two lines below) are rewritten from characters 9-10,
                           // 6-7, 1-4, 12-13 and 15-16. Text laid out as yyyy-MM-dd HH:mm, with
                           // any single separator at positions 5, 8, 11 and 14, therefore becomes
                           // dd/MM/yyyy HH:mm.
                           vWD_EsitoSosta21.setValeur(WDAPIChaine.extraitChaine(parcoursC1.getVariableParcours(), 3, new WDChaineA("|")));
                           ((GWDCPagamentoSosta) vWD_LR.getValeur()).mWD_inizio.setValeur(WDAPIChaine.milieu(vWD_EsitoSosta21, 9, 2).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21, 6, 2)).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21, 1, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21, 12, 2)).opPlus(":").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21, 15, 2)));
                           // Area comes from field 5 without trimming. The plate stored on the
                           // entry is the queried plate, not a value from the reply, and
                           // mWD_descrizione is not filled here.
                           vWD_EsitoSosta21.setValeur(WDAPIChaine.extraitChaine(parcoursC1.getVariableParcours(), 4, new WDChaineA("|")));
                           ((GWDCPagamentoSosta) vWD_LR.getValeur()).mWD_fine.setValeur(WDAPIChaine.milieu(vWD_EsitoSosta21, 9, 2).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21, 6, 2)).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21, 1, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21, 12, 2)).opPlus(":").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21, 15, 2)));
                           ((GWDCPagamentoSosta) vWD_LR.getValeur()).mWD_area.setValeur(WDAPIChaine.extraitChaine(parcoursC1.getVariableParcours(), 5, new WDChaineA("|")));
                           ((GWDCPagamentoSosta) vWD_LR.getValeur()).mWD_targa.setValeur(vWD_pTarga);
                           // The formatted start text is parsed back into a date-time. The first
                           // 10 characters go through the DD/MM/YYYY mask for the date, characters
                           // 12-13 give the hour and characters 15-16 the minute. For "dd/MM/yyyy
                           // HH:mm" text these land exactly on the day, month, year, hours and
                           // minutes written two lines above.
                           vWD_Inizio.setPartieDate(WDAPIDate.chaineVersDate(WDAPIChaine.gauche(((GWDCPagamentoSosta) vWD_LR.getValeur()).mWD_inizio, 10).getString(), new WDChaineA("DD/MM/YYYY").getString()));
                           vWD_Inizio.setTHeure((WDAPIChaine.milieu(((GWDCPagamentoSosta) vWD_LR.getValeur()).mWD_inizio, 12, 2).getInt()));
                           vWD_Inizio.setMinute((WDAPIChaine.milieu(((GWDCPagamentoSosta) vWD_LR.getValeur()).mWD_inizio, 15, 2).getInt()));
                           // The end of the row is parsed back with the same positions, so both
                           // ends of the interval use minute precision taken from the reformatted
                           // text.
                           vWD_Fine.setPartieDate(WDAPIDate.chaineVersDate(WDAPIChaine.gauche(((GWDCPagamentoSosta) vWD_LR.getValeur()).mWD_fine, 10).getString(), new WDChaineA("DD/MM/YYYY").getString()));
                           vWD_Fine.setTHeure((WDAPIChaine.milieu(((GWDCPagamentoSosta) vWD_LR.getValeur()).mWD_fine, 12, 2).getInt()));
                           vWD_Fine.setMinute((WDAPIChaine.milieu(((GWDCPagamentoSosta) vWD_LR.getValeur()).mWD_fine, 15, 2).getInt()));
                           // The clock is read inside the loop, once per row, so each row's active
                           // flag is judged against the time at which that row is processed.
                           vWD_DataOraAttuale.setPartieDate(WDAPIDate.dateSys());
                           // The active flag assigned next is true only when the current date-time
                           // is at or after the start and at or before the end, so both ends of
                           // the interval count as active.
                           vWD_DataOraAttuale.setPartieHeure(WDAPIDate.heureSys());
                           ((GWDCPagamentoSosta) vWD_LR.getValeur()).mWD_attiva.setValeur((vWD_DataOraAttuale.opSupEgal(vWD_Inizio))
                                    && (vWD_DataOraAttuale.opInfEgal(vWD_Fine)));
                           // Appended after the active flag is computed, so each stored entry is
                           // complete. Rows keep their order in the reply.
                           WDAPITableau.tableauAjoute(vWD_Soste, vWD_LR);
                        }
                     } finally {
                        if (parcoursC1 != null)
                           parcoursC1.finParcours();
                     }
                     ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(1);
                     ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("");
                  }
               }
               else {
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(2);
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("Controllo EasyPark  non abilitato.");
               }
               ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_soste.setValeur(vWD_Soste);
               // In the enabled branch status is already 1 or 0, and in the disabled branch 2.
               // vWD_Soste is attached in every one of them before this return.
               return vWD_EsitoSosta;
            }
         } catch (WDException vWD_Error) {
            // As in the other methods, a fresh object with status 0 replaces any partial result,
            // and rows parsed before the exception are discarded. The soste array is reallocated
            // empty so callers never see it unallocated.
            vWD_EsitoSosta = new GWDCEsitoPagamentoSosta();
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(0);
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur((new WDChaineA()).opPlus("Controllo EasyPark non riuscito.\r\n").opPlus(WDAPIVM.exceptionInfo(19)));
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_soste.allouerTableau(1, new int[]{0}, 0, new IWDAllocateur() {
               public WDObjet creerInstance() {
                  return new GWDCPagamentoSosta();
               }
               public Class getClasseWD()	{
                  return GWDCPagamentoSosta.class;
               }
               public int getTypeWL() {
                  return 36;
               }
               public boolean isDynamique() {
                  return false;
               }
            });
            return vWD_EsitoSosta;
         }
  
      } finally {
         GWDCPsprPagamentiSoste.finExecProcGlobale();
      }
  
   }
   
   /**
    * Convenience overload that passes an empty category. All behaviour, including the test-mode
    * shortcut and the ERR check, comes from the two-argument method.
    */
   public static WDObjet fWD_sosteEasypark(final WDObjet vWD_pTarga) {
      return GWDCPsprPagamentiSoste.fWD_sosteEasypark(vWD_pTarga, new WDChaineA(""));
  
   }
   
   /**
    * Calls the GetSostePerTarga SOAP operation with credentials, the current system date and the
    * plate, and keeps each Sosta whose dataInizioValidita is not blank. Unlike fWD_sosteIsosta,
    * the active flag is not copied from the reply. It is computed locally by comparing the
    * reformatted start and end with the device clock.
    */
   public static WDObjet fWD_sosteTelepasspyng(final WDObjet vWD_pTarga) {
      GWDCPsprPagamentiSoste.initExecProcGlobale("sosteTelepasspyng");
      try {
         WDObjet vWD_EsitoSosta = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_EsitoSosta2 = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_WSDL = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_EsitoString = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_EsitoInt = WDVarNonAllouee.ref;
         WDObjet vWD_NumSoste = new WDEntier();
         WDVarNonAllouee vWD_ContatoreSoste = WDVarNonAllouee.ref;
         // Scratch date-times reused for every kept Sosta. They are rebuilt from the entry's own
         // formatted start and end text before each comparison.
         WDObjet vWD_Inizio = new WDDateHeure();
         WDObjet vWD_Fine = new WDDateHeure();
         WDObjet vWD_DataOraAttuale = new WDDateHeure();
         WDVarNonAllouee vWD_POSIZ = WDVarNonAllouee.ref;
         try {
            vWD_EsitoSosta = new GWDCEsitoPagamentoSosta();
            WDTableauSimple vWD_Soste = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
               public WDObjet creerInstance() {
                  return new GWDCPagamentoSosta();
               }
               public Class getClasseWD() {
                  return GWDCPagamentoSosta.class;
               }
               public int getTypeWL() {
                  return 36;
               }
               public boolean isDynamique() {
                  return false;
               }
            });
            // Enable flag for this back end in GWDPAP21. When it is false, status 2 is returned
            // with the empty array and no request is built.
            if (GWDPAP21.vWD_ggTpCnt.getBoolean()) {
               WDObjet vWD_GS = new WDInstance(new WDWSEntiteXSD("GenericParkingExportServiceImplService", "GetSostePerTarga"));
               vWD_GS.get("codiceOperatore").setValeur(GWDPAP21.vWD_ggTpUtente);
               vWD_GS.get("password").setValeur(GWDPAP21.vWD_ggTpPassword);
               // The request date is the device's system date from dateSys, set just before the
               // plate.
               vWD_GS.get("data").setValeur(WDAPIDate.dateSys());
               vWD_GS.get("targa").setValeur(vWD_pTarga);
               WDObjet vWD_ResultVS = new WDInstance(new WDWSEntiteXSD("GenericParkingExportServiceImplService", "GetSostePerTargaResponse"));
               vWD_ResultVS.setValeur(WDWSManager.getClientWS("GenericParkingExportServiceImplService", "GenericParkingExportServiceImplService").invoquerMethode("GetSostePerTarga", vWD_GS));
               // Success is esito equal to 1. On any other value, the message is the retry text
               // directly followed by "Esito: ", the trimmed esito and a period. For esito 3 it
               // therefore ends in "tardi.Esito: 3.", with no space after the first sentence.
               if ((vWD_ResultVS.get("GetSosteResult").get("esito").opEgal(1))) {
                  // Counts the repeated Sosta elements under elencoSoste. The 1-based loop below
                  // reads each of them once into a typed Sosta entity before mapping it.
                  vWD_NumSoste.setValeur(vWD_ResultVS.get("GetSosteResult").get("elencoSoste").get("Sosta").getProp(EWDPropriete.PROP_OCCURRENCE));
                  for (WDObjet vWD_ContatoreSoste2 = new WDEntier(1); vWD_ContatoreSoste2.opInfEgal(vWD_NumSoste); vWD_ContatoreSoste2.opInc()) {
                     WDObjet vWD_EsitoSosta21 = new WDInstance(new WDWSEntiteXSD("GenericParkingExportServiceImplService", "Sosta"));
                     vWD_EsitoSosta21.setValeur(vWD_ResultVS.get("GetSosteResult").get("elencoSoste").get("Sosta").get(vWD_ContatoreSoste2));
                     // Entries with a blank start after trimming are skipped, so the array may
                     // hold fewer entries than the occurrence count.
                     if ((WDAPIChaine.sansEspace(vWD_EsitoSosta21.get("dataInizioValidita")).opEgal(""))) {
                     } else {
                        // Area is codiceZonaTariffaria, description descrizioneZonaTariffaria and
                        // plate targa. The dates take characters 7-8, 5-6, 1-4, 9-10 and 11-12, so
                        // a yyyyMMddHHmm layout becomes dd/MM/yyyy HH:mm.
                        WDObjet l_vWD_EsitoSosta = new GWDCPagamentoSosta();
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_area.setValeur(vWD_EsitoSosta21.get("codiceZonaTariffaria"));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_descrizione.setValeur(vWD_EsitoSosta21.get("descrizioneZonaTariffaria"));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_targa.setValeur(vWD_EsitoSosta21.get("targa"));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_fine.setValeur(WDAPIChaine.milieu(vWD_EsitoSosta21.get("dataFineValidita"), 7, 2).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("dataFineValidita"), 5, 2)).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("dataFineValidita"), 1, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("dataFineValidita"), 9, 2)).opPlus(":").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("dataFineValidita"), 11, 2)));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_inizio.setValeur(WDAPIChaine.milieu(vWD_EsitoSosta21.get("dataInizioValidita"), 7, 2).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("dataInizioValidita"), 5, 2)).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("dataInizioValidita"), 1, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("dataInizioValidita"), 9, 2)).opPlus(":").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("dataInizioValidita"), 11, 2)));
                        // The start is parsed back from the text just written: the first 10
                        // characters through the DD/MM/YYYY mask, then hour from characters 12-13
                        // and minute from 15-16. The end follows on the next lines.
                        vWD_Inizio.setPartieDate(WDAPIDate.chaineVersDate(WDAPIChaine.gauche(((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_inizio, 10).getString(), new WDChaineA("DD/MM/YYYY").getString()));
                        vWD_Inizio.setTHeure((WDAPIChaine.milieu(((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_inizio, 12, 2).getInt()));
                        vWD_Inizio.setMinute((WDAPIChaine.milieu(((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_inizio, 15, 2).getInt()));
                        vWD_Fine.setPartieDate(WDAPIDate.chaineVersDate(WDAPIChaine.gauche(((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_fine, 10).getString(), new WDChaineA("DD/MM/YYYY").getString()));
                        vWD_Fine.setTHeure((WDAPIChaine.milieu(((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_fine, 12, 2).getInt()));
                        vWD_Fine.setMinute((WDAPIChaine.milieu(((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_fine, 15, 2).getInt()));
                        // Current date and time are taken per entry. The flag assigned next is
                        // true only when now is at or after the start and at or before the end,
                        // both ends inclusive.
                        vWD_DataOraAttuale.setPartieDate(WDAPIDate.dateSys());
                        vWD_DataOraAttuale.setPartieHeure(WDAPIDate.heureSys());
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_attiva.setValeur((vWD_DataOraAttuale.opSupEgal(vWD_Inizio))
                              && (vWD_DataOraAttuale.opInfEgal(vWD_Fine)));
                        // Appended in reply order after all fields, including the computed active
                        // flag, are set.
                        WDAPITableau.tableauAjoute(vWD_Soste, l_vWD_EsitoSosta);
                     }
                  }
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(1);
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("");
               } else {
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(0);
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur((new WDChaineA()).opPlus("Controllo Telepass Pyng non riuscito: riprovare più tardi.").opPlus("Esito: ").opPlus(WDAPIChaine.sansEspace(vWD_ResultVS.get("GetSosteResult").get("esito"))).opPlus("."));
               }
            } else {
               ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(2);
               ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("Controllo Telepass Pyng non abilitato.");
            }
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_soste.setValeur(vWD_Soste);
            return vWD_EsitoSosta;
         }
         catch (WDException vWD_Error) {
            // Any WDException, including one from the SOAP call or from parsing a malformed date,
            // replaces the result with status 0, the prefix, a CRLF and exceptionInfo, and an
            // empty soste array.
            vWD_EsitoSosta = new GWDCEsitoPagamentoSosta();
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(0);
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur((new WDChaineA()).opPlus("Controllo Telepass Pyng non riuscito.\r\n").opPlus(WDAPIVM.exceptionInfo(19)));
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_soste.allouerTableau(1, new int[]{0}, 0, new IWDAllocateur() {
               public WDObjet creerInstance() {
                  return new GWDCPagamentoSosta();
               }
               public Class getClasseWD()	{
                  return GWDCPagamentoSosta.class;
               }
               public int getTypeWL() {
                  return 36;
               }
               public boolean isDynamique() {
                  return false;
               }
            });
            return vWD_EsitoSosta;
         }
      } finally {
         GWDCPsprPagamentiSoste.finExecProcGlobale();
      }
   }
   
   /**
    * Checks the plate through an HTTP GET whose body is scanned as plain text rather than parsed
    * as a structure. It can add one entry from the "checkins" block and one from the "lastticket"
    * block, so the array holds zero, one or two entries. Status is 1 whenever the request
    * succeeds, even if neither block is found.
    */
   public static WDObjet fWD_sosteIParcs(final WDObjet vWD_pTarga) {
      GWDCPsprPagamentiSoste.initExecProcGlobale("sosteIParcs");
      try {
         WDObjet vWD_EsitoSosta = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_EsitoSosta2 = WDVarNonAllouee.ref;
         // Scratch used by the text scan. vWD_POSIZC anchors the current block, vWD_POSIZF walks
         // from a key to its ':', and vWD_POSIZ marks the delimiter that ends the value.
         WDObjet vWD_IndirizzoSOAP = new WDChaineA();
         WDObjet vWD_dati = new WDChaineA();
         WDObjet vWD_remark = new WDChaineA();
         WDObjet vWD_POSIZ = new WDEntier();
         WDObjet vWD_POSIZF = new WDEntier();
         WDObjet vWD_POSIZC = new WDEntier();
         WDObjet vWD_time = new WDEntier();
         WDObjet vWD_area = new WDChaineA();
         WDObjet vWD_NAREA = new WDChaineA();
         WDObjet vWD_TARSOS = new WDChaineA();
         WDObjet vWD_Inizio = new WDDateHeure();
         WDObjet vWD_Fine = new WDDateHeure();
         WDObjet vWD_DataOraAttuale = new WDDateHeure();
         WDVarNonAllouee vWD_POSIZ2 = WDVarNonAllouee.ref;
         try {
            vWD_EsitoSosta = new GWDCEsitoPagamentoSosta();
            WDTableauSimple vWD_Soste = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
               public WDObjet creerInstance() {
                  return new GWDCPagamentoSosta();
               }
               public Class getClasseWD() {
                  return GWDCPagamentoSosta.class;
               }
               public int getTypeWL() {
                  return 36;
               }
               public boolean isDynamique() {
                  return false;
               }
            });
            if (GWDPAP21.vWD_ggIpCnt.getBoolean()) {
               // chaineConstruit replaces %1, %2 and %3 with the URL-encoded user, password and
               // plate. A password such as "p&w" is sent as "p%26w" and cannot add a parameter to
               // the query.
               vWD_IndirizzoSOAP.setValeur(
                     WDAPIChaine.chaineConstruit(
                           new WDChaineA("https://apipark.ibislab.com/checkcars_dir.php?username=%1&password=%2&targa=%3"),
                           new String [] {encodeQueryValue(GWDPAP21.vWD_ggIpUtente.getString()),encodeQueryValue(GWDPAP21.vWD_ggIpPassword.getString()),encodeQueryValue(vWD_pTarga.getString())}));
               
               // Only when HTTPRequete reports success is the body fetched with HTTPDonneResultat.
               // Otherwise the else branch sets status 0 with the retry message and no detail from
               // the response.
               if (WDAPIHttp.HTTPRequete(vWD_IndirizzoSOAP.getString()).getBoolean()) {
                  vWD_dati.setValeur(WDAPIHttp.HTTPDonneResultat());
                  // La risposta viene letta per posizione: prima il blocco "checkins", poi il blocco "lastticket".
                  vWD_remark.setValeur(vWD_dati);
                  // The position of "checkins" anchors the first block, and "creato" is searched
                  // from that anchor. The > 0 test below skips the whole checkin entry when
                  // "creato" is not found.
                  vWD_POSIZC.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("checkins")));
                  vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("creato"), vWD_POSIZC.getInt()));
                  if (vWD_POSIZF.opSup(0)) {
                     WDObjet vWD_EsitoSosta21 = new GWDCPagamentoSosta();
                     // Every key in this method is read the same way. POSIZF moves to the ':'
                     // after the key, POSIZ to the next ',', and milieu takes POSIZ - POSIZF - 1
                     // characters after the colon. For :"42", with the colon at 10 and the comma
                     // at 15, it takes characters 11-14, "42" with its quotes. Character code 34,
                     // the double quote, is then removed and the result trimmed, giving 42.
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     vWD_time.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     // The extracted number is converted by GWDCPsprGlobal.jTimeStampToDateTime
                     // and formatted as dd/mm/yyyy hh:mm. The checkin entry gets an empty end, and
                     // its active flag is set to true without any time comparison.
                     vWD_Inizio.setValeur(GWDCPsprGlobal.jTimeStampToDateTime(vWD_time.getLong()));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_inizio.setValeur(WDAPIDate.dateVersChaine(vWD_Inizio.getPartieDate(), new WDChaineA("dd/mm/yyyy").getString()).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(vWD_Inizio.getPartieHeure(), new WDChaineA("hh:mm").getString())));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_fine.setValeur("");
                     
                     // Zone id, zone name and plate are each searched from the "checkins" anchor,
                     // not from the previous match. The first occurrence of each key after that
                     // anchor is used, wherever it falls in the body.
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("ck_idzone"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     vWD_area.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_area.setValeur(vWD_area);
                     
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("nomeZona"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     vWD_NAREA.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_descrizione.setValeur(vWD_NAREA);
                     
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_attiva.setValeur(true);
                     
                     // For checkins the plate comes from the body's "targa" value, quotes stripped
                     // and trimmed, not from the queried plate.
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("targa"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     vWD_TARSOS.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_targa.setValeur(vWD_TARSOS);
                     
                     WDAPITableau.tableauAjoute(vWD_Soste, vWD_EsitoSosta21);
                  }
                  // The "lastticket" anchor is searched from the start of the whole body,
                  // independently of the checkins block. Its entry is built only if an "inizio"
                  // key follows it.
                  vWD_POSIZC.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("lastticket")));
                  vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("inizio"),vWD_POSIZC.getInt()));
                  if (vWD_POSIZF.opSup(0)) {
                     WDObjet vWD_EsitoSosta21 = new GWDCPagamentoSosta();
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     vWD_time.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     // The ticket start and, below, its end are both converted from numeric
                     // timestamps with the same helper. They are formatted with the same
                     // dd/mm/yyyy and hh:mm masks as the checkin start.
                     vWD_Inizio.setValeur(GWDCPsprGlobal.jTimeStampToDateTime(vWD_time.getLong()));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_inizio.setValeur(WDAPIDate.dateVersChaine(vWD_Inizio.getPartieDate(), new WDChaineA("dd/mm/yyyy").getString()).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(vWD_Inizio.getPartieHeure(), new WDChaineA("hh:mm").getString())));
                     
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("fine"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     vWD_time.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     vWD_Fine.setValeur(GWDCPsprGlobal.jTimeStampToDateTime(vWD_time.getLong()));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_fine.setValeur(WDAPIDate.dateVersChaine(vWD_Fine.getPartieDate(), new WDChaineA("dd/mm/yyyy").getString()).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(vWD_Fine.getPartieHeure(), new WDChaineA("hh:mm").getString())));
                     
                     // nomeZona fills both area and description for the ticket entry. No zone id
                     // is read for this block.
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("nomeZona"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     vWD_area.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_area.setValeur(vWD_area);
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_descrizione.setValeur(vWD_area);
                     // The clock is read just before the active flag is set. The flag is true when
                     // now is at or after the ticket start and at or before its end. The single &
                     // evaluates both comparisons, which yields the same boolean as && here.
                     vWD_DataOraAttuale.setPartieDate(WDAPIDate.dateSys());
                     vWD_DataOraAttuale.setPartieHeure(WDAPIDate.heureSys());
                     
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_attiva.setValeur((vWD_DataOraAttuale.opSupEgal(vWD_Inizio)) & (vWD_DataOraAttuale.opInfEgal(vWD_Fine)));
                     
                     // The ticket plate is also taken from the body, searched from the
                     // "lastticket" anchor with the same colon and comma extraction.
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("targa"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     vWD_TARSOS.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_targa.setValeur(vWD_TARSOS);
                     
                     WDAPITableau.tableauAjoute(vWD_Soste, vWD_EsitoSosta21);
                  }
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(1);
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("");
               }
               else {
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(0);
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("Controllo iParks non riuscito: riprovare più tardi.");
               }
            }
            else {
               ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(2);
               ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("Controllo iParks non abilitato.");
            }
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_soste.setValeur(vWD_Soste);
            // mWD_soste gets vWD_Soste in every non-exception branch. The array is empty when the
            // flag is off, when the request fails, or when neither block was found.
            return vWD_EsitoSosta;
         } catch (WDException vWD_Error) {
            // A fresh status 0 result replaces any partial entries. The message appends
            // exceptionInfo after a CRLF, and soste is reallocated empty.
            vWD_EsitoSosta = new GWDCEsitoPagamentoSosta();
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(0);
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur((new WDChaineA()).opPlus("Controllo iParks non riuscito.\r\n").opPlus(WDAPIVM.exceptionInfo(19)));
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_soste.allouerTableau(1, new int[]{0}, 0, new IWDAllocateur() {
               public WDObjet creerInstance() {
                  return new GWDCPagamentoSosta();
               }
               public Class getClasseWD() {
                  return GWDCPagamentoSosta.class;
               }
               public int getTypeWL() {
                  return 36;
               }
               public boolean isDynamique() {
                  return false;
               }
            });
            return vWD_EsitoSosta;
         }
      } finally {
         GWDCPsprPagamentiSoste.finExecProcGlobale();
      }
   }
   
   /**
    * Calls GetActiveParkings_HIS21 with username, password, plate and Language set to 0. The call
    * counts as successful only when TransactionStatus, upper-cased, equals SUCCEEDED, so
    * "succeeded" or "Succeeded" also pass. Any other status gives status 0 with the retry message.
    */
   public static WDObjet fWD_sostePhonzie(final WDObjet vWD_pTarga) {
      GWDCPsprPagamentiSoste.initExecProcGlobale("sostePhonzie");
      try {
         WDObjet vWD_EsitoSosta = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_EsitoSosta2 = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_ProxySoap = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_WSDL = WDVarNonAllouee.ref;
         WDObjet vWD_NumSoste = new WDEntier();
         WDVarNonAllouee vWD_ContatoreSoste = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_Inizio = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_Fine = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_DataOraAttuale = WDVarNonAllouee.ref;
         try 
         {
            vWD_EsitoSosta = new GWDCEsitoPagamentoSosta();
            WDTableauSimple vWD_Soste = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
               public WDObjet creerInstance() {
                  return new GWDCPagamentoSosta();
               }
               public Class getClasseWD() {
                  return GWDCPagamentoSosta.class;
               }
               public int getTypeWL() {
                  return 36;
               }
               public boolean isDynamique() {
                  return false;
               }
            });
            if (GWDPAP21.vWD_ggPhCnt.getBoolean()) {
               WDObjet vWD_Auth = new WDInstance(new WDWSEntiteXSD("PhonzieService", "GetActiveParkings_HIS21"));
               vWD_Auth.get("request").get("Username").setValeur(GWDPAP21.vWD_ggPhUtente);
               vWD_Auth.get("request").get("Password").setValeur(GWDPAP21.vWD_ggPhPassword);
               vWD_Auth.get("request").get("LicensePlateNumber").setValeur(vWD_pTarga);
               vWD_Auth.get("request").get("Language").setValeur(0);
   
               WDObjet vWD_ResultVS = new WDInstance(new WDWSEntiteXSD("PhonzieService", "GetActiveParkings_HIS21Response"));
               vWD_ResultVS.setValeur(WDWSManager.getClientWS("PhonzieService", "PhonzieService").invoquerMethode("GetActiveParkings_HIS21", vWD_Auth));
               if ((WDAPIChaine.majuscule(vWD_ResultVS.get("GetActiveParkings_HIS21Result").get("TransactionStatus")).opEgal("SUCCEEDED"))) {
                  // Counts the repeated CP_ParkingInfo_His21 elements under ActiveParkings. The
                  // inclusive 1-based loop copies each one into a typed entity before reading its
                  // fields.
                  vWD_NumSoste.setValeur(vWD_ResultVS.get("GetActiveParkings_HIS21Result").get("ActiveParkings").get("CP_ParkingInfo_His21").getProp(EWDPropriete.PROP_OCCURRENCE));
                  for (WDObjet vWD_ContatoreSoste2 = new WDEntier(1); vWD_ContatoreSoste2.opInfEgal(vWD_NumSoste); vWD_ContatoreSoste2.opInc()) {
                     WDObjet vWD_EsitoSosta21 = new WDInstance(new WDWSEntiteXSD("PhonzieService", "CP_ParkingInfo_His21"));
                     vWD_EsitoSosta21.setValeur(vWD_ResultVS.get("GetActiveParkings_HIS21Result").get("ActiveParkings").get("CP_ParkingInfo_His21").get(vWD_ContatoreSoste2));
                     
                     // A parking whose startDate is blank after trimming is skipped and adds no
                     // entry.
                     if ((WDAPIChaine.sansEspace(vWD_EsitoSosta21.get("startDate")).opEgal(""))) {
                     }
                     else {
                        // Area comes from parkingId, description from the trimmed areaCode, the
                        // active flag directly from isActive, and the plate from
                        // licensePlateNumber. Dates take characters 9-10, 6-7, 1-4, 12-13 and
                        // 15-16, so text laid out as yyyy-MM-ddTHH:mm becomes dd/MM/yyyy HH:mm.
                        WDObjet l_vWD_EsitoSosta = new GWDCPagamentoSosta();
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_area.setValeur(vWD_EsitoSosta21.get("parkingId"));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_descrizione.setValeur(WDAPIChaine.sansEspace(vWD_EsitoSosta21.get("areaCode")));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_attiva.setValeur(vWD_EsitoSosta21.get("isActive"));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_fine.setValeur(WDAPIChaine.milieu(vWD_EsitoSosta21.get("endDate"), 9, 2).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("endDate"), 6, 2)).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("endDate"), 1, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("endDate"), 12, 2)).opPlus(":").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("endDate"), 15, 2)));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_inizio.setValeur(WDAPIChaine.milieu(vWD_EsitoSosta21.get("startDate"), 9, 2).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("startDate"), 6, 2)).opPlus("/").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("startDate"), 1, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("startDate"), 12, 2)).opPlus(":").opPlus(WDAPIChaine.milieu(vWD_EsitoSosta21.get("startDate"), 15, 2)));
                        ((GWDCPagamentoSosta)l_vWD_EsitoSosta.getValeur()).mWD_targa.setValeur(vWD_EsitoSosta21.get("licensePlateNumber"));
                        // Entries are appended in reply order. No local clock comparison is made
                        // here, unlike fWD_sosteTelepasspyng.
                        WDAPITableau.tableauAjoute(vWD_Soste, l_vWD_EsitoSosta);
                     }
                  }
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(1);
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("");
               }
               else {
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(0);
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("Controllo Phonzie non riuscito: riprovare più tardi.");
               }
            }
            else {
               ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(2);
               ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("Controllo Phonzie non abilitato.");
            }
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_soste.setValeur(vWD_Soste);
            return vWD_EsitoSosta;
         }
         catch (WDException vWD_Error) {
            // On a WDException the partial result is replaced by status 0, the prefix with CRLF
            // and exceptionInfo, and an allocated empty soste array.
            vWD_EsitoSosta = new GWDCEsitoPagamentoSosta();
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(0);
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur((new WDChaineA()).opPlus("Controllo Phonzie non riuscito.\r\n").opPlus(WDAPIVM.exceptionInfo(19)));
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_soste.allouerTableau(1, new int[]{0}, 0, new IWDAllocateur() {
               public WDObjet creerInstance() {
                  return new GWDCPagamentoSosta();
               }
               public Class getClasseWD()	{
                  return GWDCPagamentoSosta.class;
               }
               public int getTypeWL() {
                  return 36;
               }
               public boolean isDynamique() {
                  return false;
               }
            });
            return vWD_EsitoSosta;
         }
      } finally {
         GWDCPsprPagamentiSoste.finExecProcGlobale();
      }
   }
   
   /**
    * Fetches a URL built from ggPmUrl and the plate, then scans the body as text below a
    * "payments" anchor. It reads at most two payment blocks, so the array holds zero, one or two
    * entries. Each entry stores the queried plate, not a plate read from the body.
    */
   public static WDObjet fWD_sosteParkman(final WDObjet vWD_pTarga) {
      GWDCPsprPagamentiSoste.initExecProcGlobale("sosteParkman");
      try {
         WDObjet vWD_EsitoSosta = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_EsitoSosta2 = WDVarNonAllouee.ref;
         WDObjet vWD_IndirizzoSOAP = new WDChaineA();
         WDObjet vWD_dati = new WDChaineA();
         WDObjet vWD_remark = new WDChaineA();
         WDObjet vWD_POSIZ = new WDEntier();
         WDObjet vWD_POSIZF = new WDEntier();
         WDObjet vWD_POSIZC = new WDEntier();
         WDObjet vWD_area = new WDChaineA();
         WDObjet vWD_Inizio = new WDChaineA();
         WDObjet vWD_Fine = new WDChaineA();
         WDObjet vWD_DataOraAttuale = WDVarNonAllouee.ref;
         try {
            vWD_EsitoSosta = new GWDCEsitoPagamentoSosta();
            WDTableauSimple vWD_Soste = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
               public WDObjet creerInstance() {
                  return new GWDCPagamentoSosta();
               }
               public Class getClasseWD() {
                  return GWDCPagamentoSosta.class;
               }
               public int getTypeWL() {
                  return 36;
               }
               public boolean isDynamique() {
                  return false;
               }
            });
            if (GWDPAP21.vWD_ggPmCnt.getBoolean()) {
               // The request URL is the configured ggPmUrl text followed directly by the plate,
               // with no separator and no encoding added.
               vWD_IndirizzoSOAP.setValeur(
                     GWDPAP21.vWD_ggPmUrl.opPlus(vWD_pTarga));
                     
               if (WDAPIHttp.HTTPRequete(vWD_IndirizzoSOAP.getString()).getBoolean()) {
                  vWD_dati.setValeur(WDAPIHttp.HTTPDonneResultat());
                  vWD_remark.setValeur(vWD_dati);
                  
                  // "payments" anchors the scan, and "area" is searched from there. If no "area"
                  // follows, the first payment block is skipped, but the second search below still
                  // runs.
                  vWD_POSIZC.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("payments")));
                  vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("area"), vWD_POSIZC.getInt()));
                  
                  if (vWD_POSIZF.opSup(0)) {
                     WDObjet vWD_EsitoSosta21 = new GWDCPagamentoSosta();
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     // The area value lies between the ':' and the next ',' with quotes stripped
                     // and spaces trimmed. The same value is stored as both area and description.
                     vWD_area.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_area.setValeur(vWD_area);
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_descrizione.setValeur(vWD_area);
                     
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("start"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     // The first 8 characters of the start value are passed to dateVersChaine as
                     // the date. Characters 9-12 are passed to heureVersChaine as the time. They
                     // are formatted with the dd/mm/yyyy and hh:mm masks and joined with a space;
                     // the end value below is handled the same way.
                     vWD_Inizio.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_inizio.setValeur(WDAPIDate.dateVersChaine(WDAPIChaine.gauche(vWD_Inizio,8), new WDChaineA("dd/mm/yyyy").getString()).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIChaine.milieu(vWD_Inizio,9,4), new WDChaineA("hh:mm").getString())));
                     
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("end"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     vWD_Fine.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_fine.setValeur(WDAPIDate.dateVersChaine(WDAPIChaine.gauche(vWD_Fine,8), new WDChaineA("dd/mm/yyyy").getString()).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIChaine.milieu(vWD_Fine,9,4), new WDChaineA("hh:mm").getString())));
   
                     // The active value ends at the next '}' and takes POSIZ - POSIZF - 2
                     // characters. With the colon at 30 and the brace at 37 it reads characters
                     // 31-35, leaving out character 36 just before the brace. The text left after
                     // removing quotes and trimming is assigned to mWD_attiva.
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("active"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("}"), vWD_POSIZF.getInt()));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_attiva.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(2).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_targa.setValeur(vWD_pTarga);
                     
                     WDAPITableau.tableauAjoute(vWD_Soste, vWD_EsitoSosta21);
                     }
                  
                  // Secondo pagamento: si cerca la "area" successiva alla posizione corrente
                  vWD_POSIZC.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("area"),vWD_POSIZF.getInt()));
                  // When the first payment was found, POSIZF holds the ':' found after its
                  // "active" key, so the next "area" search begins past the first payment. Copying
                  // the result into POSIZF lets the > 0 test skip the second block when no further
                  // "area" exists.
                  vWD_POSIZF.setValeur(vWD_POSIZC);
                  if (vWD_POSIZF.opSup(0)) {
                     WDObjet vWD_EsitoSosta21 = new GWDCPagamentoSosta();
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     vWD_area.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_area.setValeur(vWD_area);
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_descrizione.setValeur(vWD_area);
                     // The keys of the second payment, "start", "end" and "active", are searched
                     // from the new anchor POSIZC, the position of the second "area". They use the
                     // same extraction and date formatting as the first payment.
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("start"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     vWD_Inizio.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_inizio.setValeur(WDAPIDate.dateVersChaine(WDAPIChaine.gauche(vWD_Inizio,8), new WDChaineA("dd/mm/yyyy").getString()).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIChaine.milieu(vWD_Inizio,9,4), new WDChaineA("hh:mm").getString())));
   
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("end"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     vWD_Fine.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_fine.setValeur(WDAPIDate.dateVersChaine(WDAPIChaine.gauche(vWD_Fine,8), new WDChaineA("dd/mm/yyyy").getString()).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIChaine.milieu(vWD_Fine,9,4), new WDChaineA("hh:mm").getString())));
   
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("active"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("}"), vWD_POSIZF.getInt()));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_attiva.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(2).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_targa.setValeur(vWD_pTarga);
                     
                     // Only these two blocks are read, so any further payments listed in the body
                     // are not returned.
                     WDAPITableau.tableauAjoute(vWD_Soste, vWD_EsitoSosta21);
                  }
                  
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(1);
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("");
   
               }
               else {
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(0);
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("Controllo Parkman non riuscito: riprovare più tardi.");
               }
            }
            else {
               ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(2);
               ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("Controllo Parkman non abilitato.");
            }
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_soste.setValeur(vWD_Soste);
            // The result carries status 1, 0 or 2 with vWD_Soste attached. The array is empty
            // unless at least one "area" block was found.
            return vWD_EsitoSosta;
         }
         catch (WDException vWD_Error) {
            // A WDException, such as one from a failed conversion of a start or end value,
            // replaces the result with status 0, the prefix, a CRLF and exceptionInfo, and an
            // empty soste array.
            vWD_EsitoSosta = new GWDCEsitoPagamentoSosta();
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(0);
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur((new WDChaineA()).opPlus("Controllo Parkman non riuscito.\r\n").opPlus(WDAPIVM.exceptionInfo(19)));
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_soste.allouerTableau(1, new int[]{0}, 0, new IWDAllocateur() {
               public WDObjet creerInstance() {
                  return new GWDCPagamentoSosta();
               }
               public Class getClasseWD()	{
                  return GWDCPagamentoSosta.class;
               }
               public int getTypeWL() {
                  return 36;
               }
               public boolean isDynamique() {
                  return false;
               }
            });
            return vWD_EsitoSosta;
         }
      } finally {
         GWDCPsprPagamentiSoste.finExecProcGlobale();
      }
   }
   
   /**
    * Uses the same text-scanning approach as fWD_sosteParkman but reads a single payment. The area
    * value ends at '}' instead of ','. Start and end keep their first 16 characters exactly as
    * sent, with no conversion into dd/mm/yyyy.
    */
   public static WDObjet fWD_sosteWhoosh(final WDObjet vWD_pTarga) {
      GWDCPsprPagamentiSoste.initExecProcGlobale("sosteWhoosh");
      try {
         WDObjet vWD_EsitoSosta = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_EsitoSosta2 = WDVarNonAllouee.ref;
         WDObjet vWD_IndirizzoSOAP = new WDChaineA();
         WDObjet vWD_dati = new WDChaineA();
         WDObjet vWD_remark = new WDChaineA();
         WDObjet vWD_POSIZ = new WDEntier();
         WDObjet vWD_POSIZF = new WDEntier();
         WDObjet vWD_POSIZC = new WDEntier();
         WDObjet vWD_area = new WDChaineA();
         WDObjet vWD_Inizio = new WDChaineA();
         WDObjet vWD_Fine = new WDChaineA();
         WDVarNonAllouee vWD_DataOraAttuale = WDVarNonAllouee.ref;
         WDVarNonAllouee vWD_POSIZ2 = WDVarNonAllouee.ref;
         try {
            vWD_EsitoSosta = new GWDCEsitoPagamentoSosta();
            WDTableauSimple vWD_Soste = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
               public WDObjet creerInstance() {
                  return new GWDCPagamentoSosta();
               }
               public Class getClasseWD() {
                  return GWDCPagamentoSosta.class;
               }
               public int getTypeWL() {
                  return 36;
               }
               public boolean isDynamique() {
                  return false;
               }
            });
            if (GWDPAP21.vWD_ggWhCnt.getBoolean()) {
               // The URL is ggWhUrl followed directly by the plate, with no separator or encoding.
               vWD_IndirizzoSOAP.setValeur(
                     GWDPAP21.vWD_ggWhUrl.opPlus(vWD_pTarga)
               );
               
               if (WDAPIHttp.HTTPRequete(vWD_IndirizzoSOAP.getString()).getBoolean()) {
                  vWD_dati.setValeur(WDAPIHttp.HTTPDonneResultat());
                  vWD_remark.setValeur(vWD_dati);
                  
                  vWD_POSIZC.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("payments")));
                  vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("area"), vWD_POSIZC.getInt()));
                  
                  // The single entry is built only when an "area" key follows the "payments"
                  // anchor; otherwise status 1 is returned with an empty array.
                  if (vWD_POSIZF.opSup(0)) {
                     WDObjet vWD_EsitoSosta21 = new GWDCPagamentoSosta();
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     // The area value runs from after the ':' to just before the next '}', then
                     // quotes are removed and spaces trimmed. It fills both area and description.
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("}"), vWD_POSIZF.getInt()));
                     vWD_area.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_area.setValeur(vWD_area);
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_descrizione.setValeur(vWD_area);
                     
                     // "startpark" and "endpark" are searched from the "payments" anchor. Each
                     // value is cut between ':' and the next ',', unquoted, trimmed and truncated
                     // to 16 characters by gauche.
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("startpark"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     vWD_Inizio.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_inizio.setValeur(WDAPIChaine.gauche(vWD_Inizio,16));
                     
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("endpark"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     vWD_Fine.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(1).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_fine.setValeur(WDAPIChaine.gauche(vWD_Fine,16));
   
                     // The active value ends at the next ',' and is taken with POSIZ - POSIZF - 2
                     // characters. This leaves out the character just before the comma, then
                     // removes quotes and trims before assigning the text to mWD_attiva.
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA("active"),vWD_POSIZC.getInt()));
                     vWD_POSIZF.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(":"), vWD_POSIZF.getInt()));
                     vWD_POSIZ.setValeur(WDAPIChaine.position(vWD_remark,new WDChaineA(","), vWD_POSIZF.getInt()));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_attiva.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_remark, vWD_POSIZF.opPlus(1).getInt(), vWD_POSIZ.opMoins(vWD_POSIZF).opMoins(2).getInt()),WDAPIChaine.caract(34), new WDChaineA(""))));
                     ((GWDCPagamentoSosta)vWD_EsitoSosta21.getValeur()).mWD_targa.setValeur(vWD_pTarga);
                     
                     // At most one entry is appended. The stored plate is the queried plate.
                     WDAPITableau.tableauAjoute(vWD_Soste, vWD_EsitoSosta21);
                     }
                  
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(1);
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("");
   
               }
               else {
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(0);
                  ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("Controllo Whoosh! non riuscito: riprovare più tardi.");
               }
            }
            else {
               ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(2);
               ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur("Controllo Whoosh! non abilitato.");
            }
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_soste.setValeur(vWD_Soste);
            // Like the other methods, vWD_Soste is attached in every non-exception branch before
            // this single normal return.
            return vWD_EsitoSosta;
         }
         catch (WDException vWD_Error) {
            // The catch builds a fresh status 0 result, so anything extracted before the exception
            // is not returned. The soste array is reallocated empty.
            vWD_EsitoSosta = new GWDCEsitoPagamentoSosta();
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_status.setValeur(0);
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_messaggioErrore.setValeur((new WDChaineA()).opPlus("Controllo Whoosh! non riuscito.\r\n").opPlus(WDAPIVM.exceptionInfo(19)));
            ((GWDCEsitoPagamentoSosta)vWD_EsitoSosta.getValeur()).mWD_soste.allouerTableau(1, new int[]{0}, 0, new IWDAllocateur() {
               public WDObjet creerInstance() {
                  return new GWDCPagamentoSosta();
               }
               public Class getClasseWD()	{
                  return GWDCPagamentoSosta.class;
               }
               public int getTypeWL() {
                  return 36;
               }
               public boolean isDynamique() {
                  return false;
               }
            });
            return vWD_EsitoSosta;
         }
      } finally {
         // Closes the initExecProcGlobale call made at entry. It runs after either return inside
         // the try and on any exception that escapes the catch.
         GWDCPsprPagamentiSoste.finExecProcGlobale();
      }
   }

}
