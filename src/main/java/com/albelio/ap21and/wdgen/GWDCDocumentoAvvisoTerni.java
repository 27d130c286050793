/*
 * Builds a traffic-violation notice headed "AVVISO DI ACCERTAMENTO" entirely inside the
 * constructor, queuing lines one by one through the inherited fWD_addLineToPrint. The verbale is
 * decoded first. After that, nearly every value comes from the current verbali_gio record, plus
 * the first config record and the infraz record matched on in_id, while GWDPAP21 globals switch
 * sections and wording on or off. Sections follow a fixed order: header template, identification,
 * place, agents, vehicle, violations and amounts, sanctions, notes, points, totals, discount,
 * signatures, receipt and payment instructions. Optional .PRN templates from the working folder
 * are merged in, with zone-specific variants falling back to generic ones.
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
 * Adds no members of its own. All of its work happens during construction, and the resulting print
 * lines are held by whatever GWDCDocument keeps behind fWD_addLineToPrint.
 */
class GWDCDocumentoAvvisoTerni extends GWDCDocument
{
	/**
	 * Name lookup is passed unchanged to the parent, since this class declares no members of its
	 * own.
	 */
	@Override
	protected WDObjet getMembreByName(String nome)
	{
		return super.getMembreByName(nome);
	}
	/**
	 * Index lookup adds an offset of zero, so index N here is parent index N. If fields are ever
	 * added to this class, this offset and the name lookup must change with them.
	 */
	@Override
	protected boolean getMembreByIndex(int indice, WDClasse.Membre membre)
	{
		return super.getMembreByIndex(indice + 0, membre);
	}

