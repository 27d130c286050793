package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Maps the ordinals of {@link EWDPropriete} used by the switch statements of this package.
 */
class PropertyOrdinalMap
{
	static final int[] ordinals = new int[EWDPropriete.values().length];

	static
	{
		try
		{
			ordinals[EWDPropriete.PROP_URI.ordinal()] = 1;
		} catch (NoSuchFieldError e)
		{}
	}
}
