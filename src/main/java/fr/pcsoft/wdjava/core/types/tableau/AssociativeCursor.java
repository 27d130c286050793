/*
 * Walks the entries of an associative array for the runtime's loop machinery, forward or backward,
 * optionally limited to entries that match a key filter. The constructor hashes the filter once
 * into championClef. The premier, dernier, suivant and precedent methods pass the filter and that
 * hash to the table's firstEntry, lastEntry, nextEntry and previousEntry lookups, and keep the
 * entry found in elementCourant. When copierElements is set, each entry found is replaced by its
 * deep copy before being kept. inscritDansPile pushes this cursor on the call context's loop stack
 * and finParcours pops it, so the two calls must be paired.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.TypeNames;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.hash.HashUtils;
import fr.pcsoft.wdjava.core.parcours.base.BaseParcours;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

class AssociativeCursor extends BaseParcours {
  final WDTableauAssociatif table;

  /**
   * Hash of the filter key, computed once in the constructor; it stays 0 when no filter is given.
   */
  private int championClef = 0;
  /**
   * Entry reached by the last successful move; it is null before the first move and after release,
   * and it is left unchanged when a move finds nothing.
   */
  private TableEntry elementCourant = null;

  AssociativeCursor(WDTableauAssociatif table, WDObjet varParcours,
      WDObjet varCleOuPremierElement, WDObjet varLesElements, WDObjet executeIf,
      boolean parcoursJusquaNull, boolean parcoursSeringue) {
    super(varParcours, varCleOuPremierElement, varLesElements, executeIf,
        parcoursJusquaNull, parcoursSeringue);
    this.table = table;
    // Hashing here with the table's flags and key type lets every lookup below reuse one value
    // instead of hashing the filter at each step.
    if (filtre != null) {
      championClef = HashUtils.computeHash(filtre, table.getFlags(), true,
          table.getKeyType());
    }
  }

  @Override
  protected boolean suivant() {
    DebugLog.check(elementCourant != null, MESSAGES[0]);

    // Stepping needs a current entry; without one the debug check reports it and the method
    // returns false.
    if (elementCourant != null) {
      TableEntry suiv = table.nextEntry(elementCourant, filtre, championClef);

      // Only a found entry is copied, so with copierElements the loop sees cloned key and value
      // objects.
      if (copierElements && suiv != null) {
        suiv = suiv.deepCopy();
      }
      // On failure elementCourant keeps the last entry reached, so finParcours still assigns that
      // entry's value.
      if (suiv != null) {
        elementCourant = suiv;
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean premier() {
    // Starts a forward walk at the first entry that matches the filter and its hash.
    TableEntry premier = table.firstEntry(filtre, championClef);

    if (copierElements && premier != null) {
      premier = premier.deepCopy();
    }
    if (premier != null) {
      elementCourant = premier;

      return true;
    }
    return false;
  }

  @Override
  protected void affectParcours() {
    // The key variable is optional; elementCourant must already be set by a successful move here.
    if (varCle != null) {
      varCle.setValeur(elementCourant.getKey());
    }
    if (varAuxiliaire != null) {
      varAuxiliaire.setValeur(valeurAuxiliaire);
    }
  }

  @Override
  protected void verifTypes() {
    // On teste la validité du type de la variable de parcours
    if (table.getValueType() != varElement.getTypeVar()) {
      WDErreurManager.signalerErreur(MessageResources
          .getFormattedMessageWithArg(MESSAGES[1], TypeNames.getTypeName(table
              .getValueType())));
    }
    // The key variable is checked only when one was given, against the table's key type.
    if (varCle != null) {
      // On teste la validité du type de la clé si elle à été préciser
      if (table.getKeyType() != varCle.getTypeVar()) {
        WDErreurManager.signalerErreur(MessageResources
            .getFormattedMessageWithArg(MESSAGES[1], TypeNames.getTypeName( table.getKeyType())));
      }
    }
  }

  @Override
  protected boolean precedent() {
    DebugLog.check(elementCourant != null, MESSAGES[0]);

    if (elementCourant != null) {
      // Mirror of suivant: it moves back one matching entry and keeps the current entry when none
      // is found.
      TableEntry prec = table.previousEntry(elementCourant, filtre,
          championClef);

      if (copierElements && prec != null) {
        prec = prec.deepCopy();
      }
      if (prec != null) {
        elementCourant = prec;
        return true;
      }
    }

    return false;
  }

  @Override
  protected void inscritDansPile() {
    // Registers this cursor on the current call context so finParcours can pop it later.
    WDAppelContexte.getContexte().empilerParcours(this);
  }

  @Override
  public void finParcours() {
    // On affecte la variable de parcours
    if (elementCourant != null) {
      varElement.setValeur(elementCourant
          .getValue());
    }
    WDAppelContexte.getContexte().depilerParcours();
  }

  @Override
  protected boolean dernier() {
    // Starts a backward walk at the last entry that matches the filter.
    TableEntry dernier = table.lastEntry(filtre, championClef);

    if (copierElements && dernier != null) {
      dernier = dernier.deepCopy();
    }
    if (dernier != null) {
      elementCourant = dernier;

      return true;
    }
    return false;
  }

  @Override
  public final Object getElementCourant() {
    return elementCourant;
  }

  @Override
  public final WDObjet getSource() {
    return table;
  }

  @Override
  public final WDObjet getVariableParcours() {
    // Before any move, or after release, callers get WDObjet.NULL rather than null.
    return elementCourant != null ? elementCourant
        .getValue() : WDObjet.NULL;
  }

  @Override
  public void release() {
    // The current entry is cleared after the base cleanup, so a released cursor reports
    // WDObjet.NULL.
    super.release();
    elementCourant = null;
  }

  // Décodage des chaînes embarquées
  private static String decode(char[] chars) {
    // Each character is XORed in place with a mask that cycles every five positions, and the
    // result is interned.
    for (int pos = 0; pos < chars.length; pos++) {
      int mask;
      switch (pos % 5) {
        case 0: mask = 37; break;
        case 1: mask = 10; break;
        case 2: mask = 127; break;
        case 3: mask = 45; break;
        default: mask = 42; break;
      }
      chars[pos] = (char) (mask ^ chars[pos]);
    }
    return new String(chars).intern();
  }

  private static char[] prepare(String text) {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x2a;
    }
    return chars;
  }

  private static final String[] MESSAGES = {
    decode(prepare("")),
    decode(prepare("")) };
}
