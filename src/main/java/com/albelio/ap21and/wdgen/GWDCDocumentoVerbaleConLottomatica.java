/*
 * Builds the printable text of one traffic-violation report by queuing lines through
 * fWD_addLineToPrint in a fixed top-to-bottom order. Each call carries a numeric line kind and
 * usually a text or a .PRN file name. The data come from the current records of the verbali_gio,
 * config and infraz files, read through WDAPIHF, plus global print options held in GWDPAP21. p1
 * goes to GWDCPsprPrinter.fWD_decodificaVerbale before any of those fields is read. Each section
 * appears only when its fields pass GWDCPsprGlobal.fWD_isValid or an option flag is set, so one
 * constructor covers contested and uncontested reports, one or two agents, and offender and owner
 * blocks. Totals computed in the middle are reused later by the Lottomatica slip and its barcode.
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
 * Declares no fields of its own; member lookups go straight to GWDCDocument and all output is
 * produced by the two-argument constructor.
 */
class GWDCDocumentoVerbaleConLottomatica extends GWDCDocument
{
    /**
     * Name lookups are passed on unchanged, since this subclass has no members to resolve first.
     */
    protected WDObjet getMembreByName(String pNomMembre)
{
return super.getMembreByName(pNomMembre);
}

/**
 * An offset of 0 maps every index directly onto the superclass member list, which matches this
 * class adding no members.
 */
protected boolean getMembreByIndex(int pnIndice, WDClasse.Membre poMembre)
{
return super.getMembreByIndex(pnIndice+(0),poMembre);
}




/**
 * p1 is used only by fWD_decodificaVerbale; p2 becomes the flag that gates the payment section
 * near the end. Lines are queued in the order they must appear, so moving a block moves it on the
 * printout.
 */
public GWDCDocumentoVerbaleConLottomatica(WDObjet p1, WDObjet p2)
{
// Paired with finExecConstructeurClasse in the finally block, so the closing call still runs when
// a read or a print step throws.
initExecConstructeurClasse();
try
{
// Déclaration de variables locales
WDObjet wWD_puntitot = new WDEntier();
// wWD_puntipatente is filled only in the points block, as twice wWD_puntitot.
WDObjet wWD_puntipatente = new WDEntier();
WDObjet wWD_maxriga= new WDEntier();
WDObjet wWD_importototscontato_txt = new WDChaineA();
WDObjet wWD_importo_txt = new WDChaineA();
// Both money totals keep their initial value unless importotot is valid; the Lottomatica block
// further down reads wWD_importototscontato either way.
WDObjet wWD_importototscontato= new WDMonetaire();
WDObjet wWD_importotot= new WDMonetaire();
WDObjet wWD_matricola1= new WDChaineA();
WDObjet wWD_matricola2= new WDChaineA();
// Name of the header file to look up; it is replaced by AP21TESTAADT.PRN when the agent text
// contains ADT.
WDObjet wWD_file_print= new WDChaineA();
WDObjet wWD_documento= new WDChaineA();
WDObjet wWD_importotot_txt= new WDChaineA();
WDObjet wWD_gg_pagamento= new WDChaineA();
WDObjet wWD_importospesetot_txt= new WDChaineA();
// Per-zone payment file name, built from zo_id just before the slip is printed.
WDObjet wWD_file_common= new WDChaineA();
WDObjet wWD_barcode= new WDChaineA();
WDObjet wWD_barcode_leggibile= new WDChaineA();
// wWD_auxcod and wWD_codice start empty and are only ever extended with opPlus in the barcode
// block, so their content depends on that block running once.
WDObjet wWD_auxcod= new WDChaineA();
WDObjet wWD_codice= new WDChaineA();
WDObjet wWD_importo= new WDChaineA();
WDObjet wWD_checkdigit= new WDChaineA();
WDObjet wWD_scadenza= new WDChaineA();
WDObjet wWD_file_privacy= new WDChaineA();
// Payment flag from p2; together with the global payment options it decides whether IUV codes,
// payment slips and the Lottomatica part are printed at all.
WDObjet wWD_flgdati_pagamento_abilitato = WDParametre.traiterParametre(p2,2,false,1);
// Corps du constructeur
//-- Cosa contiene il verbale corrente?
 
GWDCPsprPrinter.fWD_decodificaVerbale(p1);

// Positions config on its first record so cf_cliprovsigla, used later in the place line, is read
// from that record.
WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));

//-- nome file Testata
wWD_file_print.setValeur(new WDChaineA("AP21TESTA_").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id"))).opPlus(".PRN"));
// Any occurrence of ADT in vi_de replaces the zone-specific header name with one fixed file;
// otherwise zo_id " 12 " is trimmed and gives AP21TESTA_12.PRN.
if(WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"),new WDChaineA("ADT")).opSup(0) )
 {
wWD_file_print.setValeur("AP21TESTAADT.PRN");


 }

// The chosen header is looked up in ggCartellaLavoro joined with ggSeparatoreOS; when it is absent
// the generic AP21TESTA.PRN is queued instead, so a missing ADT header also falls back to it.
// ggIntestaGrande picks kind 15 over kind 8 in both branches.
if(WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(wWD_file_print).getString()).getBoolean() )
 {
if(GWDPAP21.vWD_ggIntestaGrande.getBoolean() )
 {
//--Intestazione dal ZOOM
fWD_addLineToPrint(new WDEntier(15),wWD_file_print,new WDBooleen(false));


 }
else
 {
//--Intestazione dal ZOOM
fWD_addLineToPrint(new WDEntier(8),wWD_file_print,new WDBooleen(false));


 }

}
else
 {
if(GWDPAP21.vWD_ggIntestaGrande.getBoolean() )
 {
//--Standard
fWD_addLineToPrint(new WDEntier(15),new WDChaineA("AP21TESTA.PRN"),new WDBooleen(false));


 }
else
 {
fWD_addLineToPrint(new WDEntier(8),new WDChaineA("AP21TESTA.PRN"),new WDBooleen(false));


 }

}
// A valid ann_de prints a boxed cancellation banner with the reason before the title; the rest of
// the report is still printed after it.
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")).getBoolean() )
 {
//-- Verbale Annullato
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("******************************************"));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("*** DOCUMENTO ANNULLATO ***"));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("MOTIVO: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("******************************************"));


 }

fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
// The title depends only on whether an offender surname (ccognome) or an owner surname (pcognome)
// is valid; with neither, the violation is printed as not contested.
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() ||GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("VERBALE DI CONTESTAZIONE"));


 }

