/*
 * Builds an end-of-shift report when constructed. It reads every record of the "verbali" file in
 * ver_id order and tallies the total, the archived records, and the records of type "A" and type
 * "V". It then reads the first "config" record and queues the report lines in print order through
 * fWD_addLineToPrint, which is inherited from GWDCDocument. All of this work sits between
 * initExecConstructeurClasse and finExecConstructeurClasse.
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

class GWDCbk_DocumentoFineTurno extends GWDCDocument
{
	protected WDObjet getMembreByName(String n)
	{
		return super.getMembreByName(n);
	}
	@Override
	protected boolean getMembreByIndex(int i, WDClasse.Membre vm)
	{
		// The zero offset means this class adds no members of its own, so each index maps straight
		// onto the parent's members.
		return super.getMembreByIndex(0 + i, vm);
	}
	public GWDCbk_DocumentoFineTurno()
	{
		super();
		
		// The matching finExecConstructeurClasse sits in the finally block, so it still runs if a
		// file read or print call throws.
		initExecConstructeurClasse();
		try
		{
			WDObjet vA_testo = new WDChaineA();
			WDObjet vB_numAvvisi = new WDEntier();
			WDObjet vC_numVerbali = new WDEntier();
			WDObjet vD_numArchiviati = new WDEntier();
			WDObjet vE_totale = new WDEntier();
			WDObjet vF_ultimoDocumento = new WDChaineA();

			vA_testo.setValeur("");
			vB_numAvvisi.setValeur(0);
			vC_numVerbali.setValeur(0);
			vD_numArchiviati.setValeur(0);
			vE_totale.setValeur(0);
			vF_ultimoDocumento.setValeur("");
			
			// Count all records, archived ones, and notices/reports by type
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("verbali"),WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"));
			// The loop stops once hEnDehors reports that the read position is outside the file; on
			// an empty file the counts all stay at zero.
			while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("verbali")).getBoolean())
				{
					vE_totale.setValeur(vE_totale.opPlus(1));
					// The archived check is separate from the type check, so one record can add to
					// both the archived count and a type count.
					if (WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("verstato").opEgal("A"))
						{
							vD_numArchiviati.setValeur(vD_numArchiviati.opPlus(1));
						}
					WDObjet vTipo = WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("vertipo");
					// Records of any other type still raise the total but neither type count;
					// types A, A, V, X, V give total 5, Avvisi 2, Verbali 2.
					if (vTipo.opEgal("A"))
						{
							vB_numAvvisi.setValeur(vB_numAvvisi.opPlus(1));
						}
					else if (vTipo.opEgal("V"))
						{
							vC_numVerbali.setValeur(vC_numVerbali.opPlus(1));
						}
					
					// Without this advance the same record would be re-read forever.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("verbali"),WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"));
				}


			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"),WDAPIHF.getRubriqueSansCasseNiAccent("cf_id"));
			// Only the first config record in cf_id order is used; any later ones are ignored.
			vF_ultimoDocumento.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docini"));
			
				
			// The first queued line passes the name AP21TESTA.PRN with a false flag; the lines are
			// printed in the order they are added.
			fWD_addLineToPrint(new WDEntier(8),new WDChaineA("AP21TESTA.PRN"),new WDBooleen(false));
						
						fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
						
						fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Agente: ").opPlus(GWDPAP21.vWD_ggW_VI_ID).opPlus("-").opPlus(GWDPAP21.vWD_ggW_VI_DE));
						
						fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Palmare: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_npalm"))));
				
				// The date and time come from the system clock at construction, formatted as
				// DD/MM/YY and HH:MM.
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Data e ora: ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA("DD/MM/YY ").getString())).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),new WDChaineA("HH:MM").getString())));
						
						fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Ultimo Documento: ").opPlus(vF_ultimoDocumento));
							
						fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Avvisi:  ").opPlus(vB_numAvvisi));
							
		
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Verbali:  ").opPlus(vC_numVerbali));			
						
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Documenti archiviati N. ").opPlus(vD_numArchiviati));
						
						fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
						
			// This figure is the overall record count, which includes records counted in neither
			// Avvisi nor Verbali.
			fWD_addLineToPrint(new WDEntier(3),new WDChaineA(" Avvisi e Verbali: ").opPlus(vE_totale));			
						
						fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
						
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("ALTRE ATTIVITA' SVOLTE"));			
						
						// Five calls passing only code 11 alternate with four empty code-7 lines
						// under this heading.
						fWD_addLineToPrint(new WDEntier(11));
						fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
						fWD_addLineToPrint(new WDEntier(11));
						fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
						fWD_addLineToPrint(new WDEntier(11));
						fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
						fWD_addLineToPrint(new WDEntier(11));
						fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
						fWD_addLineToPrint(new WDEntier(11));

						fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Firma: __________________"));
						
						fWD_addLineToPrint(new WDEntier(11));
						fWD_addLineToPrint(new WDEntier(11));
						fWD_addLineToPrint(new WDEntier(11));
						fWD_addLineToPrint(new WDEntier(11));
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}
	/**
	 * Nothing is released here; the class holds no fields of its own.
	 */
	@Override
	protected void destructeur()
	{
	}
}
