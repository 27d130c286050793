// Runtime stand-in: the output of a WSDL binding operation.
package fr.pcsoft.wdjava.ws.config;

public class BindingOutput extends BindingMessage
{
}
