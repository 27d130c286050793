/*
 * Entry proxy for a key whose read must fail: getReferencedObject raises an error from the message
 * resources instead of returning a default. Writes and arithmetic go through resolveValue, which
 * adds a new element for the key and index on each call. The occurrence count is delegated to the
 * owning array.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

class MissingEntry extends BaseAssociativeEntry
{
	/**
	 * Built once when the class loads and reused by every failing read.
	 */
	private static final String ERROR_MESSAGE = decodeChars(prepareChars(""));

	final WDTableauAssociatif owner;

	public MissingEntry(WDTableauAssociatif array,double key,int index)
	{
		super(array,key,index);
		owner = array;
	}

	public MissingEntry(WDTableauAssociatif array,int key,int index)
	{
		super(array,key,index);
		owner = array;
	}

	public MissingEntry(WDTableauAssociatif array,long key,int index)
	{
		super(array,key,index);
		owner = array;
	}

	public MissingEntry(WDTableauAssociatif array,WDObjet key,int index)
	{
		super(array,key,index);
		owner = array;
	}

	public MissingEntry(WDTableauAssociatif array,String key,int index)
	{
		super(array,key,index);
		owner = array;
	}

	public MissingEntry(WDTableauAssociatif array,boolean key,int index)
	{
		super(array,key,index);
		owner = array;
	}

	// Decodes a string XOR-ed with a five-character key
	private static String decodeChars(char[] chars)
	{
		int n = chars.length;
		for(int i = 0; n > i; i++)
		{
			char key;
			char c = chars[i];
			// The key character cycles with the position; for example, index 7 gives 7 % 5 = 2, so
			// that character is XOR-ed with 'A'.
			switch( i % 5 )
			{
				case 0:
					key = '6';
					break;
				case 1:
					key = 'k';
					break;
				case 2:
					key = 'A';
					break;
				case 3:
					key = '!';
					break;
				default:
					key = 'y';
			}
			chars[i] = (char)(key ^ c);
		}
		return new String(chars).intern();
	}

	private static char[] prepareChars(String text)
	{
		char[] array = text.toCharArray();
		// A one-character text is first XOR-ed with 0x79, the value the decoder uses at positions
		// 4, 9 and so on; text of any other length passes through unchanged.
		if( array.length == 1 )
			array[0] ^= 0x79;
		return array;
	}

	// Reading a missing entry is an error
	@Override
	public WDObjet getReferencedObject()
	{
		WDErreurManager.raiseError(MessageResources.getFormattedMessage(ERROR_MESSAGE));
		return null;
	}

	@Override
	protected boolean isEmpty()
	{
		return WDTableauAssociatif.findElement(owner,value,index) == null;
	}

	@Override
	protected WDObjet resolveValue()
	{
		// No lookup comes before the add, unlike LazyEntry, so each call adds another TableEntry.
		WDObjet element = fr.pcsoft.wdjava.core.allocation.Allocator.createElement(owner.valueType,owner.allocator);
		TableEntry entry = new TableEntry(value,element,index);
		WDTableauAssociatif.addElement(owner,entry);
		return element;
	}

	@Override
	protected int getOccurrenceCount()
	{
		// The owning array does the counting, rather than a single lookup as in LazyEntry.
		return owner.countOccurrences(value,index);
	}
}
