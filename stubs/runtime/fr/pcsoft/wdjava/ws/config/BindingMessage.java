// Runtime stand-in: the input, output or fault of a binding operation, with the messages of its SOAP headers.
package fr.pcsoft.wdjava.ws.config;

import java.util.ArrayList;
import java.util.List;

public class BindingMessage
{
	private String name;
	private final List<Message> headerMessages = new ArrayList<Message>();

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void addHeaderMessage(Message message)
	{
		headerMessages.add(message);
	}
}
