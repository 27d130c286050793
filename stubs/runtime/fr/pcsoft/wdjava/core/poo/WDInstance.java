// Runtime stand-in: a variable holding an object (an app class, an image, an XML document, a web
// service entity…): it reads as that object; assigning an object makes it hold that one.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.ValueProxy;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends ValueProxy
{
	protected WDObjet objet;

	public WDInstance(WDObjet objet)
	{
		this.objet = objet;
	}

	@Override
	public WDObjet getReferencedObject()
	{
		return objet;
	}

	@Override
	public WDObjet getValeur()
	{
		return objet != null ? objet.getValeur() : WDObjet.NULL;
	}

	@Override
	public int getTypeVar()
	{
		return objet != null ? objet.getTypeVar() : 36;
	}

	@Override
	public String getNomType()
	{
		return objet != null ? objet.getNomType() : super.getNomType();
	}

	/** Holds the assigned object from now on. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		objet = valeur.getValeur();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return getValeur().getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		getValeur().setProp(propriete, valeur);
	}

	@Override
	public WDObjet invoquerMethode(String nom, WDObjet parametre)
	{
		return getValeur().invoquerMethode(nom, parametre);
	}
}
