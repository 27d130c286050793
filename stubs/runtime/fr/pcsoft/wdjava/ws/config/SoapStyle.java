// Runtime stand-in: the style of a SOAP binding operation.
package fr.pcsoft.wdjava.ws.config;

public enum SoapStyle
{
	DOCUMENT,
	RPC
}
