/*
 * Builds the printable content of a traffic-violation pre-notice for one report, and optionally
 * adds a payment notice with a payment code. The constructor passes the report to
 * GWDCPsprPrinter.fWD_decodificaVerbale, reads the first config record, then queues lines through
 * fWD_addLineToPrint in a fixed order: header, cancellation banner, date and place, officers,
 * vehicle, violations, speed details, per-article amounts, accessory sanctions, notes, points,
 * totals, signatures, photo note and payment receipt. Every report field comes from the current
 * record of verbali_gio, and the constructor never positions that file itself. Behaviour also
 * depends on GWDPAP21 global settings. The totals section sets the amount that the payment-code
 * section later encodes, so the two must stay in this order.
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
 * Document type for one report. Everything it produces is queued on the inherited print list
 * during construction, so a caller only needs to create the object.
 */
class GWDCDocumentoAvvisoAssisi extends GWDCDocument {

	/**
	 * Adds no member lookup of its own: every name is resolved by the parent document class.
	 */
	@Override
	protected WDObjet getMembreByName(String p_sNomMembre) {
		return super.getMembreByName(p_sNomMembre);
	}

	/**
	 * The offset is zero because this class declares no members of its own, so indexes map
	 * straight onto the parent's members.
	 */
	@Override
	protected boolean getMembreByIndex(int position, WDClasse.Membre membre) {
		return super.getMembreByIndex(position + 0, membre);
	}

	/**
	 * Builds the whole document. verbale is handed to the decoding helper, and stampaAvviso
	 * decides whether the payment notice and payment code are added at the end. The locals hold
	 * intermediate text and amounts; several of them, such as ImportoTesto and TotaleSanzione, are
	 * reused for different lines as the method goes on.
	 */
	public GWDCDocumentoAvvisoAssisi(WDObjet verbale, WDObjet stampaAvviso) {
		// Paired with finExecConstructeurClasse in the finally block, so the pair is closed even
		// when a record read or a helper throws.
		initExecConstructeurClasse();
		try {
			WDObjet wDVAR_TotalePunti = new WDEntier();
			WDObjet wDVAR_PuntiPatente = new WDEntier();
			new WDEntier();
			WDObjet wDVAR_TotaleScontatoTesto = new WDChaineA();
			WDObjet wDVAR_ImportoTesto = new WDChaineA();
			WDObjet wDVAR_ImportoPieno = new WDMonetaire();
			WDObjet wDVAR_ImportoScontato = new WDMonetaire();
			WDObjet wDVAR_ImportoCodice = new WDMonetaire();
			WDObjet wDVAR_Matricola1 = new WDChaineA();
			WDObjet wDVAR_Matricola2 = new WDChaineA();
			WDObjet wDVAR_Stampa = new WDChaineA();
			WDObjet wDVAR_Giorni2 = new WDChaineA();
			WDObjet wDVAR_TotaleSanzione = new WDChaineA();
			WDObjet wDVAR_SpeseProcedurali = new WDChaineA();
			WDObjet wDVAR_CodiceBarre = new WDChaineA();
			WDObjet wDVAR_CodiceBarreTesto = new WDChaineA();
			WDObjet wDVAR_DatiLottomatica = new WDChaineA();
			WDObjet wDVAR_NumeroAvviso = new WDChaineA();
			WDObjet wDVAR_Importo = new WDChaineA();
			WDObjet wDVAR_CK = new WDChaineA();

			// The processed parameter is read only once, as the first condition of the
			// payment-notice gate near the end.
			WDObjet wDParamStampaAvviso = WDParametre.traiterParametre(stampaAvviso, 2, false, 1);

			// Must come before any field is read: all later lines read the current verbali_gio
			// record and never move to another one.
			GWDCPsprPrinter.fWD_decodificaVerbale(verbale);

			// Positions config on its first record. The province abbreviation in the place line is
			// read from this record, and the payment-code section reads it again before checking
			// cf_tipoprint.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));

			// Header file specific to the zone, falling back to the generic one
			wDVAR_Stampa.setValeur(new WDChaineA("AP21TESTA_").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id"))).opPlus(".PRN"));
			// The existence test uses the work folder joined with the OS separator, but only the
			// bare file name is queued. For example, a zo_id of "12 " is trimmed and gives
			// AP21TESTA_12.PRN.
			if (WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(wDVAR_Stampa).getString()).getBoolean()) {
				fWD_addLineToPrint(new WDEntier(8), wDVAR_Stampa, new WDBooleen(false));
			}
			else {
				fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDBooleen(false));
			}

			// A valid cancellation reason puts a four-line banner above the title, so a cancelled
			// report still prints in full but is clearly marked.
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")).getBoolean()) {
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************"));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("*** DOCUMENTO ANNULLATO ***"));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("MOTIVO: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************"));
			}

