package fr.pcsoft.wdjava.core.codepage;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * La classe <code>IntStack</code> représente une pile d'entiers suivant le
 * principe LIFO : Std::deque
 * 
 */
public class IntStack
                      implements Cloneable {
   private static final String logTag = decodeChars(stringToChars(""));

   /**
    * Buffer contenant les valeurs numériques de la pile
    */
   int[] buffer;

   /**
    * Indice courant de fin de la pile :
    * -1 si pile vide<br>
    * buffer.length - 1 si pile pleine
    */
   int tail = -1;

   /**
    * Indice de tête de la pile : 0 ou le nombre d'éléments retirés en tête
    * (par dequeue())
    */
   int head = 0;

   /**
    * Construit une pile d'entier.
    * 
    * @param initialSize Capacité initiale de la pile
    */
   public IntStack(int initialSize) {
      super();
      buffer = new int[Math.max(4, initialSize)];
   }

   /**
    * Vérifie la capacité de la pile et la redimensionne si besoin.
    * 
    * @param promisedCapacity Nouvelle capacité minimale requise.<br>
    *           0 : Si la capacité doit être étendue comme push(int) ;
    * 
    */
   private final void ensureCapacity(int promisedCapacity) {
      if (promisedCapacity == 0) {// demande d'extension par push
         // extension de 50%
         int size = size();
         promisedCapacity = size + (size / 2);
      }
      if (promisedCapacity > buffer.length) {// Extension
         int[] newBuffer = new int[promisedCapacity];
         System.arraycopy(buffer, head, newBuffer, 0, size());
         buffer = newBuffer;
      } else {// C'est juste un dépliage
         System.arraycopy(buffer, head, buffer, 0, size());
      }
      tail -= head;
      head = 0;
   }

   /**
    * Renvoie le dernier élément de la pile.</br> <u>Attention</u>, ne dépile
    * pas.
    * 
    * @return le dernier élément de la pile
    * @throws ArrayIndexOutOfBoundsException si la pile est vide
    */
   public int peekLast() {
      if (head > tail) {
         throw new ArrayIndexOutOfBoundsException();
      }
      return buffer[tail];
   }

   /**
    * Renvoie la taille de la pile.
    * 
    * @return le nombre d'éléments dans la pile
    */
   public int size() {
      return tail - head + 1;
   }

   /**
    * Retire et renvoie le premier élément de la pile.
    * 
    * @return le premier élément de la pile
    * @throws {@link ArrayIndexOutOfBoundsException} si la pile est vide
    */
   public int dequeue() {
      if (head < tail) {
         int i = buffer[head];
         buffer[head] = 0;
         head++;
         return i;
      }
      if (head == tail) {
         int i = buffer[head];
         head = 0;
         tail = -1;
         return i;
      }
      throw new ArrayIndexOutOfBoundsException();
   }

   /**
    * Copie superficiellement la pile.
    * 
    * @return renvoie une copie de la pile en cours
    */
   public IntStack copy() {
      IntStack stack;
      try {
         stack = (IntStack) clone();
      } catch (CloneNotSupportedException e) {
         DebugLog.logException(logTag, e);
         stack = this;
      }
      return stack;
   }

   public int getAt(int pos) {
      if (pos < 0 && pos >= size()) {
         throw new ArrayIndexOutOfBoundsException();
      }
      return buffer[pos + head];
   }

   public final int minValue() {
      int min = Integer.MAX_VALUE;
      if (size() == 0) {
         min = 0;
      } else {
         for (int prevMax = head; prevMax <= tail; prevMax++) {
            int value = buffer[prevMax];
            if (value < min) {
               min = value;
            }
         }
      }
      return min;
   }

   public int peekFirst() {
      if (head > tail) {
         throw new ArrayIndexOutOfBoundsException();
      }
      return buffer[head];
   }

   /**
    * Retire et renvoie le dernier élément de la pile.
    * 
    * @return le dernier élément de la pile
    * @throws {@link ArrayIndexOutOfBoundsException} si la pile est vide
    */
   public int pop() {
      if (head < tail) {
         int i = buffer[tail];
         buffer[tail] = 0;
         tail--;
         return i;
      }
      if (head == tail) {
         int i = buffer[tail];
         head = 0;
         tail = -1;
         return i;
      }
      throw new ArrayIndexOutOfBoundsException();
   }

   public final void setAt(int value, int pos) {
      if (pos < 0) {
         throw new ArrayIndexOutOfBoundsException();
      }
      if ((pos + head) >= buffer.length) {// Extension requise
         ensureCapacity(Math.max(pos + 1, buffer.length + (buffer.length / 2)));
         buffer[pos] = value;
         tail = pos;
      } else {
         int posBuffer = pos + head;
         buffer[posBuffer] = value;
         if (posBuffer > tail) {
            tail = posBuffer;
         }
      }
   }

   public final int[] toArray() {
      int[] result = new int[size()];
      System.arraycopy(buffer, head, result, 0, result.length);
      return result;
   }

   /**
    * Ajoute un élément en fin de pile.
    * 
    * @param element
    */
   public void push(int element) {
      if (tail == (buffer.length - 1)) {
         ensureCapacity(0);
      }
      buffer[++tail] = element;
   }

   public final int maxValue() {
      int max = Integer.MIN_VALUE;
      if (size() == 0) {
         max = 0;
      } else {
         for (int prevMax = head; prevMax <= tail; prevMax++) {
            int value = buffer[prevMax];
            if (value > max) {
               max = value;
            }
         }
      }
      return max;
   }

   private static String decodeChars(char[] chars){
      int i;
      for (i = 0; chars.length > i; i += 1) {
         int key;
         switch (i % 5) {
            case 0:
               key = 103;
               break;
            case 1:
               key = 73;
               break;
            case 2:
               key = 78;
               break;
            case 3:
               key = 86;
               break;
            default:
               key = 117;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   private static char[] stringToChars(String str){
      char[] chars = str.toCharArray();
      if (chars.length == 1) chars[0] = (char) (chars[0] ^ 0x75);
      return chars;
   }

}
