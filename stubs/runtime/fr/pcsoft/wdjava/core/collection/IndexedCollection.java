// Runtime stand-in: a collection whose elements are reached by 0-based index.
package fr.pcsoft.wdjava.core.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IndexedCollection
{
	long getCount();

	WDObjet getElementAt(long indice);

	default WDObjet getElementAt(int indice)
	{
		return getElementAt((long) indice);
	}
}
