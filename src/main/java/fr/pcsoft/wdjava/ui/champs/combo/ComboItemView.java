package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.CheckedTextView;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.VueElementListe;
import fr.pcsoft.wdjava.ui.vue.UtilsVue;
import fr.pcsoft.wdjava.ui.font.CachedFontStyle;

/**
 * Item view of a <code>WDCombo</code>, based on a <code>CheckedTextView</code> so that
 * the selected item shows a check mark.
 */
class ComboItemView extends CheckedTextView implements VueElementListe
{
	final WDCombo owner;
  private int hauteurElement = 48;
  private int couleurFond = 0xFFFFFFFF;
  /**
   * The position of the item whose text is drawn.
   */
	protected int position = -1;
	
	public ComboItemView(WDCombo pOwner, Context pContext)
	{
		super(pContext);
		owner = pOwner;
		setPadding(4, 0, 4, 0);
		setBackgroundColor(0x00000000);
		
		UtilsVue.setPolice(this, 1);
		setCheckMarkDrawable(android.R.drawable.btn_radio);
	}

	@Override
	public TextView getTextView()
	{
		return this;
	}
	
	/** 
	 * Définit la position de l'élément dont on définit le texte. 
	 * */
	 @Override
	 public final void setPosition(int pPosition)
   {
     position = pPosition;
   }
	 
	@Override
	public void afficher(String pTexte, int pCouleurFont, int pCouleurFond, CachedFontStyle pStyle, int pHauteur)
	{
		setTextColor(pCouleurFont);
		pStyle.applyToTextView(this);
		hauteurElement = pHauteur;
		setText(pTexte);
	  setChecked(owner.spinner.getSelectedItemPosition()==position);
		couleurFond = pCouleurFond;
	}
	
	@Override
	protected void onDraw(Canvas pCanvas)
	{
	  if(!isSelected() && !isPressed()) {
	    pCanvas.drawColor(couleurFond);
	  }
	  super.onDraw(pCanvas);
	}
	
	@Override
	protected void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec)
	{
		super.onMeasure(pWidthMeasureSpec, pHeightMeasureSpec);
		setMeasuredDimension(getMeasuredWidth(), hauteurElement);
	}
  
}
