/*
 * Builds the text of an administrative vehicle seizure and custody report by queuing lines, in
 * order, through the inherited fWD_addLineToPrint. All the work happens in the constructor. It
 * reads fields of the current record of the verbali_gio file through WDAPIHF, and controls of the
 * winAttiAmministrativi window reached through GWDPAP21.ms_Project, so the report shows whatever
 * the record and the window hold when the instance is created. Each call passes a numeric code and
 * usually a text, and the lines are queued in the order of the calls. Conditional blocks add or
 * swap lines for colour, nation, owner, driver, signers, retention of the registration document,
 * and custody versus depot.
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

class GWDCDocumentoSequestro extends com.albelio.ap21and.wdgen.GWDCDocument
{
	
	/// <summary>
	/// Accède à un membre via son nom. 
	/// </summary>
	/// <param name="nom">Nom du membre.</param>
	/// <returns>Membre correspondant.</returns>
	@Override
	protected WDObjet getMembreByName(
		final String nom)
	{
		// Adds no members of its own, so every name lookup goes straight to GWDCDocument.
		return super.getMembreByName(nom);
	}
	
	/// <summary>
	/// Accède à un membre via son index.
	/// </summary>
	/// <param name="index">Index du membre recherché.</param>
	/// <param name="membre">Reçoit le membre si trouvé.</param>
	/// <returns>Vrai si le membre a été trouvé, faux sinon.</returns>
	@Override
	protected boolean getMembreByIndex(
		final int index,
		final WDClasse.Membre membre)
	{
		// The offset is zero because this class declares no members ahead of the parent's, so the
		// index reaches the superclass unchanged.
		return super.getMembreByIndex(0 + index, membre); 
	}
	
	/// <summary>
	/// Constructeur
	/// </summary>
	public GWDCDocumentoSequestro()
	{
		// The parent constructor runs before initExecConstructeurClasse, so the inherited line
		// queue exists before the first fWD_addLineToPrint call.
		super();
		initExecConstructeurClasse();
		// The try/finally pairs initExecConstructeurClasse with finExecConstructeurClasse, so the
		// closing call runs even if reading a record field or a window control throws partway
		// through the report.
		try
		{
			WDObjet iwdDoi = new WDChaineA();
			WDObjet MWD_rit1_TipoVeicolo = new WDChaineA();
			WDObjet MWD_iVarPg = new WDEntier();
			WDObjet MWD_iVarRiga = new WDEntier();
			WDObjet MWD_iVarColLeft = new WDEntier();
			
			iwdDoi.setValeur("");//riga della targa
			MWD_rit1_TipoVeicolo.setValeur("");//Tipo Veicolo 
			MWD_iVarPg.setValeur(0);//pagine
			MWD_iVarRiga.setValeur(0);//righe sul foglio
			MWD_iVarColLeft.setValeur(0);//colonna sulla riga
			
				// This first entry has a different shape from the rest: code 8, a file name as its
				// text, and a third argument of 0 instead of a boolean.
				fWD_addLineToPrint(new WDEntier(8),new WDChaineA("AP21TESTA.PRN") , new WDEntier(0));// E'il titolo
				// The call with code 7, an empty string and true recurs between every section
				// below and marks the section boundaries in the queued sequence.
				fWD_addLineToPrint(new WDEntier(7),new WDChaineA("") , new WDBooleen(true));
			
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("   VERBALE DI SEQUESTRO AMMINISTRATIVO"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("          E AFFIDAMENTO IN CUSTODIA") );
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] Art. 213;"+"  [ ] Art. 224 ter c.1 C.D.S.") );			
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] All'interessato") );			
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] a custode - acquirente") );
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA("") , new WDBooleen(true));
			
			// The trimmed record number and the displayed value of COMBO_RITVEIS are joined with
			// no separator: verbale " 123 " and combo "A" give "Atto num. : 123A". Code 3 is used
			// here and for the plate line, unlike the code 1 used for ordinary lines.
			fWD_addLineToPrint(new WDEntier(3),new WDChaineA("Atto num. : ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale"))).opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_RITVEIS  ));

			fWD_addLineToPrint(new WDEntier(7),new WDChaineA("") , new WDBooleen(true));
			// The same verbale field is printed here without sansEspace, so any padding stored in
			// the record field appears in this line.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("VERBALE C.D.S. DI RIFERIMENTO NUM.:").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Atto ____________________") );			
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Prot ____________________") );	
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA("") , new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("del veicolo:"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Tipo: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Modello: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))));
			// The colour line is printed only when GWDCPsprGlobal.fWD_isValid accepts co_de, and
			// that line is otherwise dropped. The owner block at 96 and the driver block at 112
			// use the same test on the surname field.
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")).getBoolean()) 
			{
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Colore: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de"))));
			}
			// The plate line is first built in iwdDoi and then queued with code 3, the same code
			// as the act number line.
			iwdDoi.setValeur(new WDChaineA("Targa: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")));
			fWD_addLineToPrint(new WDEntier(3),iwdDoi);	
			
			// The nation line is added only when the trimmed na_id differs from "I". A record with
			// na_id "I " therefore prints no nation, while "F" prints "Nazione: " followed by
			// na_de.
			if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_id")).opDiff("I")) 
			{
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Nazione: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de")));
			}
			
			// The "di proprieta' di" heading is queued unconditionally. When the owner surname
			// fails the check below, it is followed directly by the driver or violation lines.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("di proprieta' di : ") );	
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome")).getBoolean()) 
			{
				// Surname and first name are joined with a single space and neither is trimmed.
				fWD_addLineToPrint(new WDEntier(1),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcognome").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pnome")));
					
				// A date field that compares greater than the empty string is treated as filled
				// and formatted as DD/MM/YYYY. An empty date leaves only the birthplace on the
				// line.
				if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pdatanas").opSup("")) 
				{
					fWD_addLineToPrint(new WDEntier(1),new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcom_nasde"))).opPlus(" il ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pdatanas"), (new WDChaineA("DD/MM/YYYY")).getString())));
				}
				else
				{
					fWD_addLineToPrint(new WDEntier(1),new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pcom_nasde"))));
				}
				// Produces "residente a: <trimmed city> (<province>)", where the province code is
				// inserted untrimmed between the parentheses.
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("residente a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("prescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presprov")).opPlus(")"));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("in: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("presind"))));
			}
			
			// The driver block mirrors the owner block field for field, using the c-prefixed
			// columns in place of the p-prefixed ones, and opens with its own section separator.
			if ( ( GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome"))).getBoolean() ) 
			{
				fWD_addLineToPrint(new WDEntier(7),new WDChaineA("") , new WDBooleen(true));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("CONDUCENTE :") );	
				fWD_addLineToPrint(new WDEntier(1),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")));
				
				if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdatanas").opSup("")) 
				{
					fWD_addLineToPrint(new WDEntier(1),new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccom_nasde"))).opPlus(" il ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdatanas"), (new WDChaineA("DD/MM/YYYY")).getString())));
				}
				else
				{
					fWD_addLineToPrint(new WDEntier(1),new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccom_nasde"))));
				}
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("residente a: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("crescitde"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresprov")).opPlus(")"));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("in: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresind"))));	
			}

			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("per accertata violazione dell' articolo : ") );
			
			// Prints the article text that follows the first '#' in txtArticolo. For "213#Art. 213
			// c.1" the position is 4, so the substring starts at 5 and gives "Art. 213 c.1". With
			// no '#' the position is 0, the start is 1, and the whole text is printed.
			fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace(WDAPIChaine.milieu(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_txtArticolo,WDAPIChaine.position(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_txtArticolo,new WDChaineA("#")).opPlus(1).getInt())));
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA("") , new WDBooleen(true));
			// Date and time come from the system clock when the constructor runs, not from the
			// record. The phrase about the municipality is passed inside the time format mask
			// rather than concatenated afterwards.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("In data ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), (new WDChaineA("DD/MM/YYYY")).getString())).opPlus(" alle ore ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(), (new WDChaineA("HH:MM nel comune sopra indicato")).getString())));
			
			// An empty second officer field selects the singular wording with vi_de trimmed.
			// Otherwise the plural wording lists vi_de and vi_de1 on separate lines, untrimmed.
			if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1").opEgal("")) 
			{
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Il sottoscritto:").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));	
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("appartentente all' ufficio di cui sopra ha ") );
			}
			else 
			{
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("I sottoscritti :"));
				fWD_addLineToPrint(new WDEntier(1),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"));
				fWD_addLineToPrint(new WDEntier(1),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"));			
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("appartententi all' ufficio di cui sopra hanno :") );
			}
			
			// The record number appears here for a third time, again without trimming.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("proceduto al SEQUESTRO AMMINISTRATIVO del veicolo sopra indicato per la violazione al C.D.S contestata con il verbale num. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA("") , new WDBooleen(true));
			
			// Position returns 0 when "NON" does not occur in the displayed choice, so the
			// document-retained wording is printed. Any choice containing "NON" prints the blank
			// line to be filled in with the reason.
			if (WDAPIChaine.position(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoAPrescrizioni.getValeurAffichee(),new WDChaineA("NON") ).opEgal(0)) 
			{
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("sul veicolo, di cui viene trattenuto il documento di circolazione,") );
			}
			else 
			{
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("sul veicolo, di cui non viene trattenuto il documento di circolazione perche' _________________________________,") );
			}
			// These two queued lines form one sentence split across lines, leaving blanks for the
			// seal number and the place where the seal is applied.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] e' apposta segalazione visibile dello stato di sequestro nonche' e viene posizionato sigillo num. ____________ applicato a ") );	
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("________________________________________;"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] saranno apposti i prescritti cartelli e/o sigilli da un Comando di Polizia Stradale competente appositamente delegato.") );
			
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA("") , new WDBooleen(true));
			
			//AFFIDATO IN CUSTODIA
			if (WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_cboFermo.getValeurAffichee()).opDiff("") ) 
			{
				// The custody branch is chosen whenever the trimmed cboFermo display text is not
				// empty. The custodian's birth date is printed from the date control as
				// DD/MM/YYYY.
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Il veicolo in oggetto viene affidato in custodia,  nello stato appresso descritto, al Sig. ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CCOGNOME_FE).opPlus(" ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CNOME_FE).opPlus(" nato a ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CLOCNASDE_FE).opPlus(" il ").opPlus(WDAPIDate.dateVersChaine(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CDATANAS_FE, (new WDChaineA("DD/MM/YYYY")).getString())).opPlus(" residente a ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CRESCITDE_FE).opPlus(" in ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CRESIND_FE).opPlus(" in qualita' di ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_cboFermo.getValeurAffichee()).opPlus(" che sottoscrive l'atto per presa consegna e si impegna a custodire il veicolo a custodito a sue spese, in luogo non soggetto a pubblico passaggio:") );
				
				// The custody place comes from EDT_DepositoCond. The next line offers the
				// alternative of a place to be named later, and both are printed as unchecked
				// boxes.
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] sito in localita' ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_DepositoCond));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] che verra' indicata al massimo entro 3 giorni dall'interessato, avvisato delle  conseguenze sanzionatorie di cui all'art. 180 C.d.S. e art. 334 C.P.P. in caso di omissione;'") );
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("fino alla definizione del procedimento di confisca.") );
				// The custody and depot branches both end with the same notice of custody duties
				// and sanctions, so a change to one copy must be repeated in the other.
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Lo stesso viene reso edotto sui doveri della custodia e relative sanzioni per chi vi  trasgredisce (art. 334 CP eart. 335 CP),  sulle conseguenze della violazione di eventuali sigilli (art. 349 CP) nonche' sulle sanzioni per circolazione con veicolo sequestrato (art. 213, c. 8, CDS), e viene  informato che, in caso di provvedimento di confisca, il veicolo dovra' essere conferito,  in condizioni di sicurezza e a sue spese, alla depositeria indicata dal prefetto ai  sensi dell'art. 214-bis CDS (art. 213, c. 6,  CDS).") );
			}
			else 
			{
				//DEPOSITATO
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("VISTO CHE IL CONDUCENTE O OBBLIGATO IN SOLIDO  ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoAnoAffido.getValeurAffichee()).opPlus(" il veicolo viene affidato a depositeria autorizzata custode acquirente ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_FermoADeposito).opPlus(" che sottoscrive il presente atto per presa consegna e si impegna a custodire a custodire il veicolo in luogo non soggetto a pubblico passaggio.") );
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Lo stesso viene reso edotto sui doveri della custodia e relative sanzioni per chi vi  trasgredisce (art. 334 CP eart. 335 CP),  sulle conseguenze della violazione di eventuali sigilli (art. 349 CP) nonche' sulle sanzioni per circolazione con veicolo  sequestrato (art. 213, c. 8, CDS), e viene  informato che, in caso di provvedimento di  confisca, il veicolo dovra' essere conferito,  in condizioni di sicurezza e a sue spese,  alla depositeria indicata dal prefetto ai  sensi dell'art. 214-bis CDS (art. 213, c. 6,  CDS).") );
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("******ATTENZIONE******"));
				// The depot branch adds a warning banner and a transfer-of-ownership notice that
				// the custody branch does not print.
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Del deposito e' data comunicazione sul sito internet istituzionale della Prefettura-UTG; decorsi 5 giorni da tale comunicazione senza che l'avente diritto l'abbia ritirato per assumerne la custodia, pagando i relativi oneri, il veicolo e' trasferito in proprieta' al soggetto che lo tiene in custodia."));
			}
			
			//DATI
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA("") , new WDBooleen(true));
			// The vehicle condition lines print the displayed text of four combos. Kilometres and
			// notes are concatenated directly from their controls, so an empty control yields just
			// the label.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("CONDIZIONI DEL VEICOLO ") );
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Generali :").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoACondGen.getValeurAffichee()) );	
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Carrozzeria :").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoACondCarr.getValeurAffichee()) );	
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Interni :").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoACondInterni.getValeurAffichee()) );	
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Pneumatici :").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoACondPneum.getValeurAffichee()) );		
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Chilometri :").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_txtKilometri ));	
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Note: ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_FermoANote));
			// The attachment option is always printed unchecked, whichever branch was taken above.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] si allega scheda descrittiva dello stato del veicolo circolare MIT 300/A/1/101/20/21/4"));
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA("") , new WDBooleen(true));
			
			//USO
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("l'affidatario viene autorizzato:") );	
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] guidando il veicolo;") );	
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] servendosi di idoneo conducente;") );
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] tramite carro attrezzi;") );
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("a raggiungere, per  la via piu' breve e per il tempo strettamente necessario, il suddetto luogo di custodia  dove si impegna a custodire il veicolo in modo da impedirne la circolazione, il danneggiamento o la sottrazione e dove  autorizza eventuali ispezioni di verifica degli organi di polizia."));
			
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA("") , new WDBooleen(true));
			// This insurance-related release notice is printed on every report, regardless of the
			// article or branch chosen.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("In caso di sequestro del veicolo trovato in circolazione privo della copertura assicurativa, l'interessato, entro 60 giorni, puo' chiederne il dissequestro presso l'ufficio di polizia procedente, solo dopo aver provveduto al pagamento della relativa sanzione,al pagamento delle eventuali spese di prelievo e/o custodia e alla corresponsione del premio assicurativo per almento 6 mesi."));
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA("") , new WDBooleen(true));
			
			//RICORSO
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Avverso il provvedimento di sequestro e' ammesso il ricorso:") );
			// Of the two appeal routes, the first is printed already checked and the second is
			// left unchecked.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[X] entro 30 giorni al giudice di pace di Rimini"));		
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("[ ] entro 60 giorni alla prefettura - UTG di Rimini"));
			
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA("") , new WDBooleen(true));
			//FIRME
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Copia del presente verbale viene consegnata al custode che sottoscrive il presente atto anche per presa consegna.") );			
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Fatto letto e sottoscritto:") );
			// A call with code 11 and no text sits between consecutive signature lines, and five
			// more close the document after the last one.
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("IL CUSTODE ____________________________________ ") );
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("IL CONDUCENTE _________________________________ ") );
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("I VERBALIZZANTI _______________________________ ") );
			fWD_addLineToPrint(new WDEntier(11));
			// The second officer signature line has no label and is indented with spaces to sit
			// under the line above.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("                                _______________________________ ") );
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
		}
		finally
		{
			// Closes the constructor execution opened by initExecConstructeurClasse, whether the
			// queuing finished or threw.
			finExecConstructeurClasse();
		}
	}
	
	/// <summary>
	/// Destructeur
	/// </summary>
	@Override
	protected void destructeur()
	{
	}
}
