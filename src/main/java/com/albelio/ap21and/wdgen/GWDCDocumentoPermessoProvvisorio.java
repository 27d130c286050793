/*
 * Builds the print lines for a provisional driving permit document when an instance is
 * constructed, appending each line in order through the inherited fWD_addLineToPrint. Its text
 * comes from three places: global flags and values on GWDPAP21, the current record of the
 * "verbali_gio" data file, and fields of the winAttiAmministrativi window. The class adds no
 * members of its own, so its member lookups go straight to GWDCDocument. The file record and
 * window fields must hold the wanted values before the constructor runs, because they are read
 * only once, at construction.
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

class GWDCDocumentoPermessoProvvisorio extends GWDCDocument
{

/**
 * Passes every name lookup to the parent, since this subclass declares no extra members.
 */
protected WDObjet getMembreByName(String nomMembre)
	{
		return super.getMembreByName(nomMembre);
	}

/**
 * The offset of 0 leaves the index unchanged, so index lookups resolve exactly as in GWDCDocument.
 */
protected boolean getMembreByIndex(int indiceMembre, WDClasse.Membre membre)
	{
		return super.getMembreByIndex(indiceMembre + 0, membre);
	}

/**
 * Printed order is the order of the fWD_addLineToPrint calls below, so moving a call moves that
 * line on the page.
 */
