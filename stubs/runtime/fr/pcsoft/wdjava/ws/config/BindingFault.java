// Runtime stand-in: the fault of a WSDL binding operation.
package fr.pcsoft.wdjava.ws.config;

public class BindingFault extends BindingMessage
{
}
