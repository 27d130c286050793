// Runtime stand-in: the message exchange of a WSDL operation, from the order of its input and output.
package fr.pcsoft.wdjava.ws.config;

public enum TransmissionType
{
	NONE,
	ONE_WAY,
	REQUEST_RESPONSE,
	NOTIFICATION,
	SOLICIT_RESPONSE
}
