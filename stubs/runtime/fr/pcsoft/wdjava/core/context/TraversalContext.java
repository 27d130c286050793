// Runtime stand-in: what a FOR EACH over an array's elements walks: the array and its element count.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;

public class TraversalContext
{
	private final WDObjet source;

	public TraversalContext(WDObjet source)
	{
		this.source = source;
	}

	public WDObjet getSource()
	{
		return source;
	}
}