			// The same code-7 entry with empty text and true also closes the report body and the
			// payment receipt.
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("PREAVVISO DI ACCERTAMENTO"));
			// The setting only swaps the order of the two number parts. With verbale 123 and
			// verbalelet A this gives "N. 123/A" when set and "N. A 123" otherwise.
			if (GWDPAP21.vWD_ggStampaSerieDopoNumero.getBoolean()) {
				fWD_addLineToPrint(new WDEntier(3), new WDChaineA("N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale"))
						.opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")));
			}
			else {
				fWD_addLineToPrint(new WDEntier(3), new WDChaineA("N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))
						.opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
			}

			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("al Codice della Strada D.Lgs 30/4/92 N.285"));
			fWD_addLineToPrint(new WDEntier(7));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("DATA E LUOGO: "));
			// Date and time are formatted with explicit day/month/year and hour:minute masks, so
			// the output does not depend on the device locale.
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il giorno ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), new WDChaineA("DD/MM/YYYY").getString()))
					.opPlus(" alle ore ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("orainf"), new WDChaineA("HH:MM").getString())));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de"))));
			// Only one address detail is printed: st_de1 wins over civico, each prefixed with
			// lu_de. When neither field is valid, no extra address line is printed.
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")).getBoolean()) {
				fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de"))
						.opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1"))));
			}
			else if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")).getBoolean()) {
				fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de"))
						.opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico"))));
			}
			// Uses the config record read at the start for the province abbreviation shown in
			// parentheses after the town.
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("nel comune di ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de")))
					.opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_cliprovsigla")).opPlus(")"));
			fWD_addLineToPrint(new WDEntier(7));

			// A valid second officer description switches the wording to the plural. Officer names
			// appear only when ggFL_AgentiNome is set; otherwise a single combined line is
			// printed.
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean()) {
				if (GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti"));
					fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")));
					fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")));
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("hanno accertato che: "));
				}
				else {
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti hanno accertato che: "));
				}
			}
			else if (GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto"));
				fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ha accertato che:  "));
			}
			else {
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto ha accertato che: "));
			}

			fWD_addLineToPrint(new WDEntier(7));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VEICOLO: "));
			// Vehicle type and make are trimmed separately and joined by one space.
			fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de"))
					.opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))));
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")).getBoolean()) {
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Colore: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de"))));
			}
			// The plate uses code 3, like the title and report number, while most other body lines
			// use code 1.
			fWD_addLineToPrint(new WDEntier(3), new WDChaineA("Targa: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Nazione: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de")));

			fWD_addLineToPrint(new WDEntier(7));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VIOLAZIONE:"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Ha violato l'/gli articolo/i del C.d.S."));
			// Prints the part of in_de after its first '#'; for "A#B" this is "B". The trimmed
			// remainder follows "Art. ".
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Art. ").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"), WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"), new WDChaineA("#")).opPlus(1).getInt()))));

			// The speed block appears only for a positive measured speed, so reports without a
			// speed reading skip it entirely, including the AP21VEL.PRN entry.
			if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril").opSup(0)) {
				fWD_addLineToPrint(new WDEntier(7));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Circolava in direzione: "));
				fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dir_de")));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("alla velocita' di Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril"), new WDChaineA("8,2fS").getString()))));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("velocita' detratta la tolleranza di legge Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta"), new WDChaineA("8,2fS").getString()))));
				// The excess is computed from the tolerance-adjusted speed, not from the raw
				// reading. For example, vel_decurta 75 and vel_lim 50 print an excess of 25,00.
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("superando cosi di Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim")), new WDChaineA("8,2fS").getString())))
						.opPlus(" il limite vigente stabilito in Km/h: ").opPlus(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim"))));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Tipo rilevatore: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_de")));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Foto n. o distanza rilevamento m: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_fotodis")));
				fWD_addLineToPrint(new WDEntier(7));
				// Unlike the other .PRN entries, this one is queued without first checking that
				// the file exists in the work folder.
				fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21VEL.PRN"), new WDBooleen(true));
			}

			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")).getBoolean()) {
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Punti da decurtare N.").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")));
			}
			// An amount is shown for the first article only when it has a valid amount and no
			// points; an article that deducts points always reads PAGAMENTO NON AMMESSO.
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")).getBoolean() && !GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")).getBoolean()) {
				wDVAR_ImportoTesto.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf"), new WDChaineA("8,2fS").getString()));
			}
			else {
				wDVAR_ImportoTesto.setValeur("PAGAMENTO NON AMMESSO");
			}
			// When only the discounted total is wanted, the per-article amounts are computed but
			// never printed.
			if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Importo Euro: ").opPlus(wDVAR_ImportoTesto));
			}

			// Second violated article
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")).getBoolean()) {
				// The text after the first '#' of in_de1 is extracted the same way as for the
				// first article.
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Art.:").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"), WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"), new WDChaineA("#")).opPlus(1).getInt()))));
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")).getBoolean()) {
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA(" Punti da decurtare N.").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")));
				}
				WDBooleen wDVAR_PagamentoAmmesso1;
				// For the second article, the amount field is tested through its boolean value
				// rather than through fWD_isValid as for the first article. The result is then
				// passed through fWD_isValid before choosing the text.
				wDVAR_PagamentoAmmesso1 = new WDBooleen(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1").getBoolean() && !GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")).getBoolean());
				if (GWDCPsprGlobal.fWD_isValid(wDVAR_PagamentoAmmesso1).getBoolean()) {
					wDVAR_ImportoTesto.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1"), new WDChaineA("8,2fS").getString()));
				}
				else {
					wDVAR_ImportoTesto.setValeur("PAGAMENTO NON AMMESSO");
				}
				if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Importo Euro: ").opPlus(wDVAR_ImportoTesto));
				}
			}

			// The block opens if either sanction description is valid and, once trimmed and
			// lowercased, is not "nessuna sanzione". Because of the lowercasing, "Nessuna Sanzione
			// " is also skipped.
			if (!WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opEgal("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")).getBoolean()
					|| !WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opEgal("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean()) {
				// The heading is printed only when something below can appear: an applied
				// sanction, or the setting that shows why a sanction was not applied.
				if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean() || WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean() || GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean()) {
					fWD_addLineToPrint(new WDEntier(7));
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("SANZIONI ACCESSORIE:"));
				}
				// Each sanction is printed in one of three ways: applied (flsnz) prints its
				// description; not applied with the reason setting on prints the description, "NON
				// APPLICATA PER:" and the reason from nos_de; otherwise it prints nothing.
				if (WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opDiff("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")).getBoolean()) {
					if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean()) {
						fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")));
					}
					else if (GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean()) {
						fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")));
						fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:"));
						fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de")));
					}
				}
				// Same three-way choice for the second sanction, using flsnz1 and nos_de1.
				if (WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opDiff("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean()) {
					if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean()) {
						fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")));
					}
					else if (GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean()) {
						fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")));
						fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:"));
						fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de1")));
					}
				}
			}

			// The reason for not contesting the violation on the spot is printed only when
			// present, under a separator.
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")).getBoolean()) {
				fWD_addLineToPrint(new WDEntier(7));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("MOTIVO MANCATA CONTESTAZIONE:"));
				fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")));
			}
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")).getBoolean()) {
				fWD_addLineToPrint(new WDEntier(7));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NOTE:"));
				fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")));
			}
			// Here validity is tested on the trimmed text, so the decision depends on the content
			// without surrounding spaces.
			if (GWDCPsprGlobal.fWD_isValid(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote"))).getBoolean()) {
				fWD_addLineToPrint(new WDEntier(7));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("INTIMAZIONE:   "));
				fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote")));
				// AP21INTIMA.PRN is looked up in the work folder, while the include is passed by
				// bare name.
				if (WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21INTIMA.PRN").getString()).getBoolean()) {
					fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21INTIMA.PRN"), new WDBooleen(false));
				}
			}
			// The total point count drives both numbers in the sentence. The doubled value is for
			// licences held less than three years, so puntitot 5 prints 5 and (10 ...).
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).getBoolean()) {
				fWD_addLineToPrint(new WDEntier(7));
				wDVAR_TotalePunti.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot"));
				wDVAR_PuntiPatente.setValeur(wDVAR_TotalePunti.opMult(2));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Dalle violazioni sopra indicate consegue la decurtazione di punti ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot"))
						.opPlus(" sulla patente di guida (").opPlus(wDVAR_PuntiPatente).opPlus(" se conseguita da meno di 3 anni)"));
				// The AP21DECURTA.PRN include, when present, replaces the fixed "wait for
				// notification" line instead of being added after it.
				if (WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21DECURTA.PRN").getString()).getBoolean()) {
					fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21DECURTA.PRN"), new WDBooleen(false));
				}
				else {
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("PER IL PAGAMENTO ATTENDERE LA NOTIFICA DEL VERBALE DI ACCERTATA VIOLAZIONE."));
				}
			}

			// The default payment window of 5 days is set before the branch, so it has a value
			// even when the configured number of days is empty.
			wDVAR_Giorni2.setValeur("5");
			fWD_addLineToPrint(new WDEntier(7));
			// Payment is allowed when the first article has a valid amount and no points, and
			// there is either no second article or one with a valid amount and no points. The
			// payment-notice gate below repeats this same test.
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")).getBoolean() && !GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")).getBoolean() && (!GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")).getBoolean() || GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")).getBoolean() && !GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")).getBoolean())) {
				// Full amount = fine + procedural costs. With importotot 100 and spese 10, the
				// full amount is 110 and the discounted amount is 100 - 30 + 10 = 80.
				wDVAR_ImportoPieno.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
				// 30% reduction applies to the fine only, not to the procedural costs
				wDVAR_ImportoScontato.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opDiv(100).opMult(30))
						.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
				// Overwrites the per-article text computed earlier, which is no longer needed once
				// the total line is built.
				wDVAR_ImportoTesto.setValeur(WDAPINum.numeriqueVersChaine(wDVAR_ImportoPieno, new WDChaineA("8,2fS").getString()));
				wDVAR_TotaleScontatoTesto.setValeur(WDAPINum.numeriqueVersChaine(wDVAR_ImportoScontato, new WDChaineA("8,2fS").getString()));
				// The payment code defaults to the discounted amount and is switched to the full
				// amount only when the sanction code rules out the discount.
				wDVAR_ImportoCodice.setValeur(wDVAR_ImportoScontato);
				if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
					wDVAR_TotaleSanzione.setValeur(new WDChaineA("TOTALE SANZIONE EURO: ").opPlus(WDAPIChaine.sansEspace(wDVAR_ImportoTesto)));
					// The cost breakdown is appended only when spese is positive, so reports
					// without costs print a bare total.
					if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0)) {
						wDVAR_ImportoTesto.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()));
						wDVAR_TotaleSanzione.setValeur(wDVAR_TotaleSanzione.opPlus(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(wDVAR_ImportoTesto)).opPlus(" per spese procedurali")));
					}
					fWD_addLineToPrint(new WDEntier(1), wDVAR_TotaleSanzione);
				}
				// Looks up the infraction record by the report's in_id. sanzioc1 is read from that
				// record, so this lookup must stay before the discount test.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("infraz"), WDAPIHF.getRubriqueSansCasseNiAccent("in_id"), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"));

				// Discount allowed only when the infraction's sanction code is not in the no-discount list
				if (WDAPIChaine.position(GWDPAP21.vWD_ggScontoNo, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent("sanzioc1"))).opEgal(0)) {
					// An empty configured day count leaves the default of 5 in place.
					if (GWDPAP21.vWD_ggNumeroGiorniSconto.opDiff("")) {
						wDVAR_Giorni2.setValeur(GWDPAP21.vWD_ggNumeroGiorniSconto);
					}
					// The two wordings differ only in the label and in stating that the discount
					// is already applied; both show the discounted total.
					if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean()) {
						wDVAR_TotaleSanzione.setValeur(new WDChaineA("IMPORTO DA PAGARE ENTRO ").opPlus(wDVAR_Giorni2).opPlus(" GIORNI (ridotto del 30% ai sensi art. 202 c. 1 C.d.S.) EURO ").opPlus(WDAPIChaine.sansEspace(wDVAR_TotaleScontatoTesto)));
					}
					else {
						wDVAR_TotaleSanzione.setValeur(new WDChaineA("TOTALE DA PAGARE ENTRO ").opPlus(wDVAR_Giorni2).opPlus(" GIORNI (importo ridotto gia' scontato del 30% ai sensi dell'art. 202 c. 1 C.d.S.) EURO ").opPlus(WDAPIChaine.sansEspace(wDVAR_TotaleScontatoTesto)));
					}
					// The cost breakdown is appended to the discounted line as well, since costs
					// are included in both totals.
					if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0)) {
						wDVAR_ImportoTesto.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()));
						wDVAR_TotaleSanzione.setValeur(wDVAR_TotaleSanzione.opPlus(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(wDVAR_ImportoTesto)).opPlus(" per spese procedurali")));
					}
					fWD_addLineToPrint(new WDEntier(1), wDVAR_TotaleSanzione);
				}
				else {
					// With the discount excluded, no discounted line is printed and the payment
					// code carries the full amount.
					wDVAR_ImportoCodice.setValeur(wDVAR_ImportoPieno);
				}
			}
			else {
				// In this branch ImportoCodice keeps the value it was created with.
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("TOTALE SANZIONE EURO: PAGAMENTO NON AMMESSO"));
			}

			fWD_addLineToPrint(new WDEntier(7));

			// Two officers are signed for when the second description is valid. Badge numbers come
			// from the plate settings when ggStampaPlacca is set; otherwise they come from the
			// report's officer ids.
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean()) {
				if (GWDPAP21.vWD_ggStampaPlacca.getBoolean()) {
					wDVAR_Matricola1.setValeur(GWDPAP21.vWD_ggPlacca1);
					wDVAR_Matricola2.setValeur(GWDPAP21.vWD_ggPlacca2);
				}
				else {
					wDVAR_Matricola1.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")));
					wDVAR_Matricola2.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")));
				}
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("GLI ACCERTATORI:"));
				// Code 10 is used for every signature line. Without names, each line is "Mat. "
				// plus the badge number; with names, it is the badge number, " - " and the officer
				// description.
				if (!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
					fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(wDVAR_Matricola1));
					fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(wDVAR_Matricola2));
				}
				else {
					fWD_addLineToPrint(new WDEntier(10), wDVAR_Matricola1.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
					fWD_addLineToPrint(new WDEntier(10), wDVAR_Matricola2.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"))));
				}
			}
			else {
				// Single-officer version of the same choice, using only the first badge and
				// description.
				if (GWDPAP21.vWD_ggStampaPlacca.getBoolean()) {
					wDVAR_Matricola1.setValeur(GWDPAP21.vWD_ggPlacca1);
				}
				else {
					wDVAR_Matricola1.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")));
				}
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L'ACCERTATORE:"));
				if (!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean()) {
					fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(wDVAR_Matricola1));
				}
				else {
					fWD_addLineToPrint(new WDEntier(10), wDVAR_Matricola1.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
				}
			}

			// The photographed note needs at least one non-empty photo field and the global
			// suppression flag set to false.
			if ((WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto1").opDiff("") || WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto2").opDiff("") || WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto3").opDiff("")) && GWDPAP21.vWD_ggFL_NoFotografato.opEgal(false)) {
				fWD_addLineToPrint(new WDEntier(7));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL VEICOLO E' STATO FOTOGRAFATO"));
			}
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));

			// The receipt is added only when a paid amount is recorded. It ends with the same
			// code-7 entry with empty text and true that closes the report body.
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean()) {
				fWD_addLineToPrint(new WDEntier(7));
				fWD_addLineToPrint(new WDEntier(3), new WDChaineA("** QUIETANZA DI PAGAMENTO **"));
				fWD_addLineToPrint(new WDEntier(7));
				// SpeseProcedurali stays as created when spese is not positive, so the
				// received-sum line then has no cost suffix.
				if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0)) {
					wDVAR_SpeseProcedurali.setValeur(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()))).opPlus(" per spese procedurali"));
				}
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Si riceve la somma di Euro: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag"), new WDChaineA("8,2fS").getString()))).opPlus(wDVAR_SpeseProcedurali));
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

			// Requires the stampaAvviso flag. Then either ggModalitaPagamentoSempre is set, or
			// both of these hold: nothing has been paid yet or immediate-payment mode is on, and
			// payment is allowed as in the totals test. With ggModalitaPagamentoSempre set, the
			// code is built even when payment is not allowed, using ImportoCodice as it stands.
			if (wDParamStampaAvviso.getBoolean() && (GWDPAP21.vWD_ggModalitaPagamentoSempre.getBoolean()
					|| (!GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean() || GWDPAP21.vWD_ggModalitaPagamentoOblazioneImmediata.getBoolean())
					&& GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")).getBoolean()
					&& !GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")).getBoolean()
					&& (!GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")).getBoolean() || GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")).getBoolean() && !GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")).getBoolean()))) {
				// The payment-notice include is queued before the code lines, so it prints above
				// them.
				fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21AVV.PRN"), new WDBooleen(true));

				// Lottomatica payment code: company code, zero-padded notice number with check digit, amount in cents
				wDVAR_CodiceBarre.setValeur("");
				// Both code strings are cleared before assembly. DatiLottomatica, NumeroAvviso and
				// Importo are built by appending to their freshly created values.
				wDVAR_CodiceBarreTesto.setValeur("");
				wDVAR_DatiLottomatica.setValeur(wDVAR_DatiLottomatica.opPlus(GWDPAP21.vWD_ggLottomaticaCodicePreavvisi));
				// The command code is left-padded with zeros to two characters; for example, "7"
				// becomes "07".
				wDVAR_NumeroAvviso.setValeur(wDVAR_NumeroAvviso.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))).getInt()).opPlus(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))));
				// The preavviso document-type setting is appended as is, with no padding, so its
				// length feeds straight into the notice number.
				wDVAR_NumeroAvviso.setValeur(wDVAR_NumeroAvviso.opPlus(GWDPAP21.vWD_ggTipoDocumentoPreavviso));
				// The report number is left-padded to eight characters, so "123" becomes
				// "00000123".
				wDVAR_NumeroAvviso.setValeur(wDVAR_NumeroAvviso.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(8).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))).getInt()).opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))));
				// Only the last two digits of the infraction year are kept.
				wDVAR_NumeroAvviso.setValeur(wDVAR_NumeroAvviso.opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
				// The series letter is upper-cased and replaced by its character code, padded to
				// three digits; "a" becomes "A", then 65, then "065".
				wDVAR_NumeroAvviso.setValeur(wDVAR_NumeroAvviso.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(3).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPIChaine.asc(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))))))).getInt()).opPlus(WDAPIChaine.asc(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")))))));
				// Two-digit check code: notice number modulo 93
				wDVAR_CK.setValeur(GWDCPsprGlobal.jMod(wDVAR_NumeroAvviso.getString(), new WDChaineA("93").getString()));
				// A single-digit remainder is padded to two characters, so 7 becomes "07" and the
				// check part keeps a fixed width.
				wDVAR_CK.setValeur(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(2).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(wDVAR_CK))).getInt()).opPlus(WDAPIChaine.sansEspace(wDVAR_CK)));
				wDVAR_NumeroAvviso.setValeur(wDVAR_NumeroAvviso.opPlus(wDVAR_CK));
				// The amount is multiplied by 100 and its text left-padded with zeros to six
				// characters, so a product of 8000 becomes "008000".
				wDVAR_Importo.setValeur(wDVAR_Importo.opPlus(WDAPIChaine.repete(new WDChaineA("0"), new WDEntier(6).opMoins(WDAPIChaine.taille(WDAPIChaine.sansEspace(wDVAR_ImportoCodice.opMult(100)))).getInt()).opPlus(wDVAR_ImportoCodice.opMult(100))));
				// The encoded form joins the prefixed fields directly.
				wDVAR_CodiceBarre.setValeur(new WDChaineA("415").opPlus(wDVAR_DatiLottomatica).opPlus("8020").opPlus(wDVAR_NumeroAvviso).opPlus("3902").opPlus(wDVAR_Importo));
				// The readable form uses the same pieces with each prefix wrapped in parentheses.
				wDVAR_CodiceBarreTesto.setValeur(new WDChaineA("(415)").opPlus(wDVAR_DatiLottomatica).opPlus("(8020)").opPlus(wDVAR_NumeroAvviso).opPlus("(3902)").opPlus(wDVAR_Importo));
				fWD_addLineToPrint(new WDEntier(11));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ID Pagamento Lottomatica"));
				// Repositions config on its first record, so cf_tipoprint comes from that record
				// whatever reads happened since the start.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
				// For any printer type other than 11, the readable code line and a code-5 entry
				// with the encoded string are queued. Type 11 gets only two readable text lines,
				// with the amount on its own line, and no code-5 entry.
				if (WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_tipoprint").opDiff(11)) {
					fWD_addLineToPrint(new WDEntier(1), wDVAR_CodiceBarreTesto);
					fWD_addLineToPrint(new WDEntier(5), wDVAR_CodiceBarre);
				}
				else {
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("(415)").opPlus(wDVAR_DatiLottomatica).opPlus("(8020)").opPlus(wDVAR_NumeroAvviso));
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("(3902)").opPlus(wDVAR_Importo));
				}
			}
		} finally {
			finExecConstructeurClasse();
		}
	}

	/**
	 * Convenience constructor that always requests the payment notice, by passing true for
	 * stampaAvviso.
	 */
	public GWDCDocumentoAvvisoAssisi(WDObjet verbale) {
		this(verbale, new WDBooleen(true));
	}

	/**
	 * Nothing to release: all state lives in locals of the constructor and in the inherited print
	 * list.
	 */
	@Override
	protected void destructeur() {
	}

}
