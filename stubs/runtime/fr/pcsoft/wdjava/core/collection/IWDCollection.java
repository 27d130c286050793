// Runtime stand-in: a collection of values that FOR EACH can walk (elements by index and by name).
package fr.pcsoft.wdjava.core.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDCollection
{
	long getElementCount();

	/** Element at a 0-based index. */
	WDObjet getElementAt(long indice);

	WDObjet getElementByName(String nom);
}
