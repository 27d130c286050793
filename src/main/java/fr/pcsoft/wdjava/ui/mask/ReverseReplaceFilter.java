/*
 * Replaces characters of the typed text with StringUtils.replaceChars in the opposite direction to
 * the literals' order: literals[1] is the search set and literals[0] the replacements. Both are
 * decoded once, when the class loads.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

class ReverseReplaceFilter implements TextFilter {
    private static final String[] literals = {
        decode(toChars("")),
        decode(toChars(""))
    };
    final MaskFormatter formatter;
    /**
     * Applies a repeating five-key XOR by index, so chars 0 and 5 share a key. The array is
     * changed in place and the interned string is returned.
     */
    private static String decode(char[] chars) {
    	int l = chars.length;
    	for (int i = 0; l>i; i++) {
    		char c = chars[i];
    		int k = 0;
    		switch (i%5) {
    		case 0: k = 106; break;
    		case 1: k = 20; break;
    		case 2: k = 81; break;
    		case 3: k = 5; break;
    		default: k = 65; break;
    		}
    		chars[i] = (char)(c^k);
    	}
    	return new String(chars).intern();
    }
    /**
     * Pre-applies the fifth key to a one-char string only, ahead of decode's first key at index 0.
     */
    private static char[] toChars(String string) {
    	char[] chars = string.toCharArray();
    	if (chars.length == 1)
    		chars[0]^=65;
    	return chars;
    }
    ReverseReplaceFilter(MaskFormatter formatter) {
        this.formatter = formatter;
    }
    @Override
    public String filter(String string, int position, EditableField field) {
        return StringUtils.replaceChars(string, literals[1], literals[0]);
    }
}
