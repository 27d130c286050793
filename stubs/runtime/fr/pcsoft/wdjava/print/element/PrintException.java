// Runtime stand-in: an error while drawing on a printed page.
package fr.pcsoft.wdjava.print.element;

public class PrintException extends Exception
{
	public PrintException(String message)
	{
		super(message);
	}
}
