// Runtime stand-in: the output of an abstract WSDL operation.
package fr.pcsoft.wdjava.ws.config;

public class OperationOutput extends OperationMessage
{
	public OperationOutput()
	{
	}

	public OperationOutput(String name)
	{
		setName(name);
	}
}
