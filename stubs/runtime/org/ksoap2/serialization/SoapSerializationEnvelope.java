// SOAP library stand-in: the envelope that writes SoapObject trees (and values of mapped classes through their
// Marshal) into the body, and reads the answer's body back into SoapObjects and texts.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope
{
	/** The body element declares its namespace as the default one, so unqualified children take it. */
	public boolean dotNet;
	/** Values are written without xsi:type (the only way this stand-in writes them). */
	public boolean implicitTypes;
	private boolean addAdornments = true;

	/** Mapping of a class and of a schema type: {namespace, type name, null, Marshal}. */
	private final HashMap<Class, Object[]> mappingsParClasse = new HashMap<Class, Object[]>();
	private final HashMap<String, Object[]> mappingsParType = new HashMap<String, Object[]>();

	public SoapSerializationEnvelope(int version)
	{
		super(version);
	}

	public void setAddAdornments(boolean addAdornments)
	{
		this.addAdornments = addAdornments;
	}

	public void setOutputSoapObject(Object soapObject)
	{
		bodyOut = soapObject;
	}

	public void addMapping(String namespace, String name, Class clazz, Marshal marshal)
	{
		Object[] mapping = new Object[] {namespace, name, null, marshal};
		mappingsParClasse.put(clazz, mapping);
		mappingsParType.put(namespace + ':' + name, mapping);
	}

	/** {namespace, type name, null, Marshal or null} of an instance. */
	public Object[] getInfo(Object type, Object instance)
	{
		if (instance instanceof SoapObject)
		{
			SoapObject objet = (SoapObject) instance;
			return new Object[] {objet.getNamespace(), objet.getName(), null, null};
		}
		Object[] mapping = instance != null ? mappingsParClasse.get(instance.getClass()) : null;
		if (mapping == null && type instanceof Class)
		{
			mapping = mappingsParClasse.get(type);
		}
		if (mapping != null)
		{
			return mapping.clone();
		}
		// Any class but Integer and Long is typed string here, Boolean too, whereas ksoap2's
		// default mapping types Boolean as boolean.
		return new Object[] {xsd, instance instanceof Integer ? "int" : instance instanceof Long ? "long" : "string", null, null};
	}

	@Override
	public void writeBody(XmlSerializer writer) throws IOException
	{
		if (bodyOut == null)
		{
			return;
		}
		Object[] info = getInfo(null, bodyOut);
		String namespace = (String) info[0];
		String nom = (String) info[1];
		writer.startTag(dotNet ? "" : namespace, nom);
		if (dotNet)
		{
			writer.attribute(null, "xmlns", namespace);
		}
		if (addAdornments)
		{
			writer.attribute(null, "id", "o0");
			writer.attribute(enc, "root", "1");
		}
		ecrireValeur(writer, bodyOut, (Marshal) info[3]);
		writer.endTag(dotNet ? "" : namespace, nom);
	}

	/** Writes each property of obj as a child element. */
	public void writeObjectBody(XmlSerializer writer, KvmSerializable obj) throws IOException
	{
		int nombre = obj.getPropertyCount();
		for (int i = 0; i < nombre; i++)
		{
			PropertyInfo info = new PropertyInfo();
			obj.getPropertyInfo(i, info);
			String namespace = info.namespace;
			String nom = info.name;
			if (info.value instanceof SoapObject)
			{
				SoapObject objet = (SoapObject) info.value;
				namespace = namespace != null && namespace.length() > 0 ? namespace : objet.getNamespace();
				nom = nom != null && nom.length() > 0 ? nom : objet.getName();
			}
			if (namespace != null && namespace.length() == 0)
			{
				namespace = null;
			}
			writer.startTag(namespace, nom);
			ecrireValeur(writer, info.value, (Marshal) getInfo(info.type, info.value)[3]);
			writer.endTag(namespace, nom);
		}
	}

	private void ecrireValeur(XmlSerializer writer, Object valeur, Marshal marshal) throws IOException
	{
		if (valeur == null)
		{
			writer.attribute(xsi, "nil", "true");
		}
		else if (marshal != null)
		{
			marshal.writeInstance(writer, valeur);
		}
		else if (valeur instanceof KvmSerializable)
		{
			writeObjectBody(writer, (KvmSerializable) valeur);
		}
		else
		{
			writer.text(valeur.toString());
		}
	}

	@Override
	protected Object readBodyElement(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		return read(parser);
	}

	/**
	 * Reads the element the parser stands on, leaving it on the element's end tag: null when nil, the
	 * Marshal's value when its xsi:type is mapped, a SoapObject of its children when it has any (an empty
	 * SoapObject when it is empty), its text otherwise.
	 */
	public Object read(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		String namespace = parser.getNamespace();
		String nom = parser.getName();
		if ("true".equals(parser.getAttributeValue(xsi, "nil")))
		{
			sauter(parser);
			return null;
		}
		String type = parser.getAttributeValue(xsi, "type");
		if (type != null)
		{
			int separateur = type.indexOf(':');
			String espace = parser.getNamespace(separateur > 0 ? type.substring(0, separateur) : "");
			Object[] mapping = mappingsParType.get(espace + ':' + type.substring(separateur + 1));
			if (mapping != null && mapping[3] != null)
			{
				Object valeur = ((Marshal) mapping[3]).readInstance(parser, espace, type.substring(separateur + 1), null);
				parser.require(XmlPullParser.END_TAG, namespace, nom);
				return valeur;
			}
		}
		// Unlike ksoap2, this stub does not resolve href and id multi-references.
		StringBuilder texte = new StringBuilder();
		SoapObject objet = null;
		int evenement = parser.next();
		while (evenement != XmlPullParser.END_TAG)
		{
			if (evenement == XmlPullParser.TEXT)
			{
				texte.append(parser.getText());
			}
			else if (evenement == XmlPullParser.START_TAG)
			{
				if (objet == null)
				{
					objet = newSoapObject(namespace, nom);
				}
				PropertyInfo info = new PropertyInfo();
				info.name = parser.getName();
				info.namespace = parser.getNamespace();
				info.value = read(parser);
				info.type = info.value != null ? info.value.getClass() : null;
				objet.addProperty(info);
			}
			else if (evenement == XmlPullParser.END_DOCUMENT)
			{
				throw new XmlPullParserException("Unexpected end of document in " + nom);
			}
			evenement = parser.next();
		}
		if (objet != null)
		{
			return objet;
		}
		// A text-only element gives a String in this stub, whereas ksoap2 gives a SoapPrimitive
		// holding the text.
		return texte.length() == 0 ? newSoapObject(namespace, nom) : texte.toString();
	}

	protected SoapObject newSoapObject(String namespace, String name)
	{
		return new SoapObject(namespace, name);
	}
}
