// Runtime stand-in: the checked base of the runtime's own exceptions (web services, …).
package fr.pcsoft.wdjava.core.exception;

public class BaseException extends Exception
{
	private final String detail;

	public BaseException(String message)
	{
		this(message, null);
	}

	public BaseException(String message, String detail)
	{
		super(message);
		this.detail = detail;
	}

	public String getMessageDetail()
	{
		return detail != null ? detail : "";
	}
}
