// Runtime stand-in: a WSDL service and its ports.
package fr.pcsoft.wdjava.ws.config;

import java.util.ArrayList;
import java.util.List;

public class Service extends WsdlItem
{
	private final Definitions definitions;
	private final List<Port> ports = new ArrayList<Port>();

	Service(String name, Definitions definitions)
	{
		super(name);
		this.definitions = definitions;
	}

	public Definitions getDescription()
	{
		return definitions;
	}

	public Definitions getDefinitions()
	{
		return definitions;
	}

	public Port addPort(String name)
	{
		Port port = new Port(name);
		ports.add(port);
		return port;
	}

	public Port findPort(String name)
	{
		return find(ports, name);
	}
}
