/*
 * Appends a check digit when a single typed digit completes a 7 or 12 character display. The digit
 * is computed over the field's current text plus the new digit. The new match bounds are written
 * to MaskFormatter's static array.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

class CheckDigitFormatter implements MaskTextFilter {
   final MaskFormatter maskFormatter;
	
	CheckDigitFormatter(MaskFormatter owner) {
      this.maskFormatter=owner;
   }

	@Override
	public String filter(String text, int position, EditableField field) {
		// Only single-character input is handled; multi-character text, such as a paste, is
		// returned unchanged.
		if(text.length()==1) {
			char c=text.charAt(0);
			if(Character.isDigit(c)) {
				String displayed=field.getTexteAffiche();
				// Completes a 7 or 12 digit code with its computed check digit
				if(displayed.length()==7 && c>47 && c<58) {
					text+=StringUtils.computeCheckDigit(displayed+text);
					// matchBounds is static, so these bounds are seen through every MaskFormatter,
					// not only the owner.
					MaskFormatter.matchBounds[0]=8;
					MaskFormatter.matchBounds[1]=9;
				} else if(displayed.length()==12 && c>47 && c<58) {
					text+=StringUtils.computeCheckDigit(displayed+text);
					MaskFormatter.matchBounds[0]=13;
					MaskFormatter.matchBounds[1]=14;
				}
			}
		}

		return text;
	}
   
}
