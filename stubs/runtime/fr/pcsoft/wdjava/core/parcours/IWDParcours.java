// Runtime stand-in: a FOR EACH loop in progress (the element variable, the test, the end).
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** The current element. */
	WDObjet getVariableParcours();

	/** Moves to the next element; false when there is none. */
	boolean testParcours();

	/** Ends the loop. */
	void finParcours();
}
