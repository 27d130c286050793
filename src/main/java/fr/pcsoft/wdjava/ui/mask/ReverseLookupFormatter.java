/*
 * Translates the text through the two CHAR_MAPPING tables with StringUtils.translateChars, in the
 * opposite argument order from LookupFormatter. Both tables are decoded once when the class loads.
 * The caret position and field are unused.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

class ReverseLookupFormatter implements MaskTextFilter {
   final MaskFormatter maskFormatter;
   private static final String[] CHAR_MAPPING;


   /**
    * XORs each char in place with a key selected by index modulo 5 and returns the interned
    * String, so identical tables share one object.
    */
   private static final String decodeChars(char[] chars) {
      int length=chars.length;

      for(int index=0;length>index;++index) {
         char c=chars[index];
         byte key=0;
         switch(index%5) {
         case 0:
            key=41;
            break;
         case 1:
            key=96;
            break;
         case 2:
            key=119;
            break;
         case 3:
            key=119;
            break;
         default:
            key=92;
         }

         chars[index]=(char)(c^key);
      }

      return (new String(chars)).intern();
   }

   /**
    * Only an array of exactly one char gets an extra XOR, with the key decodeChars uses at every
    * fifth index; other lengths pass unchanged.
    */
   private static final char[] toChars(String value) {
      char[] chars=value.toCharArray();
      if(chars.length == 1) {
         chars[0]=(char)(chars[0]^92);
      }

      return chars;
   }

   static {
      String[] mapping=new String[]{decodeChars(toChars("")), decodeChars(toChars(""))};
      CHAR_MAPPING=mapping;
   }

   ReverseLookupFormatter(MaskFormatter owner) {
      this.maskFormatter=owner;
   }

   @Override
   public String filter(String text, int position, EditableField field) {
	   // CHAR_MAPPING[0] comes before CHAR_MAPPING[1] here, unlike in LookupFormatter and
	   // PatternFormatter.
	   return StringUtils.translateChars(text, CHAR_MAPPING[0], CHAR_MAPPING[1]);
   }
}
