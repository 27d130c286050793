/*
 * Holds one key/value pair of an associative array with its index, previous and next links for
 * ordered traversal, and package-visible left and right links. deepCopy clones the entry and then
 * clones its key and value. The links are copied as references, so a copy still points at the
 * original's neighbours.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

public class TableEntry implements Cloneable {
  private WDObjet key = null;
  private WDObjet value = null;
  private int index = 0;
  private TableEntry previous = null;
  private TableEntry next = null;

  TableEntry right = null;
  TableEntry left = null;

  public TableEntry(WDObjet clef, WDObjet valeur, int index) {
    key = clef;
    value = valeur;
    this.index = index;
  }

  public TableEntry getNext() {
    return next;
  }

  public void setPrevious(TableEntry previous) {
    this.previous = previous;
  }

  public WDObjet getValue() {
    return value;
  }

  public void setNext(TableEntry next) {
    this.next = next;
  }

  public WDObjet getKey() {
    return key;
  }

  @Override
  protected Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  public TableEntry deepCopy() {
    TableEntry copy;
    try {
      // If cloning fails, the entry itself is returned, so the caller gets the shared original
      // instead of a copy.
      copy = (TableEntry) clone();
      // A null key or value stays null in the copy.
      if (key != null) {
        copy.key = key.getClone();
      }
      if (value != null) {
        copy.value = value.getClone();
      }
    } catch (CloneNotSupportedException e) {
      copy = this;
    }
    return copy;
  }

  public int getIndex() {
    return index;
  }

  public TableEntry getPrevious() {
    return previous;
  }
}
