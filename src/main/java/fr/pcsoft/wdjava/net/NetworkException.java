package fr.pcsoft.wdjava.net;

import fr.pcsoft.wdjava.core.exception.WDRuntimeException;

/**
 * Exception liée à la gestion du réseau.
 */
public class NetworkException
	extends WDRuntimeException
{

	public NetworkException( String message )
	{
		super( message );
	}

	public NetworkException( String message, String description )
	{
		super( message, description );
	}
}
