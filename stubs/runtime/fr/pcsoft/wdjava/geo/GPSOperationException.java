// Runtime stand-in: a GPS operation that failed (no provider, no fix in time…).
package fr.pcsoft.wdjava.geo;

public class GPSOperationException extends Exception
{
	public GPSOperationException(String message)
	{
		super(message);
	}
}
