// Runtime stand-in: FOR EACH over elements reached by position (1 to the element count), in either
// direction, skipping those that differ from the loop's filter.
package fr.pcsoft.wdjava.core.parcours.base;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class ParcoursIndice extends BaseParcours
{
	private long position;
	private WDObjet courant;

	protected ParcoursIndice(WDObjet variable, WDObjet cle, WDObjet auxiliaire, WDObjet filtre, boolean copie, boolean inverse)
	{
		super(variable, cle, auxiliaire, filtre, copie, inverse);
	}

	/** Number of elements now. */
	protected abstract long getNombre();

	/** Element at a 1-based position. */
	protected abstract WDObjet getElement(long position);

	private boolean aller(long depart, int pas)
	{
		for (long p = depart; p >= 1 && p <= getNombre(); p += pas)
		{
			WDObjet element = getElement(p);
			if (filtre == null || (element != null && element.opEgal(filtre)))
			{
				position = p;
				courant = copierElements && element != null ? element.getClone() : element;
				return true;
			}
		}
		courant = null;
		return false;
	}

	@Override
	protected boolean moveToFirst()
	{
		return aller(1, 1);
	}

	@Override
	protected boolean moveToNext()
	{
		return aller(position + 1, 1);
	}

	@Override
	protected boolean moveToPrevious()
	{
		return aller(position - 1, -1);
	}

	@Override
	protected boolean moveToLast()
	{
		return aller(getNombre(), -1);
	}

	/** Position of the current element. */
	protected long getPosition()
	{
		return position;
	}

	@Override
	protected void updateVariables()
	{
		if (varCle != null)
		{
			varCle.setValeur(position);
		}
		if (varAuxiliaire != null)
		{
			varAuxiliaire.setValeur(index);
		}
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return courant;
	}

	@Override
	public Object getElementCourant()
	{
		return courant;
	}
}
