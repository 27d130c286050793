/*
 * Represents one key of an associative array as a value proxy. Each constructor turns the given
 * key into the array's key type and stores it with an index, and subclasses decide how the entry
 * is found, read and created. The type name, type code and properties come from the owning array
 * and the subclass hooks. Increment, decrement, negation and every setValeur overload forward to
 * the object returned by resolveValue.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.NumericType;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;

abstract class BaseAssociativeEntry extends fr.pcsoft.wdjava.core.ValueProxy
{
	final WDTableauAssociatif owner;

	/**
	 * Holds the key in the array's key type, not the stored element; release clears it.
	 */
	protected WDObjet value = null;

	/**
	 * Passed unchanged, with the key, to every lookup, add and count on the owning array.
	 */
	protected int index = 0;

	/**
	 * Subclass hooks: whether the key is absent, which object writes go to, and how many entries
	 * match this key and index.
	 */
	protected abstract boolean isEmpty();

	protected abstract WDObjet resolveValue();

	protected abstract int getOccurrenceCount();

	public BaseAssociativeEntry(WDTableauAssociatif array,double key,int index)
	{
		owner = array;
		// The key is held in a new object created for the array's key type and filled by
		// setValeur, so a primitive key of another type is converted on entry.
		this.value = fr.pcsoft.wdjava.core.allocation.Allocator.createObject(array.keyType);
		this.value.setValeur(key);
		this.index = index;
	}

	public BaseAssociativeEntry(WDTableauAssociatif array,int key,int index)
	{
		owner = array;
		this.value = fr.pcsoft.wdjava.core.allocation.Allocator.createObject(array.keyType);
		this.value.setValeur(key);
		this.index = index;
	}

	public BaseAssociativeEntry(WDTableauAssociatif array,long key,int index)
	{
		owner = array;
		this.value = fr.pcsoft.wdjava.core.allocation.Allocator.createObject(array.keyType);
		this.value.setValeur(key);
		this.index = index;
	}

	public BaseAssociativeEntry(WDTableauAssociatif array,WDObjet key,int index)
	{
		owner = array;
		this.value = key;
		// A key already of the array's key type is cloned, any other is converted
		if( key.getValeur().getTypeVar() == array.keyType ) {
			this.value = key.getClone();
		}
		else {
			this.value = fr.pcsoft.wdjava.core.allocation.Allocator.createObject(array.keyType);
			this.value.setValeur(key);
		}
		this.index = index;
	}

	public BaseAssociativeEntry(WDTableauAssociatif array,String key,int index)
	{
		owner = array;
		this.value = fr.pcsoft.wdjava.core.allocation.Allocator.createObject(array.keyType);
		this.value.setValeur(key);
		this.index = index;
	}

	public BaseAssociativeEntry(WDTableauAssociatif array,boolean key,int index)
	{
		owner = array;
		this.value = fr.pcsoft.wdjava.core.allocation.Allocator.createObject(array.keyType);
		this.value.setValeur(key);
		this.index = index;
	}

	@Override
	public String getNomType()
	{
		// Reports the array's element type, not the key type, because the proxy stands for the
		// stored value.
		return NumericUtils.getTypeName(owner.valueType);
	}

	@Override
	public WDEntier getOccurrence()
	{
		return new WDEntier(getOccurrenceCount());
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		WDObjet retour = null;
		// The property ordinal is mapped through PropertySwitchMap.caseIndex: case 1 answers the
		// occurrence count, case 2 the emptiness flag, and anything else falls to ValueProxy.
		switch( PropertySwitchMap.caseIndex[propriete.ordinal()] )
		{
			case 1:
				retour = getOccurrence();
				break;
			case 2:
				retour = getVide();
				break;
			default:
				retour = super.getProp(propriete);
		}
		return retour;
	}

	@Override
	public int getTypeVar()
	{
		return owner.valueType;
	}

	@Override
	public WDBooleen getVide()
	{
		return new WDBooleen(isEmpty());
	}

	@Override
	public NumericType opDec()
	{
		// Arithmetic goes through resolveValue, so in a subclass that creates elements on write,
		// incrementing an absent key first adds an element.
		return resolveValue().opDec();
	}

	@Override
	public NumericType opInc()
	{
		return resolveValue().opInc();
	}

	@Override
	public NumericType opMoinsUnaire()
	{
		return resolveValue().opMoinsUnaire();
	}

	@Override
	public void release()
	{
		this.value = null;
	}

	@Override
	public void setValeur(boolean newValue)
	{
		// Every setValeur overload writes into the resolved element, never into the key held in
		// value.
		resolveValue().setValeur(newValue);
	}

	@Override
	public void setValeur(double newValue)
	{
		resolveValue().setValeur(newValue);
	}

	@Override
	public void setValeur(int newValue)
	{
		resolveValue().setValeur(newValue);
	}

	@Override
	public void setValeur(long newValue)
	{
		resolveValue().setValeur(newValue);
	}

	@Override
	public void setValeur(WDObjet newValue)
	{
		resolveValue().setValeur(newValue);
	}

	@Override
	public void setValeur(String newValue)
	{
		resolveValue().setValeur(newValue);
	}
}
