// Runtime stand-in: a web service's description as read from its WSDL (path, definitions, schemas).
package fr.pcsoft.wdjava.ws.config;

import fr.pcsoft.wdjava.xml.QName;

public class WSSchema
{
	private final Definitions definitions = new Definitions(this);
	private String filePath;

	public Definitions getDefinitions()
	{
		return definitions;
	}

	public void setFilePath(String filePath)
	{
		this.filePath = filePath;
	}

	public String getFilePath()
	{
		return filePath;
	}

	public Message findMessageByQName(QName name)
	{
		return WsdlItem.find(definitions.messages, name);
	}

	public Message findMessage(String name)
	{
		return WsdlItem.find(definitions.messages, name);
	}

	/** By name (String) or QName. */
	public PortType findPortType(Object name)
	{
		return WsdlItem.find(definitions.portTypes, name);
	}

	/** By name (String) or QName. */
	public Binding findBinding(Object name)
	{
		return WsdlItem.find(definitions.bindings, name);
	}
}