else
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("VIOLAZIONE NON CONTESTATA"));


 }

// ggStampaSerieDopoNumero decides the order of number and series: verbale 123 with verbalelet A
// prints N. 123/A when set, N. A 123 otherwise.
if(GWDPAP21.vWD_ggStampaSerieDopoNumero.getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(3),new WDChaineA("N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")).opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")));


 }

else
 {
fWD_addLineToPrint(new WDEntier(3),new WDChaineA("N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));


 }

fWD_addLineToPrint(new WDEntier(1),new WDChaineA("al Codice della Strada D.Lgs 30/4/92 N.285"));


fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("DATA E LUOGO: "));
// datainf and orainf are rendered with the fixed masks DD/MM/YYYY and HH:MM.
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Il giorno ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"),new WDChaineA("DD/MM/YYYY").getString())).opPlus(" alle ore ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("orainf"),new WDChaineA("HH:MM").getString())));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de"))));
// The street detail prefers st_de1 over civico and adds no line when neither is valid. The leading
// blank is removed by sansEspace, so lu_de KM with st_de1 12 gives KM 12.
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1"))));


 }

else
 {

if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico"))));


 }

}
// The province code comes from config, not from the report, so it relies on the config read at the
// top.
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("nel comune di ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_cliprovsigla")).opPlus(")"));
fWD_addLineToPrint(new WDEntier(7));
// A valid second agent (vi_de1) switches to the plural wording; ggFL_AgentiNome decides whether
// the agent names are listed on lines of their own between the opening and the closing words.
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean() )
 {
if(GWDPAP21.vWD_ggFL_AgentiNome.getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("I sottoscritti verbalizzanti"));
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")));
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("hanno accertato che: "));


 }

