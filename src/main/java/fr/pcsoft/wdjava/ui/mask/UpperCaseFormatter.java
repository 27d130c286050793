/*
 * Upper-cases the text with String.toUpperCase under the default locale, and returns null as is.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditableField;

class UpperCaseFormatter implements MaskTextFilter {
   final MaskFormatter maskFormatter;
	
	UpperCaseFormatter(MaskFormatter owner) {
      this.maskFormatter=owner;
   }

	@Override
	public String filter(String text, int position, EditableField field) {
		return text!=null?text.toUpperCase():text;
	}
   
}
