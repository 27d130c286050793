// Runtime stand-in: a button: its caption (its value), image, on/off state and click code.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.font.FontStyle;
import fr.pcsoft.wdjava.ui.utils.ChargeurImage;
import fr.pcsoft.wdjava.ui.utils.ColorValue;

public class WDBouton extends WDChamp
{
	private String image = "";
	private boolean onOff;
	private boolean enfonce;
	private int typeBouton;
	private int actionPredefinie;
	private WDGroupe groupe;
	// look only
	private String imageFond = "";
	private int imageEtat;
	private int imageFondEtat;
	private int[] imageFond9;
	private int alignementH;
	private int alignementV;
	private int[] cadreRepos;
	private int[] cadreSurvol;
	private int[] cadreEnfonce;
	private int couleurSurvol = -1;
	private int couleurEnfonce = -1;

	// ---------------------------------------------------------------- initialisation

	public void setImage(String image, int mode, int etats)
	{
		setImage(image);
	}

	public void setImage(String image, int mode, int etats, int options)
	{
		setImage(image);
	}

	@Override
	public void setImage(String image)
	{
		this.image = image != null ? image : "";
		rafraichir();
	}

	public String getImage()
	{
		return image;
	}

	public void setBoutonOnOff(boolean onOff)
	{
		this.onOff = onOff;
	}

	public void setTypeBouton(int type)
	{
		typeBouton = type;
	}

	public void setTypeActionPredefinie(int action)
	{
		actionPredefinie = action;
	}

	public void setGroupe(WDGroupe groupe)
	{
		this.groupe = groupe;
		groupe.ajouterMembre(this);
	}

	public void setImageEtat(int etats)
	{
		imageEtat = etats;
	}

	public void setImageFondEtat(int etats)
	{
		imageFondEtat = etats;
	}

	public void setImageFond9Images(int[] modes, int gauche, int haut, int droite, int bas)
	{
		imageFond9 = new int[] {gauche, haut, droite, bas};
	}

	public void setImageFond(String image, int mode, int x, int y, int etats)
	{
		imageFond = image != null ? image : "";
	}

	public void setLibelleHAlign(int alignement)
	{
		alignementH = alignement;
	}

	public void setLibelleVAlign(int alignement)
	{
		alignementV = alignement;
	}

	public void setStyleCadreRepos(int style, int couleur1, int couleur2, int couleur3, int rayonX, int rayonY)
	{
		cadreRepos = new int[] {style, couleur1, couleur2, couleur3, rayonX, rayonY};
	}

	public void setStyleCadreSurvol(int style, int couleur1, int couleur2, int couleur3, int rayonX, int rayonY)
	{
		cadreSurvol = new int[] {style, couleur1, couleur2, couleur3, rayonX, rayonY};
	}

	public void setStyleCadreEnfonce(int style, int couleur1, int couleur2, int couleur3, int rayonX, int rayonY)
	{
		cadreEnfonce = new int[] {style, couleur1, couleur2, couleur3, rayonX, rayonY};
	}

	public void setStyleLibelleRepos(int couleur, FontStyle police)
	{
		couleurTexte = couleur;
		this.police = police;
	}

	public void setStyleLibelleSurvol(int couleur, FontStyle police)
	{
		couleurSurvol = couleur;
	}

	public void setStyleLibelleEnfonce(int couleur, FontStyle police)
	{
		couleurEnfonce = couleur;
	}

	// ---------------------------------------------------------------- behaviour

	/** The caption is the button's value. */
	@Override
	public void setLibelle(String libelle)
	{
		super.setLibelle(libelle);
		setValeurInterne(new fr.pcsoft.wdjava.core.types.WDChaineU(this.libelle));
	}

	@Override
	public String getLibelle()
	{
		return getString();
	}

	@Override
	public void setEnfonce(boolean enfonce)
	{
		this.enfonce = enfonce;
		rafraichir();
	}

	@Override
	public WDObjet getEnfonce()
	{
		return new WDBooleen(enfonce);
	}

	/** A tap: an on/off button changes state first, then the click code runs. */
	@Override
	public void cliquer()
	{
		if (!isActif())
		{
			return;
		}
		if (onOff)
		{
			enfonce = !enfonce;
			rafraichir();
		}
		super.cliquer();
	}

	/** The word the button shows: its caption, else (an empty caption) a word from its name. */
	public String getTexteBouton()
	{
		String texte = getString().trim();
		if (!texte.isEmpty())
		{
			return texte;
		}
		return motDuNom(nom);
	}

	/** "btnBack" gives "Back", "BTN_InvioSever" gives "InvioSever". */
	public static String motDuNom(String nomChamp)
	{
		String mot = nomChamp;
		String minuscule = mot.toLowerCase();
		if (minuscule.startsWith("btn_"))
		{
			mot = mot.substring(4);
		}
		else if (minuscule.startsWith("btn") || minuscule.startsWith("bt_"))
		{
			mot = mot.substring(3);
		}
		mot = mot.replace('_', ' ').trim();
		return mot.isEmpty() ? nomChamp : Character.toUpperCase(mot.charAt(0)) + mot.substring(1);
	}

	@Override
	public String getTexteAffiche()
	{
		return getTexteBouton();
	}

	// ---------------------------------------------------------------- view

	@Override
	public View creerVue(Context context)
	{
		Button bouton = new Button(context);
		bouton.setAllCaps(false);
		bouton.setPadding(2, 2, 2, 2);
		bouton.setMinHeight(0);
		bouton.setMinWidth(0);
		bouton.setOnClickListener(v -> {
			WDChamp.lancer(this, this::cliquer);
		});
		return bouton;
	}

	@Override
	public void majVue(View v)
	{
		super.majVue(v);
		Button bouton = (Button) v;
		Drawable dessin = ChargeurImage.charger(v.getContext(), image);
		String texte = presenceLibelle ? getString().trim() : "";
		if (texte.isEmpty())
		{
			texte = getTexteBouton();
		}
		bouton.setText(texte.replace("\r\n", "\n"));
		bouton.setCompoundDrawablesWithIntrinsicBounds(null, dessin, null, null);
		bouton.setGravity(Gravity.CENTER);
		appliquerTexte(bouton, Color.WHITE);
		if (couleurFond == -1)
		{
			Drawable fond = ChargeurImage.charger(v.getContext(), imageFond);
			if (fond != null)
			{
				bouton.setBackground(fond);
			}
			else if (cadreRepos != null && cadreRepos[0] != 0)
			{
				bouton.setBackground(cadre(cadreRepos));
			}
		}
		bouton.setSelected(enfonce);
		bouton.setActivated(enfonce);
	}

	/** A button without a background image is drawn with its rest frame: filled with its first colour, edged with its second. */
	private static Drawable cadre(int[] cadre)
	{
		GradientDrawable dessin = new GradientDrawable();
		dessin.setColor(ColorValue.versAndroid(cadre[1]));
		if (cadre[2] != -1)
		{
			dessin.setStroke(WDFenetre.dp(1), ColorValue.versAndroid(cadre[2]));
		}
		dessin.setCornerRadius(WDFenetre.dp(Math.max(cadre[4], cadre[5])));
		return dessin;
	}
}
