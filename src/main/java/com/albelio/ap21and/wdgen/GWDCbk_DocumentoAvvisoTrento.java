/*
 * Builds the printable text of a traffic-violation pre-notice for the record currently loaded in
 * the verbali_gio data file, entirely inside the constructor. It calls fWD_decodificaVerbale with
 * the parent, reads the first config record, and then appends line after line through
 * fWD_addLineToPrint. Fields of the record, global settings held in GWDPAP21 and optional template
 * files in the working folder decide which sections appear. When no payment has been recorded and
 * the payment flag is on, it ends with payment identifiers, a table-driven check-character routine
 * and a printer command script for a payment slip.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauAssociatif;

/**
 * Document subclass with no members of its own. All of its output is accumulated through the
 * inherited fWD_addLineToPrint during construction, so creating an instance is what produces the
 * document.
 */
class GWDCbk_DocumentoAvvisoTrento extends GWDCDocument
{
	/**
	 * Member lookup by name goes straight to the parent document class, because this class
	 * declares no member of its own that could be found by name.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String p_nomMembre)
	{
		return super.getMembreByName(p_nomMembre);
	}

	/**
	 * Index lookup is passed to the parent with an offset of zero, so member indexes here line up
	 * exactly with the parent's.
	 */
	@Override
	protected boolean getMembreByIndex(int p_nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre p_outMembre)
	{
		return super.getMembreByIndex(p_nIndice + 0, p_outMembre);
	}


