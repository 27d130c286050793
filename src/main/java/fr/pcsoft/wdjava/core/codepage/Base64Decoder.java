package fr.pcsoft.wdjava.core.codepage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Permet de décoder des données au format base64.
 */
class Base64Decoder {
   /**
    * Caractère spécial de padding
    */
   private static final char paddingChar = '=';

   private static final String errorMessage = decodeChars(stringToChars(""));

   /**
    * Renvoie la valeur d'une lettre Base64.
    * 
    * @param keyChar caractère recherché
    * @return la valeur numérique associée, 65 pour le padding, -1 si le caractère est invalide
    */
   static final int decodeSymbol(int keyChar) {
      int result = -1;

      if (keyChar >= 'A' && keyChar <= 'Z')
         result = keyChar - 'A';
      else if (keyChar >= 'a' && keyChar <= 'z')
         result = keyChar - 'a' + 26;
      else if (keyChar >= '0' && keyChar <= '9')
         result = keyChar - '0' + 52;
      else {
         switch (keyChar) {
            case '=':
               result = 'A'; // 65 : marqueur de padding
               break;
            case '+':
               result = 62;
               break;
            case '/':
               result = 63;
               break;
         }
      }
      return result;
   }

   /**
    * Renvoie le premier octet décodé du quartet.
    * 
    * @param quad quartet
    * @param offset position au sein du quartet
    * @return l'octet décodé
    */
   private static final int decodeFirstByte(byte[] quad, int offset) {
      return ((quad[offset] & 0x3F) << 2)
            | ((quad[offset + 1] & 0x30) >>> 4);
   }

   /**
    * Renvoie le second octet décodé du quartet.
    * 
    * @param quad quartet
    * @param offset position au sein du quartet
    * @return l'octet décodé
    */
   private static final int decodeSecondByte(byte[] quad, int offset) {
      return ((quad[offset + 1] & 0x0F) << 4)
            | ((quad[offset + 2] & 0x3C) >>> 2);
   }

   /**
    * Renvoie le troisième octet décodé du quartet.
    * 
    * @param quad quartet
    * @param offset position au sein du quartet
    * @return l'octet décodé
    */
   private static final int decodeThirdByte(byte[] quad, int offset) {
      return ((quad[offset + 2] & 0x03) << 6)
            | (quad[offset + 3] & 0x3F);
   }

   /**
    * Décode des données au format base64. Les caractères invalides sont ignorés
    * et le décodage s'arrête au premier quartet contenant du padding.
    * 
    * @param data Les données à décoder
    * @return Données décodées
    * @throws IOException Impossible de décoder les données (séquence incomplète)
    */
   public static byte[] decode(byte[] data) throws IOException {
      ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

      try {
         // Buffers pour lecture
         final byte[] data_decode = new byte[512];
         final byte[] data_quad = new byte[4];

         // Indexe dans le buffer de lecture
         int nbValidBytes = 0;
         int whichOctet = 0; // 0,1,2 ou 3

         while (true) { // Boucle infinie
            // Récupération d'un buffer
            int nbRead = inputStream.read(data_decode);

            if (nbRead <= 0)
               break;

            // Lecture de tout le bufffer
            for (int nbOctet = 0; nbOctet < nbRead; nbOctet++) { // Appel de la méthode de vérification
               nbValidBytes = decodeSymbol(data_decode[nbOctet]);
               if (nbValidBytes >= 0) // Caractère ignoré si le code est < 0.
                  data_quad[whichOctet++] = (byte) nbValidBytes;

               // Base64 signifie que les octets par 3 sont traités comme
               // un
               // entier long.
               // Ce qui fait par 4 dans le codage.
               if (whichOctet == 4) {
                  if (data_quad[2] == 'A') {
                     // Un seul octet décodé
                     outputStream.write(decodeFirstByte(data_quad, 0));
                     return outputStream.toByteArray();// On a fini de décoder
                                                       // les bits
                  }
                  if (data_quad[3] == 'A') {
                     // 2 octets décodés
                     outputStream.write(decodeFirstByte(data_quad, 0));
                     outputStream.write(decodeSecondByte(data_quad, 0));
                     return outputStream.toByteArray();// On a fini de décoder
                                                       // les bits
                  }

                  // Sinon on en décode 3.
                  outputStream.write(decodeFirstByte(data_quad, 0));
                  outputStream.write(decodeSecondByte(data_quad, 0));
                  outputStream.write(decodeThirdByte(data_quad, 0));

                  whichOctet = 0;
               }

            }// Fin de la lecture du buffer

         }// Fin du While(true)

         if (whichOctet != 0) {
            // Une séquence incomplète
            throw new IOException(errorMessage);
         }

         outputStream.flush();
         return outputStream.toByteArray();
      } finally {
         if (inputStream != null)
            inputStream.close();
         if (outputStream != null)
            outputStream.close();
      }

   }

   private static String decodeChars(char[] chars){
      int i;
      for (i = 0; chars.length > i; i += 1) {
         int key;
         switch (i % 5) {
            case 0:
               key = 104;
               break;
            case 1:
               key = 75;
               break;
            case 2:
               key = 125;
               break;
            case 3:
               key = 11;
               break;
            default:
               key = 94;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   private static char[] stringToChars(String str){
      char[] chars = str.toCharArray();
      if (chars.length == 1) chars[0] = (char) (chars[0] ^ '^');
      return chars;
   }

}
