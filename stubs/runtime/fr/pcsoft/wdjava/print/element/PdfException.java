// Runtime stand-in: an error while writing a PDF document, with the system's detail.
package fr.pcsoft.wdjava.print.element;

public class PdfException extends Exception
{
	private final String detail;

	public PdfException(String message, String detail)
	{
		super(detail != null && !detail.isEmpty() ? message + " (" + detail + ")" : message);
		this.detail = detail;
	}

	public String getDetail()
	{
		return detail;
	}
}
