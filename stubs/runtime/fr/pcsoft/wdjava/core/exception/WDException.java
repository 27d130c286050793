// Runtime stand-in: the exception a runtime helper (opening an address, …) throws when it fails.
package fr.pcsoft.wdjava.core.exception;

public class WDException extends WDRuntimeException
{
	public WDException(String message)
	{
		super(message);
	}

	public WDException(String message, String detail)
	{
		super(message, detail);
	}
}
