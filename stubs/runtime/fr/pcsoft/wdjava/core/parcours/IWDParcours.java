// Runtime stand-in: a running FOR EACH loop: testParcours() moves to the next element (false at the
// end), getVariableParcours() is the current element, finParcours() ends the loop.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();

	/** What the loop walks. */
	WDObjet getSource();

	/** The runtime's own handle on the current element. */
	Object getElementCourant();
}
