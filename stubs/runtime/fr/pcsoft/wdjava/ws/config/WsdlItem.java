// Runtime stand-in: what every named part of a WSDL description has: a name.
package fr.pcsoft.wdjava.ws.config;

import java.util.List;

import fr.pcsoft.wdjava.xml.QName;

abstract class WsdlItem
{
	private final String name;

	WsdlItem(String name)
	{
		this.name = name != null ? name : "";
	}

	public String getName()
	{
		return name;
	}

	/** The first-commit loader marks a part only referenced so far; nothing reads the mark. */
	public void setPlaceholder(boolean placeholder)
	{
	}

	/** The item of the list named by a String or by the local part of a QName. */
	static <T extends WsdlItem> T find(List<T> items, Object name)
	{
		String nom = name instanceof QName ? ((QName) name).getLocalPart() : String.valueOf(name);
		for (T item : items)
		{
			if (item.getName().equals(nom))
			{
				return item;
			}
		}
		return null;
	}
}
