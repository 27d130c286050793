// Runtime stand-in: FOR EACH over a runtime collection (elements by 0-based index); the loop
// variable's type is checked before the walk.
package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.IWDCollection;
import fr.pcsoft.wdjava.core.parcours.base.ParcoursIndice;

public class ParcoursCollection extends ParcoursIndice
{
	private final IWDCollection collection;
	/** The loop variable. */
	protected WDObjet variable;

	public ParcoursCollection(IWDCollection collection, WDObjet variable, WDObjet cle, WDObjet auxiliaire, boolean copie, boolean inverse)
	{
		super(variable, cle, auxiliaire, null, copie, inverse);
		this.collection = collection;
		this.variable = variable;
	}

	/** Checks the loop variable can hold the elements. */
	protected void checkVariable()
	{
	}

	@Override
	protected void checkVariableType()
	{
		checkVariable();
	}

	@Override
	protected long getNombre()
	{
		return collection.getElementCount();
	}

	@Override
	protected WDObjet getElement(long position)
	{
		return collection.getElementAt(position - 1);
	}

	@Override
	public WDObjet getSource()
	{
		return collection instanceof WDObjet ? (WDObjet) collection : null;
	}
}
