// Runtime stand-in: a variable of a web service's XSD type (an element or named type of its WSDL): members by
// name, nested members, repeated elements; a member of simple type takes part in operations as its value.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.config.WSSchema;
import fr.pcsoft.wdjava.ws.config.element.WSElementType;
import fr.pcsoft.wdjava.ws.config.schema.ComplexType;
import fr.pcsoft.wdjava.ws.config.schema.ElementDeclaration;
import fr.pcsoft.wdjava.ws.soap.SoapValueHolder;
import fr.pcsoft.wdjava.ws.soap.WSElementTable;

public class WDWSEntiteXSD extends WDObjet
{
	WSSchema schema;
	WSElementType entityType;
	WSElementTable value;

	/** A new empty entity of the type (element or named type) of that name in the service's description. */
	public WDWSEntiteXSD(String service, String type)
	{
		this(WDWSManager.getDescription(service), WDWSManager.getTypeEntite(service, type));
		createValue();
	}

	WDWSEntiteXSD(WSSchema schema, WSElementType entityType)
	{
		this.schema = schema;
		this.entityType = entityType;
	}

	public void createValue()
	{
		value = (WSElementTable) entityType.getType().createValue();
		value.setText(entityType.getName());
	}

	public SoapValueHolder getValue()
	{
		return value;
	}

	public WSElementType getType()
	{
		return entityType;
	}

	public WSElementType getEntityType()
	{
		return entityType;
	}

	public String getXsdTypeName()
	{
		String nom = entityType.getType().getName();
		return nom != null ? nom : entityType.getName();
	}

	@Override
	public String getNomType()
	{
		return entityType.getName();
	}

	/** The member of that name; a member missing from the value is added to it empty. */
	public WDObjet getElement(String name)
	{
		ElementDeclaration declaration = entityType.getType() instanceof ComplexType
			? ((ComplexType) entityType.getType()).findElement(name) : null;
		if (declaration == null)
		{
			throw new WDException("The member " + name + " is unknown in the type " + getNomType() + ".");
		}
		WSElementType type = new WSElementType(declaration);
		int indice = value.indexOf(declaration.getName(), 0);
		WSElementTable noeud;
		if (indice >= 0)
		{
			noeud = value.get(indice);
		}
		else
		{
			noeud = (WSElementTable) type.getType().createValue();
			noeud.setText(declaration.getName());
			if (!type.isArray())
			{
				value.add(noeud);
			}
		}
		// A repeated element is the array of its occurrences, which also stands for its first one
		WDWSEntiteXSD membre = type.isArray() ? new WSElementArray(this, schema, type, type) : new WDWSEntiteXSD(schema, type);
		membre.value = noeud;
		return membre;
	}

	@Override
	public WDObjet get(String nom)
	{
		return getElement(nom);
	}

	public WDObjet getElementByName(String name)
	{
		return getElement(name);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_OCCURRENCE)
		{
			return getOccurrence();
		}
		return super.getProp(propriete);
	}

	@Override
	public WDEntier getOccurrence()
	{
		return new WDEntier(1);
	}

	// ---------------------------------------------------------------- the value of a simple member

	private WDObjet valeurSimple()
	{
		if (value.isComplex())
		{
			throw new WDException("The type " + getNomType() + " has members: it has no value of its own.");
		}
		return value.getValue();
	}

	@Override
	public WDObjet getValeur()
	{
		return value.isComplex() ? this : value.getValue();
	}

	@Override
	public String getString()
	{
		return valeurSimple().getString();
	}

	@Override
	public boolean isChaine()
	{
		return !value.isComplex() && value.getValue().isChaine();
	}

	@Override
	public boolean isNumerique()
	{
		return !value.isComplex() && value.getValue().isNumerique();
	}

	@Override
	public boolean isEntier()
	{
		return !value.isComplex() && value.getValue().isEntier();
	}

	@Override
	public boolean isReel()
	{
		return !value.isComplex() && value.getValue().isReel();
	}

	@Override
	public boolean isBooleen()
	{
		return !value.isComplex() && value.getValue().isBooleen();
	}

	/** A simple member takes the value; an entity takes a copy of the members of the entity given. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		value.setValue(valeur);
	}

	// ---------------------------------------------------------------- collection protocol (repeated elements)

	public int getTypeCode()
	{
		return 2008;
	}

	public boolean isIndexed()
	{
		return false;
	}

	public WDObjet getElementAt(long index)
	{
		return index == 0 ? this : null;
	}

	public int callMethod(int methode, WDObjet[] parametres)
	{
		throw new WDException("The type " + getNomType() + " has no method " + methode + ".");
	}

	public void setElement(int index, WDObjet element)
	{
		throw pasUnTableau();
	}

	public IWDParcours newCursor(WDObjet variable, WDObjet start, WDObjet end, WDObjet step, boolean wrapAround, boolean createInstances)
	{
		throw pasUnTableau();
	}

	public int addItem(WDObjet element)
	{
		throw pasUnTableau();
	}

	public void replaceRange(WDObjet from, WDObjet to)
	{
		throw pasUnTableau();
	}

	public void removeElement(WDObjet element)
	{
		throw pasUnTableau();
	}

	public WDObjet createElement()
	{
		throw pasUnTableau();
	}

	public Class getElementClass()
	{
		return null;
	}

	public void clear()
	{
		value.clear();
	}

	@Override
	public void release()
	{
		value = null;
	}

	private WDException pasUnTableau()
	{
		return new WDException("The element " + getNomType() + " is not repeated.");
	}
}
