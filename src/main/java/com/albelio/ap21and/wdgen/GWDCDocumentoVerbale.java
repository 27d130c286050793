/*
 * Builds the printed text of a single violation report by appending lines, in a fixed
 * top-to-bottom order, through the inherited fWD_addLineToPrint, all from inside the constructor.
 * Nearly every value comes from the current record buffer of the verbali_gio data file, which the
 * constructor reads but never positions itself; it also loads the first config record and looks up
 * the infraz record whose in_id matches. Global settings in GWDPAP21 pick layout variants (agent
 * names or badge numbers, header size, discounted-only totals) and give the working folder, where
 * optional .PRN templates are checked for before they are added. The first argument of
 * fWD_addLineToPrint is a numeric code: 1 for most text lines, 7 between sections, 8 or 15 with
 * .PRN file names, and 3, 10 and 13 for a few specific lines.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Subclass of GWDCDocument with no fields of its own; it passes member lookups straight to the
 * parent, and all its output comes from the two-argument constructor, collected wherever
 * fWD_addLineToPrint stores it.
 */
class GWDCDocumentoVerbale
    extends GWDCDocument
{
    /**
     * Resolves members by name purely through the parent, so a name lookup sees exactly the
     * members GWDCDocument exposes.
     */
    @Override
    protected WDObjet getMembreByName(String psNomMembre)
    {
        return super.getMembreByName(psNomMembre);
    }
    /**
     * Adds an offset of zero before delegating, so index n here is index n in the parent's member
     * table; a nonzero offset would shift every indexed lookup.
     */
    @Override
    protected boolean getMembreByIndex(int piIndiceMembre, WDClasse.Membre poRefMembre)
    {
        return super.getMembreByIndex(piIndiceMembre + 0, poRefMembre);
    }

    /**
     * Emits the whole report in one pass: header, title, place, agents, parties, vehicle,
     * violation, amounts, signatures, receipt, payment slip and privacy page. pvWD_ggDescVerbale
     * goes only to fWD_decodificaVerbale before any field is read, and pvWD_ggFlStampaOblazione
     * only gates the payment-slip section near the end.
     */
    public GWDCDocumentoVerbale(WDObjet pvWD_ggDescVerbale, WDObjet pvWD_ggFlStampaOblazione)
    {
        // Paired with finExecConstructeurClasse in the finally block, so the framework's
        // constructor bracket is closed even when a read or print call throws partway through.
        initExecConstructeurClasse();
        try {
            // ContaPunti takes the point total from puntitot and MessaggioPunti its double; both
            // are WDEntier values, used only in the points sentence.
            WDObjet local_vWD_ggContaPunti = new WDEntier();
            WDObjet local_vWD_ggMessaggioPunti = new WDEntier();
            new WDEntier();
            // ImportoTesto is reused for several formatted amounts in turn (first article, second
            // article, grand total, then expenses), so each use must come before the next
            // assignment overwrites it.
            WDObjet local_vWD_ggImportoScontatoTesto = new WDChaineA();
            WDObjet local_vWD_ggImportoTesto = new WDChaineA();
            // Currency totals, computed only when importotot is valid: the full amount plus
            // expenses, and the amount reduced by 30% plus expenses.
            WDObjet local_vWD_ggImportoGrandeTotale = new WDMonetaire();
            WDObjet local_vWD_ggImportoGrandeScontato = new WDMonetaire();
            // Badge or identifier text for the first and second agent, filled just before the
            // signature block from either the global badge settings or the vi_id and vi_id1
            // fields.
            WDObjet local_vWD_ggStampaPlaccaAg1 = new WDChaineA();
            WDObjet local_vWD_ggStampaPlaccaAg2 = new WDChaineA();
            // Header template name, built from the zone id and possibly replaced by a fixed name
            // before its existence is checked.
            WDObjet local_vWD_ggNomeFileTesta = new WDChaineA();
            // Identity-document number line, extended with the category when cdocumcat is valid.
            WDObjet local_vWD_ggTestoAvvTestoDocumento = new WDChaineA();
            // TestoAvvTestoTotale is built step by step: first the full-total sentence, then, when
            // a discount applies, overwritten by the discounted sentence. TestoAvvGiorni holds the
            // day count as text, and TestoAvvTestoSpese holds the optional expenses clause of the
            // receipt.
            WDObjet local_vWD_ggTestoAvvTestoTotale = new WDChaineA();
            WDObjet local_vWD_ggTestoAvvGiorni = new WDChaineA();
            WDObjet local_vWD_ggTestoAvvTestoSpese = new WDChaineA();
            // Candidate zone-specific payment-slip template name and the privacy template name,
            // each added only after an existence check in the working folder.
            WDObjet local_vWD_ggNomeFileVer = new WDChaineA();
            WDObjet local_vWD_ggNomeFilePrivacy = new WDChaineA();
            // Normalises the slip flag into a local; it is read only in the payment-slip condition
            // near the end.
            WDObjet local_vWD_ggFlStampaOblazione = WDParametre.traiterParametre(pvWD_ggFlStampaOblazione, 2, false, 1);

            // Runs before any verbali_gio field is read. The constructor issues no read on
            // verbali_gio itself, so whatever record sits in its buffer once this call returns is
            // the one printed.
            GWDCPsprPrinter.fWD_decodificaVerbale(pvWD_ggDescVerbale);

            // Loads the first config record into its buffer; this must happen before the
            // municipality line reads cf_cliprovsigla from config.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));

            // Intestazione
            local_vWD_ggNomeFileTesta.setValeur(new WDChaineA("AP21TESTA_").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id"))).opPlus(".PRN"));
            // A vi_de containing ADT anywhere (position greater than zero) replaces the zone-based
            // name with the fixed AP21TESTAADT.PRN; otherwise a zo_id of " 12 " gives
            // AP21TESTA_12.PRN, because the id is trimmed first.
            if (WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"),
                    new WDChaineA("ADT")).opSup(0)) {
                // Nome fisso
                local_vWD_ggNomeFileTesta.setValeur("AP21TESTAADT.PRN");
            }
            // The chosen header file is used only if it exists at working folder + OS separator +
            // name; otherwise the generic AP21TESTA.PRN is added without any existence check. In
            // both branches ggIntestaGrande selects code 15 instead of 8.
            if (WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(
                    GWDPAP21.vWD_ggSeparatoreOS).opPlus(local_vWD_ggNomeFileTesta).getString()).getBoolean()) {
                // Specifica di zona
                if (GWDPAP21.vWD_ggIntestaGrande.getBoolean()) {
                    fWD_addLineToPrint(new WDEntier(15), local_vWD_ggNomeFileTesta, new WDBooleen(false));
                } else {
                    fWD_addLineToPrint(new WDEntier(8), local_vWD_ggNomeFileTesta, new WDBooleen(false));
                }
            } else {
                // Fissa
                if (GWDPAP21.vWD_ggIntestaGrande.getBoolean()) {
                    // Fallback header, passed with false like the zone-specific one; AP21VEL, the
                    // generic AP21VER and the privacy page are passed with true instead.
                    fWD_addLineToPrint(new WDEntier(15), new WDChaineA("AP21TESTA.PRN"), new WDBooleen(false));
                } else {
                    fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDBooleen(false));
                }
            }

            // Annullamento verbale
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")).getBoolean()) {
                // The cancellation banner appears only when ann_de is valid and comes right after
                // the header, so a cancelled report is marked before its title; the reason is
                // printed untrimmed.
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************"));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("*** DOCUMENTO ANNULLATO ***"));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("MOTIVO: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************"));
            }

            // Separates the header from the title. The same call (code 7, empty text, true) also
            // follows the signature captions, the photo notice, the receipt and the IUV templates.
            fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));

            // The report counts as contested when either the offender surname or the owner surname
            // is valid; the "not contested" title is used only when both are invalid.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() || GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean()) {
                // Ho indicato almeno un contravventore
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VERBALE DI CONTESTAZIONE"));
            } else {
                // Non ho indicato alcun contravventore
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VIOLAZIONE NON CONTESTATA"));
            }

            // Protocollo
            if (GWDPAP21.vWD_ggStampaSerieDopoNumero.getBoolean()) {
                // Formato numero/serie
                fWD_addLineToPrint(new WDEntier(3), new WDChaineA("N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")).opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")));
            } else {
                // Formato serie numero
                fWD_addLineToPrint(new WDEntier(3), new WDChaineA("N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
            }

            // Legal reference line that follows the protocol number; for number 45 and series A,
            // that number reads "N. 45/A" with ggStampaSerieDopoNumero set and "N. A 45" without
            // it, in both cases with code 3.
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("al Codice della Strada D.Lgs 30/4/92 N.285"));
            fWD_addLineToPrint(new WDEntier(7));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("DATA E LUOGO: "));
            // Infraction date is formatted with the DD/MM/YYYY mask and the time with HH:MM,
            // through dateVersChaine and heureVersChaine; the place that follows is the trimmed
            // st_de.
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il giorno ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"),new WDChaineA("DD/MM/YYYY").getString())).opPlus(" alle ore ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("orainf"),new WDChaineA("HH:MM").getString())));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de"))));

            // At most one address-detail line is printed: lu_de with st_de1 when st_de1 is valid,
            // otherwise lu_de with civico when civico is valid, otherwise none. sansEspace strips
            // the leading space, so an empty lu_de does not indent the line.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1"))));
            } else if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")).getBoolean()) {
                // Ho indicato un civico
                fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico"))));
            }

            // The province abbreviation comes from the config record loaded at the start, not from
            // verbali_gio; for example, zo_de "X" and sigla "AB" give "nel comune di X (AB)".
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("nel comune di ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_cliprovsigla")).opPlus(")"));
            fWD_addLineToPrint(new WDEntier(7));

            // Stampa agenti
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean()) {
                // Ho più di un verbalizzante
                if (GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
                    // Stampa i nomi
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti verbalizzanti"));
                    // With ggFL_AgentiNome set, each agent's trimmed name gets its own line
                    // between the opening and closing phrases; otherwise the phrase is a single
                    // line with no names. The two-agent wording is chosen whenever vi_de1 is
                    // valid.
                    fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")));
                    fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")));
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("hanno accertato che: "));
                } else {
                    // Non stampare i nomi
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti verbalizzanti hanno accertato che: "));
                }
            } else {
                // Ho un solo verbalizzante
                if (GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
                    // Stampare il nome
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto verbalizzante"));
                    fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")));
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ha accertato che:  "));
                } else {
                    // Non stampare il nome
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto verbalizzante ha accertato che: "));
                }
            }

            // The offender block depends only on ccognome, so a report with only an owner skips it
            // even though its title says contested.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean()) {
                // Ho inserito almeno un dato sul contravventore

                fWD_addLineToPrint(new WDEntier(7));

                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("TRASGRESSORE:"));
                // Surname and first name are joined with one space, and neither field is trimmed
                // here.
                fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")));

                // The birth line is printed only when cdatanas passes fWD_isValidDate; the
                // birthplace is trimmed and the date uses the DD/MM/YYYY mask.
                if (GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdatanas")).getBoolean()) {
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccom_nasde"))).opPlus(" il ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdatanas"),new WDChaineA("DD/MM/YYYY").getString())));
                }

                // Senza nome si tratta di una persona giuridica
                if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")).opEgal("")) {
                    // Chosen when cnome trims to empty: the offender is then given a registered
                    // seat ("sede") instead of a residence, and city and province are printed the
                    // same way in both branches.
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("sede: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("crescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresprov")).opPlus(")"));
                } else {
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("residente a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("crescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresprov")).opPlus(")"));
                }
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresind"))));

                // Identity-document lines need a valid doc_id: the description, then the number
                // with an optional category, then the issuing city and province, then a date only
                // if cdocumdat is a valid date.
                if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("doc_id")).getBoolean()) {
                    // Ho inserito almeno un dato sul documento

                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdoc_de"))));

                    local_vWD_ggTestoAvvTestoDocumento.setValeur(new WDChaineA("Numero ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumnum")));

                    // For example, cdocumnum "123" with cdocumcat "B" gives "Numero 123 cat. B";
                    // without a valid category the line stays "Numero 123".
                    if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumcat")).getBoolean()) {
                        // Esiste la categoria
                        local_vWD_ggTestoAvvTestoDocumento.setValeur(local_vWD_ggTestoAvvTestoDocumento.opPlus(new WDChaineA(" cat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumcat"))));
                    }
                    fWD_addLineToPrint(new WDEntier(1), local_vWD_ggTestoAvvTestoDocumento);

                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("rilasciato/a in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumcitta"))).opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumpr"))));
                    if (GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumdat")).opEgal(true)) {
                        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in data ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumdat"),new WDChaineA("DD/MM/YYYY").getString())));
                    }
                }
            }

            fWD_addLineToPrint(new WDEntier(7));
            // Vehicle type, make and plate are printed even when empty, and only the colour line
            // depends on validity. The plate line uses code 3, and the nationality follows
            // untrimmed.
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Tipo veicolo: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))));
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")).getBoolean()) {
                // Esiste un colore
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Colore: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de"))));
            }
            fWD_addLineToPrint(new WDEntier(3), new WDChaineA("Targa: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")));

            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Nazione: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de")));

            // Vehicle-document block, gated on doc_id1: description, then number with issuing
            // city, then the date only for a valid docveidat.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("doc_id1")).getBoolean()) {
                // Ho inserito almeno un dato sul documento del veicolo

                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docvei_de1"))));

                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Numero ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveinum")).opPlus(" rilasciato in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveicitta"))));

                if (GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveidat")).opEgal(true)) {
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in data  ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveidat"),new WDChaineA("DD/MM/YYYY").getString())));
                }
            }

            // Owner or jointly liable block, gated on pcognome and laid out like the offender
            // block, with sol_de giving the capacity and a trimmed-empty pnome selecting "sede"
            // instead of "residente a".
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean()) {
                // Ho indicato almeno un dato sul proprietario

                fWD_addLineToPrint(new WDEntier(7));

                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("PROPRIETARIO/RESPONSABILE IN SOLIDO:"));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in qualita' di: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("sol_de")));
                fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pnome")));

                if (GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pdatanas")).getBoolean()) {
                    // La data di nascita è corretta
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcom_nasde"))).opPlus(" il: ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pdatanas"),new WDChaineA("DD/MM/YYYY").getString())));
                }

                // Senza nome si tratta di una persona giuridica
                if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pnome")).opEgal("")) {
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("sede: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("prescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presprov")).opPlus(")"));
                } else {
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("residente a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("prescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presprov")).opPlus(")"));
                }
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presind"))));
            }

            // Violation section. The article line strips everything up to and including the first
            // '#' from in_de, as worked through for the second article below.
            fWD_addLineToPrint(new WDEntier(7));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VIOLAZIONE:"));
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Ha violato l'/gli articolo/i del C.d.S."));
            // Descrizione dell'articolo dopo il separatore "#"
            fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Art.:").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"),WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"),new WDChaineA("#")).opPlus(1).getInt()))));

            // Speed details are printed only for a recorded speed above zero, and the block ends
            // with the AP21VEL.PRN template.
            if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril").opSup(0)) {
                // Violazione dei limiti di velocità

                fWD_addLineToPrint(new WDEntier(7));

                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Circolava in direzione: "));
                fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dir_de")));
                // The recorded and tolerance-adjusted speeds both go through the same numeric mask
                // used for amounts, and are then trimmed.
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("alla velocita' di Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril"),new WDChaineA("8,2fS").getString()))));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("velocita' detratta la tolleranza di legge Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta"),new WDChaineA("8,2fS").getString()))));
                // The excess is vel_decurta minus vel_lim; for example, vel_ril 80, vel_decurta 75
                // and vel_lim 50 print 80, then 75, then an excess computed as 25 over a limit of
                // 50. The limit itself is passed through val, not the numeric mask.
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("superando cosi di Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim")),new WDChaineA("8,2fS").getString()))).opPlus(" il limite vigente stabilito in Km/h: ").opPlus(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim"))));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Tipo rilevatore: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_de")));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Foto n. o distanza rilevamento m: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_fotodis")));

                fWD_addLineToPrint(new WDEntier(7));
                // Added with true and without an existence check, unlike the header, intimation
                // and signature templates.
                fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21VEL.PRN"), new WDBooleen(true));
            }

            // Points line for the first article, only when in_punti is valid; the field is printed
            // as is.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Punti da decurtare N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")));
            }
            // Amount text for the first article: the formatted in_impinf, or the literal PAGAMENTO
            // NON AMMESSO when in_impinf is not valid.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")).getBoolean()) {
                // Ho inserito un importo
                local_vWD_ggImportoTesto.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf"),new WDChaineA("8,2fS").getString()));
            } else {
                // Non ho inserito alcun importo
                local_vWD_ggImportoTesto.setValeur("PAGAMENTO NON AMMESSO");
            }

            // Per-article amounts are suppressed when ggStampaSoloTotaleScontato is set, so only
            // the totals further down carry an amount.
            if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
                // Stampare la sola sanzione
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Importo Euro: ").opPlus(local_vWD_ggImportoTesto));
            }

            // Secondo articolo
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")).getBoolean()) {
                // The article text is in_de1 from just after its first '#'. For "A#B", position
                // gives 2, so milieu starts at 3 and yields "B". Without a '#', position is 0 and
                // milieu starts at 1, keeping the whole field.
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Art.:").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"),WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"),new WDChaineA("#")).opPlus(1).getInt()))));
                if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")).getBoolean()) {
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA(" Punti da decurtare N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")));
                }
                if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")).getBoolean()) {
                    // Overwrites ImportoTesto, so the first article's amount line must already
                    // have been printed above.
                    local_vWD_ggImportoTesto.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1"),new WDChaineA("8,2fS").getString()));
                } else {
                    // Non ho inserito alcun importo
                    local_vWD_ggImportoTesto.setValeur("PAGAMENTO NON AMMESSO");
                }

                if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
                    // Stampare la sola sanzione
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Importo Euro: ").opPlus(local_vWD_ggImportoTesto));
                }
            }

            // The section applies when at least one accessory sanction text is valid and, once
            // trimmed and lower-cased, differs from "nessuna sanzione"; so " Nessuna Sanzione "
            // counts as none.
            if (!WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opEgal("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")).getBoolean() || !WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opEgal("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean()) {
                // In questo verbale sono state indicate delle sanzioni accessorie

                if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean() || WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean() || GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean()) {
                    // The heading needs flsnz, flsnz1 or ggMostraMotivoNonApplicSansAcc, and that
                    // test covers both sanctions together rather than each one separately.
                    fWD_addLineToPrint(new WDEntier(7));
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("SANZIONI ACCESSORIE:"));
                }

                // First sanction: printed when flsnz marks it applied. Otherwise it is printed
                // only when ggMostraMotivoNonApplicSansAcc is set, followed by NON APPLICATA PER
                // and the trimmed nos_de reason; with neither, no line is printed for it.
                if (WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opDiff("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")).getBoolean()) {
                    if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean()) {
                        // Sanzione applicata
                        fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")));
                    } else if (GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean()) {
                        // Sanzione non applicata, con motivo
                        fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")));
                        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:"));
                        fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de")));
                    }
                }

                // Second sanction, following the same rules with in_snzde1, flsnz1 and nos_de1.
                if (WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opDiff("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean()) {
                    if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean()) {
                        // Sanzione applicata
                        fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")));
                    } else if (GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean()) {
                        // Sanzione non applicata, con motivo
                        fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")));
                        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:"));
                        fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de1")));
                    }
                }
            }

            // Reason for non-contestation, shown whenever nc_de is valid, whatever title was
            // chosen above.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(7));

                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("MOTIVO MANCATA CONTESTAZIONE:"));
                fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")));
            }

            // Free-text notes, trimmed, printed under a NOTE: heading after a separator.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")).getBoolean()) {
                // Ci sono delle note valide

                fWD_addLineToPrint(new WDEntier(7));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NOTE:"));
                fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")));
            }

            // Intimazione
            if (GWDCPsprGlobal.fWD_isValid(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote"))).getBoolean()) {
                // intimanote is trimmed before its validity check, unlike the other fields tested
                // here; the AP21INTIMA.PRN template follows only if it exists in the working
                // folder.
                fWD_addLineToPrint(new WDEntier(7));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("INTIMAZIONE:   "));
                fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote")));
                if (WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(
                        GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21INTIMA.PRN").getString()).getBoolean()) {
                    fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21INTIMA.PRN"), new WDBooleen(false));
                }
            }

            // Offender statements need both a valid dichiar and a valid ccognome, so they never
            // appear on a report without an offender.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dichiar")).getBoolean() && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean()) {
                // Ci sono delle dichiarazioni

                fWD_addLineToPrint(new WDEntier(7));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("DICHIARAZIONI DEL TRASGRESSORE:"));
                fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dichiar")));
            }

            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).getBoolean()) {
                // Ci sono dei punti da stampare

                fWD_addLineToPrint(new WDEntier(7));

                // For example, puntitot 5 gives ContaPunti 5 and MessaggioPunti 10, printed as
                // "...punti 5 sulla patente di guida (10 se conseguita...)"; the first figure is
                // the raw field, the second the doubled local.
                local_vWD_ggContaPunti.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot"));

                // Punti raddoppiati per patente conseguita da meno di 3 anni
                local_vWD_ggMessaggioPunti.setValeur(local_vWD_ggContaPunti.opMult(2));

                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Dalle violazioni sopra indicate consegue la decurtazione di punti ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).opPlus(" sulla patente di guida (").opPlus(local_vWD_ggMessaggioPunti).opPlus(" se conseguita da meno di 3 anni)"));
            }

            fWD_addLineToPrint(new WDEntier(7));
            // Totals section, gated on importotot. When importotot is invalid, only the NON
            // AMMESSO line is printed and the infraz lookup never runs.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot")).getBoolean()) {
                // Totale comprensivo delle spese
                local_vWD_ggImportoGrandeTotale.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));

                // Totale ridotto del 30%, più le spese
                local_vWD_ggImportoGrandeScontato.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opDiv(100).opMult(30)).opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));

                // Worked example: importotot 100 and spese 10 give a grand total of 110 and a
                // discounted amount of 100 - 100/100*30 + 10 = 80. Only importotot is reduced, and
                // expenses are added in full to both.
                local_vWD_ggImportoTesto.setValeur(WDAPINum.numeriqueVersChaine(local_vWD_ggImportoGrandeTotale,new WDChaineA("8,2fS").getString()));
                local_vWD_ggImportoScontatoTesto.setValeur(WDAPINum.numeriqueVersChaine(local_vWD_ggImportoGrandeScontato,new WDChaineA("8,2fS").getString()));
                if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
                    // Stampare l'importo totale
                    local_vWD_ggTestoAvvTestoTotale.setValeur(new WDChaineA("TOTALE SANZIONE EURO: ").opPlus(WDAPIChaine.sansEspace(local_vWD_ggImportoTesto)));

                    // Le spese si stampano solo se maggiori di zero
                    if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0)) {
                        // The expenses clause is appended only for spese above zero. ImportoTesto
                        // is reused here, after the total text has already been built from it.
                        local_vWD_ggImportoTesto.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"),new WDChaineA("8,2fS").getString()));
                        local_vWD_ggTestoAvvTestoTotale.setValeur(local_vWD_ggTestoAvvTestoTotale.opPlus(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(local_vWD_ggImportoTesto)).opPlus(" per spese procedurali")));
                    }

                    // The 60-day deadline closes the full-total sentence, which is printed only in
                    // the layout without ggStampaSoloTotaleScontato.
                    local_vWD_ggTestoAvvTestoTotale.setValeur(local_vWD_ggTestoAvvTestoTotale.opPlus(" DA PAGARE ENTRO 60 GG. DALLA CONTESTAZIONE O NOTIFICA."));
                    fWD_addLineToPrint(new WDEntier(1), local_vWD_ggTestoAvvTestoTotale);
                }

                // Ricerco se l'infrazione ha un pagamento scontato
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("infraz"),
                        WDAPIHF.getRubriqueSansCasseNiAccent("in_id"),
                        WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"));
                // The infraz lookup by in_id above must run first, so that sanzioc1 is in the
                // buffer. The discount applies when the trimmed sanzioc1 does not occur inside
                // ggScontoNo, so position returns 0; any occurrence, such as "X" inside "X,Y",
                // means no discounted line is printed.
                if (WDAPIChaine.position(GWDPAP21.vWD_ggScontoNo,
                        WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent("sanzioc1"))).opEgal(0)) {
                    // L'infrazione ammette il pagamento scontato
                    local_vWD_ggTestoAvvGiorni.setValeur("5");

                    // The day count is fixed at "5", and TestoAvvTestoTotale is overwritten here
                    // after the full-total sentence has been printed. The wording depends on
                    // ggStampaSoloTotaleScontato, but both variants use the discounted amount
                    // text.
                    if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
                        // L'importo scontato segue il totale
                        local_vWD_ggTestoAvvTestoTotale.setValeur(new WDChaineA("IMPORTO DA PAGARE ENTRO ").opPlus(local_vWD_ggTestoAvvGiorni).opPlus(" GIORNI (ridotto del 30% ai sensi art. 202 c. 1 C.d.S.) EURO ").opPlus(WDAPIChaine.sansEspace(local_vWD_ggImportoScontatoTesto)));
                    } else {
                        // Si stampa solo l'importo scontato, senza riferimento al totale
                        local_vWD_ggTestoAvvTestoTotale.setValeur(new WDChaineA("TOTALE DA PAGARE ENTRO ").opPlus(local_vWD_ggTestoAvvGiorni).opPlus(" GIORNI (importo ridotto gia' scontato del 30% ai sensi dell'art. 202 c. 1 C.d.S.) EURO ").opPlus(WDAPIChaine.sansEspace(local_vWD_ggImportoScontatoTesto)));
                    }

                    // The same expenses clause as for the full total, appended to the discounted
                    // sentence only when spese is above zero.
                    if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0)) {
                        local_vWD_ggImportoTesto.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"),new WDChaineA("8,2fS").getString()));
                        local_vWD_ggTestoAvvTestoTotale.setValeur(local_vWD_ggTestoAvvTestoTotale.opPlus(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(local_vWD_ggImportoTesto)).opPlus(" per spese procedurali")));
                    }

                    fWD_addLineToPrint(new WDEntier(1), local_vWD_ggTestoAvvTestoTotale);
                }
            } else {
                // Non è possibile pagare
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("TOTALE DA PAGARE EURO: NON AMMESSO"));
            }

            // A value of -1 in importopag triggers the fixed-text administrative seizure notice.
            // The receipt below tests importopag separately, with fWD_isValid.
            if (WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).opEgal(-1)) {
                fWD_addLineToPrint(new WDEntier(7));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("** POICHE' IL TRASGRESSORE NON SI AVVALE "));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("   DELLA CAUZIONE , SI PROCEDE AL FERMO         "));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("   AMMINISTRATIVO DEL SUDDETTO VEICOLO      "));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("   PER UN PERIODO MASSIMO DI 60 GIORNI O FINO"));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("   ALL'  ADEMPIMENTO DELL'ONERE *** "));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("      "));
            }

            // Signature template, added only if AP21FIRMA.PRN exists in the working folder.
            if (WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(
                    GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21FIRMA.PRN").getString()).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21FIRMA.PRN"), new WDBooleen(false));
            }

            // Signature captions: when both parties are valid, one line carries both captions;
            // otherwise the caption of whichever single party is valid is used. With neither,
            // there is no caption and no trailing code-7 line.
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() &&
               GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(7));
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL TRASGRESSORE:         L'OBBLIGATO:"));
                fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
            } else {
                if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean()) {
                    // Ho solo il trasgressore
                    fWD_addLineToPrint(new WDEntier(7));
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL TRASGRESSORE:"));
                    fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
                } else {
                    if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean()) {
                        // Ho solo l'obbligato
                        fWD_addLineToPrint(new WDEntier(7));
                        fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L'OBBLIGATO:"));
                        fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
                    }
                }
            }

            // Stampa agenti
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean()) {
                // Ho più di un verbalizzante

                if (GWDPAP21.vWD_ggStampaPlacca.getBoolean()) {
                    // With ggStampaPlacca, badge numbers come from the global ggPlacca1 and
                    // ggPlacca2; otherwise from the trimmed agent ids vi_id and vi_id1.
                    local_vWD_ggStampaPlaccaAg1.setValeur(GWDPAP21.vWD_ggPlacca1);
                    local_vWD_ggStampaPlaccaAg2.setValeur(GWDPAP21.vWD_ggPlacca2);
                } else {
                    local_vWD_ggStampaPlaccaAg1.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")));
                    local_vWD_ggStampaPlaccaAg2.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")));
                }

                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("GLI ACCERTATORI:"));
                // Agent lines use code 10: "Mat. " plus the badge when names are off, or badge,
                // dash and trimmed name when names are on; for example, badge 7 and name R give "7
                // - R".
                if (!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
                    // Non stampare i nomi
                    fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(local_vWD_ggStampaPlaccaAg1));
                    fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(local_vWD_ggStampaPlaccaAg2));
                } else {
                    // Stampare i nomi
                    fWD_addLineToPrint(new WDEntier(10), local_vWD_ggStampaPlaccaAg1.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
                    fWD_addLineToPrint(new WDEntier(10), local_vWD_ggStampaPlaccaAg2.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"))));
                }
            } else {
                // Ho un solo verbalizzante

                if (GWDPAP21.vWD_ggStampaPlacca.getBoolean()) {
                    // Both badge locals are set here too, but this single-agent branch prints only
                    // the first.
                    local_vWD_ggStampaPlaccaAg1.setValeur(GWDPAP21.vWD_ggPlacca1);
                    local_vWD_ggStampaPlaccaAg2.setValeur(GWDPAP21.vWD_ggPlacca2);
                } else {
                    local_vWD_ggStampaPlaccaAg1.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")));
                    local_vWD_ggStampaPlaccaAg2.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")));
                }

                // Single-agent caption; exactly one code-10 line follows, shaped like the
                // two-agent lines.
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L'ACCERTATORE:"));
                if (!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
                    // Non stampare il nome
                    fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(local_vWD_ggStampaPlaccaAg1));
                } else {
                    // Stampare il nome
                    fWD_addLineToPrint(new WDEntier(10), local_vWD_ggStampaPlaccaAg1.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
                }
            }

            // The photo notice needs at least one of foto1, foto2 or foto3 to differ from the
            // empty string, and ggFL_NoFotografato to be false.
            if ((WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto1").opDiff("") || WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto2").opDiff("") || WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto3").opDiff("")) && GWDPAP21.vWD_ggFL_NoFotografato.opEgal(false)) {
                // Esiste almeno una fotografia

                fWD_addLineToPrint(new WDEntier(7));

                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL VEICOLO E' STATO FOTOGRAFATO"));
            }
            // Closes the main body with the same code-7, empty-text, true call that ends the
            // receipt.
            fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));

            // Quietanza di pagamento
            if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean()) {
                // The receipt prints whenever importopag is valid, with a code-3 heading, then the
                // received sum, four unticked option boxes separated by blank lines, and a caption
                // for the agent's signature.
                fWD_addLineToPrint(new WDEntier(7));
                fWD_addLineToPrint(new WDEntier(3), new WDChaineA("** QUIETANZA DI PAGAMENTO **"));
                fWD_addLineToPrint(new WDEntier(7));

                if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0)) {
                    // Expenses clause for the received sum. It keeps its initial value when spese
                    // is not above zero, so the sentence then ends right after the amount.
                    local_vWD_ggTestoAvvTestoSpese.setValeur(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"),new WDChaineA("8,2fS").getString()))).opPlus(" per spese procedurali"));
                }

                // The received sum is importopag, formatted with the same mask as the other
                // amounts and then trimmed.
                fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Si riceve la somma di Euro: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag"),new WDChaineA("8,2fS").getString()))).opPlus(local_vWD_ggTestoAvvTestoSpese));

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

            // Stampa oblazione
            if (local_vWD_ggFlStampaOblazione.getBoolean() && (GWDPAP21.vWD_ggModalitaPagamentoSempre.getBoolean() || (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() || GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean()) && (!GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean() || GWDPAP21.vWD_ggModalitaPagamentoOblazioneImmediata.getBoolean()))) {
                // Reached when the slip flag is true and either ggModalitaPagamentoSempre is set,
                // or some party is valid and either importopag is invalid or
                // ggModalitaPagamentoOblazioneImmediata is set. Because && binds tighter than ||,
                // ggModalitaPagamentoSempre alone is enough. IUV lines appear only with
                // ggIuvGenera.
                if (GWDPAP21.vWD_ggIuvGenera.getBoolean()) {
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
                    fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21IUVRIDOTTO.PRN"), new WDBooleen(true));
                    // Each IUV, the reduced one first and then the full one, follows its template
                    // and is printed twice: once as a code-1 line and once with code 13.
                    fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_ridotto"));
                    fWD_addLineToPrint(new WDEntier(13), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_ridotto"));
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
                    fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21IUVINTERO.PRN"), new WDBooleen(true));
                    fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_intero"));
                    fWD_addLineToPrint(new WDEntier(13), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_intero"));
                    fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
                }

                // Slip template: AP21VER_<trimmed zo_id>.PRN when it exists in the working folder,
                // passed with false; otherwise the generic AP21VER.PRN, passed with true and not
                // checked.
                local_vWD_ggNomeFileVer.setValeur(new WDChaineA("AP21VER_").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id"))).opPlus(".PRN"));
                if (WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(
                        GWDPAP21.vWD_ggSeparatoreOS).opPlus(local_vWD_ggNomeFileVer).getString()).getBoolean()) {
                    // Modello di versamento specifico di zona
                    fWD_addLineToPrint(new WDEntier(8), local_vWD_ggNomeFileVer, new WDBooleen(false));
                } else {
                    // Modello di versamento generico
                    fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21VER.PRN"), new WDBooleen(true));
                }
            }

            // The privacy page is appended last, only if AP21PRIVACY.PRN exists, and is the final
            // line the constructor adds.
            local_vWD_ggNomeFilePrivacy.setValeur("AP21PRIVACY.PRN");
            if (WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(
                    GWDPAP21.vWD_ggSeparatoreOS).opPlus(local_vWD_ggNomeFilePrivacy).getString()).getBoolean()) {
                fWD_addLineToPrint(new WDEntier(8), local_vWD_ggNomeFilePrivacy, new WDBooleen(true));
            }
        } finally {
            finExecConstructeurClasse();
        }
    }

    /**
     * Passes true for the slip flag, so the payment-slip section depends only on its other
     * conditions.
     */
    public GWDCDocumentoVerbale(WDObjet pvWD_ggDescVerbale)
    {
        this(pvWD_ggDescVerbale, new WDBooleen(true));
    }

    /**
     * Empty: the class holds no fields of its own to release.
     */
    @Override
    protected void destructeur()
    {
    }
}
