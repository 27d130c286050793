// Runtime stand-in: the family of the integer value types, for type tests.
package fr.pcsoft.wdjava.core.types;

public abstract class WDIntegerType extends NumericType
{
	@Override
	public boolean isEntier()
	{
		return true;
	}
}
