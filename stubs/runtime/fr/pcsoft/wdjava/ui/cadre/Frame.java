// Runtime stand-in: the frame drawn around a control (style, colours, rounded corners), as the
// setCadreExterieur calls describe it.
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import fr.pcsoft.wdjava.ui.utils.ColorValue;

public class Frame implements FrameHolder
{
	/** Style 0 draws nothing. */
	private final int style;
	private final int couleurBord;
	private final int couleurFond;
	private final int rayonX;
	private final int rayonY;

	public Frame(int style, int couleurBord, int couleurFond, int rayonX, int rayonY)
	{
		this.style = style;
		this.couleurBord = couleurBord;
		this.couleurFond = couleurFond;
		this.rayonX = rayonX;
		this.rayonY = rayonY;
	}

	@Override
	public Frame getFrame()
	{
		return this;
	}

	public void release()
	{
	}

	/** Draws the frame on the view's bounds. */
	public void dessiner(Canvas toile, View vue, Object etat)
	{
		if (style == 0)
		{
			return;
		}
		RectF cadre = new RectF(0, 0, vue.getWidth(), vue.getHeight());
		Paint pinceau = new Paint(Paint.ANTI_ALIAS_FLAG);
		if (couleurFond != -1)
		{
			pinceau.setStyle(Paint.Style.FILL);
			pinceau.setColor(ColorValue.versAndroid(couleurFond));
			toile.drawRoundRect(cadre, rayonX, rayonY, pinceau);
		}
		if (couleurBord != -1)
		{
			pinceau.setStyle(Paint.Style.STROKE);
			pinceau.setColor(ColorValue.versAndroid(couleurBord));
			toile.drawRoundRect(cadre, rayonX, rayonY, pinceau);
		}
	}
}
