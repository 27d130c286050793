// Runtime stand-in: the base of the runtime's collection values (XML attributes, namespaces, child
// nodes): element access by index and name, FOR EACH, and the members a collection answers.
package fr.pcsoft.wdjava.core.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier;

public abstract class WDAbstractCollection extends WDObjet implements IWDCollection
{
	/** Type code of the elements. */
	public abstract int getTypeElement();

	/** Inserts the values before the 1-based index; returns the index of the first one. */
	public abstract int insertElements(int indice, WDObjet[] elements);

	/** Appends an element; returns its 1-based index. */
	public abstract int addElement(WDObjet element);

	@Override
	public abstract WDObjet getElementAt(long indice);

	@Override
	public abstract WDObjet getElementByName(String nom);

	/** FOR EACH over the collection. */
	public abstract IWDParcours createParcours(WDObjet variable, WDObjet compteur, WDObjet debut, WDObjet fin, boolean copie, boolean sensInverse);

	public abstract void setElement(int indice, WDObjet element);

	public abstract void insertElement(WDObjet element, WDObjet position);

	@Override
	public abstract long getElementCount();

	public abstract void removeElement(WDObjet element);

	public abstract void removeAll();

	public abstract boolean isAllocated();

	public abstract WDObjet createElement();

	public abstract Class getElementClass();

	/** Element by 1-based index. */
	@Override
	public WDObjet get(int indice)
	{
		return getElementAt((long) indice - 1);
	}

	@Override
	public WDObjet get(String nom)
	{
		return getElementByName(nom);
	}

	@Override
	public WDEntier getOccurrence()
	{
		return new WDEntier(getElementCount());
	}
}
