// Runtime stand-in: a WSDL binding: the SOAP version and style of a port type's operations.
package fr.pcsoft.wdjava.ws.config;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ws.soap.SoapVersion;

public class Binding extends WsdlItem
{
	private final Definitions definitions;
	private final List<BindingOperation> operations = new ArrayList<BindingOperation>();
	private PortType portType;
	private SoapVersion soapVersion = SoapVersion.VERSION_11;
	private String style;

	Binding(String name, Definitions definitions)
	{
		super(name);
		this.definitions = definitions;
	}

	public Definitions getDefinitions()
	{
		return definitions;
	}

	public Definitions getDefinition()
	{
		return definitions;
	}

	public BindingOperation addOperation(String name)
	{
		BindingOperation operation = new BindingOperation(name, this);
		operations.add(operation);
		return operation;
	}

	public BindingOperation findOperation(String name)
	{
		return find(operations, name);
	}

	public void setPortType(PortType portType)
	{
		this.portType = portType;
	}

	public PortType getPortType()
	{
		return portType;
	}

	public void setSoapVersion(SoapVersion soapVersion)
	{
		this.soapVersion = soapVersion;
	}

	public SoapVersion getVersion()
	{
		return soapVersion;
	}

	public void setStyle(String style)
	{
		this.style = style;
	}

	public String getStyle()
	{
		return style;
	}
}
