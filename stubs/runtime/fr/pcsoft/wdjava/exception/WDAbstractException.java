// Runtime stand-in: the checked error of a runtime setting that can't be applied (a code page name).
package fr.pcsoft.wdjava.exception;

public class WDAbstractException extends Exception
{
	public WDAbstractException(String message)
	{
		super(message);
	}
}