public GWDCDocumentoPermessoProvvisorio()
	{
		// Paired with finExecConstructeurClasse in the finally block, so the closing call still
		// runs if any read or append throws.
		initExecConstructeurClasse();
		try
		{
			WDObjet matricola = new WDChaineA();
			WDObjet matricola2 = new WDChaineA();
			WDObjet targaLine = new WDChaineA();
			WDObjet campo3 = new WDChaineA();
			WDObjet numero4 = new WDEntier();
			WDObjet numero5 = new WDEntier();
			WDObjet numero6 = new WDEntier();

			// When the global print flag is set, the identifiers come from the global values;
			// otherwise they come from the vi_id and vi_id1 fields of the current record, trimmed
			// of spaces.
			if( GWDPAP21.vWD_ggStampaPlacca.getBoolean() )
			{
				matricola.setValeur( GWDPAP21.vWD_ggPlacca1 );
				matricola2.setValeur( GWDPAP21.vWD_ggPlacca2 );
			}
			else
			{
				matricola.setValeur( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "vi_id" ) ) );
				matricola2.setValeur( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "vi_id1" ) ) );
			}

			//Print construction

			//-- Header

			targaLine.setValeur( "" );
			campo3.setValeur( "" );
			numero4.setValeur( 0 );
			numero5.setValeur( 0 );
			numero6.setValeur( 0 );
			fWD_addLineToPrint( new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDEntier(0));
			fWD_addLineToPrint( new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			fWD_addLineToPrint( new WDEntier(1), new WDChaineA("PERMESSO PROVVISORIO DI GUIDA "));
			// The trimmed record number and the combo value are joined with no separator; a stored
			// verbale of "  123 " gives "Num. 123" followed directly by the combo text.
			fWD_addLineToPrint( new WDEntier(3), new WDChaineA("Num. ").opPlus( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "verbale" ) )).opPlus( GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_RITVEIS ));
			fWD_addLineToPrint( new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			// Unlike the line above, verbale is appended untrimmed here, so any padding stored in
			// the field is printed as is.
			fWD_addLineToPrint( new WDEntier(1), new WDChaineA("VERBALE DI RIFERIMENTO NUM.").opPlus( WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "verbale" ) ));
			fWD_addLineToPrint( new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			// The system date and time are formatted with the patterns "DD/MM/YYYY" and "HH:MM"
			// and put into one sentence.
			fWD_addLineToPrint( new WDEntier(1), new WDChaineA("Oggi ").opPlus( WDAPIDate.dateVersChaine( WDAPIDate.dateSys(), new WDChaineA("DD/MM/YYYY").getString() )).opPlus(" alle ore ").opPlus( WDAPIDate.heureVersChaine( WDAPIDate.heureSys(), new WDChaineA("HH:MM").getString() )));
			// With the names flag off, agents are identified by the matricola values chosen above;
			// with it on, the vi_de and vi_de1 fields are printed instead.
			if( !GWDPAP21.vWD_ggFL_AgentiNome.getBoolean() )
			{
				// An empty vi_de1 selects the singular wording with one agent; otherwise the
				// plural wording lists both, and matricola2 is printed only in that branch.
				if( WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "vi_de1" ).opEgal( "" ) )
				{
					fWD_addLineToPrint( new WDEntier(1), new WDChaineA("Il sottoscritto:"));
					fWD_addLineToPrint( new WDEntier(1), new WDChaineA("Mat. ").opPlus( matricola ).opPlus(" Agente di Polizia Municipale del Comune sopra indicato dichiara di aver provveduto al:"));
				}
				else
				{
					fWD_addLineToPrint( new WDEntier(1), new WDChaineA("I sottoscritti :"));
					fWD_addLineToPrint( new WDEntier(1), new WDChaineA("Mat. ").opPlus( matricola ));
					fWD_addLineToPrint( new WDEntier(1), new WDChaineA("Mat. ").opPlus( matricola2 ));
					fWD_addLineToPrint( new WDEntier(1), new WDChaineA("Agenti di Polizia Municipale del Comune sopra indicato dichiarano di aver provveduto al:"));
				}
			}
			else
			{
				// The same empty vi_de1 test as above, but the agents are printed from their vi_de
				// and vi_de1 fields. Only the single-agent line trims vi_de.
				if( WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "vi_de1" ).opEgal( "" ) )
				{
					fWD_addLineToPrint( new WDEntier(1), new WDChaineA("Il sottoscritto:"));
					fWD_addLineToPrint( new WDEntier(1), WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "vi_de" ) ).opPlus(" Agente di Polizia Municipale del Comune sopra indicato dichiara di aver provveduto al:"));
				}
				else
				{
					fWD_addLineToPrint( new WDEntier(1), new WDChaineA("I sottoscritti :"));
					fWD_addLineToPrint( new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "vi_de" ));
					fWD_addLineToPrint( new WDEntier(1), WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "vi_de1" ));
					fWD_addLineToPrint( new WDEntier(1), new WDChaineA("Agenti di Polizia Municipale del Comune sopra indicato dichiarano di aver provveduto al:"));
				}
			}

			fWD_addLineToPrint( new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			// The remaining person details are read from the winAttiAmministrativi window fields,
			// mostly trimmed, at the moment of construction.
			fWD_addLineToPrint( new WDEntier(1), WDAPIChaine.sansEspace( GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_PermGottopost ));
			fWD_addLineToPrint( new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			fWD_addLineToPrint( new WDEntier(1), new WDChaineA("A: ").opPlus( WDAPIChaine.sansEspace( GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CCOGNOME_PG )).opPlus(" ").opPlus( WDAPIChaine.sansEspace( GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CNOME_PG )));
			// The birth date field is formatted with the same "DD/MM/YYYY" pattern used for
			// today's date.
			fWD_addLineToPrint( new WDEntier(1), new WDChaineA("nato/a a: ").opPlus( WDAPIChaine.sansEspace( GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CLOCNASDE_PG )).opPlus(" il ").opPlus( WDAPIDate.dateVersChaine( GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CDATANAS_PG, new WDChaineA("DD/MM/YYYY").getString() )));
			fWD_addLineToPrint( new WDEntier(1), new WDChaineA("residente a: ").opPlus( WDAPIChaine.sansEspace( GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CRESCITDE_PG )).opPlus(" (").opPlus( GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CRESPROV_PG ).opPlus(")"));
			fWD_addLineToPrint( new WDEntier(1), new WDChaineA("in: ").opPlus( WDAPIChaine.sansEspace( GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CRESIND_PG )));
			fWD_addLineToPrint( new WDEntier(1), new WDChaineA("in qualita' di ").opPlus( WDAPIChaine.sansEspace( GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_cboPermessoGuida.getValeurAffichee() )).opPlus(" del veicolo"));
			fWD_addLineToPrint( new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			fWD_addLineToPrint( new WDEntier(1), new WDChaineA("Tipo: ").opPlus( WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "ve_de" )));
			fWD_addLineToPrint( new WDEntier(1), new WDChaineA("Modello: ").opPlus( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "ma_de" ) )));

			// The colour line is added only when GWDCPsprGlobal.fWD_isValid accepts the co_de
			// value; otherwise no colour line appears.
			if( GWDCPsprGlobal.fWD_isValid( WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "co_de" ) ).getBoolean() )
				fWD_addLineToPrint( new WDEntier(1), new WDChaineA("Colore: ").opPlus( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "co_de" ) )));

			// targaLine is built first and then passed, rather than built inline in the call as
			// the other lines are.
			targaLine.setValeur( new WDChaineA("Targa: ").opPlus( WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "targa" ) ) );
			fWD_addLineToPrint( new WDEntier(3), targaLine);

			// The nation line is added only when the trimmed na_id differs from "I".
			if( WDAPIChaine.sansEspace( WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "na_id" ) ).opDiff( "I" ) )
				fWD_addLineToPrint( new WDEntier(1), new WDChaineA("Nazione: ").opPlus( WDAPIHF.getFichierSansCasseNiAccent( "verbali_gio" ).getRubriqueSansCasseNiAccent( "na_de" )));

			fWD_addLineToPrint( new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			fWD_addLineToPrint( new WDEntier(1), new WDChaineA("La presente annotazione e' redatta ai sensi e per gli effetti dell'art. 339 del Regolamento di Esecuzione e di attuazione del DPR 295/92 per consentire il viaggio del veicolo fino alla localita' sottoindicata:"));
			fWD_addLineToPrint( new WDEntier(1), WDAPIChaine.sansEspace( GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_PermGDestin ));

			// The note is trimmed before comparison, so a note of only spaces compares equal to ""
			// and the whole notes block, spacer included, is skipped.
			if( WDAPIChaine.sansEspace( GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_PermGNote ).opSup( "" ) )
			{
				fWD_addLineToPrint( new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
				fWD_addLineToPrint( new WDEntier(1), new WDChaineA("Note:") );
				fWD_addLineToPrint( new WDEntier(1), WDAPIChaine.sansEspace( GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_PermGNote ));
			}

			fWD_addLineToPrint( new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			fWD_addLineToPrint( new WDEntier(1), new WDChaineA("I Verbalizzanti:"));

			// These closing calls pass only the line-type code, with no text argument.
			fWD_addLineToPrint( new WDEntier(11));
			fWD_addLineToPrint( new WDEntier(7), new WDChaineA(""),  new WDBooleen(true));
			fWD_addLineToPrint( new WDEntier(11));
			fWD_addLineToPrint( new WDEntier(11));
			fWD_addLineToPrint( new WDEntier(11));
			fWD_addLineToPrint( new WDEntier(11));

		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

/**
 * Empty: the class holds no resources of its own to release.
 */
protected void destructeur() {
	}
}
