/*
 * Builds the notice to the holder of parental responsibility for a minor's traffic violation by
 * queuing entries in the constructor through the inherited fWD_addLineToPrint. It reads the report
 * number, names, plate and fine amount from the current "verbali_gio" record and the article from
 * the winAttiAmministrativi window. The record and the window must already hold the right data
 * when the object is created. The same initExecConstructeurClasse / finExecConstructeurClasse
 * bracket as the other documents surrounds the queuing.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Declares no fields, so member lookups and the print queue belong to GWDCDocument.
 */
class GWDCDocumentoAvvisoMinore extends GWDCDocument
{
	@Override
	protected WDObjet getMembreByName(String eventName) {
		return super.getMembreByName(eventName);
	}

	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre finded) {
		return super.getMembreByIndex(index, finded);
	}
   
    /**
     * Constructing the object fills the queue immediately, so construction order relative to
     * loading the record matters.
     */
    public GWDCDocumentoAvvisoMinore()
    {
   		super();
	    initExecConstructeurClasse();
	    try
		{
			// Starts with the same code 8 and code 7 entries as the vehicle sheet, before the
			// first text line.
			fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDEntier(0));
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			// The report number follows the colon directly, with no separating space.
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA( "VERBALE DI CONTESTAZIONE NUM.:").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")));
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Avviso all'esercente della responsabilita' genitoriale"));
			// Prints surname, then a space, then first name, both untrimmed from the record fields
			// "ccognome" and "cnome".
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Sig. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ccognome")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cnome")));
			fWD_addLineToPrint(new WDEntier(7), new WDChaineA(""), new WDBooleen(true));
			// L'articolo e' la parte del testo che segue il carattere '#'
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Si informa che il minore di anni 18, ______________________________ ha commesso la violazione dell' art. ").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu (GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_txtArticolo,WDAPIChaine.position(GWDPAP21.ms_Project.getwinAttiAmministrativi().mWD_txtArticolo,new WDChaineA("#")).opPlus(1).getInt()))).opPlus(" del Codice della strada a bordo del veicolo targato ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")));
			// The first figure is the stored "in_impinf" amount. The second is that amount times
			// 0.7, so for 200 it prints 200 and then 140.
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Per la presente e' prevista una sanzione pecuniaria di Euro ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")).opPlus("  ( Euro ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf").opMult(0.7).getClone()).opPlus(" pagamento entro 5 giorni dalla data di notifica del verbale di contestazione). "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Pertanto si invita l'esercente della responsabilita' genitoriale destinatario del presente, a recarsi entro 5 giorni a partire da oggi, presso il Presidio di Polizia Municipale sopra indicato dal lunedi' al venerdi', dalle ore 10,00 alle ore 13,00 per completare la procedura di notifica del verbale di contestazione. "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("In alternativa, il verbale qui in oggetto verra' notificato al trasgressore e/o persona obbligata, a mezzo del servizio postale con il conseguente addebito delle spese di notifica (Euro 16 ). "));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Copia del presente avviso viene rilasciata nelle mani del minore, autore della violazione, all'atto dell'accertamento."));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("Distinti saluti."));
			// The code 11 entries with no text appear around the signature lines, with a run of
			// five at the end of the queue.
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("I VERBALIZZANTI _______________________________ "));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(1), new WDChaineA("               _______________________________ "));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
		}
		finally
		{
		    // Ensures the closing call pairs with the one at the top of the constructor, even on
		    // failure.
		    finExecConstructeurClasse();
		}
    }
    /**
     * Empty, because the constructor only queues lines and holds no local resources.
     */
    @Override
    protected void destructeur()
	{
    }
}
