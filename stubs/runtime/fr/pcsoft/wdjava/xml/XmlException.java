// Runtime stand-in: the error of the runtime's XML reading and writing (message, optional detail).
package fr.pcsoft.wdjava.xml;

public class XmlException extends Exception
{
	private final String detail;

	public XmlException(String message)
	{
		this(message, null);
	}

	public XmlException(String message, String detail)
	{
		super(message);
		this.detail = detail;
	}

	public String getDetail()
	{
		return detail;
	}
}
