/*
 * Rebuilds the text with a space before every third character, counted from the left, so "1234567"
 * becomes "123 456 7". Every character counts toward the groups, including spaces already present.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditableField;

class GroupingFormatter implements MaskTextFilter {
	
	final MaskFormatter maskFormatter;

	
	
	GroupingFormatter(MaskFormatter owner) {
      this.maskFormatter=owner;
   }

	@Override
	public String filter(String text, int position, EditableField field) {
		   int length=text.length();
		   // length+2 is only the initial capacity; the buffer grows when more spaces are
		   // inserted.
		   StringBuffer buffer=new StringBuffer(length+2);

		   // Inserts a space every three characters
		   int index=0;
		   for(int count=0;index<length;++count) {
		      char c=text.charAt(index);
		      if(count>0 && count%3==0) {
		         buffer.append(' ');
		      }

		      buffer.append(c);
		      ++index;
		   }

		   return buffer.toString();
		}

   
}
