// Runtime stand-in: the checked error of the runtime's file operations (message, optional detail).
package fr.pcsoft.wdjava.file;

public class WDFileException extends Exception
{
	private final String detail;

	public WDFileException(String message)
	{
		this(message, null);
	}

	public WDFileException(String message, String detail)
	{
		super(message);
		this.detail = detail;
	}

	/** The system's own explanation (may be null). */
	public String getDetail()
	{
		return detail;
	}
}
