// Runtime stand-in: the input of a WSDL binding operation.
package fr.pcsoft.wdjava.ws.config;

public class BindingInput extends BindingMessage
{
}
