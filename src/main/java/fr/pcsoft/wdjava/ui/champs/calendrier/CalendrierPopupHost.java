package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.champs.ComposantChamp;
import fr.pcsoft.wdjava.ui.champs.StringEditableField;

/**
 * A component able to show a calendar in a popup for an edit field.
 */
public interface CalendrierPopupHost extends ComposantChamp
{
  /**
   * Shows the calendar popup for the given field.
   */
  public void afficherDansPopup(StringEditableField currentField);
}