else
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("I sottoscritti verbalizzanti hanno accertato che: "));


 }

}
else
 {
if(GWDPAP21.vWD_ggFL_AgentiNome.getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Il sottoscritto verbalizzante"));
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("ha accertato che:  "));


 }

else
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Il sottoscritto verbalizzante ha accertato che: "));


 }

}
// The offender block needs a valid ccognome; birth data also need a valid cdatanas, and the
// identity document lines need a valid doc_id.
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("TRASGRESSORE:"));
fWD_addLineToPrint(new WDEntier(1),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")));
if(GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdatanas")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccom_nasde"))).opPlus(" il ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdatanas"),new WDChaineA("DD/MM/YYYY").getString())));


 }

// An empty first name after trimming prints the address under the label sede instead of residente
// a; the owner block applies the same test to pnome.
if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")).opEgal("") )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("sede: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("crescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresprov")).opPlus(")"));


 }

else
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("residente a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("crescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresprov")).opPlus(")"));


 }

fWD_addLineToPrint(new WDEntier(1),new WDChaineA("in: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresind"))));
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("doc_id")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdoc_de"))));
// The document line is built in wWD_documento: cdocumnum AB123 with a valid cdocumcat B gives
// Numero AB123 cat. B, and without a valid category it stays Numero AB123.
wWD_documento.setValeur(new WDChaineA("Numero ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumnum")));
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumcat")).getBoolean() )
 {
wWD_documento.setValeur(wWD_documento.opPlus(new WDChaineA(" cat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumcat"))));


 }

fWD_addLineToPrint(new WDEntier(1),wWD_documento);
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("rilasciato/a in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumcitta"))).opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumpr"))));
// The issue date is added only when cdocumdat passes fWD_isValidDate; the place line above is
// printed even when its fields are empty.
if(GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumdat")).opEgal(true) )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("in data ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdocumdat"),new WDChaineA("DD/MM/YYYY").getString())));


 }


 }


 }

fWD_addLineToPrint(new WDEntier(7));
// The vehicle section has no condition; only the colour and the vehicle document lines depend on
// their fields being valid.
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Tipo veicolo: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))));
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Colore: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de"))));


 }

// The plate is queued with kind 3, the same kind used for the report number.
fWD_addLineToPrint(new WDEntier(3),new WDChaineA("Targa: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Nazione: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de")));
// Vehicle document lines need a valid doc_id1; their date line also needs a valid docveidat.
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("doc_id1")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docvei_de1"))));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Numero ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveinum")).opPlus(" rilasciato in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveicitta"))));
if(GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveidat")).opEgal(true) )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("in data  ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveidat"),new WDChaineA("DD/MM/YYYY").getString())));


 }


 }

// The owner or jointly liable block mirrors the offender block, adds sol_de as its capacity line,
// and can be printed together with it.
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("PROPRIETARIO/RESPONSABILE IN SOLIDO:"));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("in qualita' di: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("sol_de")));
fWD_addLineToPrint(new WDEntier(1),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pnome")));
if(GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pdatanas")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcom_nasde"))).opPlus(" il: ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pdatanas"),new WDChaineA("DD/MM/YYYY").getString())));


 }

if(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pnome")).opEgal("") )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("sede: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("prescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presprov")).opPlus(")"));


 }

else
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("residente a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("prescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presprov")).opPlus(")"));


 }

fWD_addLineToPrint(new WDEntier(1),new WDChaineA("in: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presind"))));


 }

fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("VIOLAZIONE:"));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Ha violato l'/gli articolo/i del C.d.S."));
// The article text is whatever follows the first # in in_de, so ABC#141 c.8 gives 141 c.8. With no
// #, position returns 0, milieu starts at 1 and the whole field is printed.
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Art.:").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"),WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"),new WDChaineA("#")).opPlus(1).getInt()))));
if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril").opSup(0) )
 {
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Circolava in direzione: "));
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dir_de")));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("alla velocita' di Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril"),new WDChaineA("8,2fS").getString()))));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("velocita' detratta la tolleranza di legge Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta"),new WDChaineA("8,2fS").getString()))));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("superando cosi di Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim")),new WDChaineA("8,2fS").getString()))).opPlus(" il limite vigente stabilito in Km/h: ").opPlus(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim"))));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Tipo rilevatore: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_de")));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Foto n. o distanza rilevamento m: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_fotodis")));
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(8),new WDChaineA("AP21VEL.PRN"),new WDBooleen(true));


 }

