/*
 * Builds and prints the app's documents. Each print procedure wraps one document object in a
 * dynamic GWDCDocument holder and passes it to the GWDCPrinter stored in
 * GWDPAP21.vWD_ggDefaultPrinter, which fWD_impostaStampante creates from the first config record.
 * For a verbale, fWD_stampaVerbale first calls fWD_decodificaVerbale, which copies the record into
 * verbali_gio and fills its description fields. It then reads verbali_gio.tipomod and the
 * configured template name to pick the document class. Several procedures branch on
 * GWDPAP21.vWD_ggNomeProcedura, and on MISANO the fermo and sequestro procedures ask the user
 * before printing an attachment and extra copies.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Holds only static procedures. Each one that does work brackets its body with initExecProcGlobale
 * and a finally-run finExecProcGlobale. The one-argument and no-argument overloads just delegate
 * to their full versions.
 */
class GWDCPsprPrinter extends WDCollProcAndroid {

	/**
	 * Ritorno al chiamante: Nessuno
	 * 
	 * @wavetype Procedura
	 */
	public static void fWD_stampaVerbale(WDObjet vWD_ppIDVerbale, WDObjet vWD_ppAnteprima) {
		// Paired with finExecProcGlobale in the outer finally. That finally still runs on the
		// test-mode early return and when an exception escapes.
		initExecProcGlobale("stampaVerbale");
		try {
			WDVarNonAllouee vWD_wTempoAttuale = WDVarNonAllouee.ref;
			// The inner try catches only WDException from decoding and printing. Any other
			// exception type reaches the caller, after finExecProcGlobale has run.
			try {
				{
					// In modalità test non si stampa
					if(WDAPIVM.enModeTest().getBoolean()) 
					{
						// Returning here skips both decoding and printing, so nothing is printed
						// while the application runs in test mode.
						return ;
					}
						
				}
				{
					// With an empty ID nothing is decoded or printed, and no message is shown.
					if(!vWD_ppIDVerbale.opEgal("")) 
					{
						// Must run before tipomod is read below, because it fills the verbali_gio
						// buffer from the verbali record with this ID.
						fWD_decodificaVerbale(vWD_ppIDVerbale);
						// The holder is typed as GWDCDocument. Any of the avviso or verbale
						// subclasses chosen below can be assigned to it and passed to fWD_print.
						WDObjet vWD_tDocumento = new WDInstanceDynamique(GWDCDocument.class);
						{
							// The double negation cancels out, so the flag is true when tipomod
							// equals 0. The next line tests 1 only when that first test fails.
							// Example: tipomod 1 selects an avviso template, while tipomod 2 goes
							// to the verbale branch.
							boolean vWD_TEMP_OR_0 = !(!WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("tipomod").opEgal(0));
							if(!vWD_TEMP_OR_0) { vWD_TEMP_OR_0 = !(!WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("tipomod").opEgal(1));}
							if(vWD_TEMP_OR_0) 
							{
								// Upper-casing makes the template match case-insensitive, so a
								// setting of "Trento" still selects the Trento avviso. Any name
								// not listed, including an empty one, falls through to the generic
								// GWDCDocumentoAvviso.
								WDObjet vWD_wModelloStampaAvviso = WDAPIChaine.majuscule(GWDPAP21.vWD_ggModelloStampaAvviso);
								{
									if(vWD_wModelloStampaAvviso.opEgal("TRENTO")) 
									{
										vWD_tDocumento.setValeur(new GWDCDocumentoAvvisoTrento(vWD_ppIDVerbale, vWD_ppAnteprima));
									}
									else
									{
										if(vWD_wModelloStampaAvviso.opEgal("ASSISI")) 
										{
											vWD_tDocumento.setValeur(new GWDCDocumentoAvvisoAssisi(vWD_ppIDVerbale, vWD_ppAnteprima));
										}
										else
										{
											if(vWD_wModelloStampaAvviso.opEgal("TERNI")) 
											{
												vWD_tDocumento.setValeur(new GWDCDocumentoAvvisoTerni(vWD_ppIDVerbale, vWD_ppAnteprima));
											}
											else
											{
												if(vWD_wModelloStampaAvviso.opEgal("MISANO")) 
												{
													// MISANO maps to the Lottomatica variant of the
													// avviso rather than to a class named after it.
													vWD_tDocumento.setValeur(new GWDCDocumentoAvvisoConLottomatica(vWD_ppIDVerbale, vWD_ppAnteprima));
												}
												else
												{
													vWD_tDocumento.setValeur(new GWDCDocumentoAvviso(vWD_ppIDVerbale, vWD_ppAnteprima));
												}
											}
										}
									}
								}
							}
							else
							{
								// The verbale branch recognises only TRENTO and MISANO. A template
								// of ASSISI or TERNI here gets the generic GWDCDocumentoVerbale.
								WDObjet vWD_wModelloStampaVerbale = WDAPIChaine.majuscule(GWDPAP21.vWD_ggModelloStampaVerbale);
								{
									if(vWD_wModelloStampaVerbale.opEgal("TRENTO")) 
									{
										vWD_tDocumento.setValeur(new GWDCDocumentoVerbaleTrento(vWD_ppIDVerbale, vWD_ppAnteprima));
									}
									else
									{
										if(vWD_wModelloStampaVerbale.opEgal("MISANO")) 
										{
											vWD_tDocumento.setValeur(new GWDCDocumentoVerbaleConLottomatica(vWD_ppIDVerbale, vWD_ppAnteprima));
										}
										else
										{
											vWD_tDocumento.setValeur(new GWDCDocumentoVerbale(vWD_ppIDVerbale, vWD_ppAnteprima));
										}
									}
								}
							}
									
						}
						((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
					}
					else
					{
					}
						
				}
			}
			catch(WDException e){
				// Shows a generic error dialog with text from WDAPIVM.exceptionInfo. The procedure
				// then ends normally, so the caller is not told that printing failed.
				WDAPIDialogue.info(new WDChaineA("Errore in fase di stampa").getString(),new String[] {WDAPIVM.exceptionInfo(19).getString()});
			}
	
		}
		finally{
			finExecProcGlobale();
		}
	}

	public static void fWD_stampaVerbale(WDObjet vWD_ppIDVerbale) {
		// Defaults ppAnteprima to true. That value is passed unchanged to whichever document
		// constructor is chosen.
		fWD_stampaVerbale(vWD_ppIDVerbale, new WDBooleen(true));
	}

	/**
	 * Ritorno al chiamante: Nessuno
	 * 
	 * @wavetype Procedura
	 */
	public static void fWD_impostaStampante() {
		initExecProcGlobale("impostaStampante");
		try {
			// Positions on the first config record. The two fields read next come from that
			// record, so only the first record's printer settings are used.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
			// The new printer replaces ggDefaultPrinter. Every print procedure here casts
			// ggDefaultPrinter to GWDCPrinter, so they print with whatever this call last stored.
			GWDPAP21.vWD_ggDefaultPrinter.setValeur(new GWDCPrinter(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_tipoprint"),WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_prtmcadr")));
		}
		finally{
			finExecProcGlobale();
		}
	}

	/**
	 * Ritorno al chiamante: Vero
	 * 
	 * @wavetype Procedura
	 */
	public static WDObjet fWD_decodificaVerbale(WDObjet vWD_pvVerbale) {
		initExecProcGlobale("decodificaVerbale");
		try {
			GWDCPsprGlobal.fWD_resetFiltri();
			{
				// With an empty ID no search is done, and the copy below takes whatever record
				// verbali currently holds. The no-argument overload relies on this.
				if(vWD_pvVerbale.opDiff("")) 
				{
					// Makes the first verbali record whose ver_id equals the given value the
					// current record. That record is the source for the copy that follows.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("verbali"),WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"),vWD_pvVerbale);
				}
				else
				{
				}
					
			}
			// Copies the current verbali record into the verbali_gio buffer. This must come first,
			// because every later lookup reads its IDs from verbali_gio rather than from verbali.
			WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio"),WDAPIHF.getFichierSansCasseNiAccent("verbali"),new WDEntier(32));
			// Each lookup passes fWD_idDesc a lookup file, its key column name, the column to read
			// and an ID taken from verbali_gio. The result is trimmed with sansEspace and stored
			// in a description field. The same pattern repeats below for other files.
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("vigili"),new WDChaineA("VI_ID"),new WDChaineA("VI_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id"))));
			// The VI_PLACCA value for the first vigili ID (vi_id) goes into the global ggPlacca1,
			// not into verbali_gio. ggPlacca2 gets the same value for vi_id1.
			GWDPAP21.vWD_ggPlacca1.setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("vigili"),new WDChaineA("VI_ID"),new WDChaineA("VI_PLACCA"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("vigili"),new WDChaineA("VI_ID"),new WDChaineA("VI_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1"))));
			GWDPAP21.vWD_ggPlacca2.setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("vigili"),new WDChaineA("VI_ID"),new WDChaineA("VI_PLACCA"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("nazioni"),new WDChaineA("NA_ID"),new WDChaineA("NA_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_id"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("veicoli"),new WDChaineA("VE_ID"),new WDChaineA("VE_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_id"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("colori"),new WDChaineA("CO_ID"),new WDChaineA("CO_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_id"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("strade"),new WDChaineA("ST_ID"),new WDChaineA("ST_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_id"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("strade"),new WDChaineA("ST_ID"),new WDChaineA("ST_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_id1"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("luoghi"),new WDChaineA("LU_ID"),new WDChaineA("LU_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_id"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("infraz"),new WDChaineA("IN_ID"),new WDChaineA("IN_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("infraz"),new WDChaineA("IN_ID"),new WDChaineA("IN_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id1"))));
			// in_snzde and in_snzde1 both read the SANZIOD1 column of infraz, keyed by in_id and
			// in_id1 respectively.
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("infraz"),new WDChaineA("IN_ID"),new WDChaineA("SANZIOD1"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("infraz"),new WDChaineA("IN_ID"),new WDChaineA("SANZIOD1"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id1"))));
			// nos_id and nos_id1 are copied trimmed from verbali before the nos_de lookups read
			// them from verbali_gio. Keep this order, or those lookups use the untrimmed copied
			// values.
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_id").setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("nos_id")));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_id1").setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("nos_id1")));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("nosanzs"),new WDChaineA("NOS_ID"),new WDChaineA("NOS_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_id"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de1").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("nosanzs"),new WDChaineA("NOS_ID"),new WDChaineA("NOS_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_id1"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dir_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("dirma"),new WDChaineA("DIR_ID"),new WDChaineA("DIR_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dir_id"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("velappar"),new WDChaineA("VEL_ID"),new WDChaineA("VEL_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_id"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("noconts"),new WDChaineA("NC_ID"),new WDChaineA("NC_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_id"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("int_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("intima"),new WDChaineA("INT_ID"),new WDChaineA("INT_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("int_id"))));
			// These two fields are copied trimmed from verbali with no lookup: clocnasde becomes
			// ccom_nasde and plocnasde becomes pcom_nasde.
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccom_nasde").setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("clocnasde")));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcom_nasde").setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("plocnasde")));
			// cdoc_de and docvei_de1 both come from the docume file, keyed by doc_id and doc_id1.
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdoc_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("docume"),new WDChaineA("DOC_ID"),new WDChaineA("DOC_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("doc_id"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docvei_de1").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("docume"),new WDChaineA("DOC_ID"),new WDChaineA("DOC_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("doc_id1"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("sol_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("solida"),new WDChaineA("SOL_ID"),new WDChaineA("SOL_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("sol_id"))));
			WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de").setValeur(WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("zone"),new WDChaineA("ZO_ID"),new WDChaineA("ZO_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id"))));
			// Reaching this line always gives true. An exception from the steps above instead
			// propagates to the caller after finExecProcGlobale.
			return new WDBooleen(true);
		}
		finally{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_decodificaVerbale() {
		// Passing an empty ID skips the search, so this decodes the record already current in
		// verbali.
		return fWD_decodificaVerbale(new WDChaineA(""));
	}

	/**
	 * Ritorno al chiamante: Nessuno
	 * 
	 * @wavetype Procedura
	 */
	public static void fWD_stampaTest() {
		initExecProcGlobale("stampaTest");
		try {
			WDVarNonAllouee vWD_wTempoAttuale = WDVarNonAllouee.ref;
			// Wraps a test document in the GWDCDocument holder and prints it on the default
			// printer. Unlike fWD_stampaVerbale there is no test-mode check or error dialog, so a
			// WDException reaches the caller.
			WDObjet vWD_tDocumento = new WDInstanceDynamique(GWDCDocument.class);
			vWD_tDocumento.setValeur(new GWDCDocumentoTest());
			((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
		}
		finally{
			finExecProcGlobale();
		}
	}

	/**
	 * Ritorno al chiamante: Nessuno
	 * 
	 * @wavetype Procedura
	 */
	public static void fWD_stampaAccesso() {
		initExecProcGlobale("stampaAccesso");
		try {
			WDVarNonAllouee vWD_wTempoAttuale = WDVarNonAllouee.ref;
			WDObjet vWD_tDocumento = new WDInstanceDynamique(GWDCDocument.class);
			// Prints the access document on the default printer with no user prompt and no error
			// handling.
			vWD_tDocumento.setValeur(new GWDCDocumentoAccesso());
			((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
		}
		finally{
			finExecProcGlobale();
		}
	}

	/**
	 * Ritorno al chiamante: Nessuno
	 * 
	 * @wavetype Procedura
	 */
	public static void fWD_stampaFineTurno() {
		initExecProcGlobale("stampaFineTurno");
		try {
			WDVarNonAllouee vWD_wTempoAttuale = WDVarNonAllouee.ref;
			WDObjet vWD_tDocumento = new WDInstanceDynamique(GWDCDocument.class);
			// ggNomeProcedura is trimmed before the comparison, so "AP21AND-TERNI " with trailing
			// spaces still selects the detailed end-of-shift document. Any other name gets the
			// standard one.
			if(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggNomeProcedura).opEgal("AP21AND-TERNI")) 
			{
				vWD_tDocumento.setValeur(new GWDCDocumentoFineTurnoDettagliato());
			}
			else
			{
				vWD_tDocumento.setValeur(new GWDCDocumentoFineTurno());
			}
			((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
		}
		finally{
			finExecProcGlobale();
		}
	}

	/**
	 * Ritorno al chiamante: Nessuno
	 * 
	 * @wavetype Procedura
	 */
	public static void fWD_stampaRimozione() {
		initExecProcGlobale("stampaRimozione");
		try {
			WDVarNonAllouee vWD_wTempoAttuale = WDVarNonAllouee.ref;
			WDObjet vWD_tDocumento = new WDInstanceDynamique(GWDCDocument.class);
			// Prints the removal document on the default printer, with the same holder pattern as
			// the other single-document procedures.
			vWD_tDocumento.setValeur(new GWDCDocumentoRimozione());
			((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
		}
		finally{
			finExecProcGlobale();
		}
	}

	/**
	 * Ritorno al chiamante: Nessuno
	 * 
	 * @wavetype Procedura
	 */
	public static void fWD_stampaPermessoProvvisorio() {
		initExecProcGlobale("stampaPermessoProvvisorio");
		try {
			WDVarNonAllouee vWD_wTempoAttuale = WDVarNonAllouee.ref;
			WDObjet vWD_tDocumento = new WDInstanceDynamique(GWDCDocument.class);
			// Prints the temporary-permit document. Exceptions are not caught here.
			vWD_tDocumento.setValeur(new GWDCDocumentoPermessoProvvisorio());
			((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
		}
		finally{
			finExecProcGlobale();
		}
	}

	/**
	 * Ritorno al chiamante: Nessuno
	 * 
	 * @wavetype Procedura
	 */
	public static void fWD_stampaFermoAmministrativo() {
		initExecProcGlobale("stampaFermoAmministrativo");
		try {
			WDVarNonAllouee vWD_wTempoAttuale = WDVarNonAllouee.ref;
			WDObjet vWD_tDocumento = new WDInstanceDynamique(GWDCDocument.class);
			// Compared without trimming, unlike in fWD_stampaFineTurno. Only the exact string
			// "AP21AND-MISANO" takes this branch.
			if(GWDPAP21.vWD_ggNomeProcedura.opEgal("AP21AND-MISANO")) 
			{
				vWD_tDocumento.setValeur(new GWDCDocumentoFermoAmministrativoNew());
				((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
				// The main document has already printed. Attachment H prints only when fWD_siNo
				// returns 1 for this question.
				if(GWDCPsprGlobal.fWD_siNo(new WDChaineA("Si desidera stampare l'allegato H?")).opEgal(1)) 
				{
					vWD_tDocumento.setValeur(new GWDCDocumentoAllegatoH());
					((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
					// Counts the extra copies printed after the first attachment H.
					WDObjet vWD_wCopieStampate = (new WDEntier(0));
					// The counter is tested before the question is asked. Values 0, 1 and 2 let
					// the loop ask, and 3 stops it silently, so attachment H prints at most four
					// times in all.
					while (vWD_wCopieStampate.opInfEgal(2)
							&& GWDCPsprGlobal.fWD_siNo(new WDChaineA("Altra copia")).opEgal(1)
					) {
						// A fresh GWDCDocumentoAllegatoH is built for each copy instead of
						// reprinting the previous object.
						vWD_tDocumento.setValeur(new GWDCDocumentoAllegatoH());
						((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
						vWD_wCopieStampate.opInc();
					}
				}
			}
			else
			{
				// Any procedure name other than MISANO prints only the standard fermo document,
				// with no attachment question.
				vWD_tDocumento.setValeur(new GWDCDocumentoFermoAmministrativo());
				((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
			}
		}
		finally{
			finExecProcGlobale();
		}
	}

	/**
	 * Ritorno al chiamante: Nessuno
	 * 
	 * @wavetype Procedura
	 */
	public static void fWD_stampaEsame() {
		initExecProcGlobale("stampaEsame");
		try {
			WDVarNonAllouee vWD_wTempoAttuale = WDVarNonAllouee.ref;
			WDObjet vWD_tDocumento = new WDInstanceDynamique(GWDCDocument.class);
			// Prints the exam document on the default printer, following the same single-document
			// pattern.
			vWD_tDocumento.setValeur(new GWDCDocumentoEsame());
			((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
		}
		finally{
			finExecProcGlobale();
		}
	}

	/**
	 * Ritorno al chiamante: Nessuno
	 * 
	 * @wavetype Procedura
	 */
	public static void fWD_stampaSequestro() {
		initExecProcGlobale("stampaSequestro");
		try {
			WDVarNonAllouee vWD_wTempoAttuale = WDVarNonAllouee.ref;
			WDObjet vWD_tDocumento = new WDInstanceDynamique(GWDCDocument.class);
			// Same flow as fWD_stampaFermoAmministrativo, but on MISANO the first document printed
			// is GWDCDocumentoSequestro.
			if(GWDPAP21.vWD_ggNomeProcedura.opEgal("AP21AND-MISANO")) 
			{
				vWD_tDocumento.setValeur(new GWDCDocumentoSequestro());
				((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
				if(GWDCPsprGlobal.fWD_siNo(new WDChaineA("Si desidera stampare l'allegato H?")).opEgal(1)) 
				{
					vWD_tDocumento.setValeur(new GWDCDocumentoAllegatoH());
					((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
					WDObjet vWD_wCopieStampate = (new WDEntier(0));
					// Same limit as the fermo loop: the counter goes 0, 1, 2 and then 3 stops the
					// question, giving at most three extra copies.
					while (vWD_wCopieStampate.opInfEgal(2)
							&& GWDCPsprGlobal.fWD_siNo(new WDChaineA("Altra copia")).opEgal(1)
					) {
						vWD_tDocumento.setValeur(new GWDCDocumentoAllegatoH());
						((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
						vWD_wCopieStampate.opInc();
					}
				}
			}
			else
			{
				vWD_tDocumento.setValeur(new GWDCDocumentoFermoAmministrativo());
				((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
			}
		}
		finally{
			finExecProcGlobale();
		}
	}

	/**
	 * Ritorno al chiamante: Nessuno
	 * 
	 * @wavetype Procedura
	 */
	public static void fWD_stampaAvvisoMinore() {
		initExecProcGlobale("stampaAvvisoMinore");
		try {
			WDVarNonAllouee vWD_wTempoAttuale = WDVarNonAllouee.ref;
			WDObjet vWD_tDocumento = new WDInstanceDynamique(GWDCDocument.class);
			// Prints the minor-notice document on the default printer, with the same
			// single-document pattern as the procedures above.
			vWD_tDocumento.setValeur(new GWDCDocumentoAvvisoMinore());
			((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWD_tDocumento);
		}
		finally{
			finExecProcGlobale();
		}
	}

}
