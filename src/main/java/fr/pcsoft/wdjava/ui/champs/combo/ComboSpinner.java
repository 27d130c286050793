package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.widget.Spinner;

/**
 * A Spinner that draws the owner's frame when it has no background of its own.
 */
class ComboSpinner extends Spinner
{
  final WDCombo owner;
	
  ComboSpinner(WDCombo pOwner, Context pContext)
	{
		super(pContext);
		owner = pOwner;
	}
	
	
	@Override
	protected void dispatchDraw(Canvas pCanvas)
	{
	  if(getBackground()==null && owner.cadre!=null)
	    owner.cadre.dessiner(pCanvas, this, null);
	  super.dispatchDraw(pCanvas);
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		super.onClick(dialog, which);
	}	
}
