/*
 * Builds, in its constructor, a printed request for a biological fluids exam addressed to a
 * hospital emergency department, by appending entries one after another through fWD_addLineToPrint
 * inherited from GWDCDocument. The text mixes fixed literals, fields of the current record of the
 * verbali_gio data file, and controls of the winAttiAmministrativi window reached through
 * GWDPAP21.ms_Project. Entries are appended in call order, so the order of the statements is the
 * order of the printed document. The signature block switches between one and two officers
 * depending on whether the vi_de1 field is empty.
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

@SuppressWarnings({"RedundantThrows",
                              "UnnecessaryLabelOnBreakStatement"})
class GWDCDocumentoEsame extends GWDCDocument
{
	// Runs the whole build between initExecConstructeurClasse and finExecConstructeurClasse; the
	// finally block makes the closing call happen even when a field or control read throws partway
	// through.
	public GWDCDocumentoEsame()
	{
		initExecConstructeurClasse();
		try
		{
			// Builds the print lines of the biological fluids exam request
			WDObjet vtheContent;
			WDObjet vsFile;

			vtheContent = new WDChaineA();
			vsFile = new WDChaineA();
			vtheContent.setValeur( "" );
			vsFile.setValeur( "" );
			// The first argument of each call selects the kind of entry, and the other arguments
			// vary with it: a file name and a number here, an empty string and a flag on the next
			// line, and nothing at all for the entries of kind 11.
			fWD_addLineToPrint(new WDEntier(8),new WDChaineA("AP21TESTA.PRN"),new WDEntier(0));
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("RICHIESTA ESAMI DI MEDICI "));
			// Act number line: the trimmed verbale field followed directly by the COMBO_RITVEIS
			// value, with no separator between the two.
			vtheContent = new WDChaineA("Atto Num. ").opPlus(WDAPIChaine.sansEspace((WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")).getRubriqueSansCasseNiAccent("verbale"))).opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_RITVEIS);
			fWD_addLineToPrint(new WDEntier(3),vtheContent);
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("AL PRONTO SOCCORSO DELL' OSPEDALE DI ").opPlus(WDAPIChaine.sansEspace((WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")).getRubriqueSansCasseNiAccent("zo_de"))));
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			// Place and time line taken from the system clock when the document is built: a zo_de
			// value of "  X " is trimmed to "X", then the date is added as DD/MM/YYYY, then " ore
			// " and the time as HH:MM.
			fWD_addLineToPrint(new WDEntier(1),WDAPIChaine.sansEspace((WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")).getRubriqueSansCasseNiAccent("zo_de")).opPlus(" ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA("DD/MM/YYYY").getString())).opPlus(" ore ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),new WDChaineA("HH:MM").getString())));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Oggetto: Richiesta esame liquidi biologici"));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Dovendo accertare le condizioni psico-fisiche in ordine all'uso di sostanze stupefacenti e alcool si prega di provvedere all' esame dei liquidi biologici del sig./ra "));
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("A: ").opPlus(WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CCOGNOME_AN)).opPlus(" ").opPlus(WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CNOME_AN)));
			// The birth date control is formatted with the same DD/MM/YYYY mask as the header
			// date.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("nato/a a: ").opPlus(WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CLOCNASDE_AN)).opPlus(" il ").opPlus(WDAPIDate.dateVersChaine(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CDATANAS_AN,new WDChaineA("DD/MM/YYYY").getString())));
			// The province control is inserted as is inside the parentheses, while the city is
			// trimmed.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("residente a: ").opPlus(WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CRESCITDE_AN)).opPlus(" (").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CRESPROV_AN).opPlus(")"));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("in: ").opPlus(WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_CRESIND_AN)));
			// Uses the text the combo displays, not its stored value.
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("in qualita' di ").opPlus(WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_cboAnalisi.getValeurAffichee())).opPlus(" del veicolo"));
			fWD_addLineToPrint(new WDEntier(7),new WDChaineA(""),new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("visitato presso codesto Pronto Soccorso a seguito di: "));
			// The notes control is passed as an object of its own, with no prefix and no trimming.
			fWD_addLineToPrint(new WDEntier(1),GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_AnalisiNote);
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Distintamente"));
			// An empty vi_de1 means a single officer: a trimmed vi_de name and one signature rule.
			// Otherwise vi_de and vi_de1 are printed untrimmed, each followed by its own signature
			// rule.
			if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1").opEgal((  "" )))
			{
				fWD_addLineToPrint(new WDEntier(11));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("L'ufficiale/Agente di PG ").opPlus(WDAPIChaine.sansEspace((WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")).getRubriqueSansCasseNiAccent("vi_de"))));
				fWD_addLineToPrint(new WDEntier(11));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA(" ___________________________________ "));
			} else {
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA("Gli ufficiali/agenti di PGi :"));
				fWD_addLineToPrint(new WDEntier(1),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"));
				fWD_addLineToPrint(new WDEntier(1),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"));
				fWD_addLineToPrint(new WDEntier(11));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA(" ___________________________________ "));
				fWD_addLineToPrint(new WDEntier(11));
				fWD_addLineToPrint(new WDEntier(1),new WDChaineA(" ___________________________________ "));
			}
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

	@Override
	protected WDObjet getMembreByName(String p_sNomMembre)
	{
		return super.getMembreByName(p_sNomMembre);
	}

	// This class declares no members of its own, so indices pass to GWDCDocument unchanged.
	@Override
	protected boolean getMembreByIndex(int p_iIndice, WDClasse.Membre p_aMembre)
	{
		return super.getMembreByIndex(p_iIndice + 0, p_aMembre);
	}

	// Destructeur
	@Override
	@SuppressWarnings("unused")
	protected void destructeur()
	{
	}
}
