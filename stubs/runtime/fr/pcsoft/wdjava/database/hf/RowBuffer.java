// Runtime stand-in: the rows a read fetches in one block (a query's result).
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

public class RowBuffer
{
	private final List<Object[]> lignes = new ArrayList<Object[]>();

	public void addRow(Object[] valeurs, int numero)
	{
		lignes.add(numero, valeurs);
	}

	/** Rows read per block, as the connection advises from the row size: the rows are read all at once. */
	public void setBlockSize(int taille)
	{
	}

	public List<Object[]> getLignes()
	{
		return lignes;
	}
}
