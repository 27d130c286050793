// Runtime stand-in: the base of the numeric value types.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class NumericType extends WDObjet
{
	@Override
	public boolean isNumerique()
	{
		return true;
	}
}
