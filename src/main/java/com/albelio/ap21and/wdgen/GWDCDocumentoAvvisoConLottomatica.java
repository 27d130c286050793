/*
 * Builds the printed lines of a pre-notice of a traffic violation from the current verbali_gio
 * record, with help from config and infraz. Each line goes out through fWD_addLineToPrint, which
 * is inherited from GWDCDocument. All the work happens in the two-argument constructor, which runs
 * straight from top to bottom between initExecConstructeurClasse and finExecConstructeurClasse.
 * The order is: header and title, place and time, agents, vehicle, violations, speed data,
 * sanctions, notes, points, totals, inspectors, receipt, and then an optional payment-slip
 * section. The totals section stores amounts in locals (discounted total, amount text, amount to
 * pay), and the slip section reads them again, so those two sections must keep this order.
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
 * Declares no fields of its own; everything it contributes is the sequence of lines added by its
 * constructor.
 */
class GWDCDocumentoAvvisoConLottomatica extends GWDCDocument
  {
  /**
   * Name lookup goes straight to GWDCDocument, since this class has no members of its own to
   * match.
   */
  @Override
  protected WDObjet getMembreByName(String p_sNom)
    {
    return super.getMembreByName(p_sNom);    
    }
  /**
   * Adds an offset of zero because no members of this class come before the parent's, so index 0
   * here is index 0 of the parent.
   */
  @Override
  protected boolean getMembreByIndex(int p_nIndice,WDClasse.Membre p_stMembre)
  {
    return super.getMembreByIndex(p_nIndice+0,p_stMembre);
  }
	/**
	 * Passes true as the second argument, so by default the slip section at the end may print when
	 * its other conditions hold.
	 */
	public GWDCDocumentoAvvisoConLottomatica(WDObjet param1)
		{
		this(param1, new WDBooleen(true));
		}
	/**
	 * param1 is given to fWD_decodificaVerbale before any field is read; param2 becomes
	 * vWD_stampabollettino, the first condition of the slip section.
	 */
	public GWDCDocumentoAvvisoConLottomatica(WDObjet param1, WDObjet param2)
	{
	// Paired with finExecConstructeurClasse in the finally block, so the closing call runs even
	// when a read or print step throws.
	initExecConstructeurClasse();
	try
	{
		// Locals are created fresh on each call; vWD_punti and vWD_puntidoppi are filled only when
		// puntitot is valid.
		WDObjet vWD_punti=new WDEntier();
		WDObjet vWD_puntidoppi=new WDEntier();
		WDObjet vWD_distanzasecondi=new WDEntier();
		// Formatted discounted total; it is assigned only in the payable branch of the totals
		// section and read again by the discounted line of the slip section.
		WDObjet vWD_totalescontato=new WDChaineA();
		// Working text reused for several amounts in turn: each violation's amount, then the full
		// total, then the expenses, and finally the full total again, which the slip section
		// prints as the 60-day amount.
		WDObjet vWD_importostringa=new WDChaineA();
		WDObjet vWD_importopieno=new WDMonetaire();
		WDObjet vWD_importoscontato=new WDMonetaire();
		// Starts as the discounted total and is replaced by the full total when the infraction's
		// sanzioc1 code is found in ggScontoNo.
		WDObjet vWD_importodapagare=new WDMonetaire();
		WDObjet vWD_matricola1=new WDChaineA();
		WDObjet vWD_matricola2=new WDChaineA();
		WDObjet vWD_nomefile=new WDChaineA();
		// Days kept as text so they can be joined into the message; the default of 5 is set at the
		// start of the totals section.
		WDObjet vWD_giornisconto=new WDChaineA();
		WDObjet vWD_messaggio=new WDChaineA();
		WDObjet vWD_spesetesto=new WDChaineA();
		WDObjet vWD_codicelinea=new WDChaineA();
		WDObjet vWD_codiceparentesi=new WDChaineA();
		WDObjet vWD_codicepreavvisi=new WDChaineA();
		WDObjet vWD_codiceriferimento=new WDChaineA();
		WDObjet vWD_importocodice=new WDChaineA();
		WDObjet vWD_cifrecontrollo=new WDChaineA();
		WDObjet vWD_datascadenza=new WDChaineA();
		// The second constructor argument, converted into a local; its boolean value gates the
		// whole slip section.
		WDObjet vWD_stampabollettino=WDParametre.traiterParametre(param2, 2, false, 1);
			// Runs before any verbali_gio field is read below.
			GWDCPsprPrinter.fWD_decodificaVerbale(param1);
			// Moves config to its first record so cf_cliprovsigla is ready for the town line.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
			// Builds the per-zone header name; for example, zo_id ' 12 ' trimmed by sansEspace
			// gives AP21TESTA_12.PRN.
			vWD_nomefile.setValeur(
				new WDChaineA("AP21TESTA_").opPlus(
					WDAPIChaine.sansEspace(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id")
					)
				).opPlus(".PRN")
			);
			// The zone header is included only if it exists in the work folder, joined with the OS
			// separator; otherwise the generic AP21TESTA.PRN is included without an existence
			// check.
			if (WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(vWD_nomefile).getString()).getBoolean())
				this.fWD_addLineToPrint(new WDEntier(8), vWD_nomefile, new WDBooleen(false));
			else
				this.fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDBooleen(false));
			// A valid ann_de marks the document as cancelled; the banner and its reason print
			// before the title, and the rest of the document is still produced.
			if (GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")
				).getBoolean())
				{
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************"));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("*** DOCUMENTO ANNULLATO ***"));
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					new WDChaineA("MOTIVO: ").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")
					)
				);
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************"));
				}
			// Passes empty text and true, the same form used after the photo notice and at the end
			// of the receipt.
			this.fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("PREAVVISO DI ACCERTAMENTO"));
			// The order of the series letter depends on ggStampaSerieDopoNumero. With verbale 123
			// and verbalelet A, it prints 'N. 123/A' when the flag is set and 'N. A 123'
			// otherwise.
			if (GWDPAP21.vWD_ggStampaSerieDopoNumero.getBoolean())
				this.fWD_addLineToPrint(
					new WDEntier(3), 
					new WDChaineA("N. ").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")
					).opPlus("/").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")
					)
				);
			else
				this.fWD_addLineToPrint(
					new WDEntier(3), 
					new WDChaineA("N. ").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")
					).opPlus(" ").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")
					)
				);
			this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("al Codice della Strada D.Lgs 30/4/92 N.285"));
			this.fWD_addLineToPrint(new WDEntier(7));
			this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("DATA E LUOGO: "));
			// Date and time come from datainf and orainf, formatted as day/month/year and
			// hour:minute.
			this.fWD_addLineToPrint(
				new WDEntier(1), 
				new WDChaineA("Il giorno ").opPlus(
					WDAPIDate.dateVersChaine(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), 
						new WDChaineA("DD/MM/YYYY").getString()
					)
				).opPlus(" alle ore ").opPlus(
					WDAPIDate.heureVersChaine(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("orainf"), 
						new WDChaineA("HH:MM").getString()
					)
				)
			);
			this.fWD_addLineToPrint(
				new WDEntier(1), 
				new WDChaineA("in ").opPlus(
					WDAPIChaine.sansEspace(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de")
					)
				)
			);
			// The street detail uses st_de1 when it is valid, else civico when that is valid, else
			// nothing. sansEspace strips the added leading space, so lu_de 'Via' with st_de1
			// 'Roma' prints 'Via Roma'.
			if (GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")
				).getBoolean())
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					WDAPIChaine.sansEspace(
						new WDChaineA(" ").opPlus(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")
						).opPlus(" ").opPlus(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")
						)
					)
				);
			else
				{
				if (GWDCPsprGlobal.fWD_isValid(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")
					).getBoolean())
					this.fWD_addLineToPrint(
						new WDEntier(1), 
						WDAPIChaine.sansEspace(
							new WDChaineA(" ").opPlus(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")
							).opPlus(" ").opPlus(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")
							)
						)
					);
				}
			// The province code is read from config, which is why config was positioned at the
			// start.
			this.fWD_addLineToPrint(
				new WDEntier(1), 
				new WDChaineA("nel comune di ").opPlus(
					WDAPIChaine.sansEspace(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de")
					)
				).opPlus(" (").opPlus(
					WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_cliprovsigla")
				).opPlus(")")
			);
			this.fWD_addLineToPrint(new WDEntier(7));
			// A valid vi_de1 means there is a second agent, so plural wording is used.
			// ggFL_AgentiNome decides whether the names are listed on their own lines or a single
			// fixed phrase is printed.
			if (GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")
				).getBoolean())
				{
				if (GWDPAP21.vWD_ggFL_AgentiNome.getBoolean())
					{
					this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti"));
					this.fWD_addLineToPrint(
						new WDEntier(1), 
						WDAPIChaine.sansEspace(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")
						)
					);
					this.fWD_addLineToPrint(
						new WDEntier(1), 
						WDAPIChaine.sansEspace(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")
						)
					);
					this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("hanno accertato che: "));
					}
				else
					this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti hanno accertato che: "));
				}
			else
				{
				// The single-agent branch mirrors the plural one and uses only vi_de.
				if (GWDPAP21.vWD_ggFL_AgentiNome.getBoolean())
					{
					this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto"));
					this.fWD_addLineToPrint(
						new WDEntier(1), 
						WDAPIChaine.sansEspace(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")
						)
					);
					this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ha accertato che:  "));
					}
				else
					this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto ha accertato che: "));
				}
			this.fWD_addLineToPrint(new WDEntier(7));
			this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VEICOLO: "));
			// Vehicle type and make share one line, each trimmed separately.
			this.fWD_addLineToPrint(
				new WDEntier(1), 
				WDAPIChaine.sansEspace(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")
				).opPlus(" ").opPlus(
					WDAPIChaine.sansEspace(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de")
					)
				)
			);
			// The colour line appears only when co_de is valid; the plate and nation lines always
			// print.
			if (GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")
				).getBoolean())
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					new WDChaineA("Colore: ").opPlus(
						WDAPIChaine.sansEspace(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")
						)
					)
				);
			this.fWD_addLineToPrint(
				new WDEntier(3), 
				new WDChaineA("Targa: ").opPlus(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")
				)
			);
			this.fWD_addLineToPrint(
				new WDEntier(1), 
				new WDChaineA("Nazione: ").opPlus(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de")
				)
			);
			this.fWD_addLineToPrint(new WDEntier(7));
			this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VIOLAZIONE:"));
			this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Ha violato l'/gli articolo/i del C.d.S."));
			// Prints the text after the first '#' in in_de, so '7#c.1 lett.a' gives 'Art. c.1
			// lett.a'. With no '#', position returns 0, milieu starts at 1 and all of in_de is
			// printed.
			this.fWD_addLineToPrint(
				new WDEntier(1), 
				new WDChaineA("Art. ").opPlus(
					WDAPIChaine.sansEspace(
						WDAPIChaine.milieu(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de")
							, 
							WDAPIChaine.position(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de")
								, 
								new WDChaineA("#")
							).opPlus(1).getInt()
						)
					)
				)
			);
			// Speed details print only when the measured speed vel_ril is above zero, and they end
			// with the AP21VEL.PRN attachment.
			if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril").opSup(0))
				{
				this.fWD_addLineToPrint(new WDEntier(7));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Circolava in direzione: "));
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					WDAPIChaine.sansEspace(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dir_de")
					)
				);
				// The measured speed and the speed after tolerance (vel_decurta) are formatted
				// with the same mask as the amounts and then trimmed.
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					new WDChaineA("alla velocita' di Km/h: ").opPlus(
						WDAPIChaine.sansEspace(
							WDAPINum.numeriqueVersChaine(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril")
								, 
								new WDChaineA("8,2fS").getString()
							)
						)
					)
				);
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					new WDChaineA("velocita' detratta la tolleranza di legge Km/h: ").opPlus(
						WDAPIChaine.sansEspace(
							WDAPINum.numeriqueVersChaine(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta")
								, 
								new WDChaineA("8,2fS").getString()
							)
						)
					)
				);
				// The excess is vel_decurta minus vel_lim; for example, 63 after tolerance against
				// a limit of 50 gives 13. The limit itself is printed through val.
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					new WDChaineA("superando cosi di Km/h: ").opPlus(
						WDAPIChaine.sansEspace(
							WDAPINum.numeriqueVersChaine(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta").opMoins(
									WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim")
								)
								, 
								new WDChaineA("8,2fS").getString()
							)
						)
					).opPlus(" il limite vigente stabilito in Km/h: ").opPlus(
						WDAPIChaine.val(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim")
						)
					)
				);
				// Detector type and photo number or distance are printed as stored, without
				// trimming.
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					new WDChaineA("Tipo rilevatore: ").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_de")
					)
				);
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					new WDChaineA("Foto n. o distanza rilevamento m: ").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_fotodis")
					)
				);
				this.fWD_addLineToPrint(new WDEntier(7));
				// The speed attachment is included without the existence check used for the
				// header, intimation and points files.
				this.fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21VEL.PRN"), new WDBooleen(true));
				}
			// The first violation's points print only when in_punti is valid.
			if (GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")
				).getBoolean())
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					new WDChaineA("Punti da decurtare N.").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")
					)
				);
			// The amount text is the formatted in_impinf only when that amount is valid and there
			// are no points; any points, or an invalid amount, give 'PAGAMENTO NON AMMESSO'.
			if (GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")
				).getBoolean()&&
				!GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")
				).getBoolean())
				{
				vWD_importostringa.setValeur(
					WDAPINum.numeriqueVersChaine(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")
						, 
						new WDChaineA("8,2fS").getString()
					)
				);
				}
			else
				{
				vWD_importostringa.setValeur("PAGAMENTO NON AMMESSO");
				}
			// When ggStampaSoloTotaleScontato is set, amounts per violation are hidden and only
			// the discounted total line is printed later.
			if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean())
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					new WDChaineA("Importo Euro: ").opPlus(vWD_importostringa)
				);
			// The second violation block depends on in_de1; its article text is cut at the first
			// '#' in the same way as the first.
			if (GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")
				).getBoolean())
				{
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					new WDChaineA("Art.:").opPlus(
						WDAPIChaine.sansEspace(
							WDAPIChaine.milieu(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")
								, 
								WDAPIChaine.position(
									WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")
									, 
									new WDChaineA("#")
								).opPlus(1).getInt()
							)
						)
					)
				);
				// Points on the second violation, when valid, also make its amount print as not
				// payable.
				if (GWDCPsprGlobal.fWD_isValid(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")
					).getBoolean())
					this.fWD_addLineToPrint(
						new WDEntier(1), 
						new WDChaineA(" Punti da decurtare N.").opPlus(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")
						)
					);
				// Payment of the second violation needs in_impinf1 to read true as a boolean and
				// in_punti1 to be invalid; the result chooses between the formatted amount and
				// 'PAGAMENTO NON AMMESSO'.
				WDBooleen vWD_pagamentoammesso=
					new WDBooleen(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1").getBoolean()&&
						!GWDCPsprGlobal.fWD_isValid(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")
						).getBoolean()
					);
				if (GWDCPsprGlobal.fWD_isValid(vWD_pagamentoammesso).getBoolean())
					{
					vWD_importostringa.setValeur(
						WDAPINum.numeriqueVersChaine(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")
							, 
							new WDChaineA("8,2fS").getString()
						)
					);
					}
				else
					{
					vWD_importostringa.setValeur("PAGAMENTO NON AMMESSO");
					}
				// Hidden under the same ggStampaSoloTotaleScontato rule as the first amount.
				if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean())
					this.fWD_addLineToPrint(
						new WDEntier(1), 
						new WDChaineA("Importo Euro: ").opPlus(vWD_importostringa)
					);
				}
			// The sanctions section runs if in_snzde or in_snzde1 is valid and is not 'nessuna
			// sanzione' after trimming and lowercasing, so '  Nessuna Sanzione ' is skipped too.
			if (
				(!WDAPIChaine.minuscule(
					WDAPIChaine.sansEspace(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")
					)
				).opEgal("nessuna sanzione"))&&
				GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")
				).getBoolean()
				||
				(!WDAPIChaine.minuscule(
					WDAPIChaine.sansEspace(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")
					)
				).opEgal("nessuna sanzione"))&&
				GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")
				).getBoolean()
			   )
				{
				// The heading appears when flsnz or flsnz1 is set, or when reasons for non-applied
				// sanctions are to be shown; these are the only cases in which any sanction text
				// below prints.
				if (
						(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean()
							||
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean()
						)
						||
						GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean()
					)
					{
					this.fWD_addLineToPrint(new WDEntier(7));
					this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("SANZIONI ACCESSORIE:"));
					}
				// The first sanction prints its text alone when flsnz is set. Otherwise it prints
				// only if ggMostraMotivoNonApplicSansAcc is set, and then with 'NON APPLICATA
				// PER:' and the nos_de reason.
				if (
					(
						WDAPIChaine.minuscule(
							WDAPIChaine.sansEspace(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")
							)
						).opDiff("nessuna sanzione")
					)&&
					GWDCPsprGlobal.fWD_isValid(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")
					).getBoolean()
				   )
					{
					if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean())
						this.fWD_addLineToPrint(
							new WDEntier(1), 
							WDAPIChaine.sansEspace(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")
							)
						);
					else
						if (GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean())
							{
							this.fWD_addLineToPrint(
								new WDEntier(1), 
								WDAPIChaine.sansEspace(
									WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")
								)
							);
							this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:"));
							this.fWD_addLineToPrint(
								new WDEntier(1), 
								WDAPIChaine.sansEspace(
									WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de")
								)
							);
							}
					}
				// The second sanction follows the same rule using in_snzde1, flsnz1 and nos_de1.
				if (
					(
						WDAPIChaine.minuscule(
							WDAPIChaine.sansEspace(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")
							)
						).opDiff("nessuna sanzione")
					)&&
					GWDCPsprGlobal.fWD_isValid(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")
					).getBoolean()
				   )
					{
					if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean())
						this.fWD_addLineToPrint(
							new WDEntier(1), 
							WDAPIChaine.sansEspace(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")
							)
						);
					else
						if (GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean())
							{
							this.fWD_addLineToPrint(
								new WDEntier(1), 
								WDAPIChaine.sansEspace(
									WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")
								)
							);
							this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:"));
							this.fWD_addLineToPrint(
								new WDEntier(1), 
								WDAPIChaine.sansEspace(
									WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de1")
								)
							);
							}
					}
				}
			// Reason the violation was not contested on the spot, printed when nc_de is valid.
			if (GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")
				).getBoolean())
				{
				this.fWD_addLineToPrint(new WDEntier(7));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("MOTIVO MANCATA CONTESTAZIONE:"));
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					WDAPIChaine.sansEspace(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")
					)
				);
				}
			// Free notes, printed when note is valid.
			if (GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")
				).getBoolean())
				{
				this.fWD_addLineToPrint(new WDEntier(7));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NOTE:"));
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					WDAPIChaine.sansEspace(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")
					)
				);
				}
			// Unlike nc_de and note, intimanote is trimmed before the validity test.
			if (GWDCPsprGlobal.fWD_isValid(
					WDAPIChaine.sansEspace(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote")
					)
				).getBoolean())
				{
				this.fWD_addLineToPrint(new WDEntier(7));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("INTIMAZIONE:   "));
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					WDAPIChaine.sansEspace(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote")
					)
				);
				// AP21INTIMA.PRN is included only if it exists in the work folder.
				if (
					WDAPIFichier.fFichierExiste(
						GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21INTIMA.PRN").getString()
					).getBoolean()
					)
					this.fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21INTIMA.PRN"), new WDBooleen(false));
				}
			// Points total section; puntidoppi is twice puntitot, so 6 gives 12 for the case of a
			// licence held for less than 3 years.
			if (GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")
				).getBoolean())
				{
				this.fWD_addLineToPrint(new WDEntier(7));
				vWD_punti.setValeur(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")
				);
				vWD_puntidoppi.setValeur(vWD_punti.opMult(2));
				// The total is printed from the puntitot field itself, and the doubled value from
				// vWD_puntidoppi.
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					new WDChaineA("Dalle violazioni sopra indicate consegue la decurtazione di punti ").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")
					).opPlus(" sulla patente di guida (").opPlus(vWD_puntidoppi).opPlus(" se conseguita da meno di 3 anni)")
				);
				// If AP21DECURTA.PRN is missing, a fixed line tells the reader to wait for the
				// notified record before paying.
				if (
					WDAPIFichier.fFichierExiste(
						GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21DECURTA.PRN").getString()
					).getBoolean()
					)
					this.fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21DECURTA.PRN"), new WDBooleen(false));
				else
					this.fWD_addLineToPrint(
						new WDEntier(1), 
						new WDChaineA("PER IL PAGAMENTO ATTENDERE LA NOTIFICA DEL VERBALE DI ACCERTATA VIOLAZIONE.")
					);
				}
			// Default discount window, replaced below when ggNumeroGiorniSconto is not empty.
			vWD_giornisconto.setValeur("5");
			this.fWD_addLineToPrint(new WDEntier(7));
			// The violation is payable when the first violation has a valid amount and no points,
			// and there is either no second violation or a second one with a valid amount and no
			// points. The slip section repeats this same test.
			if (GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")
				).getBoolean()&&
				!GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")
				).getBoolean()&&
				(!GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")
				).getBoolean()||
				(GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")
				).getBoolean())&&
				!GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")
				).getBoolean())
			   )
				{
				// For importotot 100 and spese 15, the full total is 115 and the discounted total
				// is 100 - 30 + 15 = 85.
				vWD_importopieno.setValeur(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opPlus(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")
					)
				);
				// riduzione del 30% sull'importo, spese escluse
				vWD_importoscontato.setValeur(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opMoins(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opDiv(100).opMult(30)
					).opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"))
				);
				// Both totals are formatted with the same mask before the message lines are built.
				vWD_importostringa.setValeur(
					WDAPINum.numeriqueVersChaine(vWD_importopieno, new WDChaineA("8,2fS").getString())
				);
				vWD_totalescontato.setValeur(
					WDAPINum.numeriqueVersChaine(vWD_importoscontato, new WDChaineA("8,2fS").getString())
				);
				// The amount to pay starts as the discounted total and falls back to the full
				// total in the no-discount branch below.
				vWD_importodapagare.setValeur(vWD_importoscontato);
				// The full-total line is printed only when per-violation amounts are shown; the
				// expenses share is appended only when spese is above zero.
				if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean())
					{
					vWD_messaggio.setValeur(
						new WDChaineA("TOTALE SANZIONE EURO: ").opPlus(
							WDAPIChaine.sansEspace(vWD_importostringa)
						)
					);
					// importostringa is overwritten with the expenses here, which is why it is set
					// back to the full total at the end of the branch.
					if (
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0)
					    )
						{
						vWD_importostringa.setValeur(
							WDAPINum.numeriqueVersChaine(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")
							, 
							new WDChaineA("8,2fS").getString()
							)
						);
						vWD_messaggio.setValeur(
							vWD_messaggio.opPlus(
								new WDChaineA(" di cui Euro ").opPlus(
									WDAPIChaine.sansEspace(vWD_importostringa)
								).opPlus(" per spese procedurali")
							)
						);
						}
					this.fWD_addLineToPrint(new WDEntier(1), vWD_messaggio);
					}
				// Positions infraz on the record matching the in_id of verbali_gio, so its
				// sanzioc1 can be checked against ggScontoNo.
				WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("infraz"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("in_id"), 
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id")
				);
				// The discount applies when the trimmed sanzioc1 is not found in ggScontoNo
				// (position 0). Otherwise no discounted line is printed and the full total becomes
				// the amount to pay.
				if (WDAPIChaine.position(
					GWDPAP21.vWD_ggScontoNo,
						WDAPIChaine.sansEspace(
						WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent("sanzioc1")
						)
					).opEgal(0)
				   )
					{
					// An empty ggNumeroGiorniSconto keeps the default of 5 days.
					if (GWDPAP21.vWD_ggNumeroGiorniSconto.opDiff(""))
						vWD_giornisconto.setValeur(GWDPAP21.vWD_ggNumeroGiorniSconto);
					// The wording depends on ggStampaSoloTotaleScontato: 'IMPORTO DA PAGARE' when
					// amounts were already shown, 'TOTALE DA PAGARE' when this discounted total is
					// the only amount on the page.
					if (!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean())
						{
						vWD_messaggio.setValeur(
							new WDChaineA("IMPORTO DA PAGARE ENTRO ").opPlus(vWD_giornisconto).opPlus(
								" GIORNI (ridotto del 30% ai sensi art. 202 c. 1 C.d.S.) EURO "
								).opPlus(
									WDAPIChaine.sansEspace(vWD_totalescontato)
								));
						}
					else
						{
						vWD_messaggio.setValeur(
							new WDChaineA("TOTALE DA PAGARE ENTRO ").opPlus(vWD_giornisconto).opPlus(
								" GIORNI (importo ridotto gia' scontato del 30% ai sensi dell'art. 202 c. 1 C.d.S.) EURO "
	  							).opPlus(
									WDAPIChaine.sansEspace(vWD_totalescontato)
								));
						}
					// Adds the same expenses suffix as on the full-total line.
					if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0))
						{
						vWD_importostringa.setValeur(
							WDAPINum.numeriqueVersChaine(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")
								, 
								new WDChaineA("8,2fS").getString()
							)
						);
						vWD_messaggio.setValeur(
							vWD_messaggio.opPlus(
								new WDChaineA(" di cui Euro ").opPlus(
									WDAPIChaine.sansEspace(vWD_importostringa)
								).opPlus(" per spese procedurali")
							)
						);
						}
					this.fWD_addLineToPrint(new WDEntier(1), vWD_messaggio);
					}
				else
					vWD_importodapagare.setValeur(vWD_importopieno);
				// Restores the full total, which the slip section prints as the 60-day amount.
				vWD_importostringa.setValeur(
					WDAPINum.numeriqueVersChaine(vWD_importopieno, new WDChaineA("8,2fS").getString())
				);
				}
			else
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					new WDChaineA("TOTALE SANZIONE EURO: PAGAMENTO NON AMMESSO")
				);
			this.fWD_addLineToPrint(new WDEntier(7));
			// Two inspectors are printed when vi_de1 is valid, one otherwise.
			if (GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")
				).getBoolean())
				{
				// ggStampaPlacca makes the badge numbers come from ggPlacca1 and ggPlacca2 instead
				// of the record's vi_id and vi_id1.
				if (GWDPAP21.vWD_ggStampaPlacca.getBoolean())
					{
					vWD_matricola1.setValeur(GWDPAP21.vWD_ggPlacca1);
					vWD_matricola2.setValeur(GWDPAP21.vWD_ggPlacca2);
					}
				else
					{
					vWD_matricola1.setValeur(
						WDAPIChaine.sansEspace(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")
						)
					);
					vWD_matricola2.setValeur(
						WDAPIChaine.sansEspace(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")
						)
					);
					}
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("GLI ACCERTATORI:"));
				// Without names, each inspector prints as 'Mat. ' plus the number; with
				// ggFL_AgentiNome set, as the number, ' - ' and the trimmed vi_de or vi_de1.
				if (!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean())
					{
					this.fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(vWD_matricola1));
					this.fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(vWD_matricola2));
					}
				else
					{
					this.fWD_addLineToPrint(
						new WDEntier(10), 
						vWD_matricola1.opPlus(" - ").opPlus(
							WDAPIChaine.sansEspace(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")
							)
						)
					);
					this.fWD_addLineToPrint(
						new WDEntier(10), 
						vWD_matricola2.opPlus(" - ").opPlus(
							WDAPIChaine.sansEspace(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")
							)
						)
					);
					}
				}
			else
				{
				// Single inspector: only the first badge number is set and printed.
				if (GWDPAP21.vWD_ggStampaPlacca.getBoolean())
					{
					vWD_matricola1.setValeur(GWDPAP21.vWD_ggPlacca1);
					}
				else
					{
					vWD_matricola1.setValeur(
						WDAPIChaine.sansEspace(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")
						)
					);
					}
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L'ACCERTATORE:"));
				if (!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean())
					{
					this.fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(vWD_matricola1));
					}
				else
					{
					this.fWD_addLineToPrint(
						new WDEntier(10), 
						vWD_matricola1.opPlus(" - ").opPlus(
							WDAPIChaine.sansEspace(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")
							)
						)
					);
					}
				}
			// The photo notice needs at least one non-empty foto field and ggFL_NoFotografato to
			// be false.
			if (
				(
					(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto1").opDiff("")
					    )
					||
					(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto2").opDiff("")
					    )
					||
					(
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto3").opDiff("")
					    )
				   )&&
				GWDPAP21.vWD_ggFL_NoFotografato.opEgal(false)
			   )
				{
				this.fWD_addLineToPrint(new WDEntier(7));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL VEICOLO E' STATO FOTOGRAFATO"));
				}
			this.fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			// The receipt section prints only when the paid amount importopag is valid.
			if (
				(GWDCPsprGlobal.fWD_isValid(
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean())
				)
				{
				this.fWD_addLineToPrint(new WDEntier(7));
				this.fWD_addLineToPrint(new WDEntier(3), new WDChaineA("** QUIETANZA DI PAGAMENTO **"));
				this.fWD_addLineToPrint(new WDEntier(7));
				// vWD_spesetesto stays empty when spese is not above zero, so the paid line then
				// has no expenses suffix.
				if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0))
					{
					vWD_spesetesto.setValeur(
						new WDChaineA(" di cui Euro ").opPlus(
							WDAPIChaine.sansEspace(
								WDAPINum.numeriqueVersChaine(
									WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")
									, 
									new WDChaineA("8,2fS").getString()
								)
							)
						).opPlus(" per spese procedurali")
					);
					}
				this.fWD_addLineToPrint(
					new WDEntier(1), 
					new WDChaineA("Si riceve la somma di Euro: ").opPlus(
						WDAPIChaine.sansEspace(
							WDAPINum.numeriqueVersChaine(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")
								, 
								new WDChaineA("8,2fS").getString()
							)
						)
					).opPlus(vWD_spesetesto)
				);
				// Spacer lines separate the tick-box options of the receipt.
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] per pagamento in misura ridotta del presente verbale"));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] per versamento a titolo di cauzione"));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] per pagamento in misura scontata"));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("[ ] fermo amministrativo"));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
				this.fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L' accertatore:"));
				this.fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
				}
			// The slip section needs vWD_stampabollettino. After that it needs either
			// ggModalitaPagamentoSempre, or the payable test from the totals section together with
			// no valid importopag or ggModalitaPagamentoOblazioneImmediata set.
			if (
				(vWD_stampabollettino.getBoolean()&&
				(
					(GWDPAP21.vWD_ggModalitaPagamentoSempre.getBoolean())
					||
					(
						(
							(!GWDCPsprGlobal.fWD_isValid(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")
							).getBoolean()
							)
							||
							GWDPAP21.vWD_ggModalitaPagamentoOblazioneImmediata.getBoolean()
						)
						&&
						GWDCPsprGlobal.fWD_isValid(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")
						).getBoolean()
						&&
						!GWDCPsprGlobal.fWD_isValid(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")
						).getBoolean()
						&&
						(
							(!GWDCPsprGlobal.fWD_isValid(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")
							).getBoolean())
							||
							((GWDCPsprGlobal.fWD_isValid(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")
							).getBoolean()
							)&&
							!GWDCPsprGlobal.fWD_isValid(
								WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")
							).getBoolean()
							)
						)
					)
				)
			   ))
				{
				// AP21AVV.PRN is included without an existence check, before the optional payment
				// code lines.
				this.fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21AVV.PRN"), new WDBooleen(true));
				// The remaining lines build and print the payment code block only when its global
				// print flag is set.
				if (GWDPAP21.vWD_ggStampaLottomatica.getBoolean())
					{
					this.fWD_addLineToPrint(new WDEntier(11));
					this.fWD_addLineToPrint(new WDEntier(3), new WDChaineA("  ****LOTTOMATICA****"));
					this.fWD_addLineToPrint(new WDEntier(3), new WDChaineA("Polizia Locale di Borgo Esempio"));
					// The date on this line is today's system date, not datainf.
					this.fWD_addLineToPrint(
						new WDEntier(1), 
						new WDChaineA("Preavviso di Violazione N. ").opPlus(
							WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")
						).opPlus(" del ").opPlus(
							WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), new WDChaineA("dd/mm/yyyy").getString())
						)
					);
					// codice Lottomatica: (415) codice preavvisi + (8020) riferimento con cifre di controllo modulo 93
					vWD_codicelinea.setValeur("");
					vWD_codiceparentesi.setValeur("");
					// vWD_codicepreavvisi starts empty, so it becomes the global preavvisi code
					// unchanged.
					vWD_codicepreavvisi.setValeur(
						vWD_codicepreavvisi.opPlus(
							GWDPAP21.vWD_ggLottomaticaCodicePreavvisi
						)
					);
					// The reference starts with the command code zero-padded to 2 digits, so '7'
					// becomes '07', followed by ggTipoDocumentoPreavviso.
					vWD_codiceriferimento.setValeur(
						vWD_codiceriferimento.opPlus(
							WDAPIChaine.repete(
								new WDChaineA("0"), 
								new WDEntier(2).opMoins(
									WDAPIChaine.taille(
										WDAPIChaine.sansEspace(
											GWDPAP21.vWD_ggPoliziaComando
										)
									)
								).getInt()
							)
							.opPlus(
								WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando)
							)
						)
					);
					vWD_codiceriferimento.setValeur(
						vWD_codiceriferimento.opPlus(GWDPAP21.vWD_ggTipoDocumentoPreavviso)
					);
					// The record number is padded to 8 digits, so verbale '1234' gives '00001234'.
					vWD_codiceriferimento.setValeur(
						vWD_codiceriferimento.opPlus(
							WDAPIChaine.repete(
								new WDChaineA("0"), 
								new WDEntier(8).opMoins(
									WDAPIChaine.taille(
										WDAPIChaine.sansEspace(
											WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")
										)
									)
								).getInt()
							)
							.opPlus(
								WDAPIChaine.sansEspace(
									WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")
								)
							)
						)
					);
					// A fixed five-digit literal ends the reference body and is included in the
					// digits the check value is computed from.
					vWD_codiceriferimento.setValeur(vWD_codiceriferimento.opPlus("08603"));
					vWD_cifrecontrollo.setValeur(
						GWDCPsprGlobal.jMod(
							vWD_codiceriferimento.getString(), 
							new WDChaineA("93").getString()
						)
					);
					// The check value is padded to 2 digits, so a result of 5 becomes '05', and is
					// then appended to the reference.
					vWD_cifrecontrollo.setValeur(
						WDAPIChaine.repete(
							new WDChaineA("0"), 
							new WDEntier(2).opMoins(
								WDAPIChaine.taille(
									WDAPIChaine.sansEspace(vWD_cifrecontrollo)
								)
							).getInt()
						)
						.opPlus(
							WDAPIChaine.sansEspace(vWD_cifrecontrollo)
						)
					);
					vWD_codiceriferimento.setValeur(
						vWD_codiceriferimento.opPlus(vWD_cifrecontrollo)
					);
					vWD_importocodice.setValeur(
						vWD_importocodice.opPlus(
							WDAPIChaine.repete(
								new WDChaineA("0"), 
								new WDEntier(6).opMoins(
									WDAPIChaine.taille(
										WDAPIChaine.sansEspace(vWD_importodapagare.opMult(100))
									)
								).getInt()
							)
							.opPlus(
								vWD_importodapagare.opMult(100)
							)
						)
					);
					// The code line joins 415, the preavvisi code, 8020 and the reference with its
					// check digits, as plain digits without parentheses.
					vWD_codicelinea.setValeur(
						new WDChaineA("415").opPlus(
							vWD_codicepreavvisi
						).opPlus("8020").opPlus(
							vWD_codiceriferimento
						)
					);
					vWD_codiceparentesi.setValeur(
						new WDChaineA("(415)").opPlus(
							vWD_codicepreavvisi
						).opPlus("(8020)").opPlus(
							vWD_codiceriferimento
						)
					);
					vWD_datascadenza.setValeur(
						GWDCPsprGekat.fWD_dataSommaGiorni(WDAPIDate.dateSys(), new WDEntier(5))
					);
					// Repeats the infraz lookup by in_id so the discount test uses the current
					// infraction.
					WDAPIHF.hLitRecherchePremier(
						WDAPIHF.getFichierSansCasseNiAccent("infraz"), 
						WDAPIHF.getRubriqueSansCasseNiAccent("in_id"), 
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id")
					);
					// Same discount test as in the totals section; when it passes, the discounted
					// total is offered first, with a fixed 5-day wording.
					if (WDAPIChaine.position(
						GWDPAP21.vWD_ggScontoNo, 
						WDAPIChaine.sansEspace(
							WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent("sanzioc1")
						)
							).opEgal(0)
						)
						{
						// vWD_totalescontato was filled in the payable branch of the totals
						// section.
						this.fWD_addLineToPrint(
							new WDEntier(1), 
							new WDChaineA("Euro: ").opPlus(
								WDAPIChaine.sansEspace(vWD_totalescontato)
							).opPlus(
								" entro 5 giorni"
							)
						);
						}
					// The full-amount line always prints in this block, using importostringa after
					// it was restored to the full total.
					this.fWD_addLineToPrint(
						new WDEntier(1), 
						new WDChaineA("Euro: ").opPlus(
							WDAPIChaine.sansEspace(vWD_importostringa)
						).opPlus(
							" entro 60 giorni"
						)
					);
					// Reads the first config record again before cf_tipoprint is tested.
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
					// The code line is added, with code 5, only when cf_tipoprint differs from 11.
					if (WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_tipoprint").opDiff(11))
						{
						this.fWD_addLineToPrint(new WDEntier(5), vWD_codicelinea);
						}
					}
				}
		}
		finally
			{
			// Closes the construction opened by initExecConstructeurClasse, whatever the outcome
			// of the body.
			finExecConstructeurClasse();
			}
		}
	/**
	 * Nothing to release; all working state lives in locals of the constructor.
	 */
	@Override
	protected void destructeur()
		{
		}
	}
