/*
 * A file-bound combo whose record source is a TimedRecordLoader. When get or setValeur asks for a
 * position beyond the items displayed so far, or when a stored value is current, syncRecordCount
 * is called on the loader before the parent handles the call. The value and the stored-value state
 * are read from the loader, and the fill type is reported as 2.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.pager.RecordSource;
import fr.pcsoft.wdjava.ui.pager.TimedRecordLoader;

/**
 * A combo bound to the content of a file or a query, filled in memory.
 */
public class WDComboFichierEnMemoire extends WDComboFichier
{
  @Override
  protected RecordSource creerScroller() {
    // get and setValeur cast the source back to TimedRecordLoader, so this type must not change.
    return new TimedRecordLoader(this);
  }

	@Override
	public WDObjet get(int index)
	{
		// Compares the 1-based index with the displayed count: get(12) with 10 items displayed
		// syncs first.
		if(index > getNbEnregAffiche())
			((TimedRecordLoader)getScrollerFichier()).syncRecordCount();
		return super.get(index);
	}
	
	@Override
  public boolean isAccesDirect() {
	  return false;
	}
	
	@Override
	public WDEntier getTypeRemplissage()
	{
		return new WDEntier(2);
	}
	
	@Override
	public WDObjet getValeur()
	{
		return getScrollerFichier().getValeur();
	}
	
	@Override
	public boolean isSelectionSurValeurMemorisee() {
	  return super.isSelectionSurValeurMemorisee() || getScrollerFichier().getValeurMemoriseeCourante()!=null;
	}
	
	@Override
	public void setValeur(WDObjet pValeur)
	{
	  // With a current stored value the loader always syncs; otherwise it syncs only when the
	  // integer value exceeds the displayed count.
	  if(getScrollerFichier().getValeurMemoriseeCourante()!=null)
	    ((TimedRecordLoader)getScrollerFichier()).syncRecordCount();
	  else if(pValeur.getInt()>getNbEnregAffiche())
	    ((TimedRecordLoader)getScrollerFichier()).syncRecordCount();
		super.setValeur(pValeur);
	}
	
}
