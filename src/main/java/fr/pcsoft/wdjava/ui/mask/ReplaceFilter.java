/*
 * Replaces characters of the typed text with StringUtils.replaceChars, using the first decoded
 * literal as the search set and the second as the replacements. The literals are computed once,
 * when the class loads, through toChars and decode.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

class ReplaceFilter implements TextFilter {
    private static final String[] literals = {
        decode(toChars("")),
        decode(toChars(""))
    };
    final MaskFormatter formatter;
    /**
     * Each char is widened to int and XORed with a key chosen by its index modulo 5. The array is
     * reused in place and the string is interned.
     */
    private static String decode(char[] chars) {
    	int l = chars.length;
    	for (int i = 0; l>i; i++) {
    		int c = chars[i];
    		int k = 0;
    		switch (i%5) {
    		case 0: k = 14; break;
    		case 1: k = 114; break;
    		case 2: k = 65; break;
    		case 3: k = 124; break;
    		default: k = 8; break;
    		}
    		chars[i] = (char)(c^k);
    	}
    	return new String(chars).intern();
    }
    /**
     * A one-char string gets an extra XOR with the fifth key; longer strings are returned as their
     * char array.
     */
    private static char[] toChars(String string) {
    	char[] chars = string.toCharArray();
    	if (chars.length == 1)
    		chars[0]^=8;
    	return chars;
    }
    ReplaceFilter(MaskFormatter formatter) {
        this.formatter = formatter;
    }
    @Override
    public String filter(String string, int position, EditableField field) {
        return StringUtils.replaceChars(string, literals[0], literals[1]);
    }
}
