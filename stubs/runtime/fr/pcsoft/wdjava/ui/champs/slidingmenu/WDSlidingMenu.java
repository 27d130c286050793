// Runtime stand-in: a sliding menu of a window: a side panel showing an internal window, opened and
// closed by fenCoulissanteVisible.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.utils.ColorValue;

public class WDSlidingMenu extends WDChamp
{
	private String nomFenetreInterne = "";
	private WDFenetreInterne contenu;
	private int cote;
	private boolean ouvert;
	// look only
	private boolean parametreGlissement;
	private int largeurOuverte;

	/** The internal window the menu shows, by name. */
	public void setFenetreInterne(String nomInterne)
	{
		nomFenetreInterne = nomInterne;
	}

	public void setParamSlidingMenu(int coteMenu, boolean glissement, int largeur)
	{
		cote = coteMenu;
		parametreGlissement = glissement;
		largeurOuverte = largeur;
	}

	public WDFenetreInterne getContenu()
	{
		return contenu;
	}

	public boolean isOuvert()
	{
		return ouvert;
	}

	/** Loads the internal window into the menu (when the host window opens). */
	public void initialiserContenu()
	{
		WDProjet projet = WDProjet.getInstance();
		contenu = projet != null ? projet.getFenetreInterne(nomFenetreInterne) : null;
		if (contenu == null)
		{
			return;
		}
		contenu.charger(getFenetreMere());
		final View v = vue;
		if (v != null)
		{
			surThreadPrincipal(() -> {
				FrameLayout panneau = (FrameLayout) v.findViewWithTag(this);
				panneau.removeAllViews();
				panneau.setBackgroundColor(contenu.getCouleurFondAndroid());
				for (WDChamp champ : contenu.getTousLesChamps())
				{
					WDFenetre.placer(panneau, champ, (Activity) v.getContext());
				}
				majVue(v);
			});
		}
	}

	/** Opens or closes the panel. */
	public void setOuvert(boolean visible)
	{
		ouvert = visible;
		rafraichir();
	}

	@Override
	public boolean isAffiche()
	{
		return ouvert;
	}

	@Override
	public View creerVue(Context context)
	{
		// the panel over a shade that closes the menu when tapped
		FrameLayout fond = new FrameLayout(context);
		fond.setBackgroundColor(0x80000000);
		fond.setOnClickListener(v -> setOuvert(false));
		FrameLayout panneau = new FrameLayout(context);
		panneau.setTag(this);
		panneau.setClickable(true);
		panneau.setBackgroundColor(Color.BLACK);
		int largeur = contenu != null && contenu.getLargeur() > 0 ? contenu.getLargeur() : 280;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(WDFenetre.dp(largeur), FrameLayout.LayoutParams.MATCH_PARENT);
		params.gravity = cote == 0 ? android.view.Gravity.START : android.view.Gravity.END;
		fond.addView(panneau, params);
		return fond;
	}

	@Override
	public void majVue(View v)
	{
		v.setVisibility(ouvert ? View.VISIBLE : View.GONE);
		if (contenu != null)
		{
			for (WDChamp champ : contenu.getTousLesChamps())
			{
				View vueChamp = champ.getVue();
				if (vueChamp != null)
				{
					vueChamp.setVisibility(champ.isVisible() ? View.VISIBLE : View.GONE);
				}
			}
		}
	}
}
