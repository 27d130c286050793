// Runtime stand-in: the input, output or fault of an abstract WSDL operation, naming its message.
package fr.pcsoft.wdjava.ws.config;

public class OperationMessage
{
	private String name;
	private Message message;

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void setMessage(Message message)
	{
		this.message = message;
	}

	public Message getMessage()
	{
		return message;
	}
}
