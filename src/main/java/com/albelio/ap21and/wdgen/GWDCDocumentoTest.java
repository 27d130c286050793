/*
 * Builds a fixed test printout with no data access. The constructor sends sample texts labelled
 * NORMALE, DOPPIA ALTEZZA and COMPRESSA under different codes, then the file AP21TESTA.PRN twice,
 * a digit string, and four code-11 calls.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCDocumentoTest extends GWDCDocument
{

	@Override
	protected WDObjet getMembreByName(String _sNom)
	{
		return super.getMembreByName(_sNom);
	}
	@Override
	protected boolean getMembreByIndex(int _iIndice, WDClasse.Membre _mbrMembre)
	{
		// Offset 0: there are no own members, so indices pass to GWDCDocument unchanged.
		return super.getMembreByIndex(_iIndice + 0, _mbrMembre);

	}
	public GWDCDocumentoTest()
	{
		super();
		initExecConstructeurClasse();
		try
		{
			fWD_addLineToPrint(new WDEntier(14), new WDChaineA("Prova di stampa NORMALE 1234567890 1234567890 1234567890 1234567890"));
			fWD_addLineToPrint(new WDEntier(3), new WDChaineA("Prova di stampa DOPPIA ALTEZZA 1234567890 1234567890"));
			fWD_addLineToPrint(new WDEntier(2), new WDChaineA("Prova di stampa COMPRESSA 1234567890 1234567890 1234567890 1234567890 1234567890 1234567890  1234567890 1234567890"));
			// The same file name is sent with the flag true and then with false;
			// GWDCDocumentoRimozione uses only false.
			fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDBooleen(true));
			fWD_addLineToPrint(new WDEntier(8), new WDChaineA("AP21TESTA.PRN"), new WDBooleen(false));
			fWD_addLineToPrint(new WDEntier(4), new WDChaineA("123456P2606120008355"));

			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));
			fWD_addLineToPrint(new WDEntier(11));

		}
		finally
		{
			// Runs even if a print call throws, closing what initExecConstructeurClasse opened.
			finExecConstructeurClasse();
		}
	}

	@Override
	protected void destructeur()
	{
	}
}
