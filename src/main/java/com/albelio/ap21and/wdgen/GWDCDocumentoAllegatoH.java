/*
 * Builds the printable "allegato H" vehicle-condition sheet entirely in the constructor by queuing
 * entries, in print order, through the inherited fWD_addLineToPrint. Text lines mix fixed form
 * labels and tick boxes with fields read from the current record of the "verbali_gio" data file
 * and with control values from the winAttiAmministrativi window reached through
 * GWDPAP21.ms_Project. Both sources are read at construction time, so the wanted record and the
 * window contents must already be in place when the object is created. The entries are queued
 * between initExecConstructeurClasse and finExecConstructeurClasse, and the only local state is
 * the chosen deposit string.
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
 * Declares no fields of its own, so all member state and the print queue come from GWDCDocument.
 */
class GWDCDocumentoAllegatoH extends GWDCDocument
{
	/**
	 * Adds no named members and defers every name lookup to the base class.
	 */
	@Override
	protected WDObjet getMembreByName(String eventName) {
		return super.getMembreByName(eventName);
	}

	/**
	 * Index lookups are likewise answered by the base class alone.
	 */
	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre finded) {
		return super.getMembreByIndex(index, finded);
	}
   
    /**
     * All the work happens here, so creating the object has the side effect of filling the print
     * queue from the data and the window as they stand at that moment.
     */
    public GWDCDocumentoAllegatoH()
    {
   		super();
	    // Paired with finExecConstructeurClasse in the finally block, so the closing call runs
	    // even if a field read or a window access throws partway through the queue.
	    initExecConstructeurClasse();
	    try
		{
			// Starts as an empty string and is always overwritten by one of the two branches below
			// before it is printed in section 3.1.
			WDObjet vWD_sDeposito = new WDChaineA();
			// The first entries use codes 8 and 7 with a file name and an empty string with true.
			// From here on, code 1 entries carry the form text in the order it is printed.
			fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDEntier(0));
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("allegato ''H'' "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("SCHEDA DI DESCRIZIONE DELLO STATO DEL VEICOLO"));
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			// The plate is trimmed of surrounding spaces but the type field "ve_de" is not. The
			// literal " " plus " 2 - TIPO: " leaves two spaces between the sections, for example
			// "1 - TARGA: AB123CD  2 - TIPO: ...".
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA ("1 - TARGA: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa"))).opPlus(" ").opPlus(" 2 - TIPO: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")));  
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA ("     2.1 - VEICOLO STORICO  SI [ ]  NO [ ]"));
			// The record's "datainf" field is formatted with the "dd/mm/yyyy" mask before it is
			// appended to the label.
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA ("3 - DATA ENTRATA IN DEPOSITO ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"),new WDChaineA("dd/mm/yyyy").getString())));
			// Deposito di fermo se compilato, altrimenti deposito del conducente
			if ( WDAPIChaine.sansEspace(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_FermoADeposito).opDiff("")  ) 
				{
					// The test above uses a trimmed copy, but the untrimmed field value is stored
					// here, so any leading or trailing spaces typed into the fermo field are
					// printed as entered.
					vWD_sDeposito.setValeur(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_FermoADeposito );
				}
			else
				{
					// This branch is also taken when the fermo field holds only spaces. The
					// DepositoCond value is used even if it is empty, which leaves a bare "3.1 -
					// DEPOSITO: " label.
					vWD_sDeposito.setValeur(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_EDT_DepositoCond );
				}
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA ("     3.1 - DEPOSITO: ").opPlus(vWD_sDeposito));  
			// Appends the text the combo box displays rather than its stored value.
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("4 - MOTIVO: ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_COMBO_RITVEIS.getValeurAffichee()));
			// The report number is appended without trimming.
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("5 - NUMERO VERBALE: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("6 - CARROZZERIA ANTERIORE: "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] idonea"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] danneggiata in modo lieve"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] molto danneggiata "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] distrutta/mancante"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("7 - CARROZZERIA POSTERIORE: "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] idonea"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] danneggiata in modo lieve"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] molto danneggiata "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] distrutta/mancante"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("8 - CARROZZERIA LATERALE DESTRA: "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] idonea"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] danneggiata in modo lieve"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] molto danneggiata "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] distrutta/mancante"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("9 - CARROZZERIA LATERALE SINISTRA: "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] idonea"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] danneggiata in modo lieve"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] molto danneggiata "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] distrutta/mancante"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("10 - VEICOLO BRUCIATO   SI [ ]     NO [ ] "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("11 - MOTORE "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] funzionante   [ ] distrutto"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] mancante      [ ] non funzionante"));
			// The kilometre value is appended as it stands in the window control. The "dato non
			// disponibile" box below stays unticked whatever that value is.
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     11.1 CHILOMETRI PERCORSI ").opPlus(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_txtKilometri));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] dato non disponibile"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("12 -  PNEUMATICI"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     N. ____ usurati entro i limiti"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     N. ____ usurati oltre i limiti"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] mancanti      [ ] distrutti"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("13 - RUOTA DI SCORTA"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] presente"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] distrutto"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] mancante "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("14 - FARO ANTERIORE DESTRO"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] presente"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] distrutto"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] mancante "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("15 - FARO ANTERIORE SINISTRO"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] presente"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] distrutto"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] mancante "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("16 - FARO POSTERIORE DESTRO"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] presente"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] distrutto"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] mancante "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("17 - FARO POSTERIORE SINISTRO"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] presente"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] distrutto"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] mancante "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("18 - BATTERIA"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] presente"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] distrutto"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] mancante "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("19 - SELLERIA"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] condizioni normali d'uso"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] danneggiata"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] molto danneggiata"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] distrutta   [ ] mancante"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("20 - CARTA / CERTIFICATO DI CIRCOLAZIONE"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] presente   [ ] distrutta"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] non disponibile"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     20.1 TELAIO"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     _____________________"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] dato non disponibile"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     20.2 ORIGINE"));
			// The registration-country field "na_de" is appended untrimmed, unlike the trimmed
			// manufacturer field in 20.4.
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     paese di immatricolazione: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de")));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] dato non disponibile"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     20.3 DATA DI PRIMA IMMATRICOLAZIONE"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     ____________________________"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] dato non disponibile"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     20.4 CASA COSTRUTTRICE"));
			// Only the manufacturer is filled from the record. Model and model specification below
			// stay blank lines for hand entry.
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] dato non disponibile"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     20.5 MODELLO"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     ____________________________"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] dato non disponibile"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     20.6 SPECIFICA DEL MODELLO"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     ____________________________"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("     [ ] dato non disponibile"));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("21 - IMMAGINI FOTOGRAFICHE DEL VEICOLO IN FORMATO DIGITALE  _________"));
			// Two code 11 entries with no text close the queue after item 21.
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
		}
		finally
		{
		    // Runs whether the queue was completed or an exception escaped the try block.
		    finExecConstructeurClasse();
		}
    }
    /**
     * Left empty because the constructor acquires nothing that would need releasing here.
     */
    @Override
    protected void destructeur()
	{
    }
}
