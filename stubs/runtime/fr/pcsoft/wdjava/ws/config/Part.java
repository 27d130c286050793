// Runtime stand-in: a part of a WSDL message, named by the schema element (or type) it carries.
package fr.pcsoft.wdjava.ws.config;

import fr.pcsoft.wdjava.xml.QName;

public class Part extends WsdlItem
{
	private QName type;

	Part(String name)
	{
		super(name);
	}

	public void setType(QName type)
	{
		this.type = type;
	}

	public QName getType()
	{
		return type;
	}
}
