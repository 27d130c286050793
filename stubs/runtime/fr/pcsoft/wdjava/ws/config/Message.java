// Runtime stand-in: a WSDL message and its parts.
package fr.pcsoft.wdjava.ws.config;

import java.util.ArrayList;
import java.util.List;

public class Message extends WsdlItem
{
	private final List<Part> parts = new ArrayList<Part>();

	Message(String name)
	{
		super(name);
	}

	public Part addPart(String name)
	{
		Part part = new Part(name);
		parts.add(part);
		return part;
	}

	public List<Part> getParts()
	{
		return parts;
	}
}
