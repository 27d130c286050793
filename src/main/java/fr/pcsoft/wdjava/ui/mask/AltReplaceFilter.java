/*
 * Rewrites characters of incoming mask text by handing it to StringUtils.replaceChars, with the
 * second decoded literal as the characters to find and the first as their replacements. Both
 * literals are built once, when the class loads, by passing through toChars and then decode.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

class AltReplaceFilter implements TextFilter {
    private static final String[] literals = {
        decode(toChars("")),
        decode(toChars(""))
    };
    final MaskFormatter formatter;
    /**
     * Each char is XORed with a key chosen by its index modulo 5, so index 5 reuses the key of
     * index 0. The array is overwritten in place and the resulting string is interned.
     */
    private static String decode(char[] chars) {
    	int l = chars.length;
    	for (int i = 0; l>i; i++) {
    		char c = chars[i];
    		int k = 0;
    		switch (i%5) {
    		case 0: k = 104; break;
    		case 1: k = 121; break;
    		case 2: k = 67; break;
    		case 3: k = 35; break;
    		default: k = 75; break;
    		}
    		chars[i] = (char)(c^k);
    	}
    	return new String(chars).intern();
    }
    /**
     * Only a one-char string is changed here: it gets an extra XOR with the fifth key before
     * decode applies the first key at index 0.
     */
    private static char[] toChars(String string) {
    	char[] chars = string.toCharArray();
    	if (chars.length == 1)
    		chars[0]^=75;
    	return chars;
    }
    AltReplaceFilter(MaskFormatter formatter) {
        this.formatter = formatter;
    }
    @Override
    public String filter(String text, int position, EditableField field) {
        return StringUtils.replaceChars(text, literals[1], literals[0]);
    }
}
