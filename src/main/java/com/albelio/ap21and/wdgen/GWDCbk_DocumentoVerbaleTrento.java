/*
 * Builds a printable traffic-violation report for the current record of the verbali_gio file and,
 * when asked, a payment section with a bank payment slip. Everything happens in the constructor,
 * which walks through the report sections in a fixed order and hands each line to
 * fWD_addLineToPrint together with a numeric code. The data comes from the current records of
 * verbali_gio, config and infraz, and the layout switches come from the global GWDPAP21 flags. The
 * amounts worked out in the totals section (vTmpImportoDaPagare, vGiorniScadenza) are carried into
 * the payment section, so that section has to stay after the totals. The payment section builds
 * several check-coded payment identifiers and then a block of printer command text for the slip.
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
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauAssociatif;

/**
 * Document subclass whose only real behaviour is its constructor; every report line is queued
 * through fWD_addLineToPrint rather than returned.
 */
class GWDCbk_DocumentoVerbaleTrento
  extends GWDCDocument
{
  /**
   * Member lookup by name goes straight to the parent document class, because this class adds no
   * named members of its own.
   */
  @Override
  protected WDObjet getMembreByName(String name)
  {
    return super.getMembreByName(name);
  }
  
  /**
   * Index lookup is passed to the parent with no offset, so indexes here line up one-to-one with
   * the parent's members.
   */
  @Override
  protected boolean getMembreByIndex(int index, WDClasse.Membre membre)
  {
    return super.getMembreByIndex(index + 0, membre);
  }
  
  /**
   * The report is printed only if paramVerbale is valid. paramCaption sets whether the payment
   * section can be produced; the one-argument constructor passes true for it.
   */
  public GWDCbk_DocumentoVerbaleTrento(WDObjet paramVerbale, WDObjet paramCaption)
  {
    // Paired with finExecConstructeurClasse in the finally block below, so the end-of-constructor
    // call runs even if a database or string call throws partway through the report.
    initExecConstructeurClasse();
    try
    {
      // The three integer temporaries are reused: first for the speed section (measured, limit,
      // excess) and later for the licence-points section (points and double points).
      WDObjet vTempInt1 = new WDEntier();
      WDObjet vTempInt2 = new WDEntier();
      WDObjet vTempInt3 = new WDEntier();
      // The string and money temporaries below hold values for the totals section and the payment
      // section; vTmpStrImTotSanz in particular is overwritten several times with different
      // formatted amounts.
      WDObjet vTmpStrImpoSanz = new WDChaineA();
      WDObjet vTmpStrImTotSanz = new WDChaineA();
      WDObjet vTmpImTotSanz = new WDMonetaire();
      WDObjet vTmpImpoSanz = new WDMonetaire();
      // Amount that the payment section charges: the reduced total by default, replaced with the
      // full total when the infraction is excluded from the reduction.
      WDObjet vTmpImportoDaPagare = new WDMonetaire();
      WDObjet vStrSerieVerb1 = new WDChaineA();
      WDObjet vStrSerieVerb2 = new WDChaineA();
      WDObjet vStrFile = new WDChaineA();
      WDObjet vDocumentoStringaTrasgressore = new WDChaineA();
      WDObjet vStringa1 = new WDChaineA();
      // Number of days for the due date, as a string. It is set to "5" only in the reduced-payment
      // branch of the totals section, and it is later passed to fWD_calcolaGiornoScadenza for both
      // due dates in the payment section.
      WDObjet vGiorniScadenza = new WDChaineA();
      WDObjet vCodiceCin = new WDChaineA();
      WDObjet vCin = new WDEntier();
      WDObjet vLunRiga = new WDEntier();
      WDObjet vTempalfaRiga = new WDChaineA();
      WDObjet vTemp93SISALSenzaCIN = new WDChaineA();
      WDObjet vCinSisal = new WDChaineA();
      WDObjet vTemp97SISALSenzaCIN = new WDChaineA();
      WDObjet vStrCodiceLOTTOCartaVerbali = new WDChaineA();
      WDObjet vStrCodiceLOTTOBollettiniRegali = new WDChaineA();
      WDObjet vCodiceLottomatica = new WDChaineA();
      WDObjet vCodiceIdBollettino = new WDChaineA();
      WDObjet vCodiceCinConIddeV = new WDChaineA();
      WDVarNonAllouee varnonallouee = WDVarNonAllouee.ref;
      WDObjet vCodiceSia = new WDChaineA();
      WDObjet vAppoggio = new WDChaineA();
      WDObjet vTempAlfaSia = new WDChaineA();
      WDObjet vStringaBollettino = new WDChaineA();
      WDObjet vIniziale = new WDChaineA();
      WDObjet vCodiceValuta = new WDChaineA();
      WDObjet vProdottoParziale = new WDEntier();
      WDObjet vProdottoTotale = new WDEntier();
      WDObjet vCinImporto = new WDChaineA();
      WDObjet vCinIntermedio = new WDChaineA();
      WDObjet vCinTotale = new WDChaineA();
      WDObjet vDataScadenza = new WDDate();
      WDObjet vDebitore = new WDChaineA();
      WDObjet vCodeline = new WDChaineA();
      WDObjet vBollettinoPostale = new WDChaineA();
      // Converts the caller's second argument to a boolean-like value; it is tested only where the
      // code chooses between the receipt block and the payment section near the end.
      WDObjet vPrintBolletto = WDParametre.traiterParametre(paramCaption, 2, false, 1);
      // Runs before any verbali_gio field is read. From here on every value comes from the current
      // record of verbali_gio, so this call and the config read below must stay ahead of the
      // report body.
      GWDCPsprPrinter.fWD_decodificaVerbale(paramVerbale);
      
      // Loads the first config record; its province code cf_cliprovsigla is used in the place
      // line.
      WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
      // Output starts with a code 7 entry that has an empty text and a true flag. The same pattern
      // brackets several sections further down.
      fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
      
      // Identifier line with code 13: the trimmed report number, the trimmed series letter and the
      // year of the infraction date, each followed by the "$I" marker, in that fixed order.
      fWD_addLineToPrint(new WDEntier(13), 
        WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")).opPlus("$I")
        .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))).opPlus("$I")
        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee()).opPlus("$I"));
      
      fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
      
      // Chooses a zone-specific header file when one exists. For example, with zo_id "12" the name
      // is AP21TESTA_12.PRN. The file is looked up in the working folder, and the generic
      // AP21TESTA.PRN is used otherwise. The file name is passed with code 8 and a false flag.
      vStrFile.setValeur(new WDChaineA("AP21TESTA_").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id"))).opPlus(".PRN"));
      if (WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(vStrFile).getString()).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(8), vStrFile, new WDBooleen(false));
      }
      else
      {
        fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDBooleen(false));
      }
      // A valid cancellation reason (ann_de) puts a starred banner with that reason at the top,
      // but the rest of the report is still produced as usual.
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************"));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("*** DOCUMENTO ANNULLATO ***"));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("MOTIVO: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************"));
      }
      fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
      
      fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VERBALE DI CONTESTAZIONE"));
      // The global flag sets the order of number and series. Report 123 with series A prints "N.
      // 123/A" when the flag is set and "N. A 123" when it is not.
      if (GWDPAP21.vWD_ggStampaSerieDopoNumero.getBoolean()) {
        fWD_addLineToPrint(new WDEntier(3), new WDChaineA("N. ")
          .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")).opPlus("/")
          .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")));
      } else {
        fWD_addLineToPrint(new WDEntier(3), new WDChaineA("N. ")
          .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
      }
      fWD_addLineToPrint(new WDEntier(1), new WDChaineA("al Codice della Strada D.Lgs 30/4/92 N.285"));
      fWD_addLineToPrint(new WDEntier(7));
      fWD_addLineToPrint(new WDEntier(1), new WDChaineA("DATA E LUOGO: "));
      // Date and time of the infraction, formatted as day/month/year and hours:minutes.
      fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il giorno ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), new WDChaineA("DD/MM/YYYY").getString())).opPlus(" alle ore ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("orainf"), new WDChaineA("HH:MM").getString())));
      fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de"))));
      // The second street line pairs lu_de with st_de1 when that is valid, and falls back to the
      // house number (civico) otherwise. The outer trim removes the leading space that the
      // concatenation starts with.
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(1), 
          WDAPIChaine.sansEspace(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1"))));
      }
      else if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(1), 
          WDAPIChaine.sansEspace(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico"))));
      }
      fWD_addLineToPrint(new WDEntier(1), 
        new WDChaineA("nel comune di ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_cliprovsigla")).opPlus(")"));
      fWD_addLineToPrint(new WDEntier(7));
      
      // A valid second officer description (vi_de1) switches the wording to the plural. The
      // AgentiNome flag decides whether the officers' names are listed on separate lines or the
      // phrase is kept to one line.
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean())
      {
        if (GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
          fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti verbalizzanti"));
          fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")));
          fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")));
          fWD_addLineToPrint(new WDEntier(1), new WDChaineA("hanno accertato che: "));
        } else {
          fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti verbalizzanti hanno accertato che: "));
        }
      }
      else if (GWDPAP21.vWD_ggFL_AgentiNome.getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto verbalizzante"));
        fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ha accertato che:  "));
      }
      else
      {
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto verbalizzante ha accertato che: "));
      }
      // The offender block appears only when a surname (ccognome) is valid. Birth data is added
      // only for a valid birth date.
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(7));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("TRASGRESSORE:"));
        
        fWD_addLineToPrint(new WDEntier(1), 
          WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")));
        if (GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdatanas")).getBoolean()) {
          fWD_addLineToPrint(new WDEntier(1), 
            new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccom_nasde"))).opPlus(" il ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdatanas"), new WDChaineA("DD/MM/YYYY").getString())));
        }
        // An empty first name is treated as a legal entity. The address line is then labelled
        // "sede:" instead of "residente a:", and the same rule is applied to the owner block
        // below.
        if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")).opEgal("")) {
          fWD_addLineToPrint(new WDEntier(1), 
            new WDChaineA("sede: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("crescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresprov")).opPlus(")"));
        } else {
          fWD_addLineToPrint(new WDEntier(1), 
            new WDChaineA("residente a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("crescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresprov")).opPlus(")"));
        }
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("in: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresind"))));
        // Identity document lines, shown only when doc_id is valid. The number line gets " cat. X"
        // appended only when a category is present, for example "Numero 123 cat. B".
        if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("doc_id")).getBoolean())
        {
          fWD_addLineToPrint(new WDEntier(1), 
            new WDChaineA("").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdoc_de"))));
          vDocumentoStringaTrasgressore.setValeur(new WDChaineA("Numero ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumnum")));
          if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumcat")).getBoolean()) {
            vDocumentoStringaTrasgressore.setValeur(vDocumentoStringaTrasgressore.opPlus(new WDChaineA(" cat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumcat"))));
          }
          fWD_addLineToPrint(new WDEntier(1), vDocumentoStringaTrasgressore);
          fWD_addLineToPrint(new WDEntier(1), 
            new WDChaineA("rilasciato/a in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumcitta"))).opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumpr"))));
          if (GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumdat")).opEgal(true)) {
            fWD_addLineToPrint(new WDEntier(1), 
              new WDChaineA("in data ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumdat"), new WDChaineA("DD/MM/YYYY").getString())));
          }
        }
      }
      fWD_addLineToPrint(new WDEntier(7));
      
      // Vehicle section: the type and the trimmed make are always printed, the colour only when it
      // is valid, and the plate always with code 3.
      fWD_addLineToPrint(new WDEntier(1), 
        new WDChaineA("Tipo veicolo: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")));
      fWD_addLineToPrint(new WDEntier(1), 
        new WDChaineA("").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))));
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")).getBoolean()) {
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("Colore: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de"))));
      }
      fWD_addLineToPrint(new WDEntier(3), 
        new WDChaineA("Targa: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")));
      // The country line is skipped only when the trimmed nation id equals "I". Any other value,
      // including an empty one, prints the nation description.
      if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_id")).opDiff("I")) {
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("Nazione: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de")));
      }
      // Vehicle document details print when doc_id1 is valid; the issue date is added only if it
      // passes the date check.
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("doc_id1")).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docvei_de1"))));
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("Numero ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveinum")).opPlus(" rilasciato in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveicitta"))));
        if (GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveidat")).opEgal(true)) {
          fWD_addLineToPrint(new WDEntier(1), 
            new WDChaineA("in data  ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveidat"), new WDChaineA("DD/MM/YYYY").getString())));
        }
      }
      // Owner or jointly liable party block, keyed on a valid owner surname (pcognome). It mirrors
      // the offender block, including the "sede:" rule for an empty first name.
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(7));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("PROPRIETARIO/RESPONSABILE IN SOLIDO:"));
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("in qualita' di: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("sol_de")));
        fWD_addLineToPrint(new WDEntier(1), 
          WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pnome")));
        if (GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pdatanas")).getBoolean()) {
          fWD_addLineToPrint(new WDEntier(1), 
            new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcom_nasde"))).opPlus(" il: ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pdatanas"), new WDChaineA("DD/MM/YYYY").getString())));
        }
        if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pnome")).opEgal("")) {
          fWD_addLineToPrint(new WDEntier(1), 
            new WDChaineA("sede: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("prescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presprov")).opPlus(")"));
        } else {
          fWD_addLineToPrint(new WDEntier(1), 
            new WDChaineA("residente a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("prescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presprov")).opPlus(")"));
        }
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("in: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presind"))));
      }
      fWD_addLineToPrint(new WDEntier(7));
      
      fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VIOLAZIONE:"));
      fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Ha violato l'/gli articolo/i del C.d.S."));
      // Prints the infraction text after the first "#". For example, "ABC#text" gives "text". When
      // there is no "#", Position returns 0 and the whole description is printed.
      fWD_addLineToPrint(new WDEntier(1), 
        new WDChaineA("Art.:").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"), WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"), new WDChaineA("#")).opPlus(1).getInt()))));
      // The speed section appears only when the measured speed (vel_ril) is above zero. The excess
      // is computed as the tolerance-reduced speed minus the limit; with vel_decurta 58 and
      // vel_lim 50 the report says it exceeded the limit by 8. The section ends by appending
      // AP21VEL.PRN.
      if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril").opSup(0))
      {
        vTempInt1.setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta")));
        vTempInt2.setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim")));
        vTempInt3.setValeur(vTempInt1.opMoins(vTempInt2));
        
        fWD_addLineToPrint(new WDEntier(7));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Circolava in direzione: "));
        fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dir_de")));
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("alla velocita' di  Km/h: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril")));
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("velocita' detratta la tolleranza di legge  Km/h: ").opPlus(vTempInt1));
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("superando  cosi di Km/h: ").opPlus(vTempInt3).opPlus(" il limite vigente stabilito in Km/h: ").opPlus(vTempInt2));
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("Tipo Rilevatore: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_de")));
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("Foto N. o Distanza rilevamento m: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_fotodis")));
        fWD_addLineToPrint(new WDEntier(7));
        fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21VEL.PRN"), new WDBooleen(true));
      }
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")).getBoolean()) {
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("Punti da decurtare N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")));
      }
      // The per-article amount is printed with the 8,2fS mask, or as "PAGAMENTO NON AMMESSO" when
      // in_impinf is not valid. It is printed only when the discounted-total-only flag is off.
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")).getBoolean()) {
        vTmpStrImTotSanz.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf"), new WDChaineA("8,2fS").getString()));
      } else {
        vTmpStrImTotSanz.setValeur("PAGAMENTO NON AMMESSO");
      }
      if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Importo Euro: ").opPlus(vTmpStrImTotSanz));
      }
      // The second article block repeats the first-article logic with the suffix-1 fields, reusing
      // the same string variable for its amount.
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("Art.:").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"), WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"), new WDChaineA("#")).opPlus(1).getInt()))));
        if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")).getBoolean()) {
          fWD_addLineToPrint(new WDEntier(1), 
            new WDChaineA(" Punti da decurtare N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")));
        }
        if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")).getBoolean()) {
          vTmpStrImTotSanz.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1"), new WDChaineA("8,2fS").getString()));
        } else {
          vTmpStrImTotSanz.setValeur("PAGAMENTO NON AMMESSO");
        }
        if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
          fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Importo Euro: ").opPlus(vTmpStrImTotSanz));
        }
      }
      // Operator precedence gives (first sanction valid and not "nessuna sanzione") OR (second
      // sanction valid and not "nessuna sanzione"). The comparison is made after trimming and
      // lower-casing, so "Nessuna Sanzione " counts as none.
      if (!WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opEgal("nessuna sanzione")
        && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")).getBoolean() || 
        !WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opEgal("nessuna sanzione")
        && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean())
      {
        // The accessory-sanctions heading is printed only if a sanction is flagged as applied or
        // the config asks for reasons of non-application to be shown.
        if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean() || 
          WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean() || GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean())
        {
          fWD_addLineToPrint(new WDEntier(7));
          fWD_addLineToPrint(new WDEntier(1), new WDChaineA("SANZIONI ACCESSORIE:"));
        }
        // Each sanction prints plainly when its flag is set. When the flag is not set, and the
        // config allows it, the sanction prints with "NON APPLICATA PER:" and the reason from
        // nos_de or nos_de1.
        if (WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opDiff("nessuna sanzione")
          && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")).getBoolean())
        {
          if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean())
          {
            fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")));
          }
          else if (GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean())
          {
            fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:"));
            fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de")));
          }
        }
        if (WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opDiff("nessuna sanzione")
          && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean())
        {
          if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean())
          {
            fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")));
          }
          else if (GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean())
          {
            fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:"));
            fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de1")));
          }
        }
      }
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(7));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NOTE:"));
        fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")));
      }
      // Unlike the notes check above it, the order note (intimanote) is trimmed before the
      // validity test, so a note made only of spaces is treated as it comes out of fWD_isValid on
      // an empty string.
      if (GWDCPsprGlobal.fWD_isValid(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote"))).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(7));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("INTIMAZIONE:   "));
        fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote")));
      }
      // Offender statements print only when both the statement and the offender surname are valid,
      // so a report without an identified offender never shows them.
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dichiar")).getBoolean() && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(7));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("DICHIARAZIONI DEL TRASGRESSORE:"));
        fWD_addLineToPrint(new WDEntier(1), 
          WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dichiar")));
      }
      // Points line: the second figure is double the total, for licences held under three years.
      // For example, puntitot 5 prints "punti 5 ... (10 se conseguita da meno di 3 anni)".
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(7));
        vTempInt1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot"));
        vTempInt2.setValeur(vTempInt1.opMult(2));
        
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("Dalle violazioni sopra indicate consegue la decurtazione di punti ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).opPlus(" sulla patente di guida (").opPlus(vTempInt2).opPlus(" se conseguita da meno di 3 anni)"));
      }
      fWD_addLineToPrint(new WDEntier(7));
      // The totals section needs a valid importotot. Without it only "NON AMMESSO" is printed and
      // vTmpImportoDaPagare keeps its initial value for the payment section.
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot")).getBoolean())
      {
        // Full total is the sanction plus procedural costs. With importotot 100 and spese 10 this
        // gives 110, and the reduced figure below gives 100 - 30 + 10 = 80, so the costs are never
        // reduced.
        vTmpImTotSanz.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
        
        // total reduced by 30%, plus procedural costs
        vTmpImpoSanz.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opDiv(100).opMult(30)).opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
        // Both totals are formatted with the same 8,2fS mask used for every amount on the report.
        // The reduced amount is then copied into vTmpImportoDaPagare as the default amount to
        // collect.
        vTmpStrImTotSanz.setValeur(WDAPINum.numeriqueVersChaine(vTmpImTotSanz, new WDChaineA("8,2fS").getString()));
        vTmpStrImpoSanz.setValeur(WDAPINum.numeriqueVersChaine(vTmpImpoSanz, new WDChaineA("8,2fS").getString()));
        vTmpImportoDaPagare.setValeur(vTmpImpoSanz);
        if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean())
        {
          vStringa1.setValeur(new WDChaineA("TOTALE SANZIONE EURO: ").opPlus(WDAPIChaine.sansEspace(vTmpStrImTotSanz)));
          // When costs are above zero, the full-total line gets a "di cui euro X per spese
          // procedurali" clause; vTmpStrImTotSanz is reused to hold the formatted cost.
          if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0))
          {
            vTmpStrImTotSanz.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()));
            
            vStringa1.setValeur(vStringa1.opPlus(new WDChaineA(" di cui euro ").opPlus(WDAPIChaine.sansEspace(vTmpStrImTotSanz)).opPlus(" per spese procedurali")));
          }
          vStringa1.setValeur(vStringa1.opPlus(" DA PAGARE ENTRO 60 GG. DALLA CONTESTAZIONE O NOTIFICA."));
          fWD_addLineToPrint(new WDEntier(1), vStringa1);
        }
        // Positions infraz on the record whose in_id matches the report's infraction, so that its
        // sanzioc1 code can be checked against the no-discount list next.
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("infraz"), WDAPIHF.getRubriqueSansCasseNiAccent("in_id"), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"));
        
        // Position 0 means the trimmed sanzioc1 code does not occur in the GWDPAP21 no-discount
        // list, so the 5-day reduced payment applies. Otherwise the full total becomes the amount
        // due and vGiorniScadenza is not set.
        if (WDAPIChaine.position(GWDPAP21.vWD_ggScontoNo, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent("sanzioc1"))).opEgal(0))
        {
          vGiorniScadenza.setValeur("5");
          // Two wordings of the same reduced-amount line: the discounted-total-only mode says the
          // amount already includes the 30% reduction, and the cost clause is appended in both
          // cases.
          if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
            vStringa1.setValeur(new WDChaineA("IMPORTO DA PAGARE ENTRO ").opPlus(vGiorniScadenza)
                .opPlus(" GIORNI (ridotto del 30% ai sensi art. 202 c. 1 C.d.S.) EURO ").opPlus(WDAPIChaine.sansEspace(vTmpStrImpoSanz)));
          } else {
            vStringa1.setValeur(new WDChaineA("TOTALE DA PAGARE ENTRO ").opPlus(vGiorniScadenza)
                .opPlus(" GIORNI (importo ridotto gia' scontato del 30% ai sensi dell'art. 202 c. 1 C.d.S.) EURO ")
                .opPlus(WDAPIChaine.sansEspace(vTmpStrImpoSanz)));
          }
          if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0))
          {
            vTmpStrImTotSanz.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()));
            
            vStringa1.setValeur(vStringa1.opPlus(new WDChaineA(" di cui euro ").opPlus(WDAPIChaine.sansEspace(vTmpStrImTotSanz)).opPlus(" per spese procedurali")));
          }
          fWD_addLineToPrint(new WDEntier(1), vStringa1);
        }
        else
        {
          vTmpImportoDaPagare.setValeur(vTmpImTotSanz);
        }
      }
      else
      {
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("TOTALE DA PAGARE EURO: NON AMMESSO"));
      }
      // A payment field whose numeric value is -1 triggers the administrative vehicle-detention
      // notice. This check uses Val, while the receipt check further down uses fWD_isValid.
      if (WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).opEgal(-1))
      {
        fWD_addLineToPrint(new WDEntier(7));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("** POICHE' IL TRASGRESSORE NON SI AVVALE "));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("   DELLA CAUZIONE , SI PROCEDE AL FERMO         "));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("   AMMINISTRATIVO DEL SUDDETTO VEICOLO      "));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("   PER UN PERIODO MASSIMO DI 60 GIORNI O FINO"));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("   ALL'  ADEMPIMENTO DELL'ONERE *** "));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("      "));
      }
      // The signature header depends on which parties are present: both, only the offender, only
      // the owner, or none, in which case no header is printed.
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(7));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL TRASGRESSORE:         L'OBBLIGATO:"));
        fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
      }
      else if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(7));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL TRASGRESSORE:"));
        fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
      }
      else if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(7));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L'OBBLIGATO:"));
        fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
      }
      // With two officers both ids are printed, one per line with code 10; with one officer only
      // the first is printed. The ids come either from the configured badges (ggPlacca1/2) or from
      // the report's vi_id fields, and the AgentiNome flag adds names after " - ".
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean())
      {
        if (GWDPAP21.vWD_ggStampaPlacca.getBoolean())
        {
          vStrSerieVerb1.setValeur(GWDPAP21.vWD_ggPlacca1);
          vStrSerieVerb2.setValeur(GWDPAP21.vWD_ggPlacca2);
        }
        else
        {
          vStrSerieVerb1.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")));
          vStrSerieVerb2.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")));
        }
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("GLI ACCERTATORI:"));
        if (!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean())
        {
          fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(vStrSerieVerb1));
          fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(vStrSerieVerb2));
        }
        else
        {
          fWD_addLineToPrint(new WDEntier(10), vStrSerieVerb1.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
          fWD_addLineToPrint(new WDEntier(10), vStrSerieVerb2.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"))));
        }
      }
      else
      {
        if (GWDPAP21.vWD_ggStampaPlacca.getBoolean())
        {
          vStrSerieVerb1.setValeur(GWDPAP21.vWD_ggPlacca1);
          vStrSerieVerb2.setValeur(GWDPAP21.vWD_ggPlacca2);
        }
        else
        {
          vStrSerieVerb1.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")));
          vStrSerieVerb2.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")));
        }
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L'ACCERTATORE:"));
        if (!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
          fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(vStrSerieVerb1));
        } else {
          fWD_addLineToPrint(new WDEntier(10), vStrSerieVerb1.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
        }
      }
      // The photographed notice needs at least one non-empty photo field and the GWDPAP21 no-photo
      // flag to be false.
      if ((WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto1").opDiff("") || 
        WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto2").opDiff("") || 
        WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto3").opDiff("")) && GWDPAP21.vWD_ggFL_NoFotografato.opEgal(false))
      {
        fWD_addLineToPrint(new WDEntier(7));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL VEICOLO E' STATO FOTOGRAFATO"));
      }
      fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
      // A valid paid amount prints a payment receipt instead of the payment section, so the slip
      // and payment codes are produced only for unpaid reports. That happens when printing is
      // enabled and at least one party surname is valid.
      if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean())
      {
        fWD_addLineToPrint(new WDEntier(7));
        fWD_addLineToPrint(new WDEntier(3), new WDChaineA("** QUIETANZA DI PAGAMENTO **"));
        fWD_addLineToPrint(new WDEntier(7));
        fWD_addLineToPrint(new WDEntier(1), 
          new WDChaineA("Si riceve la somma di Euro : ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag"), new WDChaineA("8,2fS").getString())));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] per pagamento in misura ridotta del presente verbale"));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] per versamento a titolo di cauzione"));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] fermo amministrativo"));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L' accertatore:"));
        fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
      }
      else if (vPrintBolletto.getBoolean() && (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() || 
        GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean()))
      {
        // Rounds the amount to cents before it is multiplied by 100 in the codes below, so that
        // the digit strings are whole numbers. For example, 80.00 becomes "8000".
        vTmpImportoDaPagare.setValeur(WDAPIMath.arrondi(vTmpImportoDaPagare, 2));
        
        // Check-code input: command code, then "3", then the report number padded or cut to the
        // last 8 digits, then the series letter's character code padded to 3, then the last 2
        // digits of the year. The jMod result with "93" is shown as the CIN in the summary box.
        vCodiceCin.setValeur(GWDPAP21.vWD_ggPoliziaComando);
        vCodiceCin.setValeur(vCodiceCin.opPlus("3"));
        vCodiceCin.setValeur(vCodiceCin.opPlus(WDAPIChaine.droite(new WDChaineA("00000000").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")), 8)));
        vCodiceCin.setValeur(vCodiceCin.opPlus(
          WDAPIChaine.droite(new WDChaineA("000").opPlus(WDAPIChaine.asc(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")))), 3)));
        vCodiceCin.setValeur(vCodiceCin.opPlus(WDAPIChaine.droite(new WDChaineA("00").opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)), 2)));
        vCin.setValeur(GWDCPsprGlobal.jMod(vCodiceCin.getString(), new WDChaineA("93").getString()));
        
        fWD_addLineToPrint(new WDEntier(2), new WDChaineA("MODALITA' DI PAGAMENTO **********"));
        fWD_addLineToPrint(new WDEntier(2), new WDChaineA("Trascorsi i termini sopra indicati senza che il pagamento sia stato effettuato, oppure in caso di pagamento inferiore a quanto richiesto, il verbale diventera' a titolo esecutivo per la riscossione di una somma pari alla meta' del massimo edittale (dedotto quanto eventualmente pagato)."));
        fWD_addLineToPrint(new WDEntier(2), new WDChaineA("Il pagamento va effettuato con una delle modalita' di seguito indicate, entro e non oltre il giorno"));
        fWD_addLineToPrint(new WDEntier(2), new WDChaineA(" "));
        // Prints the due date worked out from the infraction date and vGiorniScadenza, in the
        // extended date format.
        fWD_addLineToPrint(new WDEntier(1), 
          GWDCPsprGlobal.fWD_dateToExtendedFormat(GWDCPsprGlobal.fWD_calcolaGiornoScadenza(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), vGiorniScadenza)));
        fWD_addLineToPrint(new WDEntier(2), new WDChaineA(" "));
        
        // Fixed-width summary box: each row pads the left field with spaces to column 40, then
        // pads to column 86 and closes with "I". For example, "I Tipo Verbale: 3" has 17
        // characters, so it gets 23 spaces; the 36-character amount text ends at 76, so 10 more
        // spaces bring it to 86 before the "I".
        fWD_addLineToPrint(new WDEntier(2), new WDChaineA("---------------------------------------------------------------------------------------"));
        vLunRiga.setValeur(0);
        vTempalfaRiga.setValeur("");
        vTempalfaRiga.setValeur(new WDChaineA("I Comando di Polizia Locale: ").opPlus(GWDPAP21.vWD_ggPoliziaComando));
        vLunRiga.setValeur(WDAPIChaine.taille(vTempalfaRiga));
        // The year here and the number and series in the rows below are read from the verbali
        // file's current record, while the rest of the report uses verbali_gio.
        vTempalfaRiga.setValeur(vTempalfaRiga.opPlus(WDAPIChaine.repete(new WDChaineA(" "), new WDEntier(40).opMoins(vLunRiga).getInt()).opPlus("Anno: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("datainf").getAnnee())));
        vLunRiga.setValeur(WDAPIChaine.taille(vTempalfaRiga));
        vTempalfaRiga.setValeur(vTempalfaRiga.opPlus(WDAPIChaine.repete(new WDChaineA(" "), new WDEntier(86).opMoins(vLunRiga).getInt()).opPlus("I")));
        fWD_addLineToPrint(new WDEntier(2), vTempalfaRiga);
        vTempalfaRiga.setValeur("I Tipo Verbale: 3");
        vLunRiga.setValeur(WDAPIChaine.taille(vTempalfaRiga));
        vTempalfaRiga.setValeur(vTempalfaRiga.opPlus(WDAPIChaine.repete(new WDChaineA(" "), new WDEntier(40).opMoins(vLunRiga).getInt()).opPlus("Importo: VEDI MODALITA' DI PAGAMENTO")));
        vLunRiga.setValeur(WDAPIChaine.taille(vTempalfaRiga));
        vTempalfaRiga.setValeur(vTempalfaRiga.opPlus(WDAPIChaine.repete(new WDChaineA(" "), new WDEntier(86).opMoins(vLunRiga).getInt()).opPlus("I")));
        fWD_addLineToPrint(new WDEntier(2), vTempalfaRiga);
        vTempalfaRiga.setValeur(new WDChaineA("I Numero Verbale: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("verbale")));
        vLunRiga.setValeur(WDAPIChaine.taille(vTempalfaRiga));
        vTempalfaRiga.setValeur(vTempalfaRiga.opPlus(WDAPIChaine.repete(new WDChaineA(" "), new WDEntier(40).opMoins(vLunRiga).getInt()).opPlus("Codice di Controllo (CIN): ").opPlus(vCin)));
        vLunRiga.setValeur(WDAPIChaine.taille(vTempalfaRiga));
        vTempalfaRiga.setValeur(vTempalfaRiga.opPlus(WDAPIChaine.repete(new WDChaineA(" "), new WDEntier(86).opMoins(vLunRiga).getInt()).opPlus("I")));
        fWD_addLineToPrint(new WDEntier(2), vTempalfaRiga);
        vTempalfaRiga.setValeur(new WDChaineA("I Serie Verbale: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("verbalelet"))));
        vLunRiga.setValeur(WDAPIChaine.taille(vTempalfaRiga));
        vTempalfaRiga.setValeur(vTempalfaRiga.opPlus(WDAPIChaine.repete(new WDChaineA(" "), new WDEntier(40).opMoins(vLunRiga).getInt())));
        vLunRiga.setValeur(WDAPIChaine.taille(vTempalfaRiga));
        vTempalfaRiga.setValeur(vTempalfaRiga.opPlus(WDAPIChaine.repete(new WDChaineA(" "), new WDEntier(86).opMoins(vLunRiga).getInt()).opPlus("I")));
        fWD_addLineToPrint(new WDEntier(2), vTempalfaRiga);
        fWD_addLineToPrint(new WDEntier(2), new WDChaineA("---------------------------------------------------------------------------------------"));
        fWD_addLineToPrint(new WDEntier(2), new WDChaineA(" "));
        
        // First payment ID: partner code padded to 2, command code padded to 2, "2" for vertipo
        // "A" or "3" otherwise, report number padded to 8, 2-digit year, upper-cased series
        // character code padded to 3, and cents padded to 6. That makes 24 digits before the check
        // digits.
        vTemp93SISALSenzaCIN.setValeur("");
        vTemp93SISALSenzaCIN.setValeur(vTemp93SISALSenzaCIN.opPlus(
          WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggSisalPartner))).getInt()).opPlus(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggSisalPartner))));
        vTemp93SISALSenzaCIN.setValeur(vTemp93SISALSenzaCIN.opPlus(
          WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))).getInt()).opPlus(
          WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))));
        if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vertipo").opEgal("A")) {
          vTemp93SISALSenzaCIN.setValeur(vTemp93SISALSenzaCIN.opPlus("2"));
        } else {
          vTemp93SISALSenzaCIN.setValeur(vTemp93SISALSenzaCIN.opPlus("3"));
        }
        vTemp93SISALSenzaCIN.setValeur(vTemp93SISALSenzaCIN.opPlus(
          WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(8).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))).getInt()).opPlus(
          WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))));
        vTemp93SISALSenzaCIN.setValeur(vTemp93SISALSenzaCIN.opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
        vTemp93SISALSenzaCIN.setValeur(vTemp93SISALSenzaCIN.opPlus(
          WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(3).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIChaine.asc(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))))))).getInt()).opPlus(
          WDAPIChaine.asc(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")))))));
        // Cents are padded to 6 digits, so 80.00 becomes "008000". An amount of 10000.00 or more
        // gives 7 or more digits and makes the ID longer.
        vTemp93SISALSenzaCIN.setValeur(vTemp93SISALSenzaCIN.opPlus(
          WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(6).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(vTmpImportoDaPagare.opMult(100)))).getInt()).opPlus(vTmpImportoDaPagare.opMult(100))));
        
        // The jMod result with "93" over the 24 digits is padded to 2 and appended. The longer
        // variant then prefixes "3701", takes jMod with "97" over that string, and appends that
        // result padded to 2 as well.
        vCinSisal.setValeur(GWDCPsprGlobal.jMod(vTemp93SISALSenzaCIN.getString(), new WDChaineA("93").getString()));
        vTemp93SISALSenzaCIN.setValeur(vTemp93SISALSenzaCIN.opPlus(
          WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(vCinSisal))).getInt()).opPlus(
          WDAPIChaine.sansEspace(vCinSisal))));
        
        vTemp97SISALSenzaCIN.setValeur(new WDChaineA("3701").opPlus(vTemp93SISALSenzaCIN));
        vCinSisal.setValeur(GWDCPsprGlobal.jMod(vTemp97SISALSenzaCIN.getString(), new WDChaineA("97").getString()));
        vTemp97SISALSenzaCIN.setValeur(vTemp97SISALSenzaCIN.opPlus(
          WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(vCinSisal))).getInt()).opPlus(
          WDAPIChaine.sansEspace(vCinSisal))));
        
        fWD_addLineToPrint(new WDEntier(2), 
          new WDChaineA("- Presso una ricevitoria Sisal o Lottomatica con il pagamento di una commissione di euro 2,00:"));
        fWD_addLineToPrint(new WDEntier(11));
        
        // Both forms of the first ID are queued: the one with the 93-based check code as plain
        // text, and the "3701"-prefixed one with code 6.
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ID Pagamento Sisal"));
        fWD_addLineToPrint(new WDEntier(1), vTemp93SISALSenzaCIN);
        fWD_addLineToPrint(new WDEntier(6), vTemp97SISALSenzaCIN);
        
        // Second payment ID, in vCodiceIdBollettino: command code padded to 2, "3", report number
        // padded to 8, 2-digit year, and upper-cased series character code padded to 3, which
        // gives 18 digits. It is combined with the configured lottery code between fixed prefixes.
        vStrCodiceLOTTOCartaVerbali.setValeur("");
        vStrCodiceLOTTOBollettiniRegali.setValeur("");
        vCodiceLottomatica.setValeur(vCodiceLottomatica.opPlus(GWDPAP21.vWD_ggLottomaticaCodiceVerbali));
        vCodiceIdBollettino.setValeur(vCodiceIdBollettino.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))).getInt()).opPlus(
          WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))));
        vCodiceIdBollettino.setValeur(vCodiceIdBollettino.opPlus("3"));
        vCodiceIdBollettino.setValeur(vCodiceIdBollettino.opPlus(
          WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(8).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))).getInt()).opPlus(
          WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))));
        vCodiceIdBollettino.setValeur(vCodiceIdBollettino.opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
        vCodiceIdBollettino.setValeur(vCodiceIdBollettino.opPlus(
          WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(3).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIChaine.asc(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))))))).getInt()).opPlus(
          WDAPIChaine.asc(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")))))));
        vCodiceCinConIddeV.setValeur(GWDCPsprGlobal.jMod(vCodiceIdBollettino.getString(), new WDChaineA("93").getString()));
        vCodiceCinConIddeV.setValeur(vCodiceCinConIddeV.opPlus(
          WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(vCodiceCinConIddeV))).getInt()).opPlus(
          WDAPIChaine.sansEspace(vCodiceCinConIddeV))));
        
        // The same digits are produced twice: a plain form queued with code 5 and a form with the
        // two fixed prefixes in parentheses for the readable line. Changing one without the other
        // would make them disagree.
        vStrCodiceLOTTOCartaVerbali.setValeur(new WDChaineA("415").opPlus(vCodiceLottomatica).opPlus("8020").opPlus(vCodiceIdBollettino));
        
        vStrCodiceLOTTOBollettiniRegali.setValeur(new WDChaineA("(415)").opPlus(vCodiceLottomatica).opPlus("(8020)").opPlus(vCodiceIdBollettino));
        
        fWD_addLineToPrint(new WDEntier(2), new WDChaineA(" "));
        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ID Pagamento Lottomatica"));
        fWD_addLineToPrint(new WDEntier(1), vStrCodiceLOTTOBollettiniRegali);
        fWD_addLineToPrint(new WDEntier(5), vStrCodiceLOTTOCartaVerbali);
        // AP21VER.PRN is always appended after the payment IDs. The order text file follows only
        // when an order note exists and AP21INTIMA.PRN is found in the working folder.
        fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21VER.PRN"), new WDBooleen(true));
        
        if (WDAPIChaine.sansEspace(new WDBooleen(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote").opDiff(""))).getBoolean() && 
          WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21INTIMA.PRN").getString()).getBoolean()) {
          fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21INTIMA.PRN"), new WDBooleen(true));
        }
        // CIN character table for the payment slip
        WDObjet t = new WDTableauAssociatif(0, new WDChaineA(""), 19, 0, 19);
        t.get("1").setValeur("0");
        t.get("2").setValeur("1");
        t.get("3").setValeur("2");
        t.get("4").setValeur("3");
        t.get("5").setValeur("4");
        t.get("6").setValeur("5");
        t.get("7").setValeur("6");
        t.get("8").setValeur("7");
        t.get("9").setValeur("8");
        t.get("10").setValeur("9");
        t.get("11").setValeur("A");
        t.get("12").setValeur("B");
        t.get("13").setValeur("C");
        t.get("14").setValeur("D");
        t.get("15").setValeur("E");
        t.get("16").setValeur("F");
        t.get("17").setValeur("G");
        t.get("18").setValeur("H");
        t.get("19").setValeur("I");
        t.get("20").setValeur("J");
        t.get("21").setValeur("K");
        t.get("22").setValeur("L");
        t.get("23").setValeur("M");
        t.get("24").setValeur("N");
        t.get("25").setValeur("O");
        t.get("26").setValeur("P");
        t.get("27").setValeur("Q");
        t.get("28").setValeur("R");
        t.get("29").setValeur("S");
        t.get("30").setValeur("T");
        t.get("31").setValeur("U");
        t.get("32").setValeur("V");
        t.get("33").setValeur("W");
        t.get("34").setValeur("X");
        t.get("35").setValeur("Y");
        t.get("36").setValeur("Z");
        t.get("0").setValeur("Z");
        
        // Slip payment code: SIA code, command code, "3", report number cut to 8 digits, 2-digit
        // year, and series character code padded to 3. The year comes before the series code here,
        // the reverse of the vCin order. The slip later splits this string into its first 5 and
        // last 16 characters, so it is expected to be 21 characters long.
        vCodiceSia.setValeur(GWDPAP21.vWD_ggBollettinoFrecciaCodiceSIA.opPlus(GWDPAP21.vWD_ggPoliziaComando));
        vCodiceSia.setValeur(vCodiceSia.opPlus("3"));
        vCodiceSia.setValeur(vCodiceSia.opPlus(WDAPIChaine.droite(new WDChaineA("00000000").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")), 8)));
        vCodiceSia.setValeur(vCodiceSia.opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
        vCodiceSia.setValeur(vCodiceSia.opPlus(
          WDAPIChaine.droite(new WDChaineA("000").opPlus(WDAPIChaine.asc(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")))), 3)));
        
        // "1" and "E" are the exemption and currency codes. They are printed on the slip and
        // included in both the check string and the codeline, so all of these must change
        // together.
        vIniziale.setValeur("1");
        vCodiceValuta.setValeur("E");
        vAppoggio.setValeur("");
        vProdottoParziale.setValeur(0);
        vProdottoTotale.setValeur(0);
        
        // The amount in cents, padded with zeros to 9 digits. For example, 80.00 becomes
        // "000008000".
        vAppoggio.setValeur(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(9).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(vTmpImportoDaPagare.opMult(100)))).getInt()).opPlus(vTmpImportoDaPagare.opMult(100)));
        
        // Weighted sum of character codes: each of the 9 characters' codes is multiplied by its
        // position. For "000008000" the sum is 48×15 + 56×6 + 48×(7+8+9) = 2208, which is passed
        // to jMod with "36" and looked up in t; a sum of 0 gives "Z" directly.
        WDObjet vNumericBollettini25A = new WDEntier(1);
        while (vNumericBollettini25A.opInfEgal(9))
        {
          vProdottoParziale.setValeur(WDAPIChaine.asc(WDAPIChaine.milieu(vAppoggio, vNumericBollettini25A.getInt(), 1)).opMult(vNumericBollettini25A));
          vProdottoTotale.setValeur(vProdottoTotale.opPlus(vProdottoParziale));
          vNumericBollettini25A.opInc();
        }
        if (vProdottoTotale.opEgal(0)) {
          vCinImporto.setValeur("Z");
        } else {
          vCinImporto.setValeur(t.get(GWDCPsprGlobal.jMod(vProdottoTotale.getString(), new WDChaineA("36").getString())));
        }
        vTempAlfaSia.setValeur("");
        vProdottoParziale.setValeur(0);
        vProdottoTotale.setValeur(0);
        vTempAlfaSia.setValeur(vCodiceSia);
        // The same weighted sum over the 21 characters of the payment code gives the intermediate
        // check character.
        WDObjet vNumericBollettini25B = new WDEntier(1);
        while (vNumericBollettini25B.opInfEgal(21))
        {
          vProdottoParziale.setValeur(WDAPIChaine.asc(WDAPIChaine.milieu(vTempAlfaSia, vNumericBollettini25B.getInt(), 1)).opMult(vNumericBollettini25B));
          vProdottoTotale.setValeur(vProdottoTotale.opPlus(vProdottoParziale));
          vNumericBollettini25B.opInc();
        }
        vCinIntermedio.setValeur(t.get(GWDCPsprGlobal.jMod(vProdottoTotale.getString(), new WDChaineA("36").getString())));
        vStringaBollettino.setValeur("");
        vProdottoParziale.setValeur(0);
        vProdottoTotale.setValeur(0);
        // The full check string is the 9-digit amount, the amount check, the 21-character code,
        // the intermediate check, the IBAN, then "1" and "E". That is 34 characters plus the IBAN,
        // so the 61-character loop below assumes a 27-character IBAN, matching the 4×6 + 3
        // grouping printed on the slip.
        vStringaBollettino.setValeur(vAppoggio.opPlus(vCinImporto).opPlus(vTempAlfaSia).opPlus(vCinIntermedio).opPlus(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN).opPlus(vIniziale).opPlus(vCodiceValuta));
        
        WDObjet vNumericBollettini25C = new WDEntier(1);
        while (vNumericBollettini25C.opInfEgal(61))
        {
          vProdottoParziale.setValeur(WDAPIChaine.asc(WDAPIChaine.milieu(vStringaBollettino, vNumericBollettini25C.getInt(), 1)).opMult(vNumericBollettini25C));
          vProdottoTotale.setValeur(vProdottoTotale.opPlus(vProdottoParziale));
          vNumericBollettini25C.opInc();
        }
        
        vCinTotale.setValeur(t.get(GWDCPsprGlobal.jMod(vProdottoTotale.getString(), new WDChaineA("36").getString())));
        // The slip's due date is computed in the same way as the printed payment deadline, so both
        // follow vGiorniScadenza.
        vDataScadenza.setValeur(GWDCPsprGlobal.fWD_calcolaGiornoScadenza(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), vGiorniScadenza));
        // Debtor name: "NON IDENTIFICATO" without a surname, the surname alone when the first name
        // is empty, and otherwise first name then surname.
        if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).opEgal("")) {
          vDebitore.setValeur("NON IDENTIFICATO");
        } else if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")).opEgal("")) {
          vDebitore.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")));
        } else {
          vDebitore.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")).opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome"))));
        }
        // Machine-readable line: the same fields as the check string, with ">", "<" and "+"
        // separators, and ending with the total check character.
        vCodeline.setValeur(new WDChaineA(">").opPlus(vAppoggio).opPlus("<").opPlus(vCinImporto).opPlus(">").opPlus(vTempAlfaSia).opPlus("<").opPlus(vCinIntermedio).opPlus("+").opPlus(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN).opPlus(">1<E+").opPlus(vCinTotale).opPlus("<"));
        
        // Printer command text. Each command ends with CR LF, the positions are numeric
        // coordinates, and the script ends with PRINT. The first part is the customer receipt.
        vBollettinoPostale.setValeur("! 0 200 200 2400 1\r\n");
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT 7 0 0 0 Tagliare lungo questa linea\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("LINE 0 24 830 24 2\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 810 44 Ricevuta per il cliente\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 740 350 EURO\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 740 410 ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vTmpImportoDaPagare, new WDChaineA("8,2fS").getString()))).opPlus("\r\n")));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 670 44 Cod. identificativo Pagamento:\r\n"));
        // The payment code is shown as its first 5 and last 16 characters separated by a space,
        // for example "12345 6789012345678901".
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 640 44 ").opPlus(WDAPIChaine.gauche(vTempAlfaSia, 5)).opPlus(" ").opPlus(WDAPIChaine.droite(vTempAlfaSia, 16)).opPlus("\r\n")));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 580 44 Coordinate bancarie Creditore:\r\n"));
        // The IBAN is printed in groups: characters 1–4, 5–8, 9–12, 13–16, 17–20 and 21–24, then
        // the last 3. This covers 27 characters.
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 550 44 ").opPlus(WDAPIChaine.gauche(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 5, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 9, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 13, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 17, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 21, 4)).opPlus(" ").opPlus(WDAPIChaine.droite(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 3)).opPlus("\r\n")));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 490 44 Motivo Pagamento:\r\n"));
        // The notice reference combines the report number padded to 8, the trimmed series and the
        // 2-digit year, separated by "/".
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 460 44 Preavviso n. ").opPlus(WDAPIChaine.droite(new WDChaineA("00000000").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")), 8)).opPlus("/").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))).opPlus("/").opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)).opPlus("\r\n")));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 420 44 del ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), new WDChaineA("dd/mm/YYYY").getString())).opPlus("\r\n")));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 370 44 Data Scadenza:\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 370 240 ").opPlus(WDAPIDate.dateVersChaine(vDataScadenza, new WDChaineA("dd/mm/YYYY").getString())).opPlus("\r\n")));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 300 44 A favore di:\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 300 240 TRENTINO RISCOSSIONI SPA\r\n"));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 230 44 Debitore:\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 230 240 ").opPlus(vDebitore).opPlus("\r\n")));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 160 44 Importo dovuto:\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 160 240 EURO ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vTmpImportoDaPagare, new WDChaineA("8,2fS").getString()))).opPlus("\r\n")));
        
        // A horizontal line separates the receipt from the bank copy, which repeats the code,
        // IBAN, due date, beneficiary and debtor, adds an authorisation box, and shows the three
        // check characters.
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("LINE 0 650 830 650 2\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 810 750 Copia per la banca\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 810 1020 IL BOLLETTINO PUO' ESSERE PAGATO PRESSO QUALSIASI SPORTELLO BANCARIO\r\n"));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 680 750 Cod. Identificativo Pagamento:\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 680 1150 ").opPlus(WDAPIChaine.gauche(vTempAlfaSia, 5)).opPlus(" ").opPlus(WDAPIChaine.droite(vTempAlfaSia, 16)).opPlus("\r\n")));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 620 750 Coordinate bancarie Creditore:\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 620 1150 ").opPlus(WDAPIChaine.gauche(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 5, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 9, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 13, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 17, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 21, 4)).opPlus(" ").opPlus(WDAPIChaine.droite(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 3)).opPlus("\r\n")));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 550 750 Data Scadenza:\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 550 1150 ").opPlus(WDAPIDate.dateVersChaine(vDataScadenza, new WDChaineA("dd/mm/YYYY").getString())).opPlus("\r\n")));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 490 750 A favore di:\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 490 1150 TRENTINO RISCOSSIONI SPA\r\n"));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 430 750 Debitore:\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 430 1150 ").opPlus(vDebitore).opPlus("\r\n")));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("BOX 390 750 210 1680 1\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 360 770 Spett. Banca si autorizza l'addebito sul conto\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 300 770 Filiale(CAB) ........................\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 300 1270 Data ...../...../.....\r\n"));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 240 770 Firma ...............................\r\n"));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 195 1200 (non scrivere o danneggiare la zona sottostante)\r\n"));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("LINE 160 750 160 2290 1\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 740 1910 EURO\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 740 1970 ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vTmpImportoDaPagare, new WDChaineA("8,2fS").getString()))).opPlus("\r\n")));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 560 1820 Cin importo:\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 560 2100 ").opPlus(vCinImporto).opPlus("\r\n")));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 515 1820 Cin intermedio:\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 515 2100 ").opPlus(vCinIntermedio).opPlus("\r\n")));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 465 1820 Cin complessivo:\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 7 0 465 2100 ").opPlus(vCinTotale).opPlus("\r\n")));
        
        // These fixed "1" and "E" values must match vIniziale and vCodiceValuta above, which are
        // already built into the check string and codeline.
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 400 1760 Cod. esenzione: \r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 400 1970 1\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 400 2020 Cod. divisa:\r\n"));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("TEXT270 7 0 400 2230 E\r\n"));
        
        // The codeline is printed twice: as OCR-B text along the bottom and encoded as a PDF-417
        // barcode, with the barcode data ending at ENDPDF.
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("TEXT270 OCRB.CPF 0 100 820 ").opPlus(vCodeline).opPlus("\r\n")));
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus(new WDChaineA("VB PDF-417 230 1850 XD 2 YD 5 C 5 S 5\r\n").opPlus(vCodeline).opPlus("\r\n").opPlus("ENDPDF").opPlus("\r\n")));
        
        vBollettinoPostale.setValeur(vBollettinoPostale.opPlus("PRINT\r\n"));
        
        // The whole command script is queued as a single entry with code 9, after all the report
        // lines.
        fWD_addLineToPrint(new WDEntier(9), vBollettinoPostale);
      }
    }
    finally
    {
      // Runs whether the constructor body finishes or throws, closing the bracket opened by
      // initExecConstructeurClasse.
      finExecConstructeurClasse();
    }
  }
  
  /**
   * Convenience constructor that always allows the payment section by passing true as the second
   * argument.
   */
  public GWDCbk_DocumentoVerbaleTrento(WDObjet paramVerbale)
  {
    this(paramVerbale, new WDBooleen(true));
  }
  
  /**
   * Nothing to release: all state lives in local variables of the constructor or in the database
   * files' current records.
   */
  @Override
  protected void destructeur() {}
}
