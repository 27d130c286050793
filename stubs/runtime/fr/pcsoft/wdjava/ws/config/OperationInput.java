// Runtime stand-in: the input of an abstract WSDL operation.
package fr.pcsoft.wdjava.ws.config;

public class OperationInput extends OperationMessage
{
	public OperationInput()
	{
	}

	public OperationInput(String name)
	{
		setName(name);
	}
}
