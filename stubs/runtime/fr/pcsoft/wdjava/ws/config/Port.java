// Runtime stand-in: a port of a WSDL service: its binding and its address.
package fr.pcsoft.wdjava.ws.config;

public class Port extends WsdlItem
{
	private Binding binding;
	private String location;

	Port(String name)
	{
		super(name);
	}

	public void setBinding(Binding binding)
	{
		this.binding = binding;
	}

	public Binding getBinding()
	{
		return binding;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	public String getLocation()
	{
		return location;
	}
}