	/**
	 * Assembles the whole document in a single pass. Every line is appended in print order, so
	 * moving a block changes where it appears on paper. conPagamento only decides whether the
	 * payment-instructions block at the end is printed.
	 */
	public    GWDCDocumentoAvvisoTerni(WDObjet verbale, WDObjet conPagamento)
	{
		// Constructeur de "C Documento Avviso Terni"
		initExecConstructeurClasse();
		try
		{
			WDObjet puntiTot	= new WDEntier();
			WDObjet puntiNeopatentato	= new WDEntier();
			new WDEntier();
			WDObjet totaleScontatoStr	= new WDChaineA();
			WDObjet importoStr	= new WDChaineA();
			WDObjet totale	= new WDMonetaire();
			WDObjet totaleScontato	= new WDMonetaire();
			WDObjet placca1	= new WDChaineA();
			WDObjet placca2	= new WDChaineA();
			WDObjet fileTesta	= new WDChaineA();
			WDObjet importoRidotto	= new WDMonetaire();
			WDObjet importoRidotto1	= new WDMonetaire();
			WDObjet riga	= new WDChaineA();
			WDObjet giorniSconto	= new WDChaineA();
			WDObjet speseQuietanza	= new WDChaineA();
			WDObjet fileAvviso	= new WDChaineA();
			// The raw argument is wrapped into stampaPagamento, which is read only once, in the
			// condition guarding the final payment section.
			WDObjet stampaPagamento	= WDParametre.traiterParametre(conPagamento, 2, false, 1);
			// DECODIFICA
			GWDCPsprPrinter.fWD_decodificaVerbale(verbale);
			// TESTATA DEL DOCUMENTO (GRANDE SE ABILITATA)
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
			// The zone-specific header name is "AP21TESTA_" plus the trimmed zo_id plus ".PRN".
			// For example, zo_id "12" gives AP21TESTA_12.PRN.
			fileTesta.setValeur(new WDChaineA("AP21TESTA_").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id"))).opPlus(".PRN"));
			// A vi_de containing "ADT" anywhere (position greater than 0) overrides the zone
			// header with AP21TESTAADT.PRN.
			if	(WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"), new WDChaineA("ADT")).opSup(0))
			{
				fileTesta.setValeur("AP21TESTAADT.PRN");
			}
			// The chosen header is looked up in ggCartellaLavoro joined with ggSeparatoreOS. The
			// generic AP21TESTA.PRN used in the else branch is queued without any existence check.
			if	(WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(fileTesta).getString()).getBoolean())
			{
				// ggIntestaGrande only changes the first argument passed with the header file, 15
				// instead of 8. The file itself is the same in both cases.
				if	(GWDPAP21.vWD_ggIntestaGrande.getBoolean())
				{
					fWD_addLineToPrint(new WDEntier(15), fileTesta, new WDBooleen(false));
				}
				else
				{
					fWD_addLineToPrint(new WDEntier(8), fileTesta, new WDBooleen(false));
				}
			}
			else
			{
				if	(GWDPAP21.vWD_ggIntestaGrande.getBoolean())
				{
					fWD_addLineToPrint(new WDEntier(15), new WDChaineA("AP21TESTA.PRN"), new WDBooleen(false));
				}
				else
				{
					fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDBooleen(false));
				}
			}
			// INTESTAZIONE DEL DOCUMENTO
			if	(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")).getBoolean())
			{
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************"));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("*** DOCUMENTO ANNULLATO ***"));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("MOTIVO: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("******************************************"));
			}
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("AVVISO DI ACCERTAMENTO"));
			// Decides the order of the two number parts. If the flag is set the output is "N.
			// verbale/verbalelet"; otherwise it is "N. verbalelet verbale", separated by a space.
			if	(GWDPAP21.vWD_ggStampaSerieDopoNumero.getBoolean())
			{
				fWD_addLineToPrint(new WDEntier(3), new WDChaineA("N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")).opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")));
			}
			else
			{
				fWD_addLineToPrint(new WDEntier(3), new WDChaineA("N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
			}
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("al Codice della Strada D.Lgs 30/4/92 N.285"));
			fWD_addLineToPrint(new WDEntier(7));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("DATA E LUOGO: "));
			// The date and time of the infraction are formatted with the masks DD/MM/YYYY and
			// HH:MM before being joined into one sentence.
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il giorno ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"), new WDChaineA("DD/MM/YYYY").getString())).opPlus(" alle ore ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("orainf"), new WDChaineA("HH:MM").getString())));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de"))));
			// Only one location detail is printed after lu_de: st_de1 takes precedence, and civico
			// is used only when st_de1 is not valid. The leading space is trimmed off by
			// sansEspace.
			if	(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")).getBoolean())
			{
				fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1"))));
			}
			else
			{
				if	(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")).getBoolean())
				{
					fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico"))));
				}
			}
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("nel comune di ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_cliprovsigla")).opPlus(")"));
			fWD_addLineToPrint(new WDEntier(7));
			if	(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean())
			{
				// ggFL_AgentiNome prints each officer's vi_de on its own line. Without it, a
				// single fixed sentence is printed instead.
				if	(GWDPAP21.vWD_ggFL_AgentiNome.getBoolean())
				{
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti"));
					fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")));
					fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")));
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("hanno accertato che: "));
				}
				else
				{
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti hanno accertato che: "));
				}
			}
			else
			{
				if	(GWDPAP21.vWD_ggFL_AgentiNome.getBoolean())
				{
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto"));
					fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de")));
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ha accertato che:  "));
				}
				else
				{
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto ha accertato che: "));
				}
			}
			fWD_addLineToPrint(new WDEntier(7));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VEICOLO: "));
			fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")).opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))));
			// Stampa colore autoveicolo
			if	(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")).getBoolean())
			{
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Colore: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de"))));
			}
			// The plate is printed with first argument 3, which is also used for the document
			// number and the receipt heading.
			fWD_addLineToPrint(new WDEntier(3), new WDChaineA("Targa: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Nazione: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de")));
			fWD_addLineToPrint(new WDEntier(7));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VIOLAZIONE:"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Ha violato l'/gli articolo/i del C.d.S."));
			// Stampa la descrizione dell'articolo dopo il carattere '#'
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Art. ").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"), WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"), new WDChaineA("#")).opPlus(1).getInt()))));
			// The speed section appears only when a measured speed vel_ril greater than 0 is
			// stored.
			if	(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril").opSup(0))
			{
				fWD_addLineToPrint(new WDEntier(7));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Circolava in direzione: "));
				fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dir_de")));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("alla velocita' di Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_ril"), new WDChaineA("8,2fS").getString()))));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("velocita' detratta la tolleranza di legge Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta"), new WDChaineA("8,2fS").getString()))));
				// The excess is the reduced speed minus the limit. For example, vel_decurta 72 and
				// vel_lim 50 print 22, followed by the limit converted with val.
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("superando cosi di Km/h: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_decurta").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim")), new WDChaineA("8,2fS").getString()))).opPlus(" il limite vigente stabilito in Km/h: ").opPlus(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_lim"))));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Tipo rilevatore: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_de")));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Foto n. o distanza rilevamento m: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vel_fotodis")));
				fWD_addLineToPrint(new WDEntier(7));
				// The speed template is appended after the speed lines and before the points line.
				fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21VEL.PRN"), new WDBooleen(true));
			}
			// Points for the first article are printed only when in_punti passes fWD_isValid.
			if	(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")).getBoolean())
			{
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Punti da decurtare N.").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")));
			}
			// DOPPIO IMPORTO
			importoStr.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf"), new WDChaineA("8,2fS").getString()));
			// When only the discounted total is wanted, the per-article amounts are suppressed.
			// Article texts and points are still printed.
			if	(!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean())
			{
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Importo Euro: ").opPlus(importoStr));
			}
			// The second article, its points and its amount are printed only when in_de1 is valid.
			// Its text is cut at '#' in the same way as the first article.
			if	(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")).getBoolean())
			{
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Art.:").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"), WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"), new WDChaineA("#")).opPlus(1).getInt()))));
				if	(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")).getBoolean())
				{
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA(" Punti da decurtare N.").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")));
				}
				importoStr.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1"), new WDChaineA("8,2fS").getString()));
				if	(!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean())
				{
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Importo Euro: ").opPlus(importoStr));
				}
			}
			// The sanctions block is entered when at least one of in_snzde or in_snzde1 is valid
			// and, once trimmed and lower-cased, is not "nessuna sanzione". The && binds each pair
			// before the ||.
			if	(!WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opEgal("nessuna sanzione")&&
			GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")).getBoolean()||
			!WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opEgal("nessuna sanzione")&&
			GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean())
			{
				// The heading appears if either sanction is flagged as applied (flsnz or flsnz1),
				// or if non-applied sanctions are to be shown with their reason.
				if	(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean()||
				WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean()||
				GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean())
				{
					fWD_addLineToPrint(new WDEntier(7));
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("SANZIONI ACCESSORIE:"));
				}
				// For each sanction, an applied one prints only its text. A non-applied one prints
				// its text plus the nos_de reason, and only when ggMostraMotivoNonApplicSansAcc is
				// set; otherwise nothing is printed for it.
				if	(WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde"))).opDiff("nessuna sanzione")&&
				GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")).getBoolean())
				{
					if	(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz").getBoolean())
					{
						fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")));
					}
					else
					{
						if	(GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean())
						{
							fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde")));
							fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:"));
							fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de")));
						}
					}
				}
				// Repeats the first-sanction logic for the second pair of fields, using flsnz1 and
				// nos_de1.
				if	(WDAPIChaine.minuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1"))).opDiff("nessuna sanzione")&&
				GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")).getBoolean())
				{
					if	(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("flsnz1").getBoolean())
					{
						fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")));
					}
					else
					{
						if	(GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.getBoolean())
						{
							fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1")));
							fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NON APPLICATA PER:"));
							fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nos_de1")));
						}
					}
				}
			}
			// Each of the optional text sections (uncontested reason, notes, injunction) is
			// preceded by a blank separator line and a heading, and is skipped entirely when its
			// field is not valid.
			if	(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")).getBoolean())
			{
				fWD_addLineToPrint(new WDEntier(7));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("MOTIVO MANCATA CONTESTAZIONE:"));
				fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")));
			}
			if	(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")).getBoolean())
			{
				fWD_addLineToPrint(new WDEntier(7));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NOTE:"));
				fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")));
			}
			// intimanote is trimmed before the validity test, unlike the other optional fields.
			if	(GWDCPsprGlobal.fWD_isValid(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote"))).getBoolean())
			{
				fWD_addLineToPrint(new WDEntier(7));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("INTIMAZIONE:   "));
				fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("intimanote")));
				// FILE DI INTIMAZIONE
				if	(WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21INTIMA.PRN").getString()).getBoolean())
				{
					fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21INTIMA.PRN"), new WDBooleen(false));
				}
			}
			// For puntitot 5, puntiNeopatentato becomes 10. The doubled figure is printed as the
			// deduction for licences held less than three years.
			if	(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).getBoolean())
			{
				fWD_addLineToPrint(new WDEntier(7));
				puntiTot.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot"));
				puntiNeopatentato.setValeur(puntiTot.opMult(2));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Dalle violazioni sopra indicate consegue la decurtazione di punti ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).opPlus(" sulla patente di guida (").opPlus(puntiNeopatentato).opPlus(" se conseguita da meno di 3 anni)"));
				// The deduction template follows the points sentence only when AP21DECURTA.PRN
				// exists.
				if	(WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21DECURTA.PRN").getString()).getBoolean())
				{
					fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21DECURTA.PRN"), new WDBooleen(false));
				}
			}
			fWD_addLineToPrint(new WDEntier(7));
			// totale is importotot plus spese. For importotot 100 and spese 10, totale is 110.
			totale.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
			// Importi ridotti del 30% piu' le spese
			totaleScontato.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opDiv(100).opMult(30)).opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
			// Reduced amount for the first article, with spese included. For in_impinf 42 and
			// spese 5 the result is 42 − 12.60 + 5 = 34.40.
			importoRidotto.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf").opDiv(100).opMult(30)).opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese")));
			// Second-infraction reduced amount. spese is not added here, since it is already in
			// the first figure. When in_impinf1 is zero the result is zero, and the "> 0" test at
			// the print step leaves it out.
			importoRidotto1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1").opDiv(100).opMult(30)));
			importoStr.setValeur(WDAPINum.numeriqueVersChaine(totale, new WDChaineA("8,2fS").getString()));
			// totaleScontatoStr is used only in the "TOTALE DA PAGARE" line, which is printed when
			// ggStampaSoloTotaleScontato is set.
			totaleScontatoStr.setValeur(WDAPINum.numeriqueVersChaine(totaleScontato, new WDChaineA("8,2fS").getString()));
			if	(!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean())
			{
				// The full-sanction line lists in_impinf, then " + in_impinf1" when valid, then
				// the expense clause. It is skipped entirely when only the discounted total is
				// printed.
				riga.setValeur(new WDChaineA("TOTALE SANZIONE EURO: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf"), new WDChaineA("8,2fS").getString()))));
				if	(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")).getBoolean())
				{
					riga.setValeur(riga.opPlus(new WDChaineA(" + ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1"), new WDChaineA("8,2fS").getString())))));
				}
				// The expense clause is added only when spese is greater than 0, so a zero expense
				// leaves the line ending at the amounts.
				if	(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0))
				{
					importoStr.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()));
					riga.setValeur(riga.opPlus(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(importoStr)).opPlus(" per spese procedurali")));
				}
				fWD_addLineToPrint(new WDEntier(1), riga);
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("infraz"), WDAPIHF.getRubriqueSansCasseNiAccent("in_id"), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"));
			// Importo ridotto solo se il codice sanzione non e' tra quelli senza sconto
			if	(WDAPIChaine.position(GWDPAP21.vWD_ggScontoNo, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent("sanzioc1"))).opEgal(0))
			{
				// The discount period defaults to 5 days and is replaced by ggNumeroGiorniSconto
				// when that global is non-empty.
				giorniSconto.setValeur("5");
				if	(GWDPAP21.vWD_ggNumeroGiorniSconto.opDiff(""))
				{
					giorniSconto.setValeur(GWDPAP21.vWD_ggNumeroGiorniSconto);
				}
				// Without the only-discounted flag, the line shows importoRidotto, followed by " +
				// importoRidotto1" when the second figure is positive.
				if	(!GWDPAP21.vWD_ggStampaSoloTotaleScontato.getBoolean())
				{
					riga.setValeur(new WDChaineA("IMPORTO DA PAGARE ENTRO ").opPlus(giorniSconto).opPlus(" GIORNI (ridotto del 30% ai sensi art. 202 c. 1 C.d.S.) EURO ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(importoRidotto, new WDChaineA("8,2fS").getString()))));
					if	(importoRidotto1.opSup(0))
					{
						riga.setValeur(riga.opPlus(new WDChaineA(" + ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(importoRidotto1, new WDChaineA("8,2fS").getString())))));
					}
				}
				else
				{
					// Totale scontato gia' calcolato
					riga.setValeur(new WDChaineA("TOTALE DA PAGARE ENTRO ").opPlus(giorniSconto).opPlus(" GIORNI (importo ridotto gia' scontato del 30% ai sensi dell'art. 202 c. 1 C.d.S.) EURO ").opPlus(WDAPIChaine.sansEspace(totaleScontatoStr)));
				}
				// The expense clause is appended to whichever discount line was built, so it
				// appears both in the total line and in the discount line.
				if	(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0))
				{
					importoStr.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()));
					riga.setValeur(riga.opPlus(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(importoStr)).opPlus(" per spese procedurali")));
				}
				fWD_addLineToPrint(new WDEntier(1), riga);
			}
			fWD_addLineToPrint(new WDEntier(7));
			// PER FIRMA
			if	(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean())
			{
				if	(GWDPAP21.vWD_ggStampaPlacca.getBoolean())
				{
					placca1.setValeur(GWDPAP21.vWD_ggPlacca1);
					placca2.setValeur(GWDPAP21.vWD_ggPlacca2);
				}
				else
				{
					placca1.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")));
					placca2.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")));
				}
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("GLI ACCERTATORI:"));
				// Without names, each signature line is "Mat. " plus the placca value. With names,
				// it is the placca value, " - ", and the trimmed vi_de or vi_de1.
				if	(!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean())
				{
					fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(placca1));
					fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(placca2));
				}
				else
				{
					fWD_addLineToPrint(new WDEntier(10), placca1.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
					fWD_addLineToPrint(new WDEntier(10), placca2.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"))));
				}
			}
			else
			{
				// The single-officer branch uses only placca1 and vi_de. placca2 stays empty.
				if	(GWDPAP21.vWD_ggStampaPlacca.getBoolean())
				{
					placca1.setValeur(GWDPAP21.vWD_ggPlacca1);
				}
				else
				{
					placca1.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")));
				}
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L'ACCERTATORE:"));
				if	(!GWDPAP21.vWD_ggFL_AgentiNome.getBoolean())
				{
					fWD_addLineToPrint(new WDEntier(10), new WDChaineA("Mat. ").opPlus(placca1));
				}
				else
				{
					fWD_addLineToPrint(new WDEntier(10), placca1.opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
				}
			}
			// The photo notice needs at least one of foto1, foto2 or foto3 to be non-empty, and
			// ggFL_NoFotografato to be false.
			if	((WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto1").opDiff("")||WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto2").opDiff("")||WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto3").opDiff(""))&&GWDPAP21.vWD_ggFL_NoFotografato.opEgal(false))
			{
				fWD_addLineToPrint(new WDEntier(7));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL VEICOLO E' STATO FOTOGRAFATO"));
			}
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			// IN CASO DI PAGAMENTO IMMEDIATO
			if	(GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean())
			{
				fWD_addLineToPrint(new WDEntier(7));
				fWD_addLineToPrint(new WDEntier(3), new WDChaineA("** QUIETANZA DI PAGAMENTO **"));
				fWD_addLineToPrint(new WDEntier(7));
				if	(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0))
				{
					speseQuietanza.setValeur(new WDChaineA(" di cui Euro ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"), new WDChaineA("8,2fS").getString()))).opPlus(" per spese procedurali"));
				}
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Si riceve la somma di Euro: ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag"), new WDChaineA("8,2fS").getString()))).opPlus(speseQuietanza));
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
			// Modalita' di pagamento: stampata se richiesta e se la violazione non comporta decurtazione di punti
			if	(stampaPagamento.getBoolean()&&(GWDPAP21.vWD_ggModalitaPagamentoSempre.getBoolean()||(!GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean()||GWDPAP21.vWD_ggModalitaPagamentoOblazioneImmediata.getBoolean())&&GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")).getBoolean()&&!GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")).getBoolean()&&(!GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")).getBoolean()||GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")).getBoolean()&&!GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")).getBoolean())))
			{
				// When IUV generation is on, each code (reduced first, then full) is preceded by
				// its template and is printed twice, once with first argument 1 and once with 13.
				if	(GWDPAP21.vWD_ggIuvGenera.getBoolean())
				{
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
					fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21IUVRIDOTTO.PRN"), new WDBooleen(true));
					fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_ridotto"));
					fWD_addLineToPrint(new WDEntier(13), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_ridotto"));
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
					fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21IUVINTERO.PRN"), new WDBooleen(true));
					fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_intero"));
					fWD_addLineToPrint(new WDEntier(13), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("iuv_intero"));
					fWD_addLineToPrint(new WDEntier(1), new WDChaineA("    "));
				}
				// File delle modalita' di pagamento specifico per zona, se presente
				fileAvviso.setValeur(new WDChaineA("AP21AVV_").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id"))).opPlus(".PRN"));
				if	(WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(fileAvviso).getString()).getBoolean())
				{
					fWD_addLineToPrint(new WDEntier(8), fileAvviso, new WDBooleen(true));
				}
				else
				{
					fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21AVV.PRN"), new WDBooleen(true));
				}
			}
		}
		finally
		{
			finExecConstructeurClasse();
		} // try 
	} /* Fin Constructeur */

	/**
	 * Convenience constructor that always requests the payment-instructions block, by passing true
	 * as conPagamento.
	 */
	public    GWDCDocumentoAvvisoTerni(WDObjet verbale)
	{
		this(verbale, new WDBooleen(true));
	}

    /**
     * Nothing to release. All locals die with the constructor, and the queued lines belong to the
     * parent.
     */
    @Override
	protected void destructeur()
	{
		// Aucune variable à détruire
	} /* destructeur() */

}/* Fin classe */
