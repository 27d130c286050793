/*
 * Lower-cases mask text using the default locale's rules, and returns null unchanged.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditableField;

class LowerCaseFilter implements TextFilter {
    final MaskFormatter formatter;
    LowerCaseFilter(MaskFormatter formatter) {
        this.formatter = formatter;
    }
    @Override
    public String filter(String string, int position, EditableField field) {
        return string!=null?string.toLowerCase():string;
    }
}
