// Runtime stand-in: FOR EACH over a collection whose elements are reached by 0-based index.
package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.IndexedCollection;
import fr.pcsoft.wdjava.core.parcours.base.BaseParcours;

public class CollectionParcours extends BaseParcours
{
	private final IndexedCollection collection;
	private long position = -1;
	/** The current element. */
	protected WDObjet current;

	public CollectionParcours(IndexedCollection collection, WDObjet variable, WDObjet cle, WDObjet auxiliaire, boolean copie, boolean inverse)
	{
		super(variable, cle, auxiliaire, null, copie, inverse);
		this.collection = collection;
	}

	/** Reads the element at the current position. */
	protected void readCurrent()
	{
		current = collection.getElementAt(position);
		if (copierElements && current != null)
		{
			current = current.getClone();
		}
	}

	private boolean aller(long p)
	{
		if (p < 0 || p >= collection.getCount())
		{
			return false;
		}
		position = p;
		readCurrent();
		return true;
	}

	@Override
	protected boolean moveToFirst()
	{
		return aller(0);
	}

	@Override
	protected boolean moveToNext()
	{
		return aller(position + 1);
	}

	@Override
	protected boolean moveToPrevious()
	{
		return aller(position - 1);
	}

	@Override
	protected boolean moveToLast()
	{
		return aller(collection.getCount() - 1);
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return current;
	}

	@Override
	public WDObjet getSource()
	{
		return collection instanceof WDObjet ? (WDObjet) collection : null;
	}
}