if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Punti da decurtare N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")));


 }

// wWD_importo_txt is reused: here it holds the first article amount or PAGAMENTO NON AMMESSO, then
// the second article's, and later the totals and fees, so every print must come after the
// assignment it depends on.
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")).getBoolean() )
 {
wWD_importo_txt.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf"),new WDChaineA("8,2fS").getString()));


 }

else
 {
wWD_importo_txt.setValeur("PAGAMENTO NON AMMESSO");


 }

// With ggStampaSoloTotaleScontato set, the per-article amounts and the full total text are left
// out, and only the reduced total is printed further on.
if(! GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Importo Euro: ").opPlus(wWD_importo_txt));


 }


// The second article follows the same rules as the first: text after #, points only if valid, and
// an amount or PAGAMENTO NON AMMESSO.
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Art.:").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"),WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"),new WDChaineA("#")).opPlus(1).getInt()))));
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA(" Punti da decurtare N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")));


 }

if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")).getBoolean() )
 {
wWD_importo_txt.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1"),new WDChaineA("8,2fS").getString()));


 }

else
 {
wWD_importo_txt.setValeur("PAGAMENTO NON AMMESSO");


 }

if(! GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Importo Euro: ").opPlus(wWD_importo_txt));


 }


 }

// The section opens when either sanction description is valid and, once trimmed and lower-cased,
// differs from nessuna sanzione; the heading itself still needs flsnz, flsnz1 or
// ggMostraMotivoNonApplicSansAcc.
if((WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opDiff("nessuna sanzione") &&GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")).getBoolean() ) ||(WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opDiff("nessuna sanzione") &&GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean() ))
 {
if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean() ||WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean() ||GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("SANZIONI ACCESSORIE:"));


 }

// A sanction whose flag is set is printed as it stands; an unflagged one is printed with NON
// APPLICATA PER and the reason from nos_de only when ggMostraMotivoNonApplicSansAcc is set,
// otherwise it is left out.
if(WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opDiff("nessuna sanzione") &&GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")).getBoolean() )
 {
if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")));


 }

else
 {

if(GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("NON APPLICATA PER:"));
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de")));


 }

}

}

// Same rule for the second sanction, using flsnz1 and the reason in nos_de1.
if(WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opDiff("nessuna sanzione") &&GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean() )
 {
if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")));


 }

else
 {

if(GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("NON APPLICATA PER:"));
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de1")));


 }

}

}


 }

if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("MOTIVO MANCATA CONTESTAZIONE:"));
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")));


 }

if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("NOTE:"));
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")));


 }

// intimanote is trimmed before it is validated, unlike the other note fields; AP21INTIMA.PRN is
// queued only when it exists in the work folder.
if(GWDCPsprGlobal.fWD_isValid(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote"))).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("INTIMAZIONE:   "));
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote")));
if(WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21INTIMA.PRN").getString()).getBoolean() )
 {
//--Stampo il file Intima statico
fWD_addLineToPrint(new WDEntier(8),new WDChaineA("AP21INTIMA.PRN"),new WDBooleen(false));


 }


 }

// Statements are printed only when there is also an offender surname, matching the DICHIARAZIONI
// DEL TRASGRESSORE heading.
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dichiar")).getBoolean() &&GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("DICHIARAZIONI DEL TRASGRESSORE:"));
fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dichiar")));


 }

if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(7));
// puntitot 5 gives wWD_puntipatente 10, the figure printed for a licence held less than three
// years.
wWD_puntitot.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot"));
wWD_puntipatente.setValeur(wWD_puntitot.opMult(2));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Dalle violazioni sopra indicate consegue la decurtazione di punti ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).opPlus(" sulla patente di guida (").opPlus(wWD_puntipatente).opPlus(" se conseguita da meno di 3 anni)"));


 }

