// Runtime stand-in: the base of the app's classes: members by name and by index (the generated
// getMembreByName/getMembreByIndex), copies member by member, and the frames of methods and
// constructors.
package fr.pcsoft.wdjava.core.poo;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;

public abstract class WDClasse extends WDObjet
{
	/** A member as getMembreByIndex describes it. */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
	}

	/** The member of this (lower-case) name, null when there is none. */
	protected WDObjet getMembreByName(String nom)
	{
		return null;
	}

	/** Fills the description of the member at a 0-based index; false past the last member. */
	protected boolean getMembreByIndex(int indice, Membre membre)
	{
		return false;
	}

	/** Called when the object is released. */
	protected void destructeur()
	{
	}

	@Override
	public void release()
	{
		destructeur();
	}

	@Override
	public int getTypeVar()
	{
		return 36;
	}

	@Override
	public String getNomType()
	{
		return ClassNameUtils.getClassName(getClass());
	}

	/** Member by name (any case). */
	@Override
	public WDObjet get(String nom)
	{
		WDObjet membre = Membres.parNom(this, nom);
		if (membre == null)
		{
			throw nonSupporte("member " + nom);
		}
		return membre;
	}

	WDObjet membreParNom(String nom)
	{
		return getMembreByName(nom.toLowerCase(Locale.ROOT));
	}

	boolean membreParIndice(int indice, Membre membre)
	{
		return getMembreByIndex(indice, membre);
	}

	/** Assignment of an object of the same class: member by member. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v == this)
		{
			return;
		}
		if (!(v instanceof WDClasse))
		{
			throw nonSupporte("assignment of a " + v.getNomType());
		}
		Membres.copier((WDClasse) v, this);
	}

	@Override
	public WDObjet getClone()
	{
		return Membres.cloner(this);
	}

	/** A copy sharing the members (Membres.cloner then copies them). */
	Object cloneObjet()
	{
		return super.getClone();
	}

	// ---------------------------------------------------------------- frames

	protected void initExecMethodeClasse(String nom)
	{
		WDContexte.empilerMethode(nom, this);
	}

	protected void finExecMethodeClasse()
	{
		WDContexte.depiler();
	}

	protected void initExecConstructeurClasse()
	{
		WDContexte.empilerMethode(getNomType(), this);
	}

	protected void finExecConstructeurClasse()
	{
		WDContexte.depiler();
	}
}
