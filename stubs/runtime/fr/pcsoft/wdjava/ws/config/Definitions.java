// Runtime stand-in: the definitions of a WSDL: target namespace, messages, port types, bindings, services and
// the schemas of its types.
package fr.pcsoft.wdjava.ws.config;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.xml.QName;

public class Definitions
{
	private final WSSchema description;
	private final SchemaSet schemas = new SchemaSet(this);
	private String targetNamespace = "";
	final List<Message> messages = new ArrayList<Message>();
	final List<PortType> portTypes = new ArrayList<PortType>();
	final List<Binding> bindings = new ArrayList<Binding>();
	final List<Service> services = new ArrayList<Service>();

	Definitions(WSSchema description)
	{
		this.description = description;
	}

	public WSSchema getDescription()
	{
		return description;
	}

	public Definitions getDefinitions()
	{
		return this;
	}

	public String getFilePath()
	{
		return description.getFilePath();
	}

	public void setTargetNamespace(String targetNamespace)
	{
		this.targetNamespace = targetNamespace != null ? targetNamespace : "";
	}

	public String getNamespace()
	{
		return targetNamespace;
	}

	/** Position of a text in the description's path, -1 when absent. */
	public int indexOf(String text)
	{
		String chemin = getFilePath();
		return chemin != null ? chemin.indexOf(text) : -1;
	}

	public SchemaSet getSchemas()
	{
		return schemas;
	}

	public Message addMessage(String name)
	{
		Message message = new Message(name);
		messages.add(message);
		return message;
	}

	public Message addMessageReference(QName name)
	{
		return addMessage(name.getLocalPart());
	}

	public PortType addPortType(String name)
	{
		PortType portType = new PortType(name, this);
		portTypes.add(portType);
		return portType;
	}

	public PortType addPortTypeReference(QName name)
	{
		return addPortType(name.getLocalPart());
	}

	public Binding addBinding(String name)
	{
		Binding binding = new Binding(name, this);
		bindings.add(binding);
		return binding;
	}

	public Binding addBindingReference(QName name)
	{
		return addBinding(name.getLocalPart());
	}

	/** By name (String) or QName. */
	public Binding findBinding(Object name)
	{
		return WsdlItem.find(bindings, name);
	}

	public Service addService(String name)
	{
		Service service = new Service(name, this);
		services.add(service);
		return service;
	}

	public Service findService(String name)
	{
		return WsdlItem.find(services, name);
	}
}