fWD_addLineToPrint(new WDEntier(7));
// Everything up to the else below needs a valid importotot; without it no totals are computed and
// the amount variables keep their earlier values for the rest of the constructor.
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot")).getBoolean() )
 {
//-- Importo ridotto
wWD_importotot.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
// The reduction removes 30% of importotot but none of spese: importotot 100 and spese 10 give
// wWD_importotot 110 and wWD_importototscontato 100 - 30 + 10 = 80.
wWD_importototscontato.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opDiv(100).opMult(30)).opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
// Both totals are formatted with the 8,2fS mask and kept as text; the reduced one is reused by the
// Lottomatica slip.
wWD_importo_txt.setValeur(WDAPINum.numeriqueVersChaine(wWD_importotot,new WDChaineA("8,2fS").getString()));
wWD_importototscontato_txt.setValeur(WDAPINum.numeriqueVersChaine(wWD_importototscontato,new WDChaineA("8,2fS").getString()));
if(! GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean() )
 {
wWD_importotot_txt.setValeur(new WDChaineA("TOTALE SANZIONE EURO: ").opPlus(WDAPIChaine.sansEspace(wWD_importo_txt)));
// Fees are mentioned only when spese is positive; the same suffix is built again for the
// reduced-amount line and for the receipt.
if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0) )
 {
wWD_importo_txt.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"),new WDChaineA("8,2fS").getString()));
wWD_importotot_txt.setValeur(wWD_importotot_txt.opPlus(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(wWD_importo_txt)).opPlus(" per spese procedurali")));


 }

wWD_importotot_txt.setValeur(wWD_importotot_txt.opPlus(" DA PAGARE ENTRO 60 GG. DALLA CONTESTAZIONE O NOTIFICA."));
fWD_addLineToPrint(new WDEntier(1),wWD_importotot_txt);


 }

//-- Recuper sconto
WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("infraz"),WDAPIHF.getRubriqueSansCasseNiAccent("in_id"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"));

// The discount is offered only when the trimmed sanzioc1 of the infraz record found by in_id is
// not contained in ggScontoNo; otherwise no reduced-amount line is queued here.
if(WDAPIChaine.position(GWDPAP21.vWD_ggScontoNo,WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent("sanzioc1"))).opEgal(0) )
 {
// The payment window is a fixed 5 days and is only inserted into the printed text.
wWD_gg_pagamento.setValeur("5");
if(! GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean() )
 {
wWD_importotot_txt.setValeur(new WDChaineA("IMPORTO DA PAGARE ENTRO ").opPlus(wWD_gg_pagamento).opPlus(" GIORNI (ridotto del 30% ai sensi art. 202 c. 1 C.d.S.) EURO ").opPlus(WDAPIChaine.sansEspace(wWD_importototscontato_txt)));


 }

else
 {
// When only the reduced total is printed, the wording states that the discount is already applied,
// instead of offering it.
wWD_importotot_txt.setValeur(new WDChaineA("TOTALE DA PAGARE ENTRO ").opPlus(wWD_gg_pagamento).opPlus(" GIORNI (importo ridotto gia' scontato del 30% ai sensi dell'art. 202 c. 1 C.d.S.) EURO ").opPlus(WDAPIChaine.sansEspace(wWD_importototscontato_txt)));


 }

if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0) )
 {
wWD_importo_txt.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"),new WDChaineA("8,2fS").getString()));
wWD_importotot_txt.setValeur(wWD_importotot_txt.opPlus(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(wWD_importo_txt)).opPlus(" per spese procedurali")));


 }

fWD_addLineToPrint(new WDEntier(1),wWD_importotot_txt);


 }

}
else
 {
// Printed when importotot is not valid, in place of both the full and the reduced totals.
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("TOTALE DA PAGARE EURO: NON AMMESSO"));


 }

// A value of -1 after val on importopag triggers the vehicle-detention notice; this numeric test
// is separate from the fWD_isValid check used for the receipt.
if(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).opEgal(-1) )
 {
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("** POICHE' IL TRASGRESSORE NON SI AVVALE "));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("   DELLA CAUZIONE , SI PROCEDE AL FERMO         "));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("   AMMINISTRATIVO DEL SUDDETTO VEICOLO      "));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("   PER UN PERIODO MASSIMO DI 60 GIORNI O FINO"));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("   ALL'  ADEMPIMENTO DELL'ONERE *** "));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("      "));


 }

