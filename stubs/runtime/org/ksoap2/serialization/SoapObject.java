// SOAP library stand-in: an XML element of a SOAP message as a named list of properties.
package org.ksoap2.serialization;

import java.util.ArrayList;

public class SoapObject implements KvmSerializable
{
	protected final String namespace;
	protected final String name;
	private final ArrayList<PropertyInfo> properties = new ArrayList<PropertyInfo>();

	public SoapObject(String namespace, String name)
	{
		this.namespace = namespace;
		this.name = name;
	}

	public String getNamespace()
	{
		return namespace;
	}

	public String getName()
	{
		return name;
	}

	public SoapObject addProperty(String name, Object value)
	{
		PropertyInfo info = new PropertyInfo();
		info.name = name;
		info.value = value;
		// A null value leaves the type null in this stub, whereas ksoap2's SoapObject records
		// PropertyInfo.OBJECT_CLASS for it.
		info.type = value != null ? value.getClass() : null;
		properties.add(info);
		return this;
	}

	public SoapObject addProperty(PropertyInfo info)
	{
		properties.add(info);
		return this;
	}

	@Override
	public int getPropertyCount()
	{
		return properties.size();
	}

	public Object getProperty(int index)
	{
		return properties.get(index).value;
	}

	@Override
	public void getPropertyInfo(int index, PropertyInfo info)
	{
		PropertyInfo propriete = properties.get(index);
		info.name = propriete.name;
		info.namespace = propriete.namespace;
		info.type = propriete.type;
		info.value = propriete.value;
	}

	@Override
	public String toString()
	{
		StringBuilder texte = new StringBuilder(name).append('{');
		for (PropertyInfo propriete : properties)
		{
			texte.append(propriete.name).append('=').append(propriete.value).append("; ");
		}
		return texte.append('}').toString();
	}
}
