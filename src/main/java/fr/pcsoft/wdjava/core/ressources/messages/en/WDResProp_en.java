/*
 * Supplies a locale-specific table of key/value message pairs to Java's ResourceBundle machinery.
 * Each key and almost every value is stored as an encoded literal and rebuilt while the class
 * initializes: toCharArray copies the literal into a fresh char array, and decrypt XORs that array
 * in place against a repeating five-value key and interns the result. The finished table lives in
 * one static array, and getContents hands that same array to the ResourceBundle lookup. Neither
 * helper reads any static field, so the table initializer can call them even though they are
 * declared after it.
 */
package fr.pcsoft.wdjava.core.ressources.messages.en;

import java.util.ListResourceBundle;

/**
 * Plugs into the standard ListResourceBundle contract. The superclass calls getContents lazily, on
 * the first key lookup, and copies the pairs into its own map. A null key or value there makes the
 * bundle throw NullPointerException. If a key appears twice, the later pair overwrites the earlier
 * one. Nothing here can yield null, because decrypt always builds a new String.
 */
public class WDResProp_en extends ListResourceBundle
{
	/**
	 * Each inner array is one key/value pair, with the key first. The whole table is built once,
	 * when the class is initialized, so every decode cost is paid up front rather than per lookup.
	 * Two values in the next-to-last row are plain literals rather than decrypt calls, so they are
	 * used exactly as written, without the XOR pass. Changing one entry means re-encoding its
	 * literal with the same key cycle and, for one-character strings, the extra step in
	 * toCharArray.
	 */
	static final Object[][] resources = 
	{
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),""},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),""},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},
		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},		{decrypt(toCharArray("")),decrypt(toCharArray(""))},

	};
	
	/**
	 * ListResourceBundle requires this override. The bundle stays empty until the superclass first
	 * calls it.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself, not a copy, so every caller sees and shares this one
		// table. A change made through the returned reference would affect any later load of the
		// bundle.
		return resources;
	}

	// Conversion de la chaîne en tableau de caractères avant décodage
	private static char[] toCharArray(String s)
	{
		// Les chaînes de moins de deux caractères subissent un premier XOR avec 'l'
		char[] c = s.toCharArray();
		// Only an exact length of one takes this branch. A longer array passes through untouched
		// here, and so does an empty one, which has no character to change. After decrypt, a
		// single character ends up XORed with 'l' and then with 'd' (its index-0 key). Since 'l'
		// is 108 and 'd' is 100, the net effect is an XOR with 8.
		if ( c.length == 1 )
		{
			// Modifies the copy returned by String.toCharArray, which is always a new array, so
			// the source literal is never altered.
			c[0] ^= 'l';
		}
		// The array that decrypt receives and overwrites in place, so it must not be shared with
		// anything else.
		return c;
	}

	// Décodage des messages par défaut
	private static String decrypt( char[] sString )
	{
		// Works directly on the array from toCharArray instead of allocating a second buffer. The
		// caller's array therefore holds the decoded characters once the loop ends.
		int iLongueur = sString.length;
		// Each position is handled on its own, and the key chosen depends only on the index. The
		// length of the input therefore never changes, and output position i always comes from
		// input position i.
		for ( int i=0; i<iLongueur; i++ )
		{
			char cCaractere = sString[i];
			// Makes the key repeat every five characters. In a seven-character input, indices 0 to
			// 6 use 'd', 'b', 24, '\\', 'l', 'd', 'b', because 5 % 5 is 0 and 6 % 5 is 1.
			int iIndiceCle = i % 5;
			int iCle;
			// Only remainders 0 to 3 have explicit cases. Remainder 4 is the only value that
			// reaches default, because i is never negative here and so i % 5 stays between 0 and
			// 4.
			switch ( iIndiceCle )
			{
				case 0:
					iCle = 'd';
					break;
				case 1:
					iCle = 'b';
					break;
				case 2:
					// This is the only key element given as a plain int rather than a char
					// literal. The int comparison and XOR below treat both forms the same way, so
					// the switch needs no casts.
					iCle = 24;
					break;
				case 3:
					iCle = '\\';
					break;
				// With the remainder between 0 and 4, this branch means index 4, 9, 14 and so on.
				// It also keeps iCle definitely assigned, which the compiler requires before the
				// XOR below.
				default:
					iCle = 'l';
					break;
			}
			// XOR is its own inverse. Running the same loop again over the output, with the same
			// index-to-key cycle, rebuilds the input exactly. Encoding a new entry is therefore
			// this same loop applied to the plain text, plus the single-character step from
			// toCharArray where it applies. Both operands are 16-bit here, so the cast back to
			// char loses no bits.
			sString[i] = (char)( cCaractere ^ iCle );
		}
		// Builds a new String from the decoded array and returns the canonical pooled instance for
		// that text. Equal decoded keys and values thus share one object across the table and with
		// any identical literal elsewhere in the program. Lookups still compare keys with equals,
		// so interning saves memory rather than changing any result.
		return ( new String( sString ) ).intern();
	}

}
