/*
 * Upper-cases typed text and adds group separators. For a single digit or space, when the shown
 * text holds 4, 9 or 20 characters once its spaces are removed, a space is appended after the
 * typed character.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

class GroupSpaceFilter implements TextFilter {
    final MaskFormatter formatter;
    GroupSpaceFilter(MaskFormatter formatter) {
        this.formatter = formatter;
    }
    @Override
    public String filter(String string, int position, EditableField field) {
        string = string.toUpperCase();
        if (string.length()==1) {
            char c = string.charAt(0);
            if (Character.isDigit(c)
                || c==' ') {
                String val = field.getTexteAffiche();
                String vel = StringUtils.replace(val, " ", "");
                int lein = vel.length();
                if ((lein==4) || (lein==9) || (lein==20)) {
                    // Both bounds point past the typed character and the added space: with "1234"
                    // shown, they become 4 + 2 = 6.
                    MaskFormatter.matchBounds[1] = MaskFormatter.matchBounds[0] = val.length()+2;
                    return string + " ";
                }
            }
        }
        return string;
    }
}
