// Runtime stand-in: a node of a web-service entity's value: an element with its name and either a typed value
// (simple types) or its child elements in document order (complex types; a repeated element is there once per
// occurrence).
package fr.pcsoft.wdjava.ws.soap;

import java.util.ArrayList;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.config.schema.ComplexType;
import fr.pcsoft.wdjava.ws.config.schema.ElementDeclaration;
import fr.pcsoft.wdjava.ws.config.schema.TypeDefinition;

public class WSElementTable implements SoapValueHolder
{
	private final TypeDefinition type;
	private final WsValue valeur;
	private final ArrayList<WSElementTable> elements;
	private WSElementTable parent;
	private String text;
	private boolean defined;

	/** A node of a complex type, without elements yet. */
	public WSElementTable(TypeDefinition type)
	{
		this.type = type;
		valeur = null;
		elements = new ArrayList<WSElementTable>();
	}

	/** A node of a simple type holding that value. */
	public WSElementTable(TypeDefinition type, WsValue valeur)
	{
		this.type = type;
		this.valeur = valeur;
		elements = null;
	}

	public TypeDefinition getTypeDefinition()
	{
		return type;
	}

	public boolean isComplex()
	{
		return elements != null;
	}

	/** Index of the first element named tag at or after from, -1 when none. */
	public int indexOf(String tag, int from)
	{
		for (int i = Math.max(from, 0); i < elements.size(); i++)
		{
			if (elements.get(i).text.equals(tag))
			{
				return i;
			}
		}
		return -1;
	}

	public WSElementTable get(int index)
	{
		return elements.get(index);
	}

	public int size()
	{
		return elements.size();
	}

	public void add(SoapValueHolder element)
	{
		insert(element, elements.size());
	}

	public void insert(SoapValueHolder element, int index)
	{
		WSElementTable noeud = (WSElementTable) element;
		noeud.detach();
		noeud.parent = this;
		elements.add(index, noeud);
	}

	/** Number of elements named tag. */
	public long count(String tag)
	{
		long nombre = 0;
		for (WSElementTable element : elements)
		{
			if (element.text.equals(tag))
			{
				nombre++;
			}
		}
		return nombre;
	}

	public void removeAll(String tag)
	{
		for (int i = elements.size() - 1; i >= 0; i--)
		{
			if (elements.get(i).text.equals(tag))
			{
				elements.remove(i).parent = null;
			}
		}
	}

	/** Takes this node out of the node it is an element of. */
	public void detach()
	{
		if (parent != null)
		{
			parent.elements.remove(this);
			parent = null;
		}
	}

	/** Sets a simple value; a complex node takes a copy of the elements of the entity given. */
	@Override
	public void setValue(WDObjet valeur)
	{
		if (this.valeur != null)
		{
			this.valeur.setFromWDObjet(valeur);
			defined = true;
			return;
		}
		WDWSEntiteXSD entite = valeur.checkType(WDWSEntiteXSD.class);
		if (entite == null || !(entite.getValue() instanceof WSElementTable) || !((WSElementTable) entite.getValue()).isComplex())
		{
			throw new WDException("A value of type " + valeur.getNomType() + " can't be assigned to the element " + text + ".");
		}
		WSElementTable source = (WSElementTable) entite.getValue();
		if (source == this)
		{
			return;
		}
		clear();
		for (WSElementTable element : source.elements)
		{
			add(element.copy());
		}
		defined = true;
	}

	/**
	 * Sets the node from what the SOAP library read: a simple value from its text, a complex one from the
	 * properties of its SoapObject (those its type doesn't declare are left out).
	 */
	public void setFromObject(Object lu)
	{
		if (valeur != null)
		{
			valeur.setFromObject(lu);
		}
		else if (lu instanceof SoapObject)
		{
			SoapObject objet = (SoapObject) lu;
			for (int i = 0; i < objet.getPropertyCount(); i++)
			{
				PropertyInfo propriete = new PropertyInfo();
				objet.getPropertyInfo(i, propriete);
				ElementDeclaration declaration = ((ComplexType) type).findElement(propriete.getName());
				if (declaration != null)
				{
					WSElementTable element = (WSElementTable) declaration.getTypeDefinition().createValue();
					element.setText(declaration.getName());
					element.setFromObject(propriete.getValue());
					add(element);
				}
			}
		}
		defined = true;
	}

	/**
	 * What the SOAP library writes for this node: a simple node's value, or a SoapObject of the elements in the
	 * order of the type's declarations (an optional simple element never set is left out).
	 */
	public Object toSoap(String namespace)
	{
		if (valeur != null)
		{
			return getRaw();
		}
		SoapObject objet = new SoapObject(namespace, text);
		for (ElementDeclaration declaration : ((ComplexType) type).getElements())
		{
			for (WSElementTable element : elements)
			{
				if (element.text.equals(declaration.getName()) && (element.defined || element.isComplex() || declaration.getMinOccurs() != 0))
				{
					PropertyInfo propriete = new PropertyInfo();
					propriete.setName(declaration.getName());
					propriete.setNamespace(declaration.getNamespace());
					propriete.setValue(element.toSoap(declaration.getNamespace()));
					propriete.setType(element.getType());
					objet.addProperty(propriete);
				}
			}
		}
		return objet;
	}

	/** The element's name. */
	@Override
	public void setText(String value)
	{
		text = value;
	}

	@Override
	public String getText()
	{
		return text;
	}

	@Override
	public boolean isDefined()
	{
		return defined;
	}

	/** A simple node takes any value; a complex one an entity. */
	@Override
	public boolean accepts(Object value)
	{
		return valeur != null || value instanceof WDObjet && ((WDObjet) value).checkType(WDWSEntiteXSD.class) != null;
	}

	@Override
	public SoapValueHolder copy()
	{
		WSElementTable copie;
		if (valeur != null)
		{
			copie = (WSElementTable) type.createValue();
			copie.valeur.setFromObject(valeur.getValue());
		}
		else
		{
			copie = new WSElementTable(type);
			for (WSElementTable element : elements)
			{
				copie.add(element.copy());
			}
		}
		copie.text = text;
		copie.defined = defined;
		return copie;
	}

	@Override
	public void reset()
	{
		if (valeur != null)
		{
			valeur.reset();
		}
		else
		{
			for (WSElementTable element : elements)
			{
				element.reset();
			}
		}
		defined = false;
	}

	/** The language value of a simple node; null for a complex one. */
	@Override
	public WDObjet getValue()
	{
		return valeur != null ? valeur.toWDObjet() : null;
	}

	@Override
	public boolean isEmpty()
	{
		return valeur != null ? !defined : elements.isEmpty();
	}

	/** What the envelope writes for a simple node. */
	@Override
	public Object getRaw()
	{
		return valeur != null ? valeur.getValue() : null;
	}

	@Override
	public void clear()
	{
		if (valeur != null)
		{
			valeur.reset();
		}
		else
		{
			while (!elements.isEmpty())
			{
				elements.remove(elements.size() - 1).parent = null;
			}
		}
		defined = false;
	}

	@Override
	public Class getType()
	{
		return valeur != null ? valeur.getValueClass() : WSElementTable.class;
	}

	/** The name of the node's type. */
	@Override
	public String getName()
	{
		return type.getName();
	}
}
