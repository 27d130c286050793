// Runtime stand-in: the error of a Bluetooth or socket connection, with its technical detail.
package fr.pcsoft.wdjava.socket;

public class ConnectionException extends Exception
{
	private final String detail;

	public ConnectionException(String message)
	{
		this(message, null);
	}

	public ConnectionException(String message, String detail)
	{
		super(message);
		this.detail = detail;
	}

	/** The technical detail ("" when there is none). */
	public String getDetail()
	{
		return detail != null ? detail : "";
	}
}
