/*
 * Dialog click listener that, when the user picks an item, sets the data URI and MIME type on an
 * Intent for a given file. The constructor keeps the Intent and File. onClick maps the chosen
 * position to one of four table strings and writes it into that same Intent object, so the code
 * that built the dialog sees the change through its own reference.
 */
package fr.pcsoft.wdjava.core.codepage;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Listener permettant de gérer le clic sur un bouton lors de l'affichage du menu contextuel permettant
 * de savoir quelle application utiliser pour ouvrir le fichier.<br>
 * 
 */
final class FileOpenClickListener implements DialogInterface.OnClickListener {

   /**
    * Four entries are built when the class loads. onClick picks them by item position, not in
    * table order.
    */
   private static final String[] strings = {
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars(""))
   };

   final Intent intent;
   final File fichier;

   FileOpenClickListener(Intent iIntent, File iFichier) {
      intent = iIntent;
      fichier = iFichier;
   }

   /*
    * (non-Javadoc)
    * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
    */
   @Override
   public void onClick(DialogInterface dialog, int which) {
      String mime = "";

      // Positions 0 to 3 map to entries 0, 3, 2 and 1. Any other position leaves mime empty, yet
      // setDataAndType still runs with the file URI.
      switch (which) {
         case 0:
            mime = strings[0];
            break;
         case 1:
            mime = strings[3];
            break;
         case 2:
            mime = strings[2];
            break;
         case 3:
            mime = strings[1];
            break;
      }

      intent.setDataAndType(Uri.fromFile(fichier), mime);
   }

   /**
    * Each char is XOR-ed with the key picked by i % 5, and the result is interned.
    */
   private static String decodeChars(char[] chars){
      int i;
      for (i = 0; chars.length > i; i += 1) {
         int key;
         switch (i % 5) {
            case 0:
               key = 78;
               break;
            case 1:
               key = 106;
               break;
            case 2:
               key = 9;
               break;
            case 3:
               key = 54;
               break;
            default:
               key = 45;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   private static char[] stringToChars(String str){
      char[] chars = str.toCharArray();
      if (chars.length == 1) chars[0] = (char) (chars[0] ^ '-');
      return chars;
   }

}
