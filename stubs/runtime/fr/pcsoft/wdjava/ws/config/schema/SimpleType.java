// Runtime stand-in: a simple type of a schema (an XML schema type, or one restricting another); its values are
// the typed values of the SOAP layer.
package fr.pcsoft.wdjava.ws.config.schema;

import java.util.HashMap;

import fr.pcsoft.wdjava.ws.soap.DurationValue;
import fr.pcsoft.wdjava.ws.soap.IntValue;
import fr.pcsoft.wdjava.ws.soap.LongValue;
import fr.pcsoft.wdjava.ws.soap.SoapValueHolder;
import fr.pcsoft.wdjava.ws.soap.StringValue;
import fr.pcsoft.wdjava.ws.soap.WSElementTable;
import fr.pcsoft.wdjava.ws.soap.WsValue;
import fr.pcsoft.wdjava.xml.QName;

public class SimpleType extends TypeDefinition
{
	private static final HashMap<String, SimpleType> builtins = new HashMap<String, SimpleType>();

	private QName type;

	SimpleType(String name, Schema schema)
	{
		super(name, schema);
	}

	/** The XML schema type of that name. */
	static synchronized SimpleType builtin(String name)
	{
		SimpleType type = builtins.get(name);
		if (type == null)
		{
			type = new SimpleType(name, null);
			builtins.put(name, type);
		}
		return type;
	}

	/** The type this one restricts. */
	public void setType(QName type)
	{
		this.type = type;
	}

	/** The name of the XML schema type this type is or comes down from. */
	public String getXsdName()
	{
		if (getSchema() == null || type == null)
		{
			return getSchema() == null ? getName() : "string";
		}
		TypeDefinition base = resolve(getSchema(), type);
		return base instanceof SimpleType ? ((SimpleType) base).getXsdName() : "string";
	}

	/** Integers as the language's integers, durations as durations, any other type as its text. */
	@Override
	public SoapValueHolder createValue()
	{
		WsValue valeur;
		switch (getXsdName())
		{
			case "int":
			case "short":
			case "byte":
			case "unsignedShort":
			case "unsignedByte":
				valeur = new IntValue();
				break;
			case "long":
			case "integer":
			case "unsignedInt":
				valeur = new LongValue();
				break;
			case "duration":
				valeur = new DurationValue();
				break;
			default:
				valeur = new StringValue();
				break;
		}
		return new WSElementTable(this, valeur);
	}
}
