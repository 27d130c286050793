// Runtime stand-in: the exception a platform call throws when the device's Android lacks it.
package fr.pcsoft.wdjava.core.exception;

public class UnsupportedPlatformException extends RuntimeException
{
	public UnsupportedPlatformException(String message)
	{
		super(message);
	}
}
