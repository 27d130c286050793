/*
 * Entry proxy that reads a missing key as the array's default value and creates the element only
 * when it is written or used in arithmetic. Each query repeats the findElement lookup on the key
 * and index, so results follow later changes to the array.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

class LazyEntry extends BaseAssociativeEntry
{
	/**
	 * Holds the same array that was passed to the base constructor.
	 */
	final WDTableauAssociatif owner;

	public LazyEntry(WDTableauAssociatif array,double key,int index)
	{
		super(array,key,index);
		owner = array;
	}

	public LazyEntry(WDTableauAssociatif array,int key,int index)
	{
		super(array,key,index);
		owner = array;
	}

	public LazyEntry(WDTableauAssociatif array,long key,int index)
	{
		super(array,key,index);
		owner = array;
	}

	public LazyEntry(WDTableauAssociatif array,WDObjet key,int index)
	{
		super(array,key,index);
		owner = array;
	}

	public LazyEntry(WDTableauAssociatif array,String key,int index)
	{
		super(array,key,index);
		owner = array;
	}

	public LazyEntry(WDTableauAssociatif array,boolean key,int index)
	{
		super(array,key,index);
		owner = array;
	}

	@Override
	public WDObjet getReferencedObject()
	{
		WDObjet element = WDTableauAssociatif.findElement(owner,value,index);
		// An absent key reads as owner.defaultValue without adding anything to the array.
		return element == null ? owner.defaultValue : element;
	}

	@Override
	protected boolean isEmpty()
	{
		return WDTableauAssociatif.findElement(owner,value,index) == null;
	}

	// Creates and stores the element on first write
	@Override
	protected WDObjet resolveValue()
	{
		WDObjet element = WDTableauAssociatif.findElement(owner,value,index);
		// A new element is allocated and added under this key and index only when the lookup
		// fails, so later calls find it instead of adding it again.
		if( element == null ) {
			element = fr.pcsoft.wdjava.core.allocation.Allocator.createElement(owner.valueType,owner.allocator);
			TableEntry entry = new TableEntry(value,element,index);
			WDTableauAssociatif.addElement(owner,entry);
		}
		return element;
	}

	@Override
	protected int getOccurrenceCount()
	{
		WDObjet element = WDTableauAssociatif.findElement(owner,value,index);
		// A single lookup finds at most one element, so the count is 0 or 1.
		return element == null ? 0 : 1;
	}
}