	/**
	 * Runs the whole document build inside initExecConstructeurClasse and
	 * finExecConstructeurClasse. p_parent is handed to fWD_decodificaVerbale before any
	 * verbali_gio field is read. p_parametre supplies the flag that enables the payment section.
	 * Every section reads the current record through getFichierSansCasseNiAccent("verbali_gio"),
	 * so that record must not move while the constructor runs. The one lookup into infraz reads a
	 * different file and leaves it untouched.
	 */
	public GWDCbk_DocumentoAvvisoTrento(fr.pcsoft.wdjava.core.WDObjet p_parent, fr.pcsoft.wdjava.core.WDObjet p_parametre)
	{
		super();
		// Pairs with finExecConstructeurClasse in the finally block, so the closing call runs even
		// when a file read or string call throws part way through the build.
		initExecConstructeurClasse();
		try
		{
			WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
			// Working variables are declared up front as runtime-typed objects: whole numbers,
			// strings, currency and a date. Several are reused later for unrelated values.
			// velDecurtata and velLimite first hold speeds, then penalty points; importoStr and
			// rigaTotale are overwritten section after section.
			fr.pcsoft.wdjava.core.WDObjet velDecurtata = new WDEntier();
			fr.pcsoft.wdjava.core.WDObjet velLimite = new WDEntier();
			fr.pcsoft.wdjava.core.WDObjet velEccesso = new WDEntier();
			fr.pcsoft.wdjava.core.WDObjet importoTotaleStr = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet importoStr = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet importoTotale = new WDMonetaire();
			fr.pcsoft.wdjava.core.WDObjet importoScontato = new WDMonetaire();
			fr.pcsoft.wdjava.core.WDObjet importoDaPagare = new WDMonetaire();
			fr.pcsoft.wdjava.core.WDObjet matricola1 = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet matricola2 = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet nomeFilePrn = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet rigaTotale = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet giorniScadenza = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet codiceComando = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet cin = new WDEntier();
			fr.pcsoft.wdjava.core.WDObjet lunghezza = new WDEntier();
			fr.pcsoft.wdjava.core.WDObjet riga = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet codiceSisal = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet checkSisal = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet sisalCompleto = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet lottomaticaCodice = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet lottomaticaFormattato = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet lottomaticaPreavvisi = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet lottomaticaParte = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet lottomaticaImporto = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet lottomaticaCheck = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet bollettinoCodice = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet bollPrefisso = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet bollCodiceSia = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet bollStringaCin = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet bollUno = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet bollE = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet temp = new WDEntier();
			fr.pcsoft.wdjava.core.WDObjet somma = new WDEntier();
			fr.pcsoft.wdjava.core.WDObjet cinParziale = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet cinIntermedio = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet cinComplessivo = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet dataScadenza = new WDDate();
			fr.pcsoft.wdjava.core.WDObjet debitore = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet barcode = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet testoStampa = new WDChaineA();
			// flagPagamento comes from the constructor parameter. The single-argument constructor
			// passes true, so only callers that pass a false value suppress the payment
			// identifiers and the slip script.
			fr.pcsoft.wdjava.core.WDObjet flagPagamento = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_parametre, 2, false, 1);
			// Called before anything is appended, so whatever it prepares for the verbali_gio
			// record is in place when the fields below are read.
			GWDCPsprPrinter.fWD_decodificaVerbale( p_parent);
			fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("config"));
			this.fWD_addLineToPrint( new WDEntier( 7 ), new WDChaineA( "" ), new WDBooleen( true ));
			// A single code-13 line packs the number, the trimmed series letter and the violation
			// year, each followed by the literal "$I". The two mode-7 lines with empty text and
			// true surround it.
			this.fWD_addLineToPrint( new WDEntier( 13 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")).opPlus("$I").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))).opPlus("$I").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee()).opPlus("$I"));
			this.fWD_addLineToPrint( new WDEntier( 7 ), new WDChaineA( "" ), new WDBooleen( true ));
			// A header template specific to zo_id is preferred, with the generic one as fallback.
			nomeFilePrn.setValeur( new WDChaineA( "AP21TESTA_").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id"))).opPlus(".PRN"));
			// The path is built as working folder, OS separator and file name, so the same check
			// works whatever separator the platform uses. If the zone-specific file is absent, the
			// generic AP21TESTA.PRN is queued instead, and the document always gets exactly one
			// header template.
			if ( fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(nomeFilePrn).getString()).getBoolean() )
			{
				this.fWD_addLineToPrint( new WDEntier( 8 ), nomeFilePrn, new WDBooleen( false ));
			}
			else
			{
				this.fWD_addLineToPrint( new WDEntier( 8 ), new WDChaineA( "AP21TESTA.PRN" ), new WDBooleen( false ));
			}
			// A valid cancellation reason (ann_de) adds a starred banner with that reason. The
			// rest of the document is still built in full afterwards.
			if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")).getBoolean() )
			{
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "******************************************" ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "*** DOCUMENTO ANNULLATO ***" ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "MOTIVO: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "******************************************" ));
			}
			this.fWD_addLineToPrint( new WDEntier( 7 ), new WDChaineA( "" ), new WDBooleen( true ));
			this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "PREAVVISO DI ACCERTAMENTO" ));
			// The global setting only changes the order of number and series. With it set, number
			// 345 in series A prints "N. 345/A"; without it, the line reads "N. A 345".
			if ( GWDPAP21.vWD_ggStampaSerieDopoNumero.getBoolean() )
			{
				this.fWD_addLineToPrint( new WDEntier( 3 ), new WDChaineA( "N. ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")).opPlus( "/").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")));
			}
			else
			{
				this.fWD_addLineToPrint( new WDEntier( 3 ), new WDChaineA( "N. ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
			}
			this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "al Codice della Strada D.Lgs 30/4/92 N.285" ));
			this.fWD_addLineToPrint( new WDEntier( 7 ));
			this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "DATA E LUOGO: " ));
			// The violation date is formatted day/month/four-digit year and the time as
			// hours:minutes, both from verbali_gio fields.
			this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Il giorno ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), new WDChaineA( "DD/MM/YYYY" ).getString())).opPlus(" alle ore ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("orainf"), new WDChaineA( "HH:MM" ).getString())));
			this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "in ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de"))));
			// The second address line prefers the place description with st_de1 and falls back to
			// lu_de with the house number (civico). If neither is valid, no second line is
			// printed. Wrapping the text in sansEspace drops the leading space that is glued on
			// first.
			if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")).getBoolean() )
			{
				this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(new WDChaineA( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1"))));
			}
			else
			{
				if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")).getBoolean() )
				{
					this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(new WDChaineA( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico"))));
				}
			}
			this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "nel comune di ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de"))).opPlus( " (").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_cliprovsigla")).opPlus( ")"));
			this.fWD_addLineToPrint( new WDEntier( 7 ));
			// A valid second officer description (vi_de1) switches the wording to the plural.
			// ggFL_AgentiNome decides whether officer names appear on their own lines or the
			// phrase is printed in one line.
			if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean() )
			{
				if ( GWDPAP21.vWD_ggFL_AgentiNome.getBoolean() )
				{
					this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "I sottoscritti" ));
					this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")));
					this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")));
					this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "hanno accertato che: "));
				}
				else
				{
					this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "I sottoscritti hanno accertato che: " ));
				}
			}
			else
			{
				if ( GWDPAP21.vWD_ggFL_AgentiNome.getBoolean() )
				{
					this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Il sottoscritto" ));
					this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")));
					this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "ha accertato che:  " ));
				}
				else
				{
					this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Il sottoscritto ha accertato che: " ));
				}
			}
			this.fWD_addLineToPrint( new WDEntier( 7 ));
			this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "VEICOLO: " ));
			this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))));
			if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")).getBoolean() )
			{
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Colore: ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de"))));
			}
			this.fWD_addLineToPrint( new WDEntier( 3 ), new WDChaineA( "Targa: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")));
			// The nation line is printed only when the trimmed na_id differs from "I". Records
			// with exactly "I" show the plate without a country.
			if ( fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_id")).opDiff("I") )
			{
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Nazione: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de")));
			}
			this.fWD_addLineToPrint( new WDEntier( 7 ));
			this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "VIOLAZIONE:" ));
			this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Ha violato l'/gli articolo/i del C.d.S." ));
			// The article text is whatever follows the first "#" in in_de; for "x#abc" it prints
			// "abc". When there is no "#", position returns 0 and the substring starts at the
			// first character, so the whole field is printed.
			this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Art. ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"), fr.pcsoft.wdjava.api.WDAPIChaine.position(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"), new WDChaineA( "#" )).opPlus(1).getInt()))));
			// The speed block appears only for a recorded speed above zero. The excess is the
			// value net of tolerance minus the limit: vel_decurta 65 and vel_lim 50 print an
			// excess of 15. The block ends by queuing AP21VEL.PRN.
			if ( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril").opSup( 0 ) )
			{
				velDecurtata.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta")));
				velLimite.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim")));
				velEccesso.setValeur( velDecurtata.opMoins(velLimite));
				this.fWD_addLineToPrint( new WDEntier( 7 ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Circolava in direzione: " ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dir_de")));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "alla velocita' di  Km/h: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril")));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "velocita' detratta la tolleranza di legge  Km/h: ").opPlus(velDecurtata));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "superando  cosi di Km/h: ").opPlus(velEccesso).opPlus( " il limite vigente stabilito in Km/h: ").opPlus(velLimite));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Tipo Rilevatore: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_de")));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Foto N. o Distanza rilevamento m: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_fotodis")));
				this.fWD_addLineToPrint( new WDEntier( 7 ));
				this.fWD_addLineToPrint( new WDEntier( 8 ), new WDChaineA( "AP21VEL.PRN" ), new WDBooleen( true ));
			}
			if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")).getBoolean() )
			{
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Punti da decurtare N.").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")));
			}
			// importoStr becomes either the formatted fine or the text "PAGAMENTO NON AMMESSO". It
			// is printed only when ggStampaSoloTotaleScontato is off, so with that setting the
			// per-article amounts disappear and only the discounted total is shown later.
			if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")).getBoolean() )
			{
				importoStr.setValeur( fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf"), new WDChaineA( "8,2fS" ).getString()));
			}
			else
			{
				importoStr.setValeur( "PAGAMENTO NON AMMESSO");
			}
			if ( ! GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean() )
			{
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Importo Euro: ").opPlus(importoStr));
			}
			// The second violation repeats the article, points and amount logic of the first,
			// using the fields with suffix 1. importoStr is overwritten, so the first article's
			// amount string is not kept.
			if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")).getBoolean() )
			{
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Art.:").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"), fr.pcsoft.wdjava.api.WDAPIChaine.position(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"), new WDChaineA( "#" )).opPlus(1).getInt()))));
				if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")).getBoolean() )
				{
					this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( " Punti da decurtare N.").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")));
				}
				if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")).getBoolean() )
				{
					importoStr.setValeur( fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1"), new WDChaineA( "8,2fS" ).getString()));
				}
				else
				{
					importoStr.setValeur( "PAGAMENTO NON AMMESSO");
				}
				if ( ! GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean() )
				{
					this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Importo Euro: ").opPlus(importoStr));
				}
			}
			// Java's && binds tighter than ||, so the section opens when either sanction text is
			// valid and, once trimmed and lower-cased, is not "nessuna sanzione". A text such as
			// "Nessuna Sanzione " therefore counts as no sanction.
			if ( ! fr.pcsoft.wdjava.api.WDAPIChaine.minuscule(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opEgal("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")).getBoolean() || ! fr.pcsoft.wdjava.api.WDAPIChaine.minuscule(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opEgal("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean() )
			{
				// The heading appears when either sanction is marked as applied (flsnz, flsnz1) or
				// the global setting asks for reasons of non-application. A sanction that is
				// neither applied nor explained prints nothing under it.
				if ( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean() || fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean() || GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean() )
				{
					this.fWD_addLineToPrint( new WDEntier( 7 ));
					this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "SANZIONI ACCESSORIE:" ));
				}
				if ( fr.pcsoft.wdjava.api.WDAPIChaine.minuscule(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opDiff("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")).getBoolean() )
				{
					// An applied sanction prints only its text. When it is not applied, the text,
					// the "NON APPLICATA PER:" line and the reason from nos_de are printed, and
					// only if ggMostraMotivoNonApplicSansAcc is set.
					if ( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean() )
					{
						this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")));
					}
					else
					{
						if ( GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean() )
						{
							this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")));
							this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "NON APPLICATA PER:" ));
							this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de")));
						}
					}
				}
				if ( fr.pcsoft.wdjava.api.WDAPIChaine.minuscule(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opDiff("nessuna sanzione") && GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean() )
				{
					if ( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean() )
					{
						this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")));
					}
					else
					{
						if ( GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean() )
						{
							this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")));
							this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "NON APPLICATA PER:" ));
							this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de1")));
						}
					}
				}
			}
			if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")).getBoolean() )
			{
				this.fWD_addLineToPrint( new WDEntier( 7 ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "MOTIVO MANCATA CONTESTAZIONE:" ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")));
			}
			if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")).getBoolean() )
			{
				this.fWD_addLineToPrint( new WDEntier( 7 ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "NOTE:" ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")));
			}
			if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote"))).getBoolean() )
			{
				this.fWD_addLineToPrint( new WDEntier( 7 ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "INTIMAZIONE:   " ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote")));
			}
			// velDecurtata and velLimite are reused here for points: puntitot 3 sets velLimite to
			// 6, the figure quoted for recent licence holders. If AP21DECURTA.PRN exists it
			// replaces the fixed sentence that tells the driver to wait for notification before
			// paying.
			if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).getBoolean() )
			{
				this.fWD_addLineToPrint( new WDEntier( 7 ));
				velDecurtata.setValeur( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot"));
				velLimite.setValeur( velDecurtata.opMult(2));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Dalle violazioni sopra indicate consegue la decurtazione di punti " ).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).opPlus( " sulla patente di guida (").opPlus(velLimite).opPlus( " se conseguita da meno di 3 anni)"));
				if ( fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus( "AP21DECURTA.PRN").getString()).getBoolean() )
				{
					this.fWD_addLineToPrint( new WDEntier( 8 ), new WDChaineA( "AP21DECURTA.PRN" ), new WDBooleen( false ));
				}
				else
				{
					this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "PER IL PAGAMENTO ATTENDERE LA NOTIFICA DEL VERBALE DI ACCERTATA VIOLAZIONE." ));
				}
			}
			this.fWD_addLineToPrint( new WDEntier( 7 ));
			// Full amount is importotot plus spese. The discounted amount takes 30 percent off
			// importotot only and then adds spese unreduced: importotot 100 and spese 10 give 110
			// and 80. importoDaPagare starts as the discounted 80 and is switched to 110 below
			// when no discount applies.
			importoTotale.setValeur( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
			importoScontato.setValeur( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opMoins(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opDiv(100).opMult(30)).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
			importoStr.setValeur( fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(importoTotale, new WDChaineA( "8,2fS" ).getString()));
			importoTotaleStr.setValeur( fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(importoScontato, new WDChaineA( "8,2fS" ).getString()));
			importoDaPagare.setValeur( importoScontato);
			if ( ! GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean() )
			{
				// The total line is built only when full amounts are being shown. A positive spese
				// value appends its share, so 110 with spese 10 reads "... 110 ... di cui euro 10
				// ... per spese procedurali" in the printed format.
				rigaTotale.setValeur( new WDChaineA( "TOTALE SANZIONE EURO: ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(importoStr)));
				if ( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup( 0 ) )
				{
					importoStr.setValeur( fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA( "8,2fS" ).getString()));
					rigaTotale.setValeur( rigaTotale.opPlus(new WDChaineA( " di cui euro ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(importoStr)).opPlus( " per spese procedurali")));
				}
				this.fWD_addLineToPrint( new WDEntier( 1 ), rigaTotale);
			}
			// Positions the infraz file on the entry whose in_id matches the violation, so that
			// sanzioc1 below belongs to this record's infraction.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("infraz"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("in_id"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"));
			// A position of 0 means the trimmed sanzioc1 code does not occur in the ggScontoNo
			// list, and the discounted line is printed. Otherwise no discounted line appears and
			// importoDaPagare becomes the full amount, so every payment code below carries that
			// full sum.
			if ( fr.pcsoft.wdjava.api.WDAPIChaine.position(GWDPAP21.vWD_ggScontoNo, fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent("sanzioc1"))).opEgal( 0 ) )
			{
				// The payment window defaults to "5" days and is replaced by ggNumeroGiorniSconto
				// whenever that setting is not empty. The same giorniScadenza feeds both due-date
				// calculations in the payment section.
				giorniScadenza.setValeur( "5");
				if ( GWDPAP21.vWD_ggNumeroGiorniSconto.opDiff("") )
				{
					giorniScadenza.setValeur( GWDPAP21.vWD_ggNumeroGiorniSconto);
				}
				if ( ! GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean() )
				{
					rigaTotale.setValeur( new WDChaineA( "IMPORTO DA PAGARE ENTRO ").opPlus(giorniScadenza).opPlus( " GIORNI (ridotto del 30% ai sensi art. 202 c. 1 C.d.S.) EURO ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(importoTotaleStr)));
				}
				else
				{
					rigaTotale.setValeur( new WDChaineA( "TOTALE DA PAGARE ENTRO ").opPlus(giorniScadenza).opPlus( " GIORNI (importo ridotto gia' scontato del 30% ai sensi dell'art. 202 c. 1 C.d.S.) EURO ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(importoTotaleStr)));
				}
				if ( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup( 0 ) )
				{
					importoStr.setValeur( fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA( "8,2fS" ).getString()));
					rigaTotale.setValeur( rigaTotale.opPlus(new WDChaineA( " di cui euro ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(importoStr)).opPlus( " per spese procedurali")));
				}
				this.fWD_addLineToPrint( new WDEntier( 1 ), rigaTotale);
			}
			else
			{
				importoDaPagare.setValeur( importoTotale);
			}
			this.fWD_addLineToPrint( new WDEntier( 7 ));
			// Officer identifiers come either from the configured badge numbers (ggPlacca1,
			// ggPlacca2) or from the trimmed vi_id fields. They are printed as "Mat. x", or as "x
			// - name" when ggFL_AgentiNome is set, for one or two officers depending on vi_de1.
			if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean() )
			{
				if ( GWDPAP21.vWD_ggStampaPlacca.getBoolean() )
				{
					matricola1.setValeur( GWDPAP21.vWD_ggPlacca1);
					matricola2.setValeur( GWDPAP21.vWD_ggPlacca2);
				}
				else
				{
					matricola1.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")));
					matricola2.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")));
				}
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "GLI ACCERTATORI:" ));
				if ( ! GWDPAP21.vWD_ggFL_AgentiNome.getBoolean() )
				{
					this.fWD_addLineToPrint( new WDEntier( 10 ), new WDChaineA( "Mat. ").opPlus(matricola1));
					this.fWD_addLineToPrint( new WDEntier( 10 ), new WDChaineA( "Mat. ").opPlus(matricola2));
				}
				else
				{
					this.fWD_addLineToPrint( new WDEntier( 10 ), matricola1.opPlus( " - ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
					this.fWD_addLineToPrint( new WDEntier( 10 ), matricola2.opPlus( " - ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"))));
				}
			}
			else
			{
				if ( GWDPAP21.vWD_ggStampaPlacca.getBoolean() )
				{
					matricola1.setValeur( GWDPAP21.vWD_ggPlacca1);
				}
				else
				{
					matricola1.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")));
				}
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "L'ACCERTATORE:" ));
				if ( ! GWDPAP21.vWD_ggFL_AgentiNome.getBoolean() )
				{
					this.fWD_addLineToPrint( new WDEntier( 10 ), new WDChaineA( "Mat. ").opPlus(matricola1));
				}
				else
				{
					this.fWD_addLineToPrint( new WDEntier( 10 ), matricola1.opPlus( " - ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
				}
			}
			// The photographed notice needs at least one non-empty photo field and
			// ggFL_NoFotografato equal to false. Turning that setting on hides the notice even
			// when photos exist.
			if ( ( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto1").opDiff("") || fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto2").opDiff("") || fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto3").opDiff("") ) && GWDPAP21.vWD_ggFL_NoFotografato.opEgal( false ) )
			{
				this.fWD_addLineToPrint( new WDEntier( 7 ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "IL VEICOLO E' STATO FOTOGRAFATO" ));
			}
			this.fWD_addLineToPrint( new WDEntier( 7 ), new WDChaineA( "" ), new WDBooleen( true ));
			// A valid paid amount (importopag) prints a receipt with tick boxes and stops there.
			// The else branch, and therefore all payment codes and the slip, is reached only when
			// no payment is recorded and flagPagamento is true.
			if ( GWDCPsprGlobal.fWD_isValid(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean() )
			{
				this.fWD_addLineToPrint( new WDEntier( 7 ));
				this.fWD_addLineToPrint( new WDEntier( 3 ), new WDChaineA( "** QUIETANZA DI PAGAMENTO **" ));
				this.fWD_addLineToPrint( new WDEntier( 7 ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "Si riceve la somma di Euro : ").opPlus(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag"), new WDChaineA( "8,2fS" ).getString())));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "    " ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "[ ] per pagamento in misura ridotta del presente verbale" ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "    " ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "[ ] per versamento a titolo di cauzione" ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "    " ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "[ ] fermo amministrativo" ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "    " ));
				this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "L' accertatore:" ));
				this.fWD_addLineToPrint( new WDEntier( 7 ), new WDChaineA( "" ), new WDBooleen( true ));
			}
			else
			{
				if ( flagPagamento.getBoolean() )
				{
					// The amount is rounded to two decimals first, so that multiplying by 100
					// below gives whole cents for the fixed-width amount fields: 80.00 becomes
					// 8000.
					importoDaPagare.setValeur( fr.pcsoft.wdjava.api.WDAPIMath.arrondi(importoDaPagare, 2));
					// The printed check code (CIN) is jMod of "93" applied to command code, "2",
					// the number left-padded to 8 digits, the 3-digit character code of the series
					// and the last two digits of the year. Command "12", number 345 and series "A"
					// give "12" "2" "00000345" "065" then the year. Here the character code comes
					// after the year digits, unlike the other codes, and the series is not
					// upper-cased.
					codiceComando.setValeur( GWDPAP21.vWD_ggPoliziaComando);
					codiceComando.setValeur( codiceComando.opPlus("2"));
					codiceComando.setValeur( codiceComando.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(new WDChaineA( "00000000").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")), 8)));
					codiceComando.setValeur( codiceComando.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(new WDChaineA( "000").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.asc(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")))), 3)));
					codiceComando.setValeur( codiceComando.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(new WDChaineA( "00").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)), 2)));
					cin.setValeur( GWDCPsprGlobal.jMod(codiceComando.getString(), new WDChaineA( "93" ).getString()));
					this.fWD_addLineToPrint( new WDEntier( 2 ), new WDChaineA( "MODALITA' DI PAGAMENTO **********" ));
					this.fWD_addLineToPrint( new WDEntier( 2 ), new WDChaineA( "Al fine di evitare la notificazione del verbale, con addebito delle relative spese (non inferiori ad euro 13,80), il pagamento dell'importo sopra indicato puo' essere effettuato, con una delle modalita' di seguito indicate, entro e non oltre il giorno" ));
					this.fWD_addLineToPrint( new WDEntier( 2 ), new WDChaineA( " " ));
					this.fWD_addLineToPrint( new WDEntier( 1 ), GWDCPsprGlobal.fWD_dateToExtendedFormat(GWDCPsprGlobal.fWD_calcolaGiornoScadenza(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), giorniScadenza)));
					this.fWD_addLineToPrint( new WDEntier( 2 ), new WDChaineA( " " ));
					this.fWD_addLineToPrint( new WDEntier( 2 ), new WDChaineA( "---------------------------------------------------------------------------------------" ));
					// Each boxed row is padded with spaces to column 30 and then to column 40
					// before the closing "I". "I Tipo Verbale: 2" is 17 characters, so 13 spaces
					// bring "Importo:" to column 31.
					lunghezza.setValeur( 0);
					riga.setValeur( "");
					riga.setValeur( new WDChaineA( "I Comando di Polizia Locale: ").opPlus(GWDPAP21.vWD_ggPoliziaComando));
					lunghezza.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.taille(riga));
					riga.setValeur( riga.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( " " ), new WDEntier( 30 ).opMoins(lunghezza).getInt()).opPlus( "Anno: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee())));
					lunghezza.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.taille(riga));
					riga.setValeur( riga.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( " " ), new WDEntier( 40 ).opMoins(lunghezza).getInt()).opPlus( "I")));
					this.fWD_addLineToPrint( new WDEntier( 2 ), riga);
					riga.setValeur( "I Tipo Verbale: 2");
					lunghezza.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.taille(riga));
					riga.setValeur( riga.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( " " ), new WDEntier( 30 ).opMoins(lunghezza).getInt()).opPlus( "Importo: ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(importoDaPagare, new WDChaineA( "8,2fS" ).getString())))));
					lunghezza.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.taille(riga));
					riga.setValeur( riga.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( " " ), new WDEntier( 40 ).opMoins(lunghezza).getInt()).opPlus( "I")));
					this.fWD_addLineToPrint( new WDEntier( 2 ), riga);
					riga.setValeur( new WDChaineA( "I Numero Verbale: ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
					lunghezza.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.taille(riga));
					riga.setValeur( riga.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( " " ), new WDEntier( 30 ).opMoins(lunghezza).getInt()).opPlus( "Codice di Controllo (CIN): ").opPlus(cin)));
					lunghezza.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.taille(riga));
					riga.setValeur( riga.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( " " ), new WDEntier( 40 ).opMoins(lunghezza).getInt()).opPlus( "I")));
					this.fWD_addLineToPrint( new WDEntier( 2 ), riga);
					// The series row is padded to 40 and then on to 86, so its closing "I" sits at
					// column 87 rather than just past column 40 like the rows above.
					riga.setValeur( new WDChaineA( "I Serie Verbale: ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))));
					lunghezza.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.taille(riga));
					riga.setValeur( riga.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( " " ), new WDEntier( 40 ).opMoins(lunghezza).getInt())));
					lunghezza.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.taille(riga));
					riga.setValeur( riga.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( " " ), new WDEntier( 86 ).opMoins(lunghezza).getInt()).opPlus( "I")));
					this.fWD_addLineToPrint( new WDEntier( 2 ), riga);
					this.fWD_addLineToPrint( new WDEntier( 2 ), new WDChaineA( "---------------------------------------------------------------------------------------" ));
					this.fWD_addLineToPrint( new WDEntier( 2 ), new WDChaineA( " " ));
					codiceSisal.setValeur( "");
					// codiceSisal concatenates the partner code padded to 2 digits, the command
					// code padded to 2, "2" when vertipo is "A" and "3" otherwise, the number
					// padded to 8, two year digits, the upper-cased series character code padded
					// to 3, and the amount in cents padded to 6. That makes 24 characters when
					// each part fits its width, before the 2-digit jMod check is appended.
					codiceSisal.setValeur( codiceSisal.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( "0" ), new WDEntier( 2 ).opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.taille(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(GWDPAP21.vWD_ggSisalPartner))).getInt()).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(GWDPAP21.vWD_ggSisalPartner))));
					codiceSisal.setValeur( codiceSisal.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( "0" ), new WDEntier( 2 ).opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.taille(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))).getInt()).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))));
					if ( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vertipo").opEgal("A") )
					{
						codiceSisal.setValeur( codiceSisal.opPlus("2"));
					}
					else
					{
						codiceSisal.setValeur( codiceSisal.opPlus("3"));
					}
					codiceSisal.setValeur( codiceSisal.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( "0" ), new WDEntier( 8 ).opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.taille(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))).getInt()).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))));
					codiceSisal.setValeur( codiceSisal.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
					codiceSisal.setValeur( codiceSisal.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( "0" ), new WDEntier( 3 ).opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.taille(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIChaine.asc(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))))))).getInt()).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.asc(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")))))));
					codiceSisal.setValeur( codiceSisal.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( "0" ), new WDEntier( 6 ).opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.taille(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(importoDaPagare.opMult(100)))).getInt()).opPlus(importoDaPagare.opMult(100))));
					// Two checks are chained. jMod with "93" over codiceSisal is appended as 2
					// digits. The string is then prefixed with "3701", and jMod with "97" over
					// that longer string is appended as a further 2 digits to form sisalCompleto.
					// Changing any earlier part changes both checks.
					checkSisal.setValeur( GWDCPsprGlobal.jMod(codiceSisal.getString(), new WDChaineA( "93" ).getString()));
					codiceSisal.setValeur( codiceSisal.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( "0" ), new WDEntier( 2 ).opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.taille(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(checkSisal))).getInt()).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(checkSisal))));
					sisalCompleto.setValeur( new WDChaineA( "3701").opPlus(codiceSisal));
					checkSisal.setValeur( GWDCPsprGlobal.jMod(sisalCompleto.getString(), new WDChaineA( "97" ).getString()));
					sisalCompleto.setValeur( sisalCompleto.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( "0" ), new WDEntier( 2 ).opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.taille(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(checkSisal))).getInt()).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(checkSisal))));
					this.fWD_addLineToPrint( new WDEntier( 2 ), new WDChaineA( "- Presso una ricevitoria Sisal o Lottomatica con il pagamento di una commissione di euro 2,00:" ));
					this.fWD_addLineToPrint( new WDEntier( 11 ));
					this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "ID Pagamento Sisal" ));
					this.fWD_addLineToPrint( new WDEntier( 1 ), codiceSisal);
					this.fWD_addLineToPrint( new WDEntier( 6 ), sisalCompleto);
					lottomaticaCodice.setValeur( "");
					lottomaticaFormattato.setValeur( "");
					// These strings were created empty at the top, and the constructor runs once
					// per object, so the appends start from empty. lottomaticaParte always uses
					// "2" as the type digit, whatever vertipo holds, unlike codiceSisal.
					lottomaticaPreavvisi.setValeur( lottomaticaPreavvisi.opPlus(GWDPAP21.vWD_ggLottomaticaCodicePreavvisi));
					lottomaticaParte.setValeur( lottomaticaParte.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( "0" ), new WDEntier( 2 ).opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.taille(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))).getInt()).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(GWDPAP21.vWD_ggPoliziaComando))));
					lottomaticaParte.setValeur( lottomaticaParte.opPlus("2"));
					lottomaticaParte.setValeur( lottomaticaParte.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( "0" ), new WDEntier( 8 ).opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.taille(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))).getInt()).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))));
					lottomaticaParte.setValeur( lottomaticaParte.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
					lottomaticaParte.setValeur( lottomaticaParte.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( "0" ), new WDEntier( 3 ).opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.taille(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIChaine.asc(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))))))).getInt()).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.asc(fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")))))));
					// The jMod check with "93" covers only lottomaticaParte, which is then
					// extended by its 2-digit check. The amount is kept as a separate 6-digit
					// cents block, so it is not covered by that check.
					lottomaticaCheck.setValeur( GWDCPsprGlobal.jMod(lottomaticaParte.getString(), new WDChaineA( "93" ).getString()));
					lottomaticaParte.setValeur( lottomaticaParte.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( "0" ), new WDEntier( 2 ).opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.taille(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(lottomaticaCheck))).getInt()).opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(lottomaticaCheck))));
					lottomaticaImporto.setValeur( lottomaticaImporto.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( "0" ), new WDEntier( 6 ).opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.taille(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(importoDaPagare.opMult(100)))).getInt()).opPlus(importoDaPagare.opMult(100))));
					// The raw code joins the preavvisi code, lottomaticaParte and the amount after
					// fixed literal prefixes. The formatted copy wraps the same prefixes in
					// parentheses for a human-readable line. Both carry identical data, and the
					// raw one goes out with mode 5.
					lottomaticaCodice.setValeur( new WDChaineA( "415").opPlus(lottomaticaPreavvisi).opPlus( "8020").opPlus(lottomaticaParte).opPlus( "3902").opPlus(lottomaticaImporto));
					lottomaticaFormattato.setValeur( new WDChaineA( "(415)").opPlus(lottomaticaPreavvisi).opPlus( "(8020)").opPlus(lottomaticaParte).opPlus( "(3902)").opPlus(lottomaticaImporto));
					this.fWD_addLineToPrint( new WDEntier( 11 ));
					this.fWD_addLineToPrint( new WDEntier( 1 ), new WDChaineA( "ID Pagamento Lottomatica" ));
					this.fWD_addLineToPrint( new WDEntier( 1 ), lottomaticaFormattato);
					this.fWD_addLineToPrint( new WDEntier( 5 ), lottomaticaCodice);
					// AP21AVV.PRN is queued unconditionally in this branch. AP21INTIMA.PRN follows
					// only when intimanote is not empty and the file exists in the working folder.
					this.fWD_addLineToPrint( new WDEntier( 8 ), new WDChaineA( "AP21AVV.PRN" ), new WDBooleen( true ));
					if ( fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(new WDBooleen(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote").opDiff(""))).getBoolean() && fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus( "AP21INTIMA.PRN").getString()).getBoolean() )
					{
						this.fWD_addLineToPrint( new WDEntier( 8 ), new WDChaineA( "AP21INTIMA.PRN" ), new WDBooleen( true ));
					}
					// lookup table turning the modulo-36 results into the CIN characters
					WDTableauAssociatif tabella = new WDTableauAssociatif(0, new WDChaineA(""), 19, 0, 19);
					// Keys "0" and "36" both map to "Z", and keys 1 to 10 map to digits shifted by
					// one: "1" gives "0" and "10" gives "9". Any value from 0 to 36 that jMod
					// returns therefore has an entry.
					tabella.get("0").setValeur( "Z");
					tabella.get("1").setValeur( "0");
					tabella.get("2").setValeur( "1");
					tabella.get("3").setValeur( "2");
					tabella.get("4").setValeur( "3");
					tabella.get("5").setValeur( "4");
					tabella.get("6").setValeur( "5");
					tabella.get("7").setValeur( "6");
					tabella.get("8").setValeur( "7");
					tabella.get("9").setValeur( "8");
					tabella.get("10").setValeur( "9");
					tabella.get("11").setValeur( "A");
					tabella.get("12").setValeur( "B");
					tabella.get("13").setValeur( "C");
					tabella.get("14").setValeur( "D");
					tabella.get("15").setValeur( "E");
					tabella.get("16").setValeur( "F");
					tabella.get("17").setValeur( "G");
					tabella.get("18").setValeur( "H");
					tabella.get("19").setValeur( "I");
					tabella.get("20").setValeur( "J");
					tabella.get("21").setValeur( "K");
					tabella.get("22").setValeur( "L");
					tabella.get("23").setValeur( "M");
					tabella.get("24").setValeur( "N");
					tabella.get("25").setValeur( "O");
					tabella.get("26").setValeur( "P");
					tabella.get("27").setValeur( "Q");
					tabella.get("28").setValeur( "R");
					tabella.get("29").setValeur( "S");
					tabella.get("30").setValeur( "T");
					tabella.get("31").setValeur( "U");
					tabella.get("32").setValeur( "V");
					tabella.get("33").setValeur( "W");
					tabella.get("34").setValeur( "X");
					tabella.get("35").setValeur( "Y");
					tabella.get("36").setValeur( "Z");
					// bollettinoCodice is the SIA code and the command code, then "2", the number
					// padded to 8, two year digits and the 3-digit series character code. When SIA
					// code and command code together take 7 characters the result is 21 long, the
					// length the weighted sum and the 5-plus-16 split on the slip expect.
					bollettinoCodice.setValeur( GWDPAP21.vWD_ggBollettinoFrecciaCodiceSIA.opPlus(GWDPAP21.vWD_ggPoliziaComando));
					bollettinoCodice.setValeur( bollettinoCodice.opPlus("2"));
					bollettinoCodice.setValeur( bollettinoCodice.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(new WDChaineA( "00000000").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")), 8)));
					bollettinoCodice.setValeur( bollettinoCodice.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)));
					bollettinoCodice.setValeur( bollettinoCodice.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(new WDChaineA( "000").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.asc(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")))), 3)));
					bollUno.setValeur( "1");
					bollE.setValeur( "E");
					bollPrefisso.setValeur( "");
					temp.setValeur( 0);
					somma.setValeur( 0);
					// bollPrefisso is the amount in cents left-padded with zeros to 9 characters:
					// 80.00 gives "000008000".
					bollPrefisso.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.repete(new WDChaineA( "0" ), new WDEntier( 9 ).opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.taille(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(importoDaPagare.opMult(100)))).getInt()).opPlus(importoDaPagare.opMult(100)));
					// weighted sum of the character codes, position by position
					fr.pcsoft.wdjava.core.WDObjet i = new WDEntier( 1 );
					// Each character code is multiplied by its 1-based position and the products
					// are summed. For "000008000", zero has code 48 and eight has code 56, so the
					// sum is 48 times 15, plus 56 times 6, plus 48 times 24, which is 2208. The
					// table then turns jMod of that sum with "36" into one character; a result of
					// 12 would give "B".
					for ( ; i.opInfEgal( 9 ); i.opInc() )
					{
						temp.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.asc(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(bollPrefisso, i.getInt(), 1)).opMult(i));
						somma.setValeur( somma.opPlus(temp));
					}
					// A zero sum goes straight to "Z", the same character that key "0" gives in
					// the table.
					if ( somma.opEgal( 0 ) )
					{
						cinParziale.setValeur( "Z");
					}
					else
					{
						cinParziale.setValeur( tabella.get(GWDCPsprGlobal.jMod(somma.getString(), new WDChaineA( "36" ).getString())));
					}
					bollStringaCin.setValeur( "");
					temp.setValeur( 0);
					somma.setValeur( 0);
					bollStringaCin.setValeur( bollettinoCodice);
					fr.pcsoft.wdjava.core.WDObjet j = new WDEntier( 1 );
					// Same weighting over the 21 characters of bollStringaCin gives the
					// intermediate check character. The sum and temp registers were reset just
					// before, so no value carries over from the amount check.
					for ( ; j.opInfEgal( 21 ); j.opInc() )
					{
						temp.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.asc(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(bollStringaCin, j.getInt(), 1)).opMult(j));
						somma.setValeur( somma.opPlus(temp));
					}
					cinIntermedio.setValeur( tabella.get(GWDCPsprGlobal.jMod(somma.getString(), new WDChaineA( "36" ).getString())));
					bollCodiceSia.setValeur( "");
					temp.setValeur( 0);
					somma.setValeur( 0);
					// The full string joins the 9-digit amount, its check character, the
					// 21-character code, its check character, the IBAN setting, "1" and "E". With
					// a 27-character IBAN that is 61 characters, the length the loop below weights
					// position by position.
					bollCodiceSia.setValeur( bollPrefisso.opPlus(cinParziale).opPlus(bollStringaCin).opPlus(cinIntermedio).opPlus(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN).opPlus(bollUno).opPlus(bollE));
					fr.pcsoft.wdjava.core.WDObjet k = new WDEntier( 1 );
					for ( ; k.opInfEgal( 61 ); k.opInc() )
					{
						temp.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.asc(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(bollCodiceSia, k.getInt(), 1)).opMult(k));
						somma.setValeur( somma.opPlus(temp));
					}
					cinComplessivo.setValeur( tabella.get(GWDCPsprGlobal.jMod(somma.getString(), new WDChaineA( "36" ).getString())));
					dataScadenza.setValeur( GWDCPsprGlobal.fWD_calcolaGiornoScadenza(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), giorniScadenza));
					// The debtor name falls back in steps. An empty trimmed ccognome gives "NON
					// IDENTIFICATO". An empty cnome gives the surname alone. Otherwise the first
					// name, a space and the surname.
					if ( fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).opEgal("") )
					{
						debitore.setValeur( "NON IDENTIFICATO");
					}
					else
					{
						if ( fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")).opEgal("") )
						{
							debitore.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")));
						}
						else
						{
							debitore.setValeur( fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome"))));
						}
					}
					// The OCR line interleaves the amount, the code, the IBAN and the three check
					// characters with the literal markers ">", "<" and "+". The same string is
					// printed as OCR text and encoded in the PDF-417 block.
					barcode.setValeur( new WDChaineA( ">").opPlus(bollPrefisso).opPlus( "<").opPlus(cinParziale).opPlus( ">").opPlus(bollStringaCin).opPlus( "<").opPlus(cinIntermedio).opPlus( "+").opPlus(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN).opPlus( ">1<E+").opPlus(cinComplessivo).opPlus( "<"));
					// printer command script for the payment slip
					testoStampa.setValeur( "! 0 200 200 2400 1\r\n");
					testoStampa.setValeur( testoStampa.opPlus("TEXT 7 0 0 0 Tagliare lungo questa linea\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("LINE 0 24 830 24 2\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 810 44 Ricevuta per il cliente\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 740 350 EURO\r\n"));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 740 410 ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(importoDaPagare, new WDChaineA( "8,2fS" ).getString()))).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 670 44 Cod. identificativo Pagamento:\r\n"));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 640 44 ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(bollStringaCin, 5)).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(bollStringaCin, 16)).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 580 44 Coordinate bancarie Creditore:\r\n"));
					// The IBAN is printed in groups: first 4 characters, then four-character
					// slices starting at positions 5, 9, 13, 17 and 21, then the last 3. A
					// 27-character value is covered exactly with no overlap.
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 550 44 ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 4)).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 5, 4)).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 9, 4)).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 13, 4)).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 17, 4)).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 21, 4)).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 3)).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 490 44 Motivo Pagamento:\r\n"));
					// The payment reason repeats the number padded to 8 digits, the trimmed series
					// and the last two year digits. These are the same components used in
					// bollettinoCodice.
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 460 44 Preavviso n. ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(new WDChaineA( "00000000").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")), 8)).opPlus( "/").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))).opPlus( "/").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf").getAnnee(), 2)).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 420 44 del ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), new WDChaineA( "dd/mm/YYYY" ).getString())).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 370 44 Data Scadenza:\r\n"));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 370 240 ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(dataScadenza, new WDChaineA( "dd/mm/YYYY" ).getString())).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 300 44 A favore di:\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 300 240 TRENTINO RISCOSSIONI SPA\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 230 44 Debitore:\r\n"));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 230 240 ").opPlus(debitore).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 160 44 Importo dovuto:\r\n"));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 160 240 EURO ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(importoDaPagare, new WDChaineA( "8,2fS" ).getString()))).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("LINE 0 650 830 650 2\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 810 750 Copia per la banca\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 810 1020 IL BOLLETTINO PUO' ESSERE PAGATO PRESSO QUALSIASI SPORTELLO BANCARIO\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 680 750 Cod. Identificativo Pagamento:\r\n"));
					// The bank copy repeats the payment code split into its first 5 and last 16
					// characters, which together are the full 21-character bollStringaCin.
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 680 1150 ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(bollStringaCin, 5)).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(bollStringaCin, 16)).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 620 750 Coordinate bancarie Creditore:\r\n"));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 620 1150 ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 4)).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 5, 4)).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 9, 4)).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 13, 4)).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 17, 4)).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 21, 4)).opPlus( " ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.droite(GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN, 3)).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 550 750 Data Scadenza:\r\n"));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 550 1150 ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(dataScadenza, new WDChaineA( "dd/mm/YYYY" ).getString())).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 490 750 A favore di:\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 490 1150 TRENTINO RISCOSSIONI SPA\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 430 750 Debitore:\r\n"));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 430 1150 ").opPlus(debitore).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("BOX 390 750 210 1680 1\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 360 770 Spett. Banca si autorizza l'addebito sul conto\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 300 770 Filiale(CAB) ........................\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 300 1270 Data ...../...../.....\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 240 770 Firma ...............................\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 195 1200 (non scrivere o danneggiare la zona sottostante)\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("LINE 160 750 160 2290 1\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 740 1910 EURO\r\n"));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 740 1970 ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(importoDaPagare, new WDChaineA( "8,2fS" ).getString()))).opPlus("\r\n")));
					// The three check characters are printed on their own lines so they can be
					// compared with the values hidden inside the OCR line and the PDF-417 block.
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 560 1820 Cin importo:\r\n"));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 560 2100 ").opPlus(cinParziale).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 515 1820 Cin intermedio:\r\n"));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 515 2100 ").opPlus(cinIntermedio).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 465 1820 Cin complessivo:\r\n"));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 7 0 465 2100 ").opPlus(cinComplessivo).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 400 1760 Cod. esenzione: \r\n"));
					// The "1" and "E" printed here are the same literals held in bollUno and bollE
					// that were folded into the overall check sum, so the visible codes and the
					// checked data agree.
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 400 1970 1\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 400 2020 Cod. divisa:\r\n"));
					testoStampa.setValeur( testoStampa.opPlus("TEXT270 7 0 400 2230 E\r\n"));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "TEXT270 OCRB.CPF 0 100 820 ").opPlus(barcode).opPlus("\r\n")));
					testoStampa.setValeur( testoStampa.opPlus(new WDChaineA( "VB PDF-417 230 1850 XD 2 YD 5 C 5 S 5\r\n").opPlus(barcode).opPlus( "\r\n").opPlus( "ENDPDF").opPlus( "\r\n")));
					testoStampa.setValeur( testoStampa.opPlus("PRINT\r\n"));
					// The whole slip script is passed as one block in mode 9, after all other
					// lines of the payment section have been queued, so it comes last in the
					// document.
					this.fWD_addLineToPrint( new WDEntier( 9 ), testoStampa);
				}
			}
 		}
		finally
		{
			// Runs whether or not the build above threw, closing the execution frame opened by
			// initExecConstructeurClasse.
			finExecConstructeurClasse();
		}
	}

	/**
	 * Convenience constructor that passes true as the parameter. Documents built this way always
	 * get the payment section, unless a paid amount is already recorded.
	 */
	public GWDCbk_DocumentoAvvisoTrento( fr.pcsoft.wdjava.core.WDObjet p_parent)
	{
		this( p_parent, new WDBooleen( true ));
	}

	/**
	 * Empty destructor: the document holds no resources of its own beyond what the parent class
	 * manages.
	 */
	@Override
	protected void destructeur()
	{
	}
}
