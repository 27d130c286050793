// Runtime stand-in: the property cases an associative array's element answers itself: 1 its
// occurrence count, 2 whether it is empty (indexed by EWDPropriete ordinal).
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;

final class PropertySwitchMap
{
	static final int[] caseIndex = new int[EWDPropriete.values().length];

	static
	{
		caseIndex[EWDPropriete.PROP_OCCURRENCE.ordinal()] = 1;
		caseIndex[EWDPropriete.PROP_VIDE.ordinal()] = 2;
	}

	private PropertySwitchMap()
	{
	}
}
