/*
 * Builds the printed notice for one traffic offence, taking its data from the current records of
 * verbali_gio, config and infraz and from global settings in GWDPAP21. The output is a header,
 * place and time, officers, vehicle, articles, optional speed, sanction, note and points sections,
 * the amounts with the 30% reduction, an optional receipt and, when payment is allowed, payment
 * IDs with check digits and a bank slip. All work happens in the two-argument constructor, which
 * queues every line through the inherited fWD_addLineToPrint, passing a number first and usually a
 * text. Order matters: the totals block fills the money values that the payment codes later
 * encode, and each check character is computed before the slip that prints it. One config field,
 * cf_tipoprint, chooses between a single command script and lines carrying raw printer bytes.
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
 * Holds no fields of its own; every value is a local of the two-argument constructor, and the only
 * output is the sequence of fWD_addLineToPrint calls it makes.
 */
class GWDCDocumentoAvvisoTrento extends GWDCDocument {
    /**
     * Adds no named members, so every lookup by name goes straight to GWDCDocument.
     */
    @Override
    protected WDObjet getMembreByName(String s) {
        return super.getMembreByName(s);
    }

    /**
     * The offset is 0 because this class declares no members of its own, so index i reaches base
     * member i unchanged.
     */
    @Override
    protected boolean getMembreByIndex(int i, WDClasse.Membre membre) {
        return super.getMembreByIndex(i + 0, membre);
    }

    /**
     * Passes true as the second argument, so by default the payment section can print whenever its
     * data conditions hold.
     */
    public GWDCDocumentoAvvisoTrento(WDObjet pWD_var_verbale) {
        this(pWD_var_verbale, new WDBooleen(true));
    }

