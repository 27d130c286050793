// Runtime stand-in: an operation of a WSDL binding: SOAP action, style, and the abstract operation it binds.
package fr.pcsoft.wdjava.ws.config;

import java.util.LinkedList;

public class BindingOperation extends WsdlItem
{
	private final Binding binding;
	private String soapAction;
	private String style;
	private BindingInput input;
	private BindingOutput output;
	private LinkedList<BindingFault> faults;
	private Operation operation;

	BindingOperation(String name, Binding binding)
	{
		super(name);
		this.binding = binding;
	}

	public Binding getBinding()
	{
		return binding;
	}

	public void setSoapAction(String soapAction)
	{
		this.soapAction = soapAction;
	}

	public String getSoapAction()
	{
		return soapAction;
	}

	public void setStyle(String style)
	{
		this.style = style;
	}

	public String getStyle()
	{
		return style;
	}

	public void setInput(BindingInput input)
	{
		this.input = input;
	}

	public void setOutput(BindingOutput output)
	{
		this.output = output;
	}

	public void setFaults(LinkedList<BindingFault> faults)
	{
		this.faults = faults;
	}

	public void setOperation(Operation operation)
	{
		this.operation = operation;
	}

	public Operation getOperation()
	{
		return operation;
	}
}
