/*
 * Extracts one member of an array element through a reflected Field, returning it as a WDObjet.
 * Both the array and the field are set once in the constructor. extract reads the field from the
 * object passed in. On IllegalAccessException it logs the exception under logTag and returns null.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.lang.reflect.Field;

class MemberFieldValueReader implements ValueExtractor {
  final WDTableauSimple tableau;
  final Field member;
  final private static String logTag = decode(prepare(""));

  MemberFieldValueReader(WDTableauSimple _tb, Field _member) {
    tableau = _tb;
    member = _member;
  }

  // Décodage des chaînes embarquées
  private static String decode(char[] chars) {
    for (int pos = 0; pos < chars.length; pos++) {
      int mask;
      switch (pos % 5) {
        case 0: mask = 50; break;
        case 1: mask = 4; break;
        case 2: mask = 95; break;
        case 3: mask = 93; break;
        default: mask = 93; break;
      }
      chars[pos] = (char) (mask ^ chars[pos]);
    }
    return new String(chars).intern();
  }

  private static char[] prepare(String text) {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x5d;
    }
    return chars;
  }

  @Override
  public WDObjet extract(WDObjet _o) {
    try {
      // Only IllegalAccessException is handled, so a wrong object type or a value that is not a
      // WDObjet still propagates as a runtime exception.
      return (WDObjet) member.get(_o);
    } catch (IllegalAccessException e) {
      DebugLog.error(logTag, e);
    }
    return null;
  }
}
