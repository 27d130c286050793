package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.ui.champs.ComposantListe;

/**
 * An abstract representation of a dropdown's functionality.
 * A dropdown is a spinner list.
 */
public interface ComboDropdown extends ComposantListe {
  /**
   * Drops the list down.
   */
	public void deroule();
  /**
   * Rolls the list up.
   */
	public void enroule();
  /**
   * Creates a new item with a text and a return value for the
   * dropdown.
   * @param libelle The text of the item
   * @param valeurRetour The value identifier of the item.
   * @return The created item.
   */
	public Object creerItem(String libelle, String valeurRetour);
	
}
