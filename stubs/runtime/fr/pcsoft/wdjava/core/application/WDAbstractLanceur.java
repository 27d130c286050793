// Runtime stand-in: the launcher Activity of the project: it shows the splash screen, then runs
// init() (the project's initialisation) and run() (the first window), and goes away.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.activite.CurrentActivity;
import fr.pcsoft.wdjava.ui.dialogue.WDDialogue;
import fr.pcsoft.wdjava.ui.utils.ColorValue;

public abstract class WDAbstractLanceur extends Activity
{
	/** Builds the project (the generated launcher calls the project's initialisation). */
	public abstract void init();

	/** Opens the first window. */
	public abstract void run();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDAppManager.setContext(this);
		CurrentActivity.set(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		IWDSplashScreen splash = trouverSplashScreen();
		if (splash != null)
		{
			setContentView(construireSplash(splash));
		}
		new Handler(Looper.getMainLooper()).post(this::demarrer);
	}

	private void demarrer()
	{
		try
		{
			init();
			run();
		}
		catch (WDFinProgramme fin)
		{
			// the program ended while it started
		}
		catch (RuntimeException e)
		{
			WDDialogue.erreurNonTraitee(e);
		}
		finish();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		CurrentActivity.oublier(this);
	}

	/** The generated splash screen, beside the launcher's class (WDSplashScreenGen). */
	private IWDSplashScreen trouverSplashScreen()
	{
		Package paquet = getClass().getPackage();
		try
		{
			Class<?> classe = Class.forName((paquet != null ? paquet.getName() + "." : "") + "WDSplashScreenGen");
			return (IWDSplashScreen) classe.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException | ClassCastException e)
		{
			return null;
		}
	}

	private LinearLayout construireSplash(IWDSplashScreen splash)
	{
		LinearLayout ecran = new LinearLayout(this);
		ecran.setOrientation(LinearLayout.VERTICAL);
		ecran.setGravity(Gravity.CENTER);
		ecran.setBackgroundColor(ColorValue.versAndroid(splash.getCouleurFond()) | Color.BLACK);
		if (splash.getIdImageFond() != 0)
		{
			ecran.setBackgroundResource(splash.getIdImageFond());
		}
		int couleurTexte = ColorValue.versAndroid(splash.getCouleurLibelle());
		if (splash.getIdLogo() != 0)
		{
			ImageView logo = new ImageView(this);
			logo.setImageResource(splash.getIdLogo());
			ecran.addView(logo);
		}
		int[] textes = {splash.getIdNomApplication(), splash.getIdInfoVersion(), splash.getIdMessageChargement()};
		for (int id : textes)
		{
			if (id != 0)
			{
				TextView texte = new TextView(this);
				texte.setText(id);
				texte.setTextColor(couleurTexte);
				texte.setGravity(Gravity.CENTER);
				ecran.addView(texte);
			}
		}
		if (splash.isAvecAnimationChargement())
		{
			ecran.addView(new ProgressBar(this));
		}
		return ecran;
	}
}
