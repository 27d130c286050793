/*
 * Keeps only the digits of the text and regroups them into pairs separated by dots, with an odd
 * leading digit standing alone. For example, "12 34 5" becomes "1.23.45". Empty input comes back
 * unchanged, and non-empty input with no digits becomes an empty string.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditableField;

class DottedPairFormatter implements MaskTextFilter {
	
   final MaskFormatter maskFormatter;


	
	DottedPairFormatter(MaskFormatter owner) {
      this.maskFormatter=owner;
   }

   @Override
   public String filter(String text, int position, EditableField field) {
	   if(!text.equals("")) {
	      StringBuffer result=new StringBuffer();
	      int length=text.length();
	      StringBuffer digits=new StringBuffer();

	      for(int index=0;index<length;++index) {
	         char c=text.charAt(index);
	         if(Character.isDigit(c)) {
	            digits.append(c);
	         }
	      }

	      // Groups the digits by pairs separated by dots, a leading odd digit stands alone
	      int digitCount=digits.length();
	      // start is 1 after an odd leading digit, so an even number of digits remains and index+1
	      // in the pair loop stays in range.
	      byte start=0;
	      if(digitCount%2!=0) {
	         result.append(digits.charAt(0));
	         start=1;
	         // A lone digit such as "7" gets no dot after it.
	         if(digitCount>1) {
	            result.append('.');
	         }
	      }

	      for(int index=start;index<digitCount;index+=2) {
	         result.append(digits.charAt(index));
	         result.append(digits.charAt(index+1));
	         // No dot is added after the last pair.
	         if(index+2<digitCount) {
	            result.append('.');
	         }
	      }

	      text=result.toString();
	   }

	   return text;
	}


}
