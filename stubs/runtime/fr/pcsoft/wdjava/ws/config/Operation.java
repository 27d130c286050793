// Runtime stand-in: an abstract WSDL operation: its input, output and fault messages.
package fr.pcsoft.wdjava.ws.config;

import java.util.LinkedList;

public class Operation extends WsdlItem
{
	private OperationInput input;
	private OperationOutput output;
	private LinkedList<OperationFault> faults;
	private TransmissionType transmissionType = TransmissionType.NONE;
	private String parameterOrder;

	Operation(String name)
	{
		super(name);
	}

	public void setInput(OperationInput input)
	{
		this.input = input;
	}

	public OperationInput getInput()
	{
		return input;
	}

	public void setOutput(OperationOutput output)
	{
		this.output = output;
	}

	public OperationOutput getOutput()
	{
		return output;
	}

	public void setFaults(LinkedList<OperationFault> faults)
	{
		this.faults = faults;
	}

	public void setTransmissionType(TransmissionType transmissionType)
	{
		this.transmissionType = transmissionType;
	}

	public void setParameterOrder(String parameterOrder)
	{
		this.parameterOrder = parameterOrder;
	}
}
