// Runtime stand-in: the base of the arrays with elements by position.
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class TableauBase extends WDObjet implements ITableau
{
	/** Type code of the elements. */
	public abstract int getElementType();

	/** Can FOR EACH walk it (it has one dimension). */
	public abstract boolean isTraversable();

	@Override
	public boolean isTableauAssociatif()
	{
		return false;
	}
}
