// Runtime stand-in: a row of a two-dimension array: its values by 1-based column.
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

public class TableRow
{
	private final WDObjet[] colonnes;

	public TableRow(WDObjet[] colonnes)
	{
		this.colonnes = colonnes;
	}

	public WDObjet get(int colonne)
	{
		return colonnes[colonne - 1];
	}
}
