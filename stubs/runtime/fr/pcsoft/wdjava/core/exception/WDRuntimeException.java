// Runtime stand-in: the unchecked base of the runtime's own exceptions (network, …).
package fr.pcsoft.wdjava.core.exception;

public class WDRuntimeException extends RuntimeException
{
	private final String detail;

	public WDRuntimeException(String message)
	{
		this(message, null);
	}

	public WDRuntimeException(String message, String detail)
	{
		super(message);
		this.detail = detail;
	}

	public String getMessageDetail()
	{
		return detail != null ? detail : "";
	}
}