// An optional signature template from the work folder, queued only when the file exists.
if(WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21FIRMA.PRN").getString()).getBoolean() )
 {
//--Stampo il file se esiste
fWD_addLineToPrint(new WDEntier(8),new WDChaineA("AP21FIRMA.PRN"),new WDBooleen(false));


 }

// Signature labels: both parties share one line when both surnames are valid, otherwise only the
// present party is named, and with neither no signature block is queued.
if((GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() &&GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean() ))
 {
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("IL TRASGRESSORE:         L'OBBLIGATO:"));
fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));


 }

else
 {

if((GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() ))
 {
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("IL TRASGRESSORE:"));
fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));


 }

else
 {

if((GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean() ))
 {
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("L'OBBLIGATO:"));
fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));


 }


 }


 }

// The agents block uses the plural heading and two identifiers when vi_de1 is valid, the singular
// heading and one identifier otherwise.
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean() )
 {
//--- Imposto le matricole per la stampa
if(GWDPAP21.vWD_ggStampaPlacca.getBoolean() )
 {
// Identifiers come from the configured ggPlacca1 and ggPlacca2 when ggStampaPlacca is set,
// otherwise from the report's vi_id and vi_id1; the single-agent branch repeats the same choice.
wWD_matricola1.setValeur(GWDPAP21.vWD_ggPlacca1);
wWD_matricola2.setValeur(GWDPAP21.vWD_ggPlacca2);


 }

else
 {
wWD_matricola1.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")));
wWD_matricola2.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")));


 }

fWD_addLineToPrint(new WDEntier(1),new WDChaineA("GLI ACCERTATORI:"));
// Kind 10 lines carry either Mat. plus the identifier or the identifier plus the agent name,
// following ggFL_AgentiNome as in the opening wording.
if(! GWDPAP21.vWD_ggFL_AgentiNome.getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(10),new WDChaineA("Mat. ").opPlus(wWD_matricola1));
fWD_addLineToPrint(new WDEntier(10),new WDChaineA("Mat. ").opPlus(wWD_matricola2));


 }

else
 {
fWD_addLineToPrint(new WDEntier(10),wWD_matricola1.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
fWD_addLineToPrint(new WDEntier(10),wWD_matricola2.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"))));


 }


 }

else
 {
//--- Imposto le matricole per la stampa
if(GWDPAP21.vWD_ggStampaPlacca.getBoolean() )
 {
wWD_matricola1.setValeur(GWDPAP21.vWD_ggPlacca1);
wWD_matricola2.setValeur(GWDPAP21.vWD_ggPlacca2);


 }

else
 {
wWD_matricola1.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")));
wWD_matricola2.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")));


 }

fWD_addLineToPrint(new WDEntier(1),new WDChaineA("L'ACCERTATORE:"));
if(! GWDPAP21.vWD_ggFL_AgentiNome.getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(10),new WDChaineA("Mat. ").opPlus(wWD_matricola1));


 }

else
 {
fWD_addLineToPrint(new WDEntier(10),wWD_matricola1.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));


 }


 }

//-- Notifiche foto
if((WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto1").opDiff("") ||WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto2").opDiff("") ||WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto3").opDiff("") ) &&GWDPAP21.vWD_ggFL_NoFotografato.opEgal(false) )
 {
// The photo notice needs any of foto1, foto2 or foto3 to be non-empty and ggFL_NoFotografato to be
// false.
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("IL VEICOLO E' STATO FOTOGRAFATO"));


 }

fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
// The receipt section is printed only when importopag is valid, with blank lines between the tick
// boxes left for manual marking.
if(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(7));
fWD_addLineToPrint(new WDEntier(3),new WDChaineA("** QUIETANZA DI PAGAMENTO **"));
fWD_addLineToPrint(new WDEntier(7));
// wWD_importospesetot_txt stays empty unless spese is positive, so the received amount gets the
// fee suffix only then.
if(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0) )
 {
wWD_importospesetot_txt.setValeur(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"),new WDChaineA("8,2fS").getString()))).opPlus(" per spese procedurali"));


 }

fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Si riceve la somma di Euro: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag"),new WDChaineA("8,2fS").getString()))).opPlus(wWD_importospesetot_txt));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("    "));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] per pagamento in misura ridotta del presente verbale"));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("    "));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] per versamento a titolo di cauzione"));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("    "));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] per pagamento in misura scontata"));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("    "));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] fermo amministrativo"));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("    "));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("L' accertatore:"));
fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));


 }

