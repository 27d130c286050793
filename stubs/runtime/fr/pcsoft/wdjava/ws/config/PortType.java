// Runtime stand-in: a WSDL port type, the abstract operations of a service.
package fr.pcsoft.wdjava.ws.config;

import java.util.ArrayList;
import java.util.List;

public class PortType extends WsdlItem
{
	private final Definitions definitions;
	private final List<Operation> operations = new ArrayList<Operation>();

	PortType(String name, Definitions definitions)
	{
		super(name);
		this.definitions = definitions;
	}

	public Definitions getDefinitions()
	{
		return definitions;
	}

	public Operation addOperation(String name)
	{
		Operation operation = new Operation(name);
		operations.add(operation);
		return operation;
	}

	/**
	 * The operation of that name whose input and output have the names of the given ones (an input or output
	 * message of the port type or of a binding); a null one matches any.
	 */
	public Operation findOperation(String name, Object input, Object output)
	{
		for (Operation operation : operations)
		{
			if (operation.getName().equals(name) && memeNom(input, operation.getInput())
				&& memeNom(output, operation.getOutput()))
			{
				return operation;
			}
		}
		return null;
	}

	private static boolean memeNom(Object cherche, OperationMessage message)
	{
		if (cherche == null)
		{
			return true;
		}
		String nom = cherche instanceof BindingMessage ? ((BindingMessage) cherche).getName() : ((OperationMessage) cherche).getName();
		return message != null && String.valueOf(nom).equals(String.valueOf(message.getName()));
	}
}
