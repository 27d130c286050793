/*
 * Element traversal over an array that adds two checks to the base ones: the traversal variable
 * must have exactly the array's element type, and the array must report itself traversable. Each
 * failed check raises an error built from one of the two ERROR_MESSAGES entries.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.TraversalContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.elements.ElementTraversal;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

class TypeCheckingTraversal extends ElementTraversal
{
	/**
	 * Entry 0 is formatted with the element type's name; entry 1 takes no argument.
	 */
	private static final String[] ERROR_MESSAGES = new String[] {decodeChars(prepareChars("")),decodeChars(prepareChars(""))};

	final TableauBase owner;

	/**
	 * All context, object and flag arguments go to ElementTraversal unchanged; only the array is
	 * kept here.
	 */
	TypeCheckingTraversal(TableauBase array,TraversalContext context,WDObjet firstObject,WDObjet secondObject,WDObjet thirdObject,boolean firstFlag,boolean secondFlag)
	{
		super(context,firstObject,secondObject,thirdObject,firstFlag,secondFlag);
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
			switch( i % 5 )
			{
				case 0:
					// Positions 0, 5, 10 and so on are XOR-ed with the value 8.
					key = 8;
					break;
				case 1:
					key = '`';
					break;
				case 2:
					key = '2';
					break;
				case 3:
					key = '5';
					break;
				default:
					key = 's';
			}
			chars[i] = (char)(key ^ c);
		}
		return new String(chars).intern();
	}

	private static char[] prepareChars(String text)
	{
		char[] array = text.toCharArray();
		if( array.length == 1 )
			array[0] ^= 0x73;
		return array;
	}

	// The traversal variable must have the array's element type
	@Override
	protected void checkVariable()
	{
		// The base checks run first, so the type comparison below only sees a variable that has
		// passed them.
		super.checkVariable();
		// Types are compared by exact type code, so a variable of a different but convertible type
		// is still rejected.
		if( (owner.getElementType())!=(variable.getTypeVar()) ) {
			WDErreurManager.raiseError(MessageResources.getFormattedMessageWithArg(ERROR_MESSAGES[0],NumericUtils.getTypeName(owner.getElementType())));
		}
	}

	@Override
	protected void checkSource()
	{
		super.checkSource();
		// Arrays that report themselves as not traversable are refused before the traversal
		// starts.
		if( !owner.isTraversable() )
			WDErreurManager.raiseError(MessageResources.getFormattedMessage(ERROR_MESSAGES[1]));
	}
}
