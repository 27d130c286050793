// Runtime stand-in: a dynamic object reference of a class: empty until an object of that class is
// assigned, then it reads as that object.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDInstanceDynamique extends WDInstance
{
	private final Class classe;

	public WDInstanceDynamique(Class classe)
	{
		super(null);
		this.classe = classe;
	}

	@Override
	public WDObjet getValeur()
	{
		if (objet == null)
		{
			throw new WDException("The dynamic object of class " + ClassNameUtils.getClassName(classe) + " is not allocated.");
		}
		return objet.getValeur();
	}

	@Override
	public boolean isAlloue()
	{
		return objet != null;
	}

	/** Takes the reference of an object of the class (or null). */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v == WDObjet.NULL || v.isVoid())
		{
			objet = null;
			return;
		}
		if (!classe.isInstance(v))
		{
			throw new WDException("A " + v.getNomType() + " can't be assigned to a dynamic object of class " + ClassNameUtils.getClassName(classe) + ".");
		}
		objet = v;
	}
}
