/*
 * Builds, inside its constructor, the whole text of a report that entrusts a vehicle under
 * administrative detention to a custodian. It calls the inherited fWD_addLineToPrint once per
 * output line, in the order the report reads. Each value comes either from the current record of
 * the HF file "verbali_gio", read field by field through WDAPIHF, or from controls of the
 * winAttiAmministrativi window reached through GWDPAP21.ms_Project. Both sources must already be
 * positioned and filled before an instance is created, because nothing here seeks or reads a
 * record. Conditional branches choose which optional blocks and which wording variants are
 * emitted.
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

@SuppressWarnings("all")
class GWDCDocumentoFermoAmministrativoNew extends GWDCDocument
{
	/**
	 * Delegates name lookup unchanged to GWDCDocument, so lookups by name only find what the
	 * parent exposes.
	 */
	protected WDObjet getMembreByName(String chaine)
	{
		return super.getMembreByName(chaine);		
	}

	/**
	 * Passes the index through with an offset of zero, so index lookups map straight onto the
	 * inherited members, with none declared here ahead of them.
	 */
	protected boolean getMembreByIndex(int index, WDClasse.Membre membre)
	{
		return super.getMembreByIndex(index+0,membre);
	}

	/**
	 * Creating an instance is what fills the document; no other method adds content.
	 */
	public GWDCDocumentoFermoAmministrativoNew()
	{
		super();
		// Pairs with finExecConstructeurClasse in the finally block, so the closing call runs even
		// when a field read or a line append throws partway through.
		initExecConstructeurClasse();

		try {
			// Of these working locals, only pWD_targa is given content later, where it holds the
			// plate line.
			WDObjet pWD_targa = new WDChaineA();

			WDObjet pWD_testo = new WDChaineA();

			WDObjet pWD_contatore = new WDEntier();

			WDObjet pWD_indice = new WDEntier();

			WDObjet pWD_totale = new WDEntier();

			pWD_targa.setValeur("");
			pWD_testo.setValeur("");
			pWD_contatore.setValeur(0);
			pWD_indice.setValeur(0);
			pWD_totale.setValeur(0);
			// Line types: 8 header file, 7 separator, 1 normal text, 3 highlighted text, 11 empty line
			fWD_addLineToPrint(new WDEntier(8),new WDChaineA("AP21TESTA.PRN"),new WDEntier(0));
			// A separator with the boolean argument set to true opens each section, and the same
			// call recurs before every later section.
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA(" VERBALE DI AFFIDAMENTO DI VEICOLO"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA(" PER FERMO AMMINISTRATIVO "));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] Art. 214;  [ ] Art. 224 ter c.3 C.D.S."));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] All'interessato"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] a custode - acquirente"));
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			// The act number joins the trimmed "verbale" field to the value of the COMBO_RITVEIS
			// control with no space between them. For example, "123 " and "/A" give "Atto num. :
			// 123/A".
			fWD_addLineToPrint(new WDEntier(3),new WDChaineA("Atto num. : ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale"))).opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_RITVEIS));
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			// The same "verbale" field is appended here without trimming, so any padding it
			// carries is kept in the printed reference.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("VERBALE C.D.S. DI RIFERIMENTO NUM.:").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Atto ____________________"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Prot ____________________"));
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("del veicolo:"));
			// The vehicle type is printed as stored, while the model on the next line is trimmed
			// first.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Tipo: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Modello: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))));
			
			// The colour line is emitted only when GWDCPsprGlobal.fWD_isValid accepts the "co_de"
			// field. Otherwise the line is left out entirely rather than printed with an empty
			// value.
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")).getBoolean()) {
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Colore: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de"))));
			}
			
			// The plate text is built into pWD_targa first and then passed as a highlighted line.
			pWD_targa.setValeur(new WDChaineA("Targa: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")));
			fWD_addLineToPrint(new WDEntier(3),pWD_targa);
			// The nation is printed only when the trimmed "na_id" differs from "I". A value of "I
			// " trims to "I" and prints nothing, while any other code, including an empty one,
			// prints the "na_de" description.
			if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_id")).opDiff("I")) {
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Nazione: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de")));
			}
			
			// This owner heading is always printed, even when the owner block below is skipped
			// because "pcognome" is not valid.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("di proprieta' di : "));
			// The owner's name, birth and residence lines appear only when fWD_isValid accepts the
			// surname field. Surname and first name are joined by a single space.
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean()) {
				fWD_addLineToPrint(new WDEntier(1),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pnome")));
				
				// A birth date counts as present when it compares greater than the empty string.
				// In that case it is formatted as DD/MM/YYYY after the birthplace; otherwise only
				// the birthplace is printed.
				if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pdatanas").opSup("")) {
					fWD_addLineToPrint(new WDEntier(1),new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcom_nasde"))).opPlus(" il ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pdatanas"),new WDChaineA("DD/MM/YYYY").getString())));
				}else {
					fWD_addLineToPrint(new WDEntier(1),new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcom_nasde"))));
				}
				
				// The residence city is trimmed and followed by the untrimmed province in
				// parentheses. For example, "Roma " and "RM" give "residente a: Roma (RM)".
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("residente a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("prescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presprov")).opPlus(")"));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("in: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presind"))));
			}
			
			// The driver block mirrors the owner block using the c-prefixed fields, but opens with
			// its own separator and heading. It is skipped entirely when "ccognome" is not valid.
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean()) {
				fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("CONDUCENTE :"));
				fWD_addLineToPrint(new WDEntier(1),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")));
				if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdatanas").opSup("")) {
					fWD_addLineToPrint(new WDEntier(1),new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccom_nasde"))).opPlus(" il ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdatanas"),new WDChaineA("DD/MM/YYYY").getString())));
				}else {
					fWD_addLineToPrint(new WDEntier(1),new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccom_nasde"))));
				}
				
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("residente a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("crescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresprov")).opPlus(")"));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("in: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresind"))));
			}
			
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("per accertata violazione dell' articolo : "));
			// Article text follows the '#' marker
			fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIChaine.milieu(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_txtArticolo,WDAPIChaine.position(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_txtArticolo,new WDChaineA("#")).opPlus(1).getInt())));
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			// Date and time come from the system clock at construction time, not from the record,
			// so building the document again later prints a different timestamp.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("In data ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA("DD/MM/YYYY").getString())).opPlus(" alle ore ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),new WDChaineA("HH:MM nel comune sopra indicato").getString())));
			// An empty second-officer field "vi_de1" selects the singular wording with only the
			// trimmed "vi_de". Any other value prints both officers, untrimmed, on separate lines
			// with plural wording.
			if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1").opEgal("")) {
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Il sottoscritto:").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("appartenente all' ufficio di cui sopra ha proceduto al :"));
			}else {
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("I sottoscritti :"));
				fWD_addLineToPrint(new WDEntier(1),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"));
				fWD_addLineToPrint(new WDEntier(1),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("appartenenti all' ufficio di cui sopra hanno proceduto al :"));
			}
			
			
			// The detention options are printed as unticked boxes to be marked by hand; no data
			// selects any of them.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ]fermo amministrativo"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ]fermo amministrativo provvisorio"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ]per giorni _______;"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ]per mesi _______;"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ]per la durata della sospensione della carta di circolazione;"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ]fino all'esibizione del prescritto documento di cui all'art. 93 c.1 e 7 ter;"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ]fino all'adempimento del pagamento diretto art. 202/207 D.Lgs. 285/92 (per un massimo di 60 giorni)"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ]_________________________________"));
			// Closes the section by repeating the untrimmed "verbale" field of the current record.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("del veicolo sopra indicato per la violazione al C.D.S contestata con il verbale num. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			
			// Position returns 0 when "NON" is absent from the displayed text of
			// COMBO_FermoAPrescrizioni, which selects the wording saying the registration document
			// is withheld. A displayed value such as "NON trattenuto" gives position 1 and selects
			// the alternative, which leaves a blank for the reason. Because the test reads
			// displayed text, renaming the combo's labels changes which branch runs.
			if (WDAPIChaine.position(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoAPrescrizioni.getValeurAffichee(),new WDChaineA("NON")).opEgal(0)) {
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("sul veicolo, di cui viene trattenuto il documento di circolazione,"));
			}else {
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("sul veicolo, di cui non viene trattenuto il documento di circolazione perche' _________________________________,"));
			}
				
			// Both seal options are always printed as unticked boxes, whichever branch ran above.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] e' apposta segalazione visibile dello stato di fermo nonche' e viene posizionato sigillo num. _______ applicato a ____________________;"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] saranno apposti i prescritti cartelli e/o sigilli da un Comando di Polizia Stradale competente appositamente delegato."));
			
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			// A displayed value in cboFermo that is non-blank after trimming selects custody by a
			// named person. That branch fills the sentence from the window's custodian edit fields
			// and prints the displayed value as the custodian's role. A blank selection falls
			// through to custody by an authorised depository.
			if (WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_cboFermo.getValeurAffichee()).opDiff("")) {
				// The custodian's birth date is printed from the date control as DD/MM/YYYY.
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Il veicolo in oggetto viene affidato in custodia,  nello stato appresso descritto, al Sig.").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CCOGNOME_FE).opPlus(" ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CNOME_FE).opPlus(" nato a ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CLOCNASDE_FE).opPlus(" il ").opPlus(WDAPIDate.dateVersChaine(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CDATANAS_FE, new WDChaineA("DD/MM/YYYY").getString())).opPlus(" residente a ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CRESCITDE_FE).opPlus(" in ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CRESIND_FE).opPlus(" in qualita' di ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_cboFermo.getValeurAffichee()).opPlus(" che sottoscrive l'atto per presa consegna e si impegna a custodire il veicolo a custodito a sue spese, in luogo non soggetto a pubblico passaggio:"));
				// The storage location comes from EDT_DepositoCond, and the next box covers the
				// case where the location is given later.
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] sito in localita' ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_DepositoCond));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] che verra' indicata al massimo entro 3 giorni dall'interessato, avvisato delle  conseguenze sanzionatorie di cui all'art. 180 C.d.S. e art. 334 C.P.P. in caso di omissione;'"));
				// The police office from EDT_FermoAUfficioPol is inserted into the sentence about
				// moving the vehicle once the detention ends.
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Dal giorno successivo allo scadere del fermo il veicolo puo' circolare sul tragitto necessario a raggiungere l'ufficio di Polizia: ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_FermoAUfficioPol).opPlus(" per la rimozione dei sigilli e il ritiro della carta di circolazione.'"));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Lo stesso viene reso edotto sui doveri della custodia e relative sanzioni per chi vi  trasgredisce (art. 334 CP eart. 335 CP),  sulle conseguenze della violazione di eventuali sigilli (art. 349 CP) nonche' sulle sanzioni per circolazione con veicolo  posto sotto fermo (art. 214 c. 8 CDS)."));

			}else{
				// In the depository case, the displayed value of COMBO_FermoAnoAffido and the
				// content of EDT_FermoADeposito are concatenated into the sentence exactly as they
				// appear in the controls.
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("VISTO CHE IL CONDUCENTE O OBBLIGATO IN SOLIDO  ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoAnoAffido.getValeurAffichee()).opPlus(" il veicolo viene affidato a depositeria autorizzata custode acquirente").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_FermoADeposito).opPlus("che sottoscrive il presente atto per presa consegna e si impegna a custodire a custodire il veicolo in luogo non soggetto a pubblico passaggio."));
				// This paragraph repeats, word for word, the last line of the custody branch, so
				// both branches print it and an edit to one copy must be made to the other.
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Lo stesso viene reso edotto sui doveri della custodia e relative sanzioni per chi vi  trasgredisce (art. 334 CP eart. 335 CP),  sulle conseguenze della violazione di eventuali sigilli (art. 349 CP) nonche' sulle sanzioni per circolazione con veicolo  posto sotto fermo (art. 214 c. 8 CDS)."));
				// The warning and the following note are printed only when no custodian role was
				// chosen in cboFermo.
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("******ATTENZIONE******"));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Il veicolo dovra' essere richiesto in custodia dall'interessato, previo pagamento degli oneri connessi NON OLTRE I 5 GIORNI dalla comunicazione nel sito internet istituzionale della Prefettura-UTG, decorsi 5 giorni da tale comunicazione senza che l'avente diritto l'abbia ritirato per assumerne la custodia, il veicolo e' trasferito in proprieta' al soggetto che lo tiene in custodia. "));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("****NOTA BENE**** Nei casi di cui gli artt. 202-207 CDS, il veicolo rimarra' in custodia per 60 giorni, dopodiche', previo pagamento degli oneri connessi, il veicolo sara' rimesso nella disponibilita' dell'avente diritto. L'interessato dovra' richiederne l'affidamento in custodia, NON OLTRE 5 GIORNI dalla comunicazione nel sito internet istituzionale della Prefettura-UTG, decorsi 5 giorni da tale comunicazione senza che l'avente diritto l'abbia ritirato per assumerne la custodia, il veicolo e' trasferito in proprieta' all'oggetto che lo tiene in custodia. "));
			}
			
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("CONDIZIONI DEL VEICOLO "));
			fWD_addLineToPrint(new WDEntier(11));
			// Each condition line appends the text currently shown in its combo, so the printed
			// wording follows the combo labels.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Generali :").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoACondGen.getValeurAffichee()));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Carrozzeria :").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoACondCarr.getValeurAffichee()));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Interni :").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoACondInterni.getValeurAffichee()));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Pneumatici :").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoACondPneum.getValeurAffichee()));
			// Kilometres and notes come from edit controls and are printed as entered, with no
			// trimming and no check for emptiness.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Chilometri :").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_txtKilometri));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Note: ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_FermoANote));

			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] si allega scheda descrittiva dello stato del veicolo circolare MIT 300/A/1/101/20/21/4"));
			
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("l'affidatario viene autorizzato:"));
			// The three ways of moving the vehicle are all printed unticked.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] guidando il veicolo;"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] servendosi di idoneo conducente;"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] tramite carro attrezzi;"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("a raggiungere, per  la via piu' breve e per il tempo strettamente necessario, il suddetto luogo di custodia  dove si impegna a custodire il veicolo in modo da impedirne la circolazione, il danneggiamento o la sottrazione e dove  autorizza eventuali ispezioni di verifica degli organi di polizia."));	
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Avverso il provvedimento di sequestro e' ammesso il ricorso:"));
			// The appeal options are fixed text with the first box pre-ticked; no field of the
			// record or window affects them.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[X] entro 30 giorni al giudice di pace di Rimini"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] entro 60 giorni alla prefettura - UTG di Rimini"));
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Copia del presente verbale viene consegnata al custode che sottoscrive il presente atto anche per presa consegna."));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Fatto letto e sottoscritto:"));
			
			// Empty lines between the signature labels leave room to sign by hand.
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("IL CUSTODE ____________________________________ "));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("IL CONDUCENTE _________________________________ "));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("I VERBALIZZANTI _______________________________ "));
			fWD_addLineToPrint(new WDEntier(11));
			// The extra underline, indented under the officers' label, gives a second officer a
			// place to sign.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("                                _______________________________ "));						
			fWD_addLineToPrint(new WDEntier(11));
			
			// These trailing empty lines add space after the last signature line.
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
		}
		finally
		{
			// Runs whether the body completes or throws; with no catch clause, any exception still
			// reaches the caller after this call.
			finExecConstructeurClasse();
		}
	}

	/**
	 * Has no body, since the class keeps no state of its own to release.
	 */
	protected void destructeur()
	{
	}

}