    /**
     * Runs the whole print job. pWD_var_verbale goes to fWD_decodificaVerbale; pWD_var_globale,
     * read as a boolean, is the first gate of the payment section. The body sits between
     * initExecConstructeurClasse and the finally block, so the closing call runs even when a call
     * inside throws.
     */
    public GWDCDocumentoAvvisoTrento(WDObjet pWD_var_verbale, WDObjet pWD_var_globale) {
        initExecConstructeurClasse();
        try {
            // Points read from puntitot and their doubled value; both are used only in the points
            // block.
            WDObjet wDVar_l_intPuntiTot = new WDEntier();
            WDObjet wDVar_l_intPuntiPatente = new WDEntier();
            new WDEntier();
            // Text forms of the money values. Amounts are formatted with "8,2fS" (two decimals)
            // and then passed through sansEspace, so any padding the format adds never reaches the
            // printed line.
            WDObjet wDVar_l_alfaImportoScontato = new WDChaineA();
            WDObjet wDVar_l_TottaleImporto = new WDChaineA();
            // monImportoTotale is fine plus costs and monImportoScontato is the reduced amount.
            // monImportoSoloSanzione is the amount actually encoded in every payment ID, barcode
            // and slip field.
            WDObjet wDVar_l_monImportoTotale = new WDMonetaire();
            WDObjet wDVar_l_monImportoScontato = new WDMonetaire();
            WDObjet wDVar_l_monImportoSoloSanzione = new WDMonetaire();
            // Badge numbers for the officers block, taken from the global plates or from vi_id and
            // vi_id1.
            WDObjet wDVar_l_MATRICOLA1 = new WDChaineA();
            WDObjet wDVar_l_MATRICOLA2 = new WDChaineA();
            WDObjet wDVar_l_Nomefile = new WDChaineA();
            // Kept as text because it is concatenated into messages and handed as is to
            // fWD_calcolaGiornoScadenza.
            WDObjet wDVar_l_GiorniScadenzaSconto = new WDChaineA();
            WDObjet wDVar_l_Messaggio = new WDChaineA();
            WDObjet wDVar_l_SpeseTestoTotale = new WDChaineA();
            WDObjet wDVar_l_AUXTipoVerbale = new WDChaineA();
            // Pieces of the notice code whose mod-93 result is printed as the CIN in the summary
            // box.
            WDObjet wDVar_l_codiceavviso = new WDChaineA();
            WDObjet wDVar_l_codiceParte1 = new WDEntier();
            // Building blocks of the two receivership IDs; codicecifra2 is reused for the mod-93
            // and the mod-97 check in turn.
            WDObjet wDVar_l_codiceSisal = new WDChaineA();
            WDObjet wDVar_l_codicecifra2 = new WDChaineA();
            WDObjet wDVar_l_codiceBarreSisal = new WDChaineA();
            WDObjet wDVar_l_codiceBarreLottomatica = new WDChaineA();
            WDObjet wDVar_l_codiceLeggibileLottomatica = new WDChaineA();
            WDObjet wDVar_l_codiceLottomatica = new WDChaineA();
            WDObjet wDVar_l_codice2 = new WDChaineA();
            WDObjet wDVar_l_codiceImporto = new WDChaineA();
            WDObjet wDVar_l_codiceCin = new WDChaineA();
            // Working values for the slip: the weighted character sums, the 21-character
            // identifier and the three check characters.
            WDObjet wDVar_l_codicevolteauno = new WDEntier();
            WDObjet wDVar_l_rigaRiepilogo = new WDChaineA();
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            WDObjet wDVar_l_codiceIdentificativo = new WDChaineA();
            WDObjet wDVar_l_codiceImportoBollettino = new WDChaineA();
            WDObjet wDVar_l_codiceappoggio = new WDChaineA();
            WDObjet wDVar_l_codicecomplessivo = new WDChaineA();
            WDObjet wDVar_l_codiceEsenzione = new WDChaineA();
            WDObjet wDVar_l_codicedivisa = new WDChaineA();
            WDObjet wDVar_l_codicelavalore = new WDEntier();
            WDObjet wDVar_l_codicesomma = new WDEntier();
            WDObjet wDVar_l_codicecinimporto = new WDChaineA();
            WDObjet wDVar_l_codicecinintermedio = new WDChaineA();
            WDObjet wDVar_l_codicecomplessivocin = new WDChaineA();
            // Slip deadline, computed once and printed on both halves of the slip in either
            // printer format.
            WDObjet wDVar_l_codicescadenzaavviso = new WDDate();
            WDObjet wDVar_l_debitore = new WDChaineA();
            WDObjet wDVar_l_ggOCR = new WDChaineA();
            // The command-script slip is accumulated here and sent in one call; rigaStampa holds
            // one line at a time in the byte-level format.
            WDObjet wDVar_l_BollettinoStampante = new WDChaineA();
            WDObjet wDVar_l_rigaStampa = new WDChaineA();
            // Coordinates for the ESC/POS line command, each sent as low byte and high byte
            WDObjet wDVar_l_x1Lo = new WDEntier();
            WDObjet wDVar_l_y1Lo = new WDEntier();
            WDObjet wDVar_l_x2Lo = new WDEntier();
            WDObjet wDVar_l_y2Lo = new WDEntier();
            WDObjet wDVar_l_x1Hi = new WDEntier();
            WDObjet wDVar_l_y1Hi = new WDEntier();
            WDObjet wDVar_l_x2Hi = new WDEntier();
            WDObjet wDVar_l_y2Hi = new WDEntier();
            // Wraps the second constructor argument; its truth value is the first condition of the
            // payment section.
            WDObjet wDVar_l_stampaModalitaPagamento = WDParametre.traiterParametre(pWD_var_globale, 2, false, 1);
            // Runs before any field is read. Every later read takes fields from the current
            // records of verbali_gio and config without seeking them here.
            GWDCPsprPrinter.fWD_decodificaVerbale(pWD_var_verbale);
            // Positions config on its first record, from which cf_cliprovsigla and cf_tipoprint
            // are read. The same read is repeated before each cf_tipoprint test.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
            // Per-zone header name: " 7 " in zo_id yields AP21TESTA_7.PRN. The existence check
            // below looks in ggCartellaLavoro joined with ggSeparatoreOS, yet only the bare name
            // is passed on.
            wDVar_l_Nomefile.setValeur(new WDChaineA("AP21TESTA_")
                    .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("zo_id"))).opPlus(".PRN"));
            if (WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(wDVar_l_Nomefile).getString()).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(8), wDVar_l_Nomefile, new WDBooleen(false));
            } else {
                // Fallback header used when no zone-specific file exists in the work folder.
                fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDBooleen(false));
            }
            fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
            // Sends number, series and year of the offence, each followed by "$I". Number 123 with
            // series A gives "123$IA$I" followed by the year and a final "$I".
            fWD_addLineToPrint(new WDEntier(13),
                    WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("verbale")).opPlus("$I")
                    .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("verbalelet"))).opPlus("$I")
                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf")
                    .getAnnee()).opPlus("$I"));
            fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
            // The cancellation banner is printed only when ann_de holds a valid reason, and that
            // reason is quoted on the banner.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("ann_de")).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************"));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("*** DOCUMENTO ANNULLATO ***"));
                fWD_addLineToPrint(new WDEntier(1),
                        new WDChaineA("MOTIVO: ")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("ann_de")));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************"));
            }
            fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("PREAVVISO DI ACCERTAMENTO"));
            // Chooses the number layout: with the flag set, number 123 and series A print as "N.
            // 123/A"; otherwise they print as "N. A 123".
            if (GWDPAP21.vWD_ggStampaSerieDopoNumero.getBoolean()) {
                fWD_addLineToPrint(new WDEntier(3),
                        new WDChaineA("N. ")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbale")).opPlus("/")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbalelet")));
            } else {
                fWD_addLineToPrint(new WDEntier(3),
                        new WDChaineA("N. ")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbalelet")).opPlus(" ")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbale")));
            }
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("al Codice della Strada D.Lgs 30/4/92 N.285"));
            fWD_addLineToPrint(new WDEntier(7));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("DATA E LUOGO: "));
            // Date and time come from datainf and orainf, formatted with the masks given here.
            fWD_addLineToPrint(new WDEntier(1),
                    new WDChaineA("Il giorno ")
                    .opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("datainf"), new WDChaineA("DD/MM/YYYY").getString()))
                    .opPlus(" alle ore ")
                    .opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("orainf"), new WDChaineA("HH:MM").getString())));
            fWD_addLineToPrint(new WDEntier(1),
                    new WDChaineA("in ")
                    .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("st_de"))));
            // st_de1 takes precedence over civico, and only one of them is printed. The outer
            // sansEspace trims both ends, so " " + "" + " " + "12" prints as "12" when lu_de is
            // empty.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("st_de1")).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(1),
                        WDAPIChaine.sansEspace(new WDChaineA(" ")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de"))
                        .opPlus(" ")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("st_de1"))));
            } else if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("civico")).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(1),
                        WDAPIChaine.sansEspace(new WDChaineA(" ")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de"))
                        .opPlus(" ")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("civico"))));
            }
            // The province code comes from the config record positioned earlier, not from the
            // offence record.
            fWD_addLineToPrint(new WDEntier(1),
                    new WDChaineA("nel comune di ")
                    .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("zo_de"))).opPlus(" (")
                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("config")
                    .getRubriqueSansCasseNiAccent("cf_cliprovsigla")).opPlus(")"));
            fWD_addLineToPrint(new WDEntier(7));
            // A valid vi_de1 means two officers, which switches the wording to plural.
            // ggFL_AgentiNome decides whether the names are listed on their own lines or folded
            // into one sentence.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("vi_de1")).getBoolean()) {
                if (GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti"));
                    fWD_addLineToPrint(new WDEntier(1),
                            WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("vi_de")));
                    fWD_addLineToPrint(new WDEntier(1),
                            WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("vi_de1")));
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("hanno accertato che: "));
                } else {
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti hanno accertato che: "));
                }
            } else if (GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto"));
                fWD_addLineToPrint(new WDEntier(1),
                        WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("vi_de")));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ha accertato che:  "));
            } else {
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto ha accertato che: "));
            }
            fWD_addLineToPrint(new WDEntier(7));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VEICOLO: "));
            // Type and make are trimmed separately and joined by one space.
            fWD_addLineToPrint(new WDEntier(1),
                    WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("ve_de")).opPlus(" ")
                    .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("ma_de"))));
            // The colour line is printed only when co_de is valid.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("co_de")).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(1),
                        new WDChaineA("Colore: ")
                        .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("co_de"))));
            }
            fWD_addLineToPrint(new WDEntier(3),
                    new WDChaineA("Targa: ")
                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")));
            fWD_addLineToPrint(new WDEntier(1),
                    new WDChaineA("Nazione: ")
                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de")));
            fWD_addLineToPrint(new WDEntier(7));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VIOLAZIONE:"));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Ha violato l'/gli articolo/i del C.d.S."));
            // Prints in_de from the character after the first "#". "X#142 c.1" gives "Art. 142
            // c.1". Without a "#", position returns 0, so the whole text is printed.
            fWD_addLineToPrint(new WDEntier(1),
                    new WDChaineA("Art. ")
                    .opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_de"),
                    WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_de"), new WDChaineA("#")).opPlus(1).getInt()))));
            // The speed block appears only when vel_ril is above 0 and closes with the AP21VEL.PRN
            // template.
            if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril").opSup(0)) {
                fWD_addLineToPrint(new WDEntier(7));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Circolava in direzione: "));
                fWD_addLineToPrint(new WDEntier(1),
                        WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("dir_de")));
                fWD_addLineToPrint(new WDEntier(1),
                        new WDChaineA("alla velocita' di Km/h: ")
                        .opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("vel_ril"), new WDChaineA("8,2fS").getString()))));
                fWD_addLineToPrint(new WDEntier(1),
                        new WDChaineA("velocita' detratta la tolleranza di legge Km/h: ")
                        .opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("vel_decurta"), new WDChaineA("8,2fS").getString()))));
                // The excess is measured from the speed after tolerance, not the raw reading. With
                // vel_decurta 75 and vel_lim 50 it prints 25; the limit itself is printed through
                // val without the two-decimal format.
                fWD_addLineToPrint(new WDEntier(1),
                        new WDChaineA("superando cosi di Km/h: ")
                        .opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("vel_decurta")
                        .opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("vel_lim")), new WDChaineA("8,2fS").getString())))
                        .opPlus(" il limite vigente stabilito in Km/h: ")
                        .opPlus(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("vel_lim"))));
                fWD_addLineToPrint(new WDEntier(1),
                        new WDChaineA("Tipo rilevatore: ")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("vel_de")));
                fWD_addLineToPrint(new WDEntier(1),
                        new WDChaineA("Foto n. o distanza rilevamento m: ")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("vel_fotodis")));
                fWD_addLineToPrint(new WDEntier(7));
                fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21VEL.PRN"), new WDBooleen(true));
            }
            // Points for the first article are printed only when in_punti is valid.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_punti")).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(1),
                        new WDChaineA("Punti da decurtare N.")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("in_punti")));
            }
            // The first article's amount is shown only when it is valid and the article carries no
            // points. Otherwise the text "PAGAMENTO NON AMMESSO" replaces the figure.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_impinf")).getBoolean()
                    && !GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_punti")).getBoolean()) {
                wDVar_l_TottaleImporto.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("in_impinf"), new WDChaineA("8,2fS").getString()));
            } else {
                wDVar_l_TottaleImporto.setValeur("PAGAMENTO NON AMMESSO");
            }
            // With ggStampaSoloTotaleScontato set, the per-article amount lines are left out and
            // only the reduced total further down is printed.
            if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Importo Euro: ").opPlus(wDVar_l_TottaleImporto));
            }
            // The second-article block is entered only when in_de1 is valid. It repeats the "#"
            // extraction, points and amount rules of the first article for the fields ending in 1.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_de1")).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(1),
                        new WDChaineA("Art.:")
                        .opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("in_de1"),
                        WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("in_de1"), new WDChaineA("#")).opPlus(1).getInt()))));
                if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("in_punti1")).getBoolean()) {
                    fWD_addLineToPrint(new WDEntier(1),
                            new WDChaineA(" Punti da decurtare N.")
                            .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("in_punti1")));
                }
                WDBooleen wDVar_l_importoSecondaAmmesso;
                // The second amount is allowed when in_impinf1 reads as true and in_punti1 is not
                // valid. The result is kept in a boolean that fWD_isValid then checks.
                wDVar_l_importoSecondaAmmesso = new WDBooleen(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("in_impinf1").getBoolean()
                        && !GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("in_punti1")).getBoolean());
                if (GWDCPsprGlobal.fWD_isValid(wDVar_l_importoSecondaAmmesso).getBoolean()) {
                    wDVar_l_TottaleImporto.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("in_impinf1"), new WDChaineA("8,2fS").getString()));
                } else {
                    wDVar_l_TottaleImporto.setValeur("PAGAMENTO NON AMMESSO");
                }
                if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Importo Euro: ").opPlus(wDVar_l_TottaleImporto));
                }
            }
            // The accessory-sanction section opens when either description is valid and differs
            // from "nessuna sanzione" after trimming and lowercasing, so "NESSUNA SANZIONE" also
            // counts as none.
            if (!WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_snzde"))).opEgal("nessuna sanzione")
                    && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_snzde")).getBoolean()
                    || !WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_snzde1"))).opEgal("nessuna sanzione")
                    && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean()) {
                // The heading is printed only if at least one sanction was applied (flsnz or
                // flsnz1) or reasons for non-application are to be shown.
                if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz")
                        .getBoolean() || WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("flsnz1").getBoolean()
                        || GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean()) {
                    fWD_addLineToPrint(new WDEntier(7));
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("SANZIONI ACCESSORIE:"));
                }
                // For each description, an applied sanction prints only its text. A non-applied
                // one prints its text, "NON APPLICATA PER:" and nos_de, but only when
                // ggMostraMotivoNonApplicSansAcc is set; otherwise nothing is printed for it.
                if (WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("in_snzde"))).opDiff("nessuna sanzione")
                        && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("in_snzde")).getBoolean()) {
                    if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz")
                            .getBoolean()) {
                        fWD_addLineToPrint(new WDEntier(1),
                                WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                                .getRubriqueSansCasseNiAccent("in_snzde")));
                    } else if (GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean()) {
                        fWD_addLineToPrint(new WDEntier(1),
                                WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                                .getRubriqueSansCasseNiAccent("in_snzde")));
                        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:"));
                        fWD_addLineToPrint(new WDEntier(1),
                                WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                                .getRubriqueSansCasseNiAccent("nos_de")));
                    }
                }
                // The same rules for the second sanction, using flsnz1 and nos_de1.
                if (WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("in_snzde1"))).opDiff("nessuna sanzione")
                        && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean()) {
                    if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1")
                            .getBoolean()) {
                        fWD_addLineToPrint(new WDEntier(1),
                                WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                                .getRubriqueSansCasseNiAccent("in_snzde1")));
                    } else if (GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean()) {
                        fWD_addLineToPrint(new WDEntier(1),
                                WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                                .getRubriqueSansCasseNiAccent("in_snzde1")));
                        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:"));
                        fWD_addLineToPrint(new WDEntier(1),
                                WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                                .getRubriqueSansCasseNiAccent("nos_de1")));
                    }
                }
            }
            // The reason for not contesting on the spot is printed only when nc_de is valid.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("nc_de")).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(7));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("MOTIVO MANCATA CONTESTAZIONE:"));
                fWD_addLineToPrint(new WDEntier(1),
                        WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("nc_de")));
            }
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("note")).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(7));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NOTE:"));
                fWD_addLineToPrint(new WDEntier(1),
                        WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("note")));
            }
            // intimanote is trimmed before the validity test, so a value that is only spaces does
            // not open the section. The extra template is added only if AP21INTIMA.PRN exists in
            // the work folder.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("intimanote"))).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(7));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("INTIMAZIONE:   "));
                fWD_addLineToPrint(new WDEntier(1),
                        WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("intimanote")));
                if (WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS)
                        .opPlus("AP21INTIMA.PRN").getString()).getBoolean()) {
                    fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21INTIMA.PRN"), new WDBooleen(false));
                }
            }
            // The points block is printed only when puntitot is valid.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("puntitot")).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(7));
                wDVar_l_intPuntiTot.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("puntitot"));
                // Doubles the total for drivers licensed under 3 years: puntitot 5 prints "5 ...
                // (10 se conseguita da meno di 3 anni)".
                wDVar_l_intPuntiPatente.setValeur(wDVar_l_intPuntiTot.opMult(2));
                fWD_addLineToPrint(new WDEntier(1),
                        new WDChaineA("Dalle violazioni sopra indicate consegue la decurtazione di punti ")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("puntitot")).opPlus(" sulla patente di guida (")
                        .opPlus(wDVar_l_intPuntiPatente)
                        .opPlus(" se conseguita da meno di 3 anni)"));
                // The AP21DECURTA.PRN template replaces the fixed wait-for-notification sentence
                // when it exists in the work folder.
                if (WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS)
                        .opPlus("AP21DECURTA.PRN").getString()).getBoolean()) {
                    fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21DECURTA.PRN"), new WDBooleen(false));
                } else {
                    fWD_addLineToPrint(new WDEntier(1),
                            new WDChaineA("PER IL PAGAMENTO ATTENDERE LA NOTIFICA DEL VERBALE DI ACCERTATA VIOLAZIONE."));
                }
            }
            // Default number of days for the reduced payment. It stays 5 unless the discount
            // branch replaces it, and both deadline calculations use whatever value it holds then.
            wDVar_l_GiorniScadenzaSconto.setValeur("5");
            fWD_addLineToPrint(new WDEntier(7));
            // Payment is allowed when the first article is payable (valid amount, no points) and
            // there is either no second article or a payable second one. The same test is repeated
            // in the payment section's condition.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_impinf")).getBoolean()
                    && !GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_punti")).getBoolean()
                    && (!GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_de1")).getBoolean()
                    || GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_impinf1")).getBoolean()
                    && !GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_punti1")).getBoolean())) {
                // With importotot 100 and spese 10, the total is 110 and the reduced amount is 100
                // - 100/100*30 + 10 = 80.
                wDVar_l_monImportoTotale.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("importotot")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
                // 30% reduction on the fine, procedural costs excluded
                wDVar_l_monImportoScontato.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("importotot")
                        .opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("importotot").opDiv(100).opMult(30))
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
                wDVar_l_TottaleImporto.setValeur(WDAPINum.numeriqueVersChaine(wDVar_l_monImportoTotale,
                        new WDChaineA("8,2fS").getString()));
                wDVar_l_alfaImportoScontato.setValeur(WDAPINum.numeriqueVersChaine(wDVar_l_monImportoScontato,
                        new WDChaineA("8,2fS").getString()));
                // Starts as the reduced amount. The no-discount branch replaces it with the full
                // total, so the payment codes carry whichever amount applies.
                wDVar_l_monImportoSoloSanzione.setValeur(wDVar_l_monImportoScontato);
                // The "TOTALE SANZIONE" line is skipped when only the reduced total is to be
                // printed.
                if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
                    wDVar_l_Messaggio.setValeur(new WDChaineA("TOTALE SANZIONE EURO: ")
                            .opPlus(WDAPIChaine.sansEspace(wDVar_l_TottaleImporto)));
                    // wDVar_l_TottaleImporto is reused here to format the costs. Its earlier total
                    // has already been copied into the message, so only the suffix " di cui Euro
                    // 10.00 per spese procedurali" (for spese 10) is added.
                    if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")
                            .opSup(0)) {
                        wDVar_l_TottaleImporto.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                                .getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()));
                        wDVar_l_Messaggio.setValeur(wDVar_l_Messaggio.opPlus(new WDChaineA(" di cui Euro ")
                                .opPlus(WDAPIChaine.sansEspace(wDVar_l_TottaleImporto)).opPlus(" per spese procedurali")));
                    }
                    fWD_addLineToPrint(new WDEntier(1), wDVar_l_Messaggio);
                }
                // Moves infraz to the record whose in_id matches the offence, so that sanzioc1
                // read next belongs to this infraction.
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("infraz"),
                        WDAPIHF.getRubriqueSansCasseNiAccent("in_id"),
                        WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"));
                // A position of 0 means the infraction's sanction code does not appear in
                // ggScontoNo, which is the only case that prints a reduced amount. A listed code
                // leaves the full total in force.
                if (WDAPIChaine.position(GWDPAP21.vWD_ggScontoNo,
                        WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("infraz")
                        .getRubriqueSansCasseNiAccent("sanzioc1"))).opEgal(0)) {
                    // A non-empty ggNumeroGiorniSconto overrides the default 5 days; it is
                    // consulted only on this discount path.
                    if (GWDPAP21.vWD_ggNumeroGiorniSconto.opDiff("")) {
                        wDVar_l_GiorniScadenzaSconto.setValeur(GWDPAP21.vWD_ggNumeroGiorniSconto);
                    }
                    // Two wordings of the same reduced amount: the second states that the figure
                    // already includes the 30% reduction and is used when only that total is
                    // printed.
                    if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
                        wDVar_l_Messaggio.setValeur(new WDChaineA("IMPORTO DA PAGARE ENTRO ")
                                .opPlus(wDVar_l_GiorniScadenzaSconto)
                                .opPlus(" GIORNI (ridotto del 30% ai sensi art. 202 c. 1 C.d.S.) EURO ")
                                .opPlus(WDAPIChaine.sansEspace(wDVar_l_alfaImportoScontato)));
                    } else {
                        wDVar_l_Messaggio.setValeur(new WDChaineA("TOTALE DA PAGARE ENTRO ")
                                .opPlus(wDVar_l_GiorniScadenzaSconto)
                                .opPlus(" GIORNI (importo ridotto gia' scontato del 30% ai sensi dell'art. 202 c. 1 C.d.S.) EURO ")
                                .opPlus(WDAPIChaine.sansEspace(wDVar_l_alfaImportoScontato)));
                    }
                    // Appends the costs suffix in the same way as for the total line, again using
                    // wDVar_l_TottaleImporto as scratch.
                    if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")
                            .opSup(0)) {
                        wDVar_l_TottaleImporto.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                                .getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()));
                        wDVar_l_Messaggio.setValeur(wDVar_l_Messaggio.opPlus(new WDChaineA(" di cui Euro ")
                                .opPlus(WDAPIChaine.sansEspace(wDVar_l_TottaleImporto)).opPlus(" per spese procedurali")));
                    }
                    fWD_addLineToPrint(new WDEntier(1), wDVar_l_Messaggio);
                } else {
                    // The infraction is excluded from the reduction, so the full total, costs
                    // included, becomes the amount to encode.
                    wDVar_l_monImportoSoloSanzione.setValeur(wDVar_l_monImportoTotale);
                }
            } else {
                // Printed when the payment condition above fails; the money values then keep their
                // initial values.
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("TOTALE SANZIONE EURO: PAGAMENTO NON AMMESSO"));
            }
            fWD_addLineToPrint(new WDEntier(7));
            // Two officers when vi_de1 is valid. ggStampaPlacca takes badge numbers from the
            // global plates instead of vi_id and vi_id1.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("vi_de1")).getBoolean()) {
                if (GWDPAP21.vWD_ggStampaPlacca.getBoolean()) {
                    wDVar_l_MATRICOLA1.setValeur(GWDPAP21.vWD_ggPlacca1);
                    wDVar_l_MATRICOLA2.setValeur(GWDPAP21.vWD_ggPlacca2);
                } else {
                    wDVar_l_MATRICOLA1.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("vi_id")));
                    wDVar_l_MATRICOLA2.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("vi_id1")));
                }
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("GLI ACCERTATORI:"));
                // Without names, each officer prints as "Mat. " plus the badge number; with names,
                // as badge, " - " and trimmed name.
                if (!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
                    fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(wDVar_l_MATRICOLA1));
                    fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(wDVar_l_MATRICOLA2));
                } else {
                    fWD_addLineToPrint(new WDEntier(10),
                            wDVar_l_MATRICOLA1.opPlus(" - ")
                            .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("vi_de"))));
                    fWD_addLineToPrint(new WDEntier(10),
                            wDVar_l_MATRICOLA2.opPlus(" - ")
                            .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("vi_de1"))));
                }
            } else {
                // The single-officer variant of the same badge and name rules, using only the
                // first officer's fields.
                if (GWDPAP21.vWD_ggStampaPlacca.getBoolean()) {
                    wDVar_l_MATRICOLA1.setValeur(GWDPAP21.vWD_ggPlacca1);
                } else {
                    wDVar_l_MATRICOLA1.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("vi_id")));
                }
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L'ACCERTATORE:"));
                if (!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
                    fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(wDVar_l_MATRICOLA1));
                } else {
                    fWD_addLineToPrint(new WDEntier(10),
                            wDVar_l_MATRICOLA1.opPlus(" - ")
                            .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("vi_de"))));
                }
            }
            // Any one of the three photo fields holding a value triggers the note, unless
            // ggFL_NoFotografato is true.
            if ((WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto1").opDiff("")
                    || WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto2")
                    .opDiff("") || WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("foto3").opDiff("")) && GWDPAP21.vWD_ggFL_NoFotografato.opEgal(false)) {
                fWD_addLineToPrint(new WDEntier(7));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL VEICOLO E' STATO FOTOGRAFATO"));
            }
            fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
            // The receipt section is printed only when importopag is valid, meaning an amount was
            // collected.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("importopag")).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(7));
                fWD_addLineToPrint(new WDEntier(3), new WDChaineA("** QUIETANZA DI PAGAMENTO **"));
                fWD_addLineToPrint(new WDEntier(7));
                // When spese is 0 or less, nothing is assigned and the receipt line carries no
                // costs suffix.
                if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0)) {
                    wDVar_l_SpeseTestoTotale.setValeur(new WDChaineA(" di cui Euro ")
                            .opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString())))
                            .opPlus(" per spese procedurali"));
                }
                // The collected amount is printed as stored, not recomputed from the totals above.
                fWD_addLineToPrint(new WDEntier(1),
                        new WDChaineA("Si riceve la somma di Euro: ")
                        .opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("importopag"), new WDChaineA("8,2fS").getString())))
                        .opPlus(wDVar_l_SpeseTestoTotale));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
                fWD_addLineToPrint(new WDEntier(1),
                        new WDChaineA("[ ] per pagamento in misura ridotta del presente verbale"));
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
            // && binds tighter than ||, so with the constructor flag true either
            // ggModalitaPagamentoSempre alone opens the section, or the record must be unpaid (or
            // immediate settlement enabled) and pass the same payability test as the totals block.
            if (wDVar_l_stampaModalitaPagamento.getBoolean() && (GWDPAP21.vWD_ggModalitaPagamentoSempre.getBoolean()
                    || (!GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("importopag")).getBoolean()
                    || GWDPAP21.vWD_ggModalitaPagamentoOblazioneImmediata.getBoolean())
                    && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_impinf")).getBoolean()
                    && !GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_punti")).getBoolean()
                    && (!GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_de1")).getBoolean()
                    || GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_impinf1")).getBoolean()
                    && !GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                    .getRubriqueSansCasseNiAccent("in_punti1")).getBoolean()))) {
                wDVar_l_AUXTipoVerbale.setValeur(GWDPAP21.vWD_ggTipoDocumentoPreavviso);
                // When the amount has already been collected, the costs are taken off the encoded
                // amount: a reduced 80 with spese 10 becomes 70.
                if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("importopag")).getBoolean()) {
                    wDVar_l_monImportoSoloSanzione.setValeur(wDVar_l_monImportoSoloSanzione
                            .opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("spese")));
                }
                // Rounds to 2 decimals so that multiplying by 100 for the amount fields below
                // yields whole cents, e.g. 33.333 becomes 33.33 and then 3333.
                wDVar_l_monImportoSoloSanzione.setValeur(WDAPIMath.arrondi(wDVar_l_monImportoSoloSanzione, 2));
                // The notice code is command, document type, number padded to 8, series character
                // code padded to 3, and two-digit year. Series comes before year here, the reverse
                // of the two receivership IDs.
                wDVar_l_codiceavviso.setValeur(GWDPAP21.vWD_ggPoliziaComando);
                wDVar_l_codiceavviso.setValeur(wDVar_l_codiceavviso.opPlus(GWDPAP21.vWD_ggTipoDocumentoPreavviso));
                // droite of "00000000" plus the number pads to 8 and cuts from the left, so 123
                // becomes 00000123. The repete padding used in the IDs leaves longer numbers whole
                // instead.
                wDVar_l_codiceavviso.setValeur(wDVar_l_codiceavviso.opPlus(WDAPIChaine.droite(new WDChaineA("00000000")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbale")), 8)));
                // asc takes the code of the first character of the trimmed series, padded to 3:
                // "A" gives 065. There is no uppercasing here, unlike the IDs, so "a" gives 097.
                wDVar_l_codiceavviso.setValeur(wDVar_l_codiceavviso.opPlus(WDAPIChaine.droite(new WDChaineA("000")
                        .opPlus(WDAPIChaine.asc(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbalelet")))), 3)));
                // Takes the last two digits of the year; the extra "00" and droite guarantee
                // exactly two characters.
                wDVar_l_codiceavviso.setValeur(wDVar_l_codiceavviso.opPlus(WDAPIChaine.droite(new WDChaineA("00")
                        .opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)), 2)));
                // The mod-93 remainder of this digit string is stored as an integer and printed as
                // the CIN in the summary box.
                wDVar_l_codiceParte1.setValeur(GWDCPsprGlobal.jMod(wDVar_l_codiceavviso.getString(),
                        new WDChaineA("93").getString()));
                // This template is printed first, followed by the reduced-payment deadline in
                // extended date format.
                fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21AVVTRENTO.PRN"), new WDBooleen(true));
                fWD_addLineToPrint(new WDEntier(2), new WDChaineA(" "));
                // The deadline is the offence date plus wDVar_l_GiorniScadenzaSconto days, as
                // computed by fWD_calcolaGiornoScadenza.
                fWD_addLineToPrint(new WDEntier(1),
                        GWDCPsprGlobal.fWD_dateToExtendedFormat(GWDCPsprGlobal.fWD_calcolaGiornoScadenza(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("datainf"), wDVar_l_GiorniScadenzaSconto)));
                // Sisal payment id, zero-padded fields followed by a mod-93 check
                wDVar_l_codiceSisal.setValeur("");
                // Each part is left-padded with zeros to a fixed width before being appended:
                // partner code to 2, so "7" becomes "07".
                wDVar_l_codiceSisal.setValeur(wDVar_l_codiceSisal.opPlus(WDAPIChaine.repete(new WDChaineA("0"),
                        new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggSisalPartner)))
                        .getInt()).opPlus(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggSisalPartner))));
                wDVar_l_codiceSisal.setValeur(wDVar_l_codiceSisal.opPlus(WDAPIChaine.repete(new WDChaineA("0"),
                        new WDEntier(2)
                        .opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))).getInt())
                        .opPlus(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))));
                // The document type is appended as is, without padding.
                wDVar_l_codiceSisal.setValeur(wDVar_l_codiceSisal.opPlus(GWDPAP21.vWD_ggTipoDocumentoPreavviso));
                // The number padded to 8 comes next, then the two-digit year.
                wDVar_l_codiceSisal.setValeur(wDVar_l_codiceSisal.opPlus(WDAPIChaine.repete(new WDChaineA("0"),
                        new WDEntier(8)
                        .opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbale")))).getInt())
                        .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbale")))));
                wDVar_l_codiceSisal.setValeur(wDVar_l_codiceSisal.opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
                // The series is trimmed and uppercased before asc, so "b" gives 66 and is padded
                // to "066".
                wDVar_l_codiceSisal.setValeur(wDVar_l_codiceSisal.opPlus(WDAPIChaine.repete(new WDChaineA("0"),
                        new WDEntier(3)
                        .opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIChaine.asc(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbalelet"))))))).getInt())
                        .opPlus(WDAPIChaine.asc(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbalelet")))))));
                // The encoded amount times 100, padded to 6: a value of 1250 gives "001250".
                wDVar_l_codiceSisal.setValeur(wDVar_l_codiceSisal.opPlus(WDAPIChaine.repete(new WDChaineA("0"),
                        new WDEntier(6).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(wDVar_l_monImportoSoloSanzione.opMult(100)))).getInt())
                        .opPlus(wDVar_l_monImportoSoloSanzione.opMult(100))));
                // The mod-93 check is taken over everything built so far and appended as 2 digits,
                // so a remainder of 7 adds "07".
                wDVar_l_codicecifra2.setValeur(GWDCPsprGlobal.jMod(wDVar_l_codiceSisal.getString(),
                        new WDChaineA("93").getString()));
                wDVar_l_codiceSisal.setValeur(wDVar_l_codiceSisal.opPlus(WDAPIChaine.repete(new WDChaineA("0"),
                        new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(wDVar_l_codicecifra2))).getInt())
                        .opPlus(WDAPIChaine.sansEspace(wDVar_l_codicecifra2))));
                // The barcode data is the fixed prefix "3701" plus the full ID; a mod-97 check
                // over that whole string, padded to 2, is appended last.
                wDVar_l_codiceBarreSisal.setValeur(new WDChaineA("3701").opPlus(wDVar_l_codiceSisal));
                wDVar_l_codicecifra2.setValeur(GWDCPsprGlobal.jMod(wDVar_l_codiceBarreSisal.getString(),
                        new WDChaineA("97").getString()));
                wDVar_l_codiceBarreSisal.setValeur(wDVar_l_codiceBarreSisal.opPlus(WDAPIChaine.repete(new WDChaineA("0"),
                        new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(wDVar_l_codicecifra2))).getInt())
                        .opPlus(WDAPIChaine.sansEspace(wDVar_l_codicecifra2))));
                // Prints the ID as readable text and then the barcode data in a separate call.
                fWD_addLineToPrint(new WDEntier(2),
                        new WDChaineA("- Presso una ricevitoria Sisal o Lottomatica con il pagamento di una commissione di euro 2,00:"));
                fWD_addLineToPrint(new WDEntier(11));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ID Pagamento Sisal"));
                fWD_addLineToPrint(new WDEntier(1), wDVar_l_codiceSisal);
                fWD_addLineToPrint(new WDEntier(6), wDVar_l_codiceBarreSisal);
                // Clears the two outputs first; wDVar_l_codiceLottomatica starts empty, so
                // appending sets it to the configured code.
                wDVar_l_codiceBarreLottomatica.setValeur("");
                wDVar_l_codiceLeggibileLottomatica.setValeur("");
                wDVar_l_codiceLottomatica.setValeur(wDVar_l_codiceLottomatica.opPlus(GWDPAP21.vWD_ggLottomaticaCodicePreavvisi));
                // Same fields as the first ID without partner code and amount: command padded to
                // 2, type, number to 8, year, uppercased series code to 3.
                wDVar_l_codice2.setValeur(wDVar_l_codice2.opPlus(WDAPIChaine.repete(new WDChaineA("0"),
                        new WDEntier(2)
                        .opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))).getInt())
                        .opPlus(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))));
                wDVar_l_codice2.setValeur(wDVar_l_codice2.opPlus(GWDPAP21.vWD_ggTipoDocumentoPreavviso));
                wDVar_l_codice2.setValeur(wDVar_l_codice2.opPlus(WDAPIChaine.repete(new WDChaineA("0"),
                        new WDEntier(8)
                        .opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbale")))).getInt())
                        .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbale")))));
                wDVar_l_codice2.setValeur(wDVar_l_codice2.opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
                wDVar_l_codice2.setValeur(wDVar_l_codice2.opPlus(WDAPIChaine.repete(new WDChaineA("0"),
                        new WDEntier(3)
                        .opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIChaine.asc(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbalelet"))))))).getInt())
                        .opPlus(WDAPIChaine.asc(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbalelet")))))));
                // A mod-93 check, padded to 2, is appended to the reference; "5" becomes "05".
                wDVar_l_codiceCin.setValeur(GWDCPsprGlobal.jMod(wDVar_l_codice2.getString(), new WDChaineA("93").getString()));
                wDVar_l_codiceCin.setValeur(WDAPIChaine.repete(new WDChaineA("0"),
                        new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(wDVar_l_codiceCin))).getInt())
                        .opPlus(WDAPIChaine.sansEspace(wDVar_l_codiceCin)));
                wDVar_l_codice2.setValeur(wDVar_l_codice2.opPlus(wDVar_l_codiceCin));
                // The amount gets its own 6-character field, separate from the reference.
                wDVar_l_codiceImporto.setValeur(wDVar_l_codiceImporto.opPlus(WDAPIChaine.repete(new WDChaineA("0"),
                        new WDEntier(6).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(wDVar_l_monImportoSoloSanzione.opMult(100)))).getInt())
                        .opPlus(wDVar_l_monImportoSoloSanzione.opMult(100))));
                // Both strings use the same pieces in the same order; the readable form only wraps
                // the three fixed prefixes in parentheses.
                wDVar_l_codiceBarreLottomatica.setValeur(new WDChaineA("415").opPlus(wDVar_l_codiceLottomatica)
                        .opPlus("8020").opPlus(wDVar_l_codice2).opPlus("3902").opPlus(wDVar_l_codiceImporto));
                wDVar_l_codiceLeggibileLottomatica.setValeur(new WDChaineA("(415)").opPlus(wDVar_l_codiceLottomatica)
                        .opPlus("(8020)").opPlus(wDVar_l_codice2).opPlus("(3902)").opPlus(wDVar_l_codiceImporto));
                fWD_addLineToPrint(new WDEntier(11));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ID Pagamento Lottomatica"));
                WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
                // When cf_tipoprint is 11, no barcode is sent: the readable code is split over two
                // text lines instead. The same test later chooses the slip format.
                if (WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_tipoprint")
                        .opDiff(11)) {
                    fWD_addLineToPrint(new WDEntier(1), wDVar_l_codiceLeggibileLottomatica);
                    fWD_addLineToPrint(new WDEntier(5), wDVar_l_codiceBarreLottomatica);
                } else {
                    fWD_addLineToPrint(new WDEntier(1),
                            new WDChaineA("(415)").opPlus(wDVar_l_codiceLottomatica).opPlus("(8020)").opPlus(wDVar_l_codice2));
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("(3902)").opPlus(wDVar_l_codiceImporto));
                }
                fWD_addLineToPrint(new WDEntier(2), new WDChaineA(" "));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("########################################"));
                wDVar_l_codicevolteauno.setValeur(0);
                wDVar_l_rigaRiepilogo.setValeur("");
                // The summary box repeats command, year, type, amount, number, series and the CIN
                // from the notice code, framed by lines of "#".
                wDVar_l_rigaRiepilogo.setValeur(new WDChaineA("# Comando di Polizia Locale: ").opPlus(GWDPAP21.vWD_ggPoliziaComando)
                        .opPlus(", Anno: ")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("datainf").getAnnee()));
                fWD_addLineToPrint(new WDEntier(1), wDVar_l_rigaRiepilogo);
                wDVar_l_rigaRiepilogo.setValeur(new WDChaineA("# Tipo Verbale: ").opPlus(GWDPAP21.vWD_ggTipoDocumentoPreavviso)
                        .opPlus(", Importo: ")
                        .opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(wDVar_l_monImportoSoloSanzione,
                        new WDChaineA("8,2fS").getString()))));
                fWD_addLineToPrint(new WDEntier(1), wDVar_l_rigaRiepilogo);
                wDVar_l_rigaRiepilogo.setValeur(new WDChaineA("# Numero Verbale: ")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbale")));
                fWD_addLineToPrint(new WDEntier(1), wDVar_l_rigaRiepilogo);
                wDVar_l_rigaRiepilogo.setValeur(new WDChaineA("# Serie Verbale: ")
                        .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbalelet"))).opPlus(", Codice di Controllo (CIN): ")
                        .opPlus(wDVar_l_codiceParte1));
                fWD_addLineToPrint(new WDEntier(1), wDVar_l_rigaRiepilogo);
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("########################################"));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA(" "));
                // This template is printed after the summary box and before the bank slip.
                fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21AVV.PRN"), new WDBooleen(true));
                // Maps a mod-36 remainder to its check character
                WDObjet wDVar_l_codiceTablea = new WDTableauAssociatif(0, new WDChaineA(""), 19, 0, 19);
                // Key k holds the k-th character of "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ", so
                // "24" gives "N". A remainder of 0 never reaches the table because it is turned
                // into "Z" beforehand.
                wDVar_l_codiceTablea.get("1").setValeur("0");
                wDVar_l_codiceTablea.get("2").setValeur("1");
                wDVar_l_codiceTablea.get("3").setValeur("2");
                wDVar_l_codiceTablea.get("4").setValeur("3");
                wDVar_l_codiceTablea.get("5").setValeur("4");
                wDVar_l_codiceTablea.get("6").setValeur("5");
                wDVar_l_codiceTablea.get("7").setValeur("6");
                wDVar_l_codiceTablea.get("8").setValeur("7");
                wDVar_l_codiceTablea.get("9").setValeur("8");
                wDVar_l_codiceTablea.get("10").setValeur("9");
                wDVar_l_codiceTablea.get("11").setValeur("A");
                wDVar_l_codiceTablea.get("12").setValeur("B");
                wDVar_l_codiceTablea.get("13").setValeur("C");
                wDVar_l_codiceTablea.get("14").setValeur("D");
                wDVar_l_codiceTablea.get("15").setValeur("E");
                wDVar_l_codiceTablea.get("16").setValeur("F");
                wDVar_l_codiceTablea.get("17").setValeur("G");
                wDVar_l_codiceTablea.get("18").setValeur("H");
                wDVar_l_codiceTablea.get("19").setValeur("I");
                wDVar_l_codiceTablea.get("20").setValeur("J");
                wDVar_l_codiceTablea.get("21").setValeur("K");
                wDVar_l_codiceTablea.get("22").setValeur("L");
                wDVar_l_codiceTablea.get("23").setValeur("M");
                wDVar_l_codiceTablea.get("24").setValeur("N");
                wDVar_l_codiceTablea.get("25").setValeur("O");
                wDVar_l_codiceTablea.get("26").setValeur("P");
                wDVar_l_codiceTablea.get("27").setValeur("Q");
                wDVar_l_codiceTablea.get("28").setValeur("R");
                wDVar_l_codiceTablea.get("29").setValeur("S");
                wDVar_l_codiceTablea.get("30").setValeur("T");
                wDVar_l_codiceTablea.get("31").setValeur("U");
                wDVar_l_codiceTablea.get("32").setValeur("V");
                wDVar_l_codiceTablea.get("33").setValeur("W");
                wDVar_l_codiceTablea.get("34").setValeur("X");
                wDVar_l_codiceTablea.get("35").setValeur("Y");
                wDVar_l_codiceTablea.get("36").setValeur("Z");
                // The slip identifier is the configured code plus command, type, number padded to
                // 8, two-digit year and series code padded to 3. The loops and the 5-plus-16 split
                // further down all take it as 21 characters.
                wDVar_l_codiceIdentificativo.setValeur(GWDPAP21.vWD_ggBollettinoFrecciaCodiceSIA.opPlus(GWDPAP21.vWD_ggPoliziaComando));
                wDVar_l_codiceIdentificativo.setValeur(wDVar_l_codiceIdentificativo.opPlus(GWDPAP21.vWD_ggTipoDocumentoPreavviso));
                wDVar_l_codiceIdentificativo.setValeur(wDVar_l_codiceIdentificativo.opPlus(WDAPIChaine.droite(new WDChaineA("00000000")
                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbale")), 8)));
                wDVar_l_codiceIdentificativo.setValeur(wDVar_l_codiceIdentificativo.opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
                wDVar_l_codiceIdentificativo.setValeur(wDVar_l_codiceIdentificativo.opPlus(WDAPIChaine.droite(new WDChaineA("000")
                        .opPlus(WDAPIChaine.asc(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("verbalelet")))), 3)));
                // "1" by default, "3" when ggContestato is true; the value goes into the composite
                // check and the OCR line.
                wDVar_l_codiceEsenzione.setValeur("1");
                if (GWDPAP21.vWD_ggContestato.opEgal(true)) {
                    wDVar_l_codiceEsenzione.setValeur("3");
                }
                // Currency letter; it enters the composite check, while the OCR line writes its
                // own literal "E".
                wDVar_l_codicedivisa.setValeur("E");
                wDVar_l_codiceImportoBollettino.setValeur("");
                wDVar_l_codicelavalore.setValeur(0);
                wDVar_l_codicesomma.setValeur(0);
                // The amount times 100 padded to 9: 1250 gives "000001250".
                wDVar_l_codiceImportoBollettino.setValeur(WDAPIChaine.repete(new WDChaineA("0"),
                        new WDEntier(9).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(wDVar_l_monImportoSoloSanzione.opMult(100)))).getInt())
                        .opPlus(wDVar_l_monImportoSoloSanzione.opMult(100)));
                // When either surname field holds text after trimming, the amount field becomes
                // all zeros. Every digit then has code 48, the sum is 48*45 = 2160, a multiple of
                // 36, and the amount check character is "Z". The non-short-circuit | evaluates
                // both tests, with the same result as ||.
                if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("pcognome")).opDiff("")
                        | WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("ccognome")).opDiff("")) {
                    wDVar_l_codiceImportoBollettino.setValeur("000000000");
                }
                // Weighted sum of character codes, mod 36, for each check character
                WDObjet wDVar_i = new WDEntier(1);
                // For "000001250": 48*(1+2+3+4+5) + 49*6 + 50*7 + 53*8 + 48*9 =
                // 720+294+350+424+432 = 2220. Since 2220 mod 36 = 24, the table gives "N".
                while (wDVar_i.opInfEgal(9)) {
                    wDVar_l_codicelavalore.setValeur(WDAPIChaine.asc(WDAPIChaine.milieu(wDVar_l_codiceImportoBollettino,
                            wDVar_i.getInt(), 1)).opMult(wDVar_i));
                    wDVar_l_codicesomma.setValeur(wDVar_l_codicesomma.opPlus(wDVar_l_codicelavalore));
                    wDVar_i.opInc();
                }
                // A remainder of 0 maps straight to "Z"; every other remainder is looked up in the
                // table by its text form.
                if (new WDChaineU(GWDCPsprGlobal.jMod(wDVar_l_codicesomma.getString(), new WDChaineA("36").getString())).opEgal(0)) {
                    wDVar_l_codicecinimporto.setValeur("Z");
                } else {
                    wDVar_l_codicecinimporto.setValeur(wDVar_l_codiceTablea.get(GWDCPsprGlobal.jMod(wDVar_l_codicesomma.getString(),
                            new WDChaineA("36").getString())));
                }
                // Counters are reset before each sum; otherwise the previous total would carry
                // into the next check character.
                wDVar_l_codiceappoggio.setValeur("");
                wDVar_l_codicelavalore.setValeur(0);
                wDVar_l_codicesomma.setValeur(0);
                wDVar_l_codiceappoggio.setValeur(wDVar_l_codiceIdentificativo);
                WDObjet wDVar_j = new WDEntier(1);
                // The same weighted sum over the 21 characters of the identifier, giving the
                // intermediate check character.
                while (wDVar_j.opInfEgal(21)) {
                    wDVar_l_codicelavalore.setValeur(WDAPIChaine.asc(WDAPIChaine.milieu(wDVar_l_codiceappoggio,
                            wDVar_j.getInt(), 1)).opMult(wDVar_j));
                    wDVar_l_codicesomma.setValeur(wDVar_l_codicesomma.opPlus(wDVar_l_codicelavalore));
                    wDVar_j.opInc();
                }
                if (new WDChaineU(GWDCPsprGlobal.jMod(wDVar_l_codicesomma.getString(), new WDChaineA("36").getString())).opEgal(0)) {
                    wDVar_l_codicecinintermedio.setValeur("Z");
                } else {
                    wDVar_l_codicecinintermedio.setValeur(wDVar_l_codiceTablea.get(GWDCPsprGlobal.jMod(wDVar_l_codicesomma.getString(),
                            new WDChaineA("36").getString())));
                }
                wDVar_l_codicecomplessivo.setValeur("");
                wDVar_l_codicelavalore.setValeur(0);
                wDVar_l_codicesomma.setValeur(0);
                // The composite is 9 amount + 1 check + 21 identifier + 1 check + IBAN + 1
                // exemption + 1 currency characters. The 61-step loop therefore covers every
                // character only with a 27-character IBAN.
                wDVar_l_codicecomplessivo.setValeur(wDVar_l_codiceImportoBollettino.opPlus(wDVar_l_codicecinimporto)
                        .opPlus(wDVar_l_codiceappoggio).opPlus(wDVar_l_codicecinintermedio)
                        .opPlus(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN).opPlus(wDVar_l_codiceEsenzione)
                        .opPlus(wDVar_l_codicedivisa));
                WDObjet wDVar_k = new WDEntier(1);
                while (wDVar_k.opInfEgal(61)) {
                    wDVar_l_codicelavalore.setValeur(WDAPIChaine.asc(WDAPIChaine.milieu(wDVar_l_codicecomplessivo,
                            wDVar_k.getInt(), 1)).opMult(wDVar_k));
                    wDVar_l_codicesomma.setValeur(wDVar_l_codicesomma.opPlus(wDVar_l_codicelavalore));
                    wDVar_k.opInc();
                }
                if (new WDChaineU(GWDCPsprGlobal.jMod(wDVar_l_codicesomma.getString(), new WDChaineA("36").getString())).opEgal(0)) {
                    wDVar_l_codicecomplessivocin.setValeur("Z");
                } else {
                    wDVar_l_codicecomplessivocin.setValeur(wDVar_l_codiceTablea.get(GWDCPsprGlobal.jMod(wDVar_l_codicesomma.getString(),
                            new WDChaineA("36").getString())));
                }
                // The same date rule as the printed deadline: offence date plus the discount days.
                wDVar_l_codicescadenzaavviso.setValeur(GWDCPsprGlobal.fWD_calcolaGiornoScadenza(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("datainf"), wDVar_l_GiorniScadenzaSconto));
                // No surname gives "NON IDENTIFICATO"; a surname without a first name gives the
                // surname alone; otherwise "first name surname".
                if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("ccognome")).opEgal("")) {
                    wDVar_l_debitore.setValeur("NON IDENTIFICATO");
                } else if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                        .getRubriqueSansCasseNiAccent("cnome")).opEgal("")) {
                    wDVar_l_debitore.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("ccognome")));
                } else {
                    wDVar_l_debitore.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("cnome")).opPlus(" ")
                            .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("ccognome"))));
                }
                // The machine line alternates values with the markers ">", "<" and "+". With a
                // 27-character IBAN it is 71 characters long; the same string feeds both the OCR
                // text and the PDF417 code.
                wDVar_l_ggOCR.setValeur(new WDChaineA(">").opPlus(wDVar_l_codiceImportoBollettino).opPlus("<")
                        .opPlus(wDVar_l_codicecinimporto).opPlus(">")
                        .opPlus(wDVar_l_codiceappoggio).opPlus("<").opPlus(wDVar_l_codicecinintermedio).opPlus("+")
                        .opPlus(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN).opPlus(">").opPlus(wDVar_l_codiceEsenzione)
                        .opPlus("<E+").opPlus(wDVar_l_codicecomplessivocin).opPlus("<"));
                // Rereads the first config record before testing cf_tipoprint, as the summary-box
                // test did.
                WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
                if (WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_tipoprint")
                        .opDiff(11)) {
                    // Script format: the slip is accumulated as command lines, each ending in CR
                    // LF, and sent in one call once PRINT has been appended. Coordinates and font
                    // numbers are kept exactly as the layout needs them.
                    wDVar_l_BollettinoStampante.setValeur("! 0 200 200 2400 1\r\n");
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT 7 0 0 0 Tagliare lungo questa linea\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("LINE 0 24 830 24 2\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 810 44 Ricevuta per il cliente\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 740 350 EURO\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 740 410 ")
                            .opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(wDVar_l_monImportoSoloSanzione,
                            new WDChaineA("8,2fS").getString()))).opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 670 44 Cod. identificativo Pagamento:\r\n"));
                    // The identifier is printed as its first 5 characters, a space and its last
                    // 16, which covers all 21.
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 640 44 ")
                            .opPlus(WDAPIChaine.gauche(wDVar_l_codiceappoggio, 5)).opPlus(" ")
                            .opPlus(WDAPIChaine.droite(wDVar_l_codiceappoggio, 16))
                            .opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 580 44 Coordinate bancarie Creditore:\r\n"));
                    // The IBAN is split into six 4-character groups from positions 1, 5, 9, 13, 17
                    // and 21, plus the last 3 characters. This covers each character once only for
                    // a 27-character value.
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 550 44 ")
                            .opPlus(WDAPIChaine.gauche(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 5, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 9, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 13, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 17, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 21, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.droite(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 3)).opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 490 44 Motivo Pagamento:\r\n"));
                    // The reason for payment repeats number padded to 8, trimmed series and
                    // two-digit year: "Preavviso n. 00000123/A/" plus the year.
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 460 44 Preavviso n. ")
                            .opPlus(WDAPIChaine.droite(new WDChaineA("00000000")
                            .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("verbale")), 8)).opPlus("/")
                            .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("verbalelet"))).opPlus("/")
                            .opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)).opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 420 44 del ")
                            .opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("datainf"), new WDChaineA("dd/mm/YYYY").getString()))
                            .opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 370 44 Data Scadenza:\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 370 240 ")
                            .opPlus(WDAPIDate.dateVersChaine(wDVar_l_codicescadenzaavviso, new WDChaineA("dd/mm/YYYY").getString()))
                            .opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 300 44 A favore di:\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 300 240 TRENTINO RISCOSSIONI SPA\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 230 44 Debitore:\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 230 240 ")
                            .opPlus(wDVar_l_debitore).opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 160 44 Importo dovuto:\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 160 240 EURO ")
                            .opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(wDVar_l_monImportoSoloSanzione,
                            new WDChaineA("8,2fS").getString()))).opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("LINE 0 650 830 650 2\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 810 750 Copia per la banca\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 810 1020 IL BOLLETTINO PUO' ESSERE PAGATO PRESSO QUALSIASI SPORTELLO BANCARIO\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 680 750 Cod. Identificativo Pagamento:\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 680 1150 ")
                            .opPlus(WDAPIChaine.gauche(wDVar_l_codiceappoggio, 5)).opPlus(" ")
                            .opPlus(WDAPIChaine.droite(wDVar_l_codiceappoggio, 16))
                            .opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 620 750 Coordinate bancarie Creditore:\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 620 1150 ")
                            .opPlus(WDAPIChaine.gauche(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 5, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 9, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 13, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 17, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 21, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.droite(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 3)).opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 550 750 Data Scadenza:\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 550 1150 ")
                            .opPlus(WDAPIDate.dateVersChaine(wDVar_l_codicescadenzaavviso, new WDChaineA("dd/mm/YYYY").getString()))
                            .opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 490 750 A favore di:\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 490 1150 TRENTINO RISCOSSIONI SPA\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 430 750 Debitore:\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 430 1150 ")
                            .opPlus(wDVar_l_debitore).opPlus("\r\n")));
                    // The box and the lines after it frame the bank authorisation area on the
                    // bank's copy.
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("BOX 390 750 210 1680 1\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 360 770 Spett. Banca si autorizza l'addebito sul conto\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 300 770 Filiale(CAB) ........................\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 300 1270 Data ...../...../.....\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 240 770 Firma ...............................\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 195 1200 (non scrivere o danneggiare la zona sottostante)\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("LINE 160 750 160 2290 1\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 740 1910 EURO\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 740 1970 ")
                            .opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(wDVar_l_monImportoSoloSanzione,
                            new WDChaineA("8,2fS").getString()))).opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 560 1820 Cin importo:\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 560 2100 ")
                            .opPlus(wDVar_l_codicecinimporto).opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 515 1820 Cin intermedio:\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 515 2100 ")
                            .opPlus(wDVar_l_codicecinintermedio).opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 465 1820 Cin complessivo:\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 7 0 465 2100 ")
                            .opPlus(wDVar_l_codicecomplessivocin).opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 400 1760 Cod. esenzione: \r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 400 1970 1\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 400 2020 Cod. divisa:\r\n"));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("TEXT270 7 0 400 2230 E\r\n"));
                    // The OCR line is printed as text in the named font, and the same string is
                    // then encoded as PDF417, so both carry identical content.
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("TEXT270 OCRB.CPF 0 100 820 ")
                            .opPlus(wDVar_l_ggOCR).opPlus("\r\n")));
                    // The barcode data sits on its own line between the PDF-417 command and
                    // ENDPDF.
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus(new WDChaineA("VB PDF-417 230 1850 XD 2 YD 5 C 5 S 5\r\n")
                            .opPlus(wDVar_l_ggOCR).opPlus("\r\n").opPlus("ENDPDF").opPlus("\r\n")));
                    wDVar_l_BollettinoStampante.setValeur(wDVar_l_BollettinoStampante.opPlus("PRINT\r\n"));
                    // The whole script goes in one call; the byte-level branch instead sends one
                    // call per line.
                    fWD_addLineToPrint(new WDEntier(9), wDVar_l_BollettinoStampante);
                } else {
                    wDVar_l_rigaStampa.setValeur("Tagliare lungo questa linea\r\n");
                    // Byte-level format: the printer commands are built with caract, and the
                    // sequences starting with character 18 or 29 recur through this branch with
                    // different trailing bytes.
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("z").opPlus(WDAPIChaine.caract(0))
                            .opPlus(WDAPIChaine.caract(1)).opPlus(WDAPIChaine.caract(104))
                            .opPlus(WDAPIChaine.caract(200)).opPlus(WDAPIChaine.caract(2)));
                    // In this branch each text line and each byte command goes through its own
                    // call, separated by spacer calls.
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(" Ricevuta per il cliente");
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    // The leading spaces position the amount line within the receipt half of the
                    // slip.
                    wDVar_l_rigaStampa.setValeur(new WDChaineA("                  EURO ")
                            .opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(wDVar_l_monImportoSoloSanzione,
                            new WDChaineA("8,2fS").getString()))));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    wDVar_l_rigaStampa.setValeur(" Cod. identificativo Pagamento:");
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(new WDChaineA(" ").opPlus(WDAPIChaine.gauche(wDVar_l_codiceappoggio, 5)).opPlus(" ")
                            .opPlus(WDAPIChaine.droite(wDVar_l_codiceappoggio, 16)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    wDVar_l_rigaStampa.setValeur(" Coordinate bancarie Creditore:");
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(new WDChaineA(" ")
                            .opPlus(WDAPIChaine.gauche(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 5, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 9, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 13, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 17, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 21, 4)).opPlus(" ")
                            .opPlus(WDAPIChaine.droite(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 3)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    wDVar_l_rigaStampa.setValeur(" Motivo Pagamento:");
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    // Same reason for payment as in the script format, printed over two lines.
                    wDVar_l_rigaStampa.setValeur(new WDChaineA(" Preavviso n. ")
                            .opPlus(WDAPIChaine.droite(new WDChaineA("00000000")
                            .opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("verbale")), 8)).opPlus("/")
                            .opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("verbalelet"))).opPlus("/")
                            .opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(new WDChaineA(" del ")
                            .opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")
                            .getRubriqueSansCasseNiAccent("datainf"), new WDChaineA("dd/mm/YYYY").getString())));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    wDVar_l_rigaStampa.setValeur(new WDChaineA(" Data Scadenza: ")
                            .opPlus(WDAPIDate.dateVersChaine(wDVar_l_codicescadenzaavviso, new WDChaineA("dd/mm/YYYY").getString())));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    wDVar_l_rigaStampa.setValeur(" A favore di: TRENTINO RISCOSSIONI SPA");
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    wDVar_l_rigaStampa.setValeur(new WDChaineA(" Debitore: ").opPlus(wDVar_l_debitore));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    wDVar_l_rigaStampa.setValeur(new WDChaineA(" Importo dovuto: EURO ")
                            .opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(wDVar_l_monImportoSoloSanzione,
                            new WDChaineA("8,2fS").getString()))));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    // Per the coordinate comment, values above 255 are split into high and low
                    // byte. Here every coordinate is 0 except y2 = 3*256+60 = 828, a line from
                    // (0,0) to (0,828).
                    wDVar_l_x1Lo.setValeur(0);
                    wDVar_l_x1Hi.setValeur(0);
                    wDVar_l_y1Lo.setValeur(0);
                    wDVar_l_y1Hi.setValeur(0);
                    wDVar_l_x2Lo.setValeur(0);
                    wDVar_l_x2Hi.setValeur(0);
                    wDVar_l_y2Lo.setValeur(60);
                    wDVar_l_y2Hi.setValeur(3);
                    // These two commands precede every line command in this branch with the same
                    // bytes each time.
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$2").opPlus(WDAPIChaine.caract(0)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$3").opPlus(WDAPIChaine.caract(2)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    // Byte order: x1, y1, x2 and y2, each as low then high byte, followed by 1. To
                    // move a line, use hi = v / 256 and lo = v mod 256, so 642 gives hi 2 and lo
                    // 130.
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$1").opPlus(WDAPIChaine.caract(wDVar_l_x1Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_x1Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_y1Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_y1Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_x2Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_x2Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_y2Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_y2Hi.getInt())).opPlus(WDAPIChaine.caract(1)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    // x = 2*256+130 = 642 at both ends, a second vertical line parallel to the
                    // first over the same height.
                    wDVar_l_x1Lo.setValeur(130);
                    wDVar_l_x1Hi.setValeur(2);
                    wDVar_l_y1Lo.setValeur(0);
                    wDVar_l_y1Hi.setValeur(0);
                    wDVar_l_x2Lo.setValeur(130);
                    wDVar_l_x2Hi.setValeur(2);
                    wDVar_l_y2Lo.setValeur(60);
                    wDVar_l_y2Hi.setValeur(3);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$2").opPlus(WDAPIChaine.caract(0)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$3").opPlus(WDAPIChaine.caract(2)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$1").opPlus(WDAPIChaine.caract(wDVar_l_x1Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_x1Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_y1Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_y1Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_x2Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_x2Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_y2Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_y2Hi.getInt())).opPlus(WDAPIChaine.caract(1)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("z").opPlus(WDAPIChaine.caract(1)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("z").opPlus(WDAPIChaine.caract(0))
                            .opPlus(WDAPIChaine.caract(1)).opPlus(WDAPIChaine.caract(104))
                            .opPlus(WDAPIChaine.caract(130)).opPlus(WDAPIChaine.caract(4)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    // The sentence continues on the line "SPORTELLO BANCARIO" further down, after
                    // the second layout switch.
                    wDVar_l_rigaStampa.setValeur("Copia per la banca     IL BOLLETTINO PUO' ESSERE PAGATO PRESSO QUALSIASI");
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    fWD_addLineToPrint(new WDEntier(11));
                    fWD_addLineToPrint(new WDEntier(11));
                    fWD_addLineToPrint(new WDEntier(11));
                    wDVar_l_rigaStampa.setValeur("Cod. identificativo Pagamento: ");
                    // The same 5-plus-16 identifier split as on the receipt half.
                    wDVar_l_rigaStampa.setValeur(wDVar_l_rigaStampa.opPlus(WDAPIChaine.gauche(wDVar_l_codiceappoggio, 5).opPlus(" ")
                            .opPlus(WDAPIChaine.droite(wDVar_l_codiceappoggio, 16))));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur("Coordinate bancarie Creditore: ");
                    wDVar_l_rigaStampa.setValeur(wDVar_l_rigaStampa.opPlus(WDAPIChaine.gauche(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 4)
                            .opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 5, 4))
                            .opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 9, 4))
                            .opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 13, 4))
                            .opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 17, 4))
                            .opPlus(" ").opPlus(WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 21, 4))
                            .opPlus(" ").opPlus(WDAPIChaine.droite(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 3))));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    wDVar_l_rigaStampa.setValeur("Data Scadenza:                 ");
                    wDVar_l_rigaStampa.setValeur(wDVar_l_rigaStampa.opPlus(WDAPIDate.dateVersChaine(wDVar_l_codicescadenzaavviso,
                            new WDChaineA("dd/mm/YYYY").getString())));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur("A favore di:                   ");
                    wDVar_l_rigaStampa.setValeur(wDVar_l_rigaStampa.opPlus("TRENTINO RISCOSSIONI SPA"));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur("Debitore:                      ");
                    wDVar_l_rigaStampa.setValeur(wDVar_l_rigaStampa.opPlus(wDVar_l_debitore));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    wDVar_l_rigaStampa.setValeur(" Spett. Banca si autorizza l'addebito sul conto");
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    wDVar_l_rigaStampa.setValeur(" Filiale(CAB) ...............    Data ..../..../........");
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(" Firma .....................................");
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    wDVar_l_rigaStampa.setValeur("(non scrivere o danneggiare la zona sottostante)");
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    fWD_addLineToPrint(new WDEntier(11));
                    // The machine line is printed here as plain text; the barcode commands at the
                    // end send it again.
                    wDVar_l_rigaStampa.setValeur(wDVar_l_ggOCR);
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    // y1 = 1*256+180 = 436 and y2 = 2*256+80 = 592 at x = 0: the left edge of a
                    // box.
                    wDVar_l_x1Lo.setValeur(0);
                    wDVar_l_x1Hi.setValeur(0);
                    wDVar_l_y1Lo.setValeur(180);
                    wDVar_l_y1Hi.setValeur(1);
                    wDVar_l_x2Lo.setValeur(0);
                    wDVar_l_x2Hi.setValeur(0);
                    wDVar_l_y2Lo.setValeur(80);
                    wDVar_l_y2Hi.setValeur(2);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$2").opPlus(WDAPIChaine.caract(0)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$3").opPlus(WDAPIChaine.caract(2)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$1").opPlus(WDAPIChaine.caract(wDVar_l_x1Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_x1Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_y1Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_y1Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_x2Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_x2Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_y2Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_y2Hi.getInt())).opPlus(WDAPIChaine.caract(1)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    // The same height at x = 4*256+0 = 1024, the right edge.
                    wDVar_l_x1Lo.setValeur(0);
                    wDVar_l_x1Hi.setValeur(4);
                    wDVar_l_y1Lo.setValeur(180);
                    wDVar_l_y1Hi.setValeur(1);
                    wDVar_l_x2Lo.setValeur(0);
                    wDVar_l_x2Hi.setValeur(4);
                    wDVar_l_y2Lo.setValeur(80);
                    wDVar_l_y2Hi.setValeur(2);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$2").opPlus(WDAPIChaine.caract(0)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$3").opPlus(WDAPIChaine.caract(2)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$1").opPlus(WDAPIChaine.caract(wDVar_l_x1Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_x1Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_y1Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_y1Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_x2Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_x2Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_y2Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_y2Hi.getInt())).opPlus(WDAPIChaine.caract(1)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    // A horizontal line at y = 436 from x 0 to 1024, the top edge.
                    wDVar_l_x1Lo.setValeur(0);
                    wDVar_l_x1Hi.setValeur(0);
                    wDVar_l_y1Lo.setValeur(180);
                    wDVar_l_y1Hi.setValeur(1);
                    wDVar_l_x2Lo.setValeur(0);
                    wDVar_l_x2Hi.setValeur(4);
                    wDVar_l_y2Lo.setValeur(180);
                    wDVar_l_y2Hi.setValeur(1);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$2").opPlus(WDAPIChaine.caract(0)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$3").opPlus(WDAPIChaine.caract(2)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$1").opPlus(WDAPIChaine.caract(wDVar_l_x1Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_x1Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_y1Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_y1Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_x2Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_x2Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_y2Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_y2Hi.getInt())).opPlus(WDAPIChaine.caract(1)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    // A horizontal line at y = 2*256+80 = 592, the bottom edge. Together the four
                    // lines bound 0 to 1024 by 436 to 592.
                    wDVar_l_x1Lo.setValeur(0);
                    wDVar_l_x1Hi.setValeur(0);
                    wDVar_l_y1Lo.setValeur(80);
                    wDVar_l_y1Hi.setValeur(2);
                    wDVar_l_x2Lo.setValeur(0);
                    wDVar_l_x2Hi.setValeur(4);
                    wDVar_l_y2Lo.setValeur(80);
                    wDVar_l_y2Hi.setValeur(2);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$2").opPlus(WDAPIChaine.caract(0)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$3").opPlus(WDAPIChaine.caract(2)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$1").opPlus(WDAPIChaine.caract(wDVar_l_x1Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_x1Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_y1Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_y1Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_x2Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_x2Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_y2Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_y2Hi.getInt())).opPlus(WDAPIChaine.caract(1)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    // A further horizontal line at y = 2*256+140 = 652 across the same width.
                    wDVar_l_x1Lo.setValeur(0);
                    wDVar_l_x1Hi.setValeur(0);
                    wDVar_l_y1Lo.setValeur(140);
                    wDVar_l_y1Hi.setValeur(2);
                    wDVar_l_x2Lo.setValeur(0);
                    wDVar_l_x2Hi.setValeur(4);
                    wDVar_l_y2Lo.setValeur(140);
                    wDVar_l_y2Hi.setValeur(2);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$2").opPlus(WDAPIChaine.caract(0)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$3").opPlus(WDAPIChaine.caract(2)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("$1").opPlus(WDAPIChaine.caract(wDVar_l_x1Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_x1Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_y1Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_y1Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_x2Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_x2Hi.getInt())).opPlus(WDAPIChaine.caract(wDVar_l_y2Lo.getInt()))
                            .opPlus(WDAPIChaine.caract(wDVar_l_y2Hi.getInt())).opPlus(WDAPIChaine.caract(1)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("z").opPlus(WDAPIChaine.caract(1)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("z").opPlus(WDAPIChaine.caract(0))
                            .opPlus(WDAPIChaine.caract(1)).opPlus(WDAPIChaine.caract(104))
                            .opPlus(WDAPIChaine.caract(200)).opPlus(WDAPIChaine.caract(1)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    // Completes the sentence begun on the bank's copy heading.
                    wDVar_l_rigaStampa.setValeur("SPORTELLO BANCARIO");
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    wDVar_l_rigaStampa.setValeur(new WDChaineA("EURO ")
                            .opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(wDVar_l_monImportoSoloSanzione,
                            new WDChaineA("8,2fS").getString()))));
                    // Right-aligns the amount in 20 columns: a 10-character text gets 10 leading
                    // spaces.
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.repete(new WDChaineA(" "),
                            new WDEntier(20).opMoins(WDAPIChaine.taille(wDVar_l_rigaStampa)).getInt()).opPlus(wDVar_l_rigaStampa));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    // The labels are padded to 17 characters, so the three check characters start
                    // in the same column.
                    wDVar_l_rigaStampa.setValeur("Cin importo:     ");
                    wDVar_l_rigaStampa.setValeur(wDVar_l_rigaStampa.opPlus(wDVar_l_codicecinimporto));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur("Cin intermedio:  ");
                    wDVar_l_rigaStampa.setValeur(wDVar_l_rigaStampa.opPlus(wDVar_l_codicecinintermedio));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur("Cin complessivo: ");
                    wDVar_l_rigaStampa.setValeur(wDVar_l_rigaStampa.opPlus(wDVar_l_codicecomplessivocin));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    wDVar_l_rigaStampa.setValeur("Cod. esenzione: 1");
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur("Cod. divisa: E");
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    // GS commands setting up and printing the PDF417 barcode
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(29).opPlus("n").opPlus(WDAPIChaine.caract(2)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(29).opPlus("o").opPlus(WDAPIChaine.caract(6)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(29).opPlus("P").opPlus(WDAPIChaine.caract(1)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    // The OCR string is loaded first because the next statement measures it. Java
                    // evaluates taille before setValeur replaces the value, so the length byte
                    // counts only the OCR text (71 with a 27-character IBAN). The 0 after it is
                    // the high byte, so the data must stay under 256 characters.
                    wDVar_l_rigaStampa.setValeur(wDVar_l_ggOCR);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(29).opPlus("p").opPlus(WDAPIChaine.caract(0))
                            .opPlus(WDAPIChaine.caract(0)).opPlus(WDAPIChaine.caract(5)).opPlus(WDAPIChaine.caract(0))
                            .opPlus(WDAPIChaine.caract(5))
                            .opPlus(WDAPIChaine.caract(WDAPIChaine.taille(wDVar_l_rigaStampa).getInt()))
                            .opPlus(WDAPIChaine.caract(0)).opPlus(wDVar_l_rigaStampa));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    wDVar_l_rigaStampa.setValeur(WDAPIChaine.caract(18).opPlus("z").opPlus(WDAPIChaine.caract(1)));
                    fWD_addLineToPrint(new WDEntier(14), wDVar_l_rigaStampa);
                    fWD_addLineToPrint(new WDEntier(11));
                    fWD_addLineToPrint(new WDEntier(11));
                }
            }
        } finally {
            // Pairs with initExecConstructeurClasse and runs on every exit path of the
            // constructor, including exceptions.
            finExecConstructeurClasse();
        }
    }

    /**
     * Empty: the class holds no fields of its own, so there is nothing to release.
     */
    @Override
    protected void destructeur() {
    }
}
