// Runtime stand-in: what a procedure does with each parameter on entry: a parameter declared with a
// type gets a value of that type (the argument itself when it already is one, a converted copy
// otherwise); a LOCAL parameter always gets a copy.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.Allocator;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.ClassNameUtils;

public final class WDParametre
{
	private WDParametre()
	{
	}

	/**
	 * (argument, 1-based position, LOCAL, declared type code or 0 for none). A missing argument is a
	 * non-fatal error; its parameter then holds the type's initial value.
	 */
	public static WDObjet traiterParametre(WDObjet parametre, int position, boolean local, int type)
	{
		if (parametre == null || !parametre.isAlloue())
		{
			WDErreurManager.erreurNonFatale("Parameter " + position + " of " + fr.pcsoft.wdjava.core.context.WDContexte.getNomProcedureEnCours()
				+ " was not given.");
			return type != 0 ? Allocator.createObject(type) : WDVarNonAllouee.ref;
		}
		if (type == 0 || type == 36 || type == 37 || type == 111)
		{
			return local ? parametre.getValeur().getClone() : parametre;
		}
		if (!local && parametre.getTypeVar() == type)
		{
			return parametre;
		}
		WDObjet valeur = Allocator.createObject(type);
		valeur.setValeur(parametre.getValeur());
		return valeur;
	}

	/** A parameter declared of an app class: the argument itself, which must be of that class. */
	public static WDObjet traiterParametreClasse(WDObjet parametre, int position, boolean local, Class classe, int type)
	{
		WDObjet objet = parametre != null ? parametre.getValeur() : null;
		if (objet == null || !classe.isInstance(objet))
		{
			throw new WDException("Parameter " + position + " is not a " + ClassNameUtils.getClassName(classe) + ".");
		}
		return local ? objet.getClone() : parametre;
	}
}
