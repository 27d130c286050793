// Runtime stand-in: a fault of an abstract WSDL operation.
package fr.pcsoft.wdjava.ws.config;

public class OperationFault extends OperationMessage
{
}
