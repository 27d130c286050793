// Runtime stand-in: a procedure given to a runtime function to call back (e.g. a sort's comparison).
package fr.pcsoft.wdjava.core;

public class CallableProcedure extends WDCallback
{
	public CallableProcedure(WDCallback procedure)
	{
		super(procedure);
	}
}
