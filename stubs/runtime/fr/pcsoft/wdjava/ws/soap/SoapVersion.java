// Runtime stand-in: the SOAP version of a binding.
package fr.pcsoft.wdjava.ws.soap;

public enum SoapVersion
{
	VERSION_11,
	VERSION_12
}