//** Stampa dei bollettini per via pagamento
if(wWD_flgdati_pagamento_abilitato.getBoolean() &&(GWDPAP21.vWD_ggModalitaPagamentoSempre.getBoolean() ||(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() ||GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean() ) &&(! GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean() ||GWDPAP21.vWD_ggModalitaPagamentoOblazioneImmediata.getBoolean() ) ))
 {
// The payment section needs the p2 flag and either ggModalitaPagamentoSempre or a valid party with
// no valid importopag (or ggModalitaPagamentoOblazioneImmediata). With IUV generation on, each
// static header file is followed by the stored code twice, as a kind 1 text line and as a kind 13
// line.
if(GWDPAP21.vWD_ggIuvGenera.getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("    "));
fWD_addLineToPrint(new WDEntier(8),new WDChaineA("AP21IUVRIDOTTO.PRN"),new WDBooleen(true));
fWD_addLineToPrint(new WDEntier(1),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_ridotto"));
fWD_addLineToPrint(new WDEntier(13),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_ridotto"));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("    "));
fWD_addLineToPrint(new WDEntier(8),new WDChaineA("AP21IUVINTERO.PRN"),new WDBooleen(true));
fWD_addLineToPrint(new WDEntier(1),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_intero"));
fWD_addLineToPrint(new WDEntier(13),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_intero"));
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("    "));


 }

//** Stampo i bollettini
    wWD_file_common.setValeur(new WDChaineA("AP21VER_").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id"))).opPlus(".PRN"));
// A zone-specific file such as AP21VER_12.PRN for zo_id 12 is used when it exists in the work
// folder; otherwise AP21VER.PRN is queued, with true instead of false as the third argument.
if(WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(wWD_file_common).getString()).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(8),wWD_file_common,new WDBooleen(false));


 }

else
 {
fWD_addLineToPrint(new WDEntier(8),new WDChaineA("AP21VER.PRN"),new WDBooleen(true));


 }

//** Stampa bollo per la Lottomatica
if(GWDPAP21.vWD_ggStampaLottomatica.getBoolean() )
 {
// The Lottomatica part sits inside the payment section, so it also needs the p2 flag as well as
// ggStampaLottomatica.
fWD_addLineToPrint(new WDEntier(11));
fWD_addLineToPrint(new WDEntier(3),new WDChaineA("  ****LOTTOMATICA****"));
fWD_addLineToPrint(new WDEntier(3),new WDChaineA("Polizia Locale di Comune Esempio"));
// The date after the report number is the system date at print time, not datainf.
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Verbale di contestazione N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")).opPlus(" del ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA("dd/mm/yyyy").getString())));
//** Costruisco il barcode
        wWD_barcode.setValeur("");
        // Both barcode forms start empty; the other code parts are still empty from their
        // declarations, so the opPlus calls below build them from scratch.
        wWD_barcode_leggibile.setValeur("");
        
        // The first barcode field is the configured ggLottomaticaCodicePreavvisi, used as it
        // stands without padding.
        wWD_auxcod.setValeur(wWD_auxcod.opPlus(GWDPAP21.vWD_ggLottomaticaCodicePreavvisi));
        // The command code is left-padded with zeros to two characters, with repete getting 2
        // minus the trimmed length as its count; 7 becomes 07.
        wWD_codice.setValeur(wWD_codice.opPlus(WDAPIChaine.repete(new WDChaineA("0"),new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))).getInt()).opPlus(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))));
        // The document type from ggTipoDocumentoPreavviso is appended without padding or trimming.
        wWD_codice.setValeur(wWD_codice.opPlus(GWDPAP21.vWD_ggTipoDocumentoPreavviso));
        // The report number is padded the same way to eight characters, so 1234 becomes 00001234.
        wWD_codice.setValeur(wWD_codice.opPlus(WDAPIChaine.repete(new WDChaineA("0"),new WDEntier(8).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))).getInt()).opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))));
        
        // A fixed five-character block closes the part that the check value is computed from.
        wWD_codice.setValeur(wWD_codice.opPlus("08603"));
