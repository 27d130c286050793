/*
 * Filters single typed characters in a numeric field. A '.' typed right after a trailing '.', with
 * the caret collapsed at the end, is dropped by returning an empty string. When the shown text
 * equals one of two decoded literals and a given digit is typed, the input is swapped for another
 * literal and the static MaskFormatter.matchBounds, which other filters also set, is updated. Any
 * other input is returned as given.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditableField;

class DecimalFilter implements TextFilter {
    private static final String[] literals = {
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars(""))
    };
    final MaskFormatter formatter;
    /**
     * Uses the same five-key cyclic XOR as the other filters, with keys of its own, and overwrites
     * the array in place.
     */
    private static String decode(char[] chars) {
        int l = chars.length;
        for (int i = 0; l>i; i++) {
            char c = chars[i];
            int k = 0;
            switch (i%5) {
            case 0: k = 31; break;
            case 1: k = 122; break;
            case 2: k = 95; break;
            case 3: k = 56; break;
            default: k = 50; break;
            }
            chars[i] = (char)(c^k);
        }
        return new String(chars).intern();
    }
    private static char[] toChars(String string) {
        char[] chars = string.toCharArray();
        if (chars.length == 1)
            chars[0]^=50;
        return chars;
    }
    DecimalFilter(MaskFormatter formatter) {
        this.formatter = formatter;
    }
    @Override
    public String filter(String string, int position, EditableField field) {
        if (string.length()==1) {
            char c = string.charAt(0);
            if (Character.isDigit(c)
                || c=='.') {
                String val = field.getTexteAffiche();
                int len = val.length();
                // All four conditions must hold. With a selection, or with the caret anywhere but
                // the end, the dot is let through so it can replace or be inserted.
                if (c=='.' && len>0 && val.charAt(len-1)=='.' && field.getDebutSelection()==field.getFinSelection() && field.getFinSelection()==len) {
                    return ("");
                } else if (val.equals(literals[1]) && c=='7') {
                    MaskFormatter.matchBounds[0] = 3; MaskFormatter.matchBounds[1] = 9;
                    return literals[0];
                } else if (val.equals(literals[3]) && c=='2') {
                    MaskFormatter.matchBounds[0] = 3; MaskFormatter.matchBounds[1] = 8;
                    return literals[2];
                }
            }
        }
        return string;
    }
}
