// Runtime stand-in: the names of the language's type codes, for messages.
package fr.pcsoft.wdjava.core;

public final class TypeNames
{
	private TypeNames()
	{
	}

	public static String getTypeName(int type)
	{
		switch (type)
		{
			case 1:
				return "boolean";
			case 4:
			case 8:
				return "integer";
			case 5:
			case 9:
			case 14:
				return "8-byte integer";
			case 10:
				return "currency";
			case 12:
			case 13:
				return "real";
			case 16:
				return "ANSI string";
			case 19:
				return "Unicode string";
			case 24:
				return "date";
			case 25:
				return "time";
			case 26:
				return "datetime";
			case 27:
				return "duration";
			case 36:
				return "object";
			case 37:
				return "dynamic object";
			case 62:
				return "associative array";
			case 111:
				return "image";
			case 2005:
				return "xmlAttribute";
			case 2006:
				return "xmlNamespace";
			default:
				return "type " + type;
		}
	}
}
