// Runtime stand-in: a camera control: its place on the window, and the camera's live picture, which it
// shows while it is on screen (or from videoAffiche to videoArrete).
package fr.pcsoft.wdjava.ui.champs.camera;

import android.content.Context;
import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.media.AppareilPhoto;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDChampCamera extends WDChamp
{
	private SurfaceView surface;

	public void setColonne(int colonne)
	{
		x = colonne;
		deplacer();
	}

	public void setLigne(int ligne)
	{
		y = ligne;
		deplacer();
	}

	public void setLargeur(int largeurCamera)
	{
		largeur = largeurCamera;
		deplacer();
	}

	public void setHauteur(int hauteurCamera)
	{
		hauteur = hauteurCamera;
		deplacer();
	}

	private void deplacer()
	{
		final View v = vue;
		if (v != null && v.getLayoutParams() instanceof android.widget.FrameLayout.LayoutParams)
		{
			surThreadPrincipal(() -> {
				android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) v.getLayoutParams();
				params.leftMargin = WDFenetre.dp(x);
				params.topMargin = WDFenetre.dp(y);
				params.width = WDFenetre.dp(largeur);
				params.height = WDFenetre.dp(hauteur);
				v.setLayoutParams(params);
			});
		}
	}

	/** Where the camera draws its live picture (null before the control is on screen). */
	public SurfaceHolder getSurface()
	{
		return surface != null ? surface.getHolder() : null;
	}

	@Override
	public View creerVue(Context context)
	{
		FrameLayout apercu = new FrameLayout(context);
		apercu.setBackgroundColor(Color.BLACK);
		surface = new SurfaceView(context);
		apercu.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		surface.getHolder().addCallback(new SurfaceHolder.Callback()
		{
			@Override
			public void surfaceCreated(SurfaceHolder holder)
			{
				AppareilPhoto.surfacePrete(WDChampCamera.this);
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int largeurSurface, int hauteurSurface)
			{
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder)
			{
			}
		});
		apercu.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
		{
			@Override
			public void onViewAttachedToWindow(View v)
			{
				try
				{
					AppareilPhoto.afficher(WDChampCamera.this);
				}
				catch (RuntimeException e)
				{
					// no camera to show: the control stays black
					DebugLog.logError("Camera control " + _getNom() + ": " + e.getMessage());
				}
			}

			@Override
			public void onViewDetachedFromWindow(View v)
			{
				AppareilPhoto.arreter(WDChampCamera.this);
			}
		});
		return apercu;
	}

	/** What the control shows: the live picture and its size, or nothing. */
	@Override
	public String getTexteAffiche()
	{
		return AppareilPhoto.isAffiche(this) ? "live picture " + AppareilPhoto.getTailleApercu() : "";
	}
}
