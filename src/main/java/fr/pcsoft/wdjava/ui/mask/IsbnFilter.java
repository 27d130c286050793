/*
 * Drives hyphenated entry of a ten-character identifier in four groups. The shown text is split on
 * '-', and the number of groups so far plus the length of the last one decide whether a typed
 * character is refused, passed on, or followed by an automatic hyphen. When the third group
 * closes, a weighted mod-11 check digit is appended as well. Each automatic insertion updates the
 * static MaskFormatter.matchBounds.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

class IsbnFilter implements TextFilter {
    final MaskFormatter formatter;
    IsbnFilter(MaskFormatter formatter) {
        this.formatter = formatter;
    }
    @Override
    public String filter(String string, int position, EditableField field) {
        if (string.length()==1) {
            char c = string.charAt(0);
            if (Character.isDigit(c)
                || c=='-') {
                String val = field.getTexteAffiche();
                // The limit -1 keeps trailing empty pieces, so text ending in '-' counts the new
                // group with length 0.
                String[] pieces = val.split("-",-1);
                int lastgroup = pieces.length-1;
                int idx = pieces[lastgroup].length();
                switch (lastgroup) {
                case 0:
                    /* 1er groupe */
                    if (idx==5 && c!='-')
                        return "";
                    // A fifth digit ends the first group: with "1234" shown, typing 5 returns "5-"
                    // and sets both bounds to 4 + 2 = 6.
                    if (Character.isDigit(c) && idx==4) {
                        MaskFormatter.matchBounds[1] = MaskFormatter.matchBounds[0] = val.length()+2;
                        return string + "-";
                    }
                    break;
                case 1:
                    /* 2ème groupe */
                    if (idx==8 - pieces[0].length() && c!='-')
                        return ("");
                    if (Character.isDigit(c) && idx==7 - pieces[0].length()) {
                        MaskFormatter.matchBounds[1] = MaskFormatter.matchBounds[0] = val.length()+2;
                        return string + "-";
                    }
                    break;
                case 2:
                    /* 3ème group */
                    if (idx==9 - (pieces[0].length() + pieces[1].length()) && c!='-')
                        return ("");
                    if (Character.isDigit(c) && idx==8 - (pieces[0].length() + pieces[1].length())) {
                        String rv = string + "-";
                        int s = position;
                        // weighted check digit over the digits of the resulting text
                        String digits = StringUtils.replace(val.substring(0,s) + rv + val.substring(s),"-","");
                        int digleft = digits.length();
                        int sums = 0;
                        // Weights run from 10 down to 2 over nine digits. For 030640615 the sum is
                        // 0+27+0+42+24+0+24+3+10 = 130, and 130 mod 11 = 9.
                        for (int i = 0; digleft>i; i++)
                            sums+=Character.digit(digits.charAt(i), 10)*(10-i);
                        sums%=11;
                        sums = 11 - sums;
                        if (sums==11)
                            sums = 0;
                        // 11 - 9 gives check digit 2. A result of 10 adds no digit, so the user
                        // types the last group, which case 3 accepts as 'X'.
                        if (sums!=10)
                            rv+=sums;
                        else
                            rv+="";
                        // Bounds move past everything returned: with "0-306-4061" shown and '5'
                        // typed, rv is "5-2" and the bounds are 10 + 3 = 13.
                        MaskFormatter.matchBounds[1] = MaskFormatter.matchBounds[0] = val.length() + rv.length();
                        return rv;
                    }
                    break;
                case 3:
                    /* 4ème groupe */
                    if ((!Character.isDigit(c)) && (c!='X'))
                        string = "";
                    break;
                }
            }
        }
        return string;
    }
}