// Estraggo il check digit
        wWD_checkdigit.setValeur(GWDCPsprGlobal.jMod(wWD_codice.getString(),new WDChaineA("93").getString()));
        // The check value is produced by GWDCPsprGlobal.jMod from the whole code string and 93,
        // then left-padded to two characters (7 becomes 07) and appended as the last part of
        // wWD_codice.
        wWD_checkdigit.setValeur(WDAPIChaine.repete(new WDChaineA("0"),new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(wWD_checkdigit))).getInt()).opPlus(WDAPIChaine.sansEspace(wWD_checkdigit)));
        wWD_codice.setValeur(wWD_codice.opPlus(wWD_checkdigit));
// importo scontato in centesimi
        wWD_importo.setValeur(wWD_importo.opPlus(WDAPIChaine.repete(new WDChaineA("0"),new WDEntier(6).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(wWD_importototscontato.opMult(100)))).getInt()).opPlus(wWD_importototscontato.opMult(100))));
        // The reduced total in cents is padded to six digits just before this, so 80.00 gives 8000
        // and then 008000. The machine barcode and its readable form differ only in the
        // parentheses around 415 and 8020.
        wWD_barcode.setValeur(new WDChaineA("415").opPlus(wWD_auxcod).opPlus("8020").opPlus(wWD_codice));
        wWD_barcode_leggibile.setValeur(new WDChaineA("(415)").opPlus(wWD_auxcod).opPlus("(8020)").opPlus(wWD_codice));
        
        fWD_addLineToPrint(new WDEntier(11));
        // wWD_scadenza is the system date plus 5 days, computed by
        // GWDCPsprGekat.fWD_dataSommaGiorni.
        wWD_scadenza.setValeur(GWDCPsprGekat.fWD_dataSommaGiorni(WDAPIDate.dateSys(),new WDEntier(5)));
        
// Stampa l'importo
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("infraz"),WDAPIHF.getRubriqueSansCasseNiAccent("in_id"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"));
        
// Stabilisco se si puo' pagare con lo sconto, se l'articolo ne prevede la possibilita'
        if(WDAPIChaine.position(GWDPAP21.vWD_ggScontoNo,WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent("sanzioc1"))).opEgal(0) )
 {
// infraz is searched again by in_id and the same ggScontoNo test as in the totals section decides
// whether the 5-day reduced line appears; the 60-day line follows in every case.
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Euro: ").opPlus(WDAPIChaine.sansEspace(wWD_importototscontato_txt)).opPlus(" entro 5 giorni"));


 }

// wWD_importo_txt holds the text last assigned to it above, which depends on the spese and
// ggStampaSoloTotaleScontato branches of the totals section.
fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Euro: ").opPlus(WDAPIChaine.sansEspace(wWD_importo_txt)).opPlus(" entro 60 giorni"));
// config is read again at its first record before cf_tipoprint is tested; with printer type 11 the
// slip is queued without the kind 5 barcode line.
WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
if(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_tipoprint").opDiff(11) )
 {
// stampo il BarCode solo se il tipo stampante non e' 11
fWD_addLineToPrint(new WDEntier(5),wWD_barcode);


 }


 }


 }

// INFORMATIVA PRIVACY
wWD_file_privacy.setValeur("AP21PRIVACY.PRN");
// The privacy notice is outside the payment gate, so it is the last item of every report whenever
// AP21PRIVACY.PRN exists in the work folder.
if(WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(wWD_file_privacy).getString()).getBoolean() )
 {
fWD_addLineToPrint(new WDEntier(8),wWD_file_privacy,new WDBooleen(true));


 }

}
finally
{
finExecConstructeurClasse();
}
}

/**
 * The single-argument form passes true as p2, so the payment section stays enabled unless a caller
 * uses the two-argument constructor with another value.
 */
public GWDCDocumentoVerbaleConLottomatica(WDObjet  p1)
{
this(p1,  new WDBooleen(true));
}

protected void destructeur()
{
// Corps du destructeur

}
}
