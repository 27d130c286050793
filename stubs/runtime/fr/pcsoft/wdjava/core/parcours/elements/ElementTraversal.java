// Runtime stand-in: FOR EACH over the elements of an array (1 to its occurrence count); the source
// and the loop variable are checked before the walk.
package fr.pcsoft.wdjava.core.parcours.elements;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.TraversalContext;
import fr.pcsoft.wdjava.core.parcours.base.ParcoursIndice;

public class ElementTraversal extends ParcoursIndice
{
	private final TraversalContext contexte;
	/** The loop variable. */
	protected WDObjet variable;

	public ElementTraversal(TraversalContext contexte, WDObjet variable, WDObjet cle, WDObjet auxiliaire, boolean copie, boolean inverse)
	{
		super(variable, cle, auxiliaire, null, copie, inverse);
		this.contexte = contexte;
		this.variable = variable;
	}

	protected void checkVariable()
	{
	}

	protected void checkSource()
	{
	}

	@Override
	protected void checkVariableType()
	{
		checkSource();
		checkVariable();
	}

	@Override
	protected long getNombre()
	{
		return contexte.getSource().getOccurrence().getLong();
	}

	@Override
	protected WDObjet getElement(long position)
	{
		return contexte.getSource().get((int) position);
	}

	@Override
	public WDObjet getSource()
	{
		return contexte.getSource();
	}
}
