// Runtime stand-in: the exception a platform call throws when the device's Android lacks it.
package fr.pcsoft.wdjava.core.exception;

public class WDRuntimeException2 extends RuntimeException
{
	public WDRuntimeException2(String message)
	{
		super(message);
	}
}
