/*
 * Builds the text of a vehicle removal report inside the constructor, adding one line at a time
 * through the inherited fWD_addLineToPrint, so the order of the calls is the order of the
 * printout. Record data comes from fields of the current record of the data file verbali_gio. The
 * other values come from controls of the window returned by
 * GWDPAP21.ms_Project.getwinAttiAmministrativi(). The constructor does no read or seek of its own,
 * so the wanted record must already be current and the window filled before the object is built.
 * Optional lines (second officer, colour, nation, street text or civic number, receipt) depend on
 * field checks, so the line count varies from record to record.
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
 * Declares no members of its own; all of its content is produced once, at construction.
 */
class GWDCDocumentoRimozione extends GWDCDocument
{

	@Override
	protected WDObjet getMembreByName(String _sNom)
	{
		// With no members of its own, every name lookup goes straight to GWDCDocument.
		return super.getMembreByName(_sNom);
	}
	@Override
	protected boolean getMembreByIndex(int _iIndice, WDClasse.Membre _mbrMembre)
	{
		// The offset is 0 because this class adds no members, so indices reach the parent
		// unchanged; the result structures in this package subtract their own member count
		// instead.
		return super.getMembreByIndex(_iIndice + 0, _mbrMembre);

	}
	public GWDCDocumentoRimozione()
	{
		super();
		// initExecConstructeurClasse runs after super() and is paired with
		// finExecConstructeurClasse in the finally block, so the pair closes even when a field
		// read or a print call throws.
		initExecConstructeurClasse();
		try
		{


			// Variabili locali  


			WDObjet wdvar_VarRiga = new WDChaineA();
			WDObjet wdvar_Varstring = new WDChaineA();
			WDObjet wdvar_Varnumero = new WDEntier();
			WDObjet wdvar_VarLinee = new WDEntier();
			WDObjet wdvar_VarContaRighe = new WDEntier();




			// Inizializzazione variabili locali
			wdvar_VarRiga.setValeur("");
			wdvar_Varstring.setValeur("");
			wdvar_Varnumero.setValeur(0);
			wdvar_VarLinee.setValeur(0);
			wdvar_VarContaRighe.setValeur(0);



			// dichiaro il tipo di file AP21TESTA.PRN  
			fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDBooleen(false));
			//printiamo 1 riga bianca
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			//numero verbale
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA(" RIMOZIONE VEICOLO Num. ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")).opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_RITVEIS)));
			//printiamo 1 riga bianca
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			//Verbale di riferimento
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("VERBALE DI RIFERIMENTO NUM.").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
			//printiamo 1 riga bianca
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			//printiamo la data
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Oggi ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), new WDChaineA("DD/MM/YYYY").getString())).opPlus(" alle ore ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(), new WDChaineA("HH:MM").getString())));
			//----controllo se c'è un secondo verbalizzante
			if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1").opEgal(""))
			{

				//Il sotrtoscritto 
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il sottoscritto: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))));
				// Reached when vi_de1 equals the empty string: the singular wording is used and
				// only vi_de is printed, trimmed.
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("ha disposto la rimozione del veicolo:"));
			}//chiudo controllo
			else
			{
				//i sotoscritti
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I sottoscritti :"));
				// Otherwise vi_de and vi_de1 each get a line, printed as stored without trimming,
				// followed by the plural wording.
				fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"));
				fWD_addLineToPrint(new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"));
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("hanno disposto la rimozione del veicolo:"));
			}//chiudo else
			//printiamo 1 riga bianca
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			//TIPO
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Tipo: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")));
			//modello
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Modello: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))));
			//colore
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")).getBoolean())
			{
				// The colour line is printed only when GWDCPsprGlobal.fWD_isValid accepts co_de;
				// the tipo and modello lines above are printed unconditionally.
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Colore: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de"))));
			}
			//targa
			wdvar_VarRiga.setValeur(new WDChaineA("Targa: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")));
			// wdvar_VarRiga is a reused buffer. Here it holds the plate line, the only line of
			// this report sent with code 3, and it is overwritten later when the address is
			// assembled.
			fWD_addLineToPrint(new WDEntier(3), wdvar_VarRiga);
			//stampo Nazione solo se na_id <> da I
			if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_id")).opDiff("I"))
			{
				//stampo il nome nazione
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Nazione: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de")));
			}
			//printiamo 1 riga bianca
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));


			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("a norma degli art. 159-215 D.Lvo n. 285/92."));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Il predetto veicolo, lasciato in sosta vietata in: "));
			// mi preparo la via 
			fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de")));
			//printo prima la denominazione poi il testo oppure il numero civico
			wdvar_VarRiga.setValeur(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de")));
			//vedo se ho il testo
			if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")).getBoolean())
			{
				// The address buffer starts as a space plus lu_de. When st_de1 is accepted it is
				// appended, and civico is then not checked at all.
				wdvar_VarRiga.setValeur(wdvar_VarRiga.opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")));
			}//chiudo if 
			else
			{
				//se invece ho un numero vuol dire che il testo non lo ho inserito e mi stampo il numerp
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")).getBoolean())
				{
					// civico is appended only when st_de1 is rejected. For example, lu_de "Via
					// Roma", no st_de1 and civico "12" give " Via Roma 12 ", which sansEspace
					// below trims to "Via Roma 12".
					wdvar_VarRiga.setValeur(wdvar_VarRiga.opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")).opPlus(" "));
				}//chiudo il secondo if

			}//chiudo else

			// Trimming removes the leading space from the buffer's start and the trailing space
			// added after civico.
			fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(wdvar_VarRiga));
			//articolo
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("in violazione all'articolo ").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_txtArticolo, (WDAPIChaine.position(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_txtArticolo, new WDChaineA("#")).opPlus(1)).getInt()))));
			// The article line above keeps the text after the first '#' in mWD_txtArticolo.
			// position gives the 1-based offset of '#' and adding 1 starts just past it, so
			// "7#sosta" yields "sosta".
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("come riportato nel verbale di riferimento"));
			//printiamo 1 riga bianca
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));


			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Non potendo essere custodito presso il comando di appartenenza dei verbalizzanti in quanto non dispone di locali idonei viene rimosso da:"));
			// The removal contractor and the depot come from the window's edit controls, trimmed,
			// each on its own line under the fixed sentence above.
			fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_Incaricato));
			fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_Deposito));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("gestore del servizio e ad esso affidato per il trasporto e la custodia nel deposito sopra indicato Il custode viene edotto degli obblighi previsti dagli art.334 e 335 del C.P."));
			//printiamo 1 riga bianca
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));

			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Stato del veicolo all'atto della rimozione:"));
			//CONDIZIONI GENERALI
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Condizioni generali: ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_StatoGen.getValeurAffichee()));
			//DANNI VISIBILI PRESISTENTI
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Danni visibili preesistenti: "));
			// Free-text damage descriptions go on the line after their heading, trimmed; the combo
			// values use getValeurAffichee, the text shown in the combo.
			fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_Condizioni));
			//DANNI ARRECATI DURANTE LA RIMOZIONE
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Danni arrecati durante la rimozione: "));
			fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_RimDanni));
			//printiamo 1 riga bianca
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			//tipo di sanzione accessoria applicata
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Tipo di sanzione accessoria applicata:"));
			fWD_addLineToPrint(new WDEntier(1), WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_TipoSanzione.getValeurAffichee()));
			//Ricevuta N.
			//controllo se ricevuta presente
			if (GWDCPsprGlobal.fWD_isValid(WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_RimRicevuta)).getBoolean())
			{
				// The receipt line appears only when the trimmed receipt control passes
				// fWD_isValid, but the number itself is printed untrimmed.
				fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Ricevuta N. ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_RimRicevuta));
			}//fine controllo
			//printiamo 1 riga bianca
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Fatto, letto, Confermato e sottoscritto."));
			// Calls with only the code 11 carry no text. They are interleaved with the signature
			// headings and underscore lines, and the same run of four ends GWDCDocumentoTest.
			fWD_addLineToPrint(new WDEntier(11));
			//Incaricato 
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("L'Incaricato alla rimozione:"));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("___________________________"));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I Verbalizzanti:"));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("___________________________"));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
		}
		finally
		{
			// Always runs, closing the sequence opened by initExecConstructeurClasse.
			finExecConstructeurClasse();
		}
	}

	/**
	 * Nothing to release: the constructor stores nothing in fields of this class.
	 */
	@Override
	protected void destructeur()
	{
	}
}
