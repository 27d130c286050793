// Runtime stand-in: an item of a file-linked list: an item that also knows the record it was read from.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class ElementListeFichier extends ElementListe
{
	private final int positionHF;

	/** The item shown at that row, read from the record at that position in the data file. */
	public ElementListeFichier(WDCombo liste, String valeurMemorisee, String libelle, int indice, int positionHF)
	{
		super(liste, valeurMemorisee, libelle);
		setIndice(indice);
		this.positionHF = positionHF;
	}

	/** The record's position in the data file. */
	public int getPositionHF()
	{
		return positionHF;
	}
}
