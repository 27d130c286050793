package fr.pcsoft.wdjava.ui.champs.refresh;

import fr.pcsoft.wdjava.ui.champs.ComposantChamp;

/**
 * A component whose content can be refreshed.
 */
public interface Refreshable extends ComposantChamp
{
  /**
   * Reloads the content.
   */
  public void refresh();
}
