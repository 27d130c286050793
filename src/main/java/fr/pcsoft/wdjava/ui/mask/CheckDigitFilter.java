/*
 * Completes an eight-character entry: when one digit is typed while the field already shows seven
 * characters, the filter appends a check digit that StringUtils computes over all eight, and sets
 * the static MaskFormatter.matchBounds to 8 and 9.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

class CheckDigitFilter implements TextFilter {
    final MaskFormatter formatter;
    CheckDigitFilter(MaskFormatter formatter) {
        this.formatter = formatter;
    }
    @Override
    public String filter(String string, int position, EditableField field) {
        if (string.length()==1) {
            char c = string.charAt(0);
            if (Character.isDigit(c)) {
                String val = field.getTexteAffiche();
                // The range test narrows isDigit to ASCII '0' to '9', because isDigit also accepts
                // digits from other scripts.
                if (val.length()==7 && (c>0x2f && c<0x3a)) {
                    string += StringUtils.computeCheckDigit(val + string);
                    MaskFormatter.matchBounds[0] = 8; MaskFormatter.matchBounds[1] = 9;
                }
            }
        }
        return string;
    }
}
