/*
 * Maps each character of the text through a pair of tables in CHAR_MAPPING with
 * StringUtils.translateChars. The tables are filled once when the class loads, by toChars and then
 * decodeChars. The position and field arguments are ignored.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

class PatternFormatter implements MaskTextFilter {
   final MaskFormatter maskFormatter;
   private static final String[] CHAR_MAPPING;

   /**
    * XORs each char in place with one of five keys picked by index modulo 5. It returns the
    * interned string, so equal results share one instance.
    */
   private static String decodeChars(char[] chars) {
      int length=chars.length;

      for(int index=0;length>index;++index) {
         char c=chars[index];
         byte key=0;
         switch(index%5) {
         case 0:
            key=72;
            break;
         case 1:
            key=126;
            break;
         case 2:
            key=33;
            break;
         case 3:
            key=87;
            break;
         default:
            key=85;
         }

         chars[index]=(char)(c^key);
      }

      return (new String(chars)).intern();
   }

   /**
    * Only a single-character array is changed here, by XOR with the key decodeChars applies at
    * every fifth index. Other lengths are returned unchanged.
    */
   private static char[] toChars(String value) {
      char[] chars=value.toCharArray();
      if(chars.length == 1) {
         chars[0]=(char)(chars[0]^85);
      }

      return chars;
   }

   static {
      String[] mapping=new String[]{decodeChars(toChars("")), decodeChars(toChars(""))};
      CHAR_MAPPING=mapping;
   }
	
	PatternFormatter(MaskFormatter owner) {
      this.maskFormatter=owner;
   }

	@Override
	public String filter(String text, int position, EditableField field) {
		// CHAR_MAPPING[1] is passed before CHAR_MAPPING[0], the same argument order as
		// LookupFormatter.
		return StringUtils.translateChars(text, CHAR_MAPPING[1], CHAR_MAPPING[0]);
	}
   
}
