/*
 * Orders two array elements by calling a user-supplied procedure with both of them and using the
 * integer it returns as the comparison result. An IllegalArgumentException from the call is
 * reported as a runtime error through the error manager, and a missing result raises a message
 * from the resources.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

import java.util.Comparator;

class ObjectComparator implements Comparator
{
	private static final String ERROR_MESSAGE = decodeChars(prepareChars(""));

	/**
	 * Called once per comparison with the pair as arguments; the sign of its result sets the
	 * order, as the Comparator contract requires.
	 */
	private final fr.pcsoft.wdjava.core.CallableProcedure operation;

	public ObjectComparator(fr.pcsoft.wdjava.core.CallableProcedure operation)
	{
		this.operation = operation;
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
					key = '\'';
					break;
				case 1:
					key = 'y';
					break;
				case 2:
					key = 'j';
					break;
				case 3:
					key = 'Y';
					break;
				default:
					key = 7;
			}
			chars[i] = (char)(key ^ c);
		}
		return new String(chars).intern();
	}

	private static char[] prepareChars(String text)
	{
		char[] array = text.toCharArray();
		// A one-character text is XOR-ed with 7, the same value the decoder uses at positions 4, 9
		// and so on.
		if( array.length == 1 )
			array[0] ^= 7;
		return array;
	}

	@Override
	public int compare(Object first,Object second)
	{
		int result = 0;
		// Both arguments are cast to WDObjet, so the collection being sorted must hold only
		// WDObjet values.
		WDObjet left = (WDObjet)first;
		WDObjet right = (WDObjet)second;
		WDObjet comparison = null;
		try {
			comparison = this.operation.call(new WDObjet[] {left,right},1);
		}
		catch(IllegalArgumentException e) {
			// The exception's message is reported as it is, and comparison stays null for the
			// check below.
			WDErreurManager.raiseError(e.getMessage());
			comparison = null;
		}
		catch(Exception e) {
			return result;
		}
		if( comparison == null )
			WDErreurManager.raiseError(MessageResources.getFormattedMessage(ERROR_MESSAGE));
		return comparison.getInt();
	}
}
