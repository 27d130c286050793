/*
 * Builds the text of an Italian administrative vehicle detention or seizure report entirely inside
 * a constructor, by making an ordered series of fWD_addLineToPrint calls inherited from
 * GWDCDocument. The text comes from two sources: fields of the current record of the "verbali_gio"
 * data file, and controls of the winAttiAmministrativi window reached through GWDPAP21.ms_Project.
 * The value of the COMBO_RITVEIS combo is read three times to choose between the "FA" wording, the
 * "SA" wording, or neither. Both the record and the window must already hold the intended data
 * when the object is created, because everything is read during construction.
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

/**
 * Adds no members of its own; all of its output is produced by the constructor, and member lookup
 * is left to GWDCDocument.
 */
class GWDCDocumentoFermoAmministrativo extends GWDCDocument
{
/**
 * Delegates unchanged to the parent, so lookup by name finds only the members GWDCDocument
 * exposes.
 */
@Override
protected WDObjet getMembreByName(String nomMembre)
{
	return super.getMembreByName(nomMembre);
}

/**
 * Delegates unchanged to the parent, so indexed member enumeration matches GWDCDocument.
 */
@Override
protected boolean getMembreByIndex(int indiceMembre, WDClasse.Membre membre)
{
	return super.getMembreByIndex(indiceMembre, membre);
}

/**
 * Creating an instance runs the whole layout in one pass, so the order of the calls below is the
 * order of the report. Nothing is read lazily: a later change to the record or the window has no
 * effect on an object that already exists.
 */
public GWDCDocumentoFermoAmministrativo( )
{
	super();
	// This runs before the try block, so if it throws, the matching finExecConstructeurClasse in
	// the finally block is never reached.
	initExecConstructeurClasse();
	try
	{
		// riga is a reusable scratch string. It holds the plate line, then the address line, then
		// the prescriptions text.
		WDObjet riga = new WDChaineA();
		WDObjet testoAltro = new WDChaineA();
		WDObjet contatore = new WDEntier();
		WDObjet indice = new WDEntier();
		WDObjet totale = new WDEntier();
		riga.setValeur("");
		testoAltro.setValeur("");
		contatore.setValeur(0);
		indice.setValeur(0);
		totale.setValeur(0);
		// The code-8 calls take a file name and a numeric flag; here the flag is 0, while the
		// later APCUS.PRN and APFERMO.PRN calls pass 1.
		fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDEntier(0));
		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
		WDObjet wd_RITVEIS = GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_RITVEIS;
		// The heading is chosen by exact comparison with "FA" or "SA". Any other combo value
		// prints no heading, and the blank line after it follows directly.
		if( wd_RITVEIS.opEgal("FA") )
		{
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA(" VERBALE DI FERMO AMMINISTRATIVO"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA(" ED AFFIDAMENTO IN CUSTODIA DISPOSTO AI "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA(" SENSI ED DELL' ART.214 DEL C.D.S. "));
		}
		else if( wd_RITVEIS.opEgal("SA") )
			{
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA(" VERBALE DI SEQUESTRO AMMINISTRATIVO"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("(ART. 213 COMMA 5 CDS) "));
		}
		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
		// The combo value is appended straight after the trimmed record number with no separator.
		// For example, verbale " 123 " with combo "FA" yields "Atto num. : 123FA". The
		// reference-number line below uses the same field untrimmed.
		fWD_addLineToPrint(new WDEntier(3), new WDChaineA("Atto num. : ")
				.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))
				.opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_RITVEIS));
		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VERBALE DI RIFERIMENTO NUM. :")
				.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("per accertata violazione dell' articolo : "));
		// article text that follows the '#' separator
		fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIChaine.milieu(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_txtArticolo, 
				WDAPIChaine.position(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_txtArticolo,new WDChaineA("#")).opPlus(1).getInt())));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("con il veicolo:"));
		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Tipo: ")
				.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Modello: ")
				.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))));
		// The colour line is added only when GWDCPsprGlobal.fWD_isValid accepts co_de. Otherwise
		// the report goes straight from the model line to the plate line.
		if( GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")).getBoolean() )
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Colore: ")
					.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de"))));
		riga.setValeur(new WDChaineA("Targa: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")));
		fWD_addLineToPrint(new WDEntier(3), riga);
		// The nation line is printed only when the trimmed na_id differs from "I". In that case
		// na_de is appended untrimmed.
		if( WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_id")).opDiff("I") )
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Nazione: ")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de")));
		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
		// The date and time come from the system clock when the object is built, formatted
		// DD/MM/YYYY and HH:MM, not from the record.
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("In data ")
				.opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA("DD/MM/YYYY").getString()))
				.opPlus(" alle ore ")
				.opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),new WDChaineA("HH:MM").getString()))
				.opPlus(" in localita'"));
		fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de")));
		// riga gets the place plus either "st_de1" or, if that is not valid, "civico" with a
		// trailing space. It is printed, trimmed, as its own line before the "del comune" line.
		riga.setValeur(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")));
		// st_de1 takes precedence over civico, and only one of them is appended. If neither is
		// valid, riga is just a space followed by lu_de, and that leading space is removed by the
		// trim before printing.
		if( GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")).getBoolean() )
			riga.setValeur(riga.opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")));
		else if( GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")).getBoolean() )
				riga.setValeur(
				riga.opPlus(" ")
						.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico"))
						.opPlus(" ")
			);
		fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(riga));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("del comune sopra indicato"));
		// An empty vi_de1 selects the single-officer wording with vi_de trimmed. Otherwise both
		// names print on their own lines untrimmed, followed by the plural wording.
		if( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1").opEgal("") )
		{
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto:")
					.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("appartententi all' ufficio di cui sopra ha "));
		}
		else
			{
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti :"));
			fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"));
			fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("appartententi all' ufficio di cui sopra hanno :"));
		}
		// The combo is re-read rather than reusing the earlier value. A value other than "FA" or
		// "SA" leaves out the "proceduto al" line, so the sentence starts directly at "in oggetto
		// indicato".
		wd_RITVEIS = GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_RITVEIS;
		if( wd_RITVEIS.opEgal("FA") )
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("proceduto al FERMO AMMINISTRATIVO del veicolo"));
		else if( wd_RITVEIS.opEgal("SA") )
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("proceduto al SEQUESTRO AMMINISTRATIVO del veicolo"));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in oggetto indicato in seguito alle violazioni al C.D.S."));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("contestate con il verbale N.")
				.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))
				.opPlus(" a carico di:"));
		// The whole block for the person charged is skipped when ccognome fails fWD_isValid,
		// including its leading blank line. In that case "a carico di:" is followed directly by
		// the blank line below.
		if( GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).getBoolean() )
		{
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")));
			// The birth date is appended only when cdatanas compares greater than the empty
			// string. Otherwise the line ends after the trimmed birthplace.
			if( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdatanas").opSup("") )
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("nato/a a: ")
						.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccom_nasde")))
						.opPlus(" il ")
						.opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdatanas"),new WDChaineA("DD/MM/YYYY").getString())));
			else
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("nato/a a: ")
						.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccom_nasde"))));
			// The province is inserted untrimmed between parentheses, while the city is trimmed.
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("residente a: ")
					.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("crescitde")))
					.opPlus(" (")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresprov"))
					.opPlus(")"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in: ")
					.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cresind"))));
		}
		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
		// The branch depends on the displayed text of cboFermo, not on its stored value. When that
		// text is valid, the custodian's details come from the *_FE edit fields and the same text
		// is printed as the custodian's role. Otherwise the alternative wording uses the
		// FermoAnoAffido combo and the FermoADeposito field.
		if( GWDCPsprGlobal.fWD_isValid(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_cboFermo.getValeurAffichee()).getBoolean() )
		{
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il veicolo in oggetto viene affidato in custodia a"));
			fWD_addLineToPrint(
						new WDEntier(1),
						WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CCOGNOME_FE)
								.opPlus(" ")
								.opPlus(WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CNOME_FE))
					);
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("nato a ")
					.opPlus(WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CLOCNASDE_FE))
					.opPlus(" il ")
					.opPlus(WDAPIChaine.sansEspace(WDAPIDate.dateVersChaine(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CDATANAS_FE,new WDChaineA("DD/MM/YYYY").getString()))));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("residente a ")
					.opPlus(WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CRESCITDE_FE))
					.opPlus(" ( ")
					.opPlus(WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CRESPROV_FE))
					.opPlus(")"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in ")
					.opPlus(WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CRESIND_FE)));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in qualita' di ")
					.opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_cboFermo.getValeurAffichee()));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il custode si impegna a trasportare, depositare e custodire il veicolo presso:"));
			fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_DepositoCond));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("posto al di fuori della sede stradale e non soggetto a pubblico passaggio."));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Le spese sostenute per la custodia e altre operazioni pertinenti alla stessa,sono a completo ed esclusivo carico del custode che sottoscrive il presente atto."));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L'ufficio di Polizia procedente e' ritenuto estraneo ad ogni rapporto con l'eventuale incaricato al recupero del veicolo."));
			// The custody wording ends with a code-11 call; the alternative branch has no such
			// call.
			fWD_addLineToPrint(new WDEntier(11));
		}
		else
			{
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("visto che:"));
			fWD_addLineToPrint(new WDEntier(1), GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoAnoAffido.getValeurAffichee());
			fWD_addLineToPrint(
				new WDEntier(1),
				new WDChaineA("Il veicolo in oggetto indicato, ai sensi dell'art. 214c.1/ter del C.d.S., viene affidato in custodia a :")
			);
			// The deposit text is passed as the control itself, untrimmed, unlike the trimmed
			// fields in the other branch.
			fWD_addLineToPrint(new WDEntier(1), GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_FermoADeposito);
			fWD_addLineToPrint(
				new WDEntier(1),
				new WDChaineA("affinche' lo custodisca nei propri locali sopra indicati conservando il veicolo nelle medesime condizioni in cui gli e' stato affidato.")
			);
		}
		// Every path through the branches above reaches this call, so the second file is inserted
		// at the same point in the sequence for both custody wordings.
		fWD_addLineToPrint(new WDEntier(8), new WDChaineA("APCUS.PRN"), new WDEntier(1));
		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
		// riga now holds the displayed prescriptions text. Its earlier address content was already
		// printed, so overwriting it here is harmless.
		riga.setValeur(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoAPrescrizioni.getValeurAffichee());
		fWD_addLineToPrint(new WDEntier(1), riga);
		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("CONDIZIONI DEL VEICOLO "));
		fWD_addLineToPrint(new WDEntier(11));
		// The four condition lines append the displayed combo text directly after the colon with
		// no space. The kilometre reading is the only value in this group that is trimmed.
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Generali :")
				.opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoACondGen.getValeurAffichee()));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Carrozzeria :")
				.opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoACondCarr.getValeurAffichee()));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Interni :")
				.opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoACondInterni.getValeurAffichee()));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Pneumatici :")
				.opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_FermoACondPneum.getValeurAffichee()));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Km :")
				.opPlus(WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_txtKilometri)));
		// The notes heading and the note text appear only when FermoANote passes fWD_isValid. Both
		// lines are added or both are left out.
		if( GWDCPsprGlobal.fWD_isValid(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_FermoANote).getBoolean() )
		{
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("NOTE SULLE CONDIZIONI DEL VEICOLO"));
			fWD_addLineToPrint(new WDEntier(1), GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_FermoANote);
		}
		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
		wd_RITVEIS = GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_RITVEIS;
		// This is the third read of the combo. "FA" adds the seal notice and the travel
		// authorisation naming the trimmed FermoAUfficioPol office. "SA" adds a code-11 call and
		// then the deposit notice. Any other value adds neither.
		if( wd_RITVEIS.opEgal("FA") )
		{
			fWD_addLineToPrint(
				new WDEntier(1),
				new WDChaineA("il proprietario o il conducente nominato custode e' reso edotto della circostanza che,trascorso il periodo di fermo i sigilli non possono essere rimossi senza l'intervento di un organo di polizia stradale.")
			);
			fWD_addLineToPrint(
				new WDEntier(1),
				new WDChaineA(" Si autorizza, pertanto, il custode a condurre il veicolo dal luogo di custodia all' ufficio di Polizia di")
					.opPlus(WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_FermoAUfficioPol))
					.opPlus(" per la via piu' breve, dal giorno successivo al termine del periodo di fermo amministrativo.")
			);
		}
		else if( wd_RITVEIS.opEgal("SA") )
			{
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(
				new WDEntier(1),
				new WDChaineA("AI SENSI DELL'ART. 213 COMMA 5 CDS, SI DA AVVISO CHE, DECORSI GIORNI 5 DALLA DATA DI COMUNICAZIONE DI DEPOSITO NEL SITO INTERNET DELLA PREFETTURA-UTG, SENZA CHE QUESTI ABBIA PROVVEDUTO AD ASSUMERNE LA CUSTODIA, IL VEICOLO SEQUESTRATO SARA' IMMEDIATAMENTE TRASFERITO IN PROPRIETA' AL CUSTODE.")
			);
		}
		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
		// The third file is inserted after the wording for the selected procedure and before the
		// signature block.
		fWD_addLineToPrint(new WDEntier(8), new WDChaineA("APFERMO.PRN"), new WDEntier(1));
		fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
		// Each signature line is preceded by a code-11 call. The fourth, unlabelled line is a
		// second signature line under "I VERBALIZZANTI". Five more code-11 calls close the
		// sequence.
		fWD_addLineToPrint(new WDEntier(11));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL CUSTODE ____________________________________ "));
		fWD_addLineToPrint(new WDEntier(11));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("IL CONDUCENTE _________________________________ "));
		fWD_addLineToPrint(new WDEntier(11));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I VERBALIZZANTI _______________________________ "));
		fWD_addLineToPrint(new WDEntier(11));
		fWD_addLineToPrint(new WDEntier(1), new WDChaineA("                                _______________________________ "));
		fWD_addLineToPrint(new WDEntier(11));
		fWD_addLineToPrint(new WDEntier(11));
		fWD_addLineToPrint(new WDEntier(11));
		fWD_addLineToPrint(new WDEntier(11));
		fWD_addLineToPrint(new WDEntier(11));
	}
	finally
	{
		// This runs even when reading a field or control above throws, so the begin/end pair
		// opened by initExecConstructeurClasse is always closed once the try block has been
		// entered.
		finExecConstructeurClasse();
	}
}

/**
 * The empty override adds no cleanup of its own.
 */
@Override
protected void destructeur()
{
}

}
