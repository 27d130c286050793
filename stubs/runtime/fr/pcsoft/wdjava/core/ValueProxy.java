// Runtime stand-in: a value that stands for another one (an element of an array reached by key):
// reading goes to the referenced object, the subclass decides what writing does.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;

public abstract class ValueProxy extends WDObjet
{
	/** The object this proxy stands for now. */
	public abstract WDObjet getReferencedObject();

	private WDObjet cible()
	{
		WDObjet o = getReferencedObject();
		return o != null ? o : WDObjet.NULL;
	}

	@Override
	public String getString()
	{
		return cible().getString();
	}

	@Override
	public double getDouble()
	{
		return cible().getDouble();
	}

	@Override
	public long getLong()
	{
		return cible().getLong();
	}

	@Override
	public int getInt()
	{
		return cible().getInt();
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return cible().getBigDecimal();
	}

	@Override
	public boolean getBoolean()
	{
		return cible().getBoolean();
	}

	@Override
	public String getDate()
	{
		return cible().getDate();
	}

	@Override
	public String getHeure()
	{
		return cible().getHeure();
	}

	@Override
	public String getDateHeure()
	{
		return cible().getDateHeure();
	}

	@Override
	public boolean isChaine()
	{
		return cible().isChaine();
	}

	@Override
	public boolean isUnicode()
	{
		return cible().isUnicode();
	}

	@Override
	public boolean isNumerique()
	{
		return cible().isNumerique();
	}

	@Override
	public boolean isEntier()
	{
		return cible().isEntier();
	}

	@Override
	public boolean isReel()
	{
		return cible().isReel();
	}

	@Override
	public boolean isBooleen()
	{
		return cible().isBooleen();
	}

	@Override
	public WDObjet getValeur()
	{
		return cible().getValeur();
	}

	@Override
	public WDObjet getClone()
	{
		return cible().getClone();
	}

	@Override
	public WDObjet get(String nom)
	{
		return cible().get(nom);
	}

	@Override
	public WDObjet get(int indice)
	{
		return cible().get(indice);
	}

	@Override
	public WDEntier getOccurrence()
	{
		return cible().getOccurrence();
	}

	@Override
	public WDBooleen getVide()
	{
		return cible().getVide();
	}

	@Override
	public void release()
	{
	}
}
