// Runtime stand-in: the base of the edit controls: the value typed, its input type and masks, the
// caption beside it, and the change code.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.EditableField;
import fr.pcsoft.wdjava.ui.champs.StringEditableField;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.nb;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.font.FontStyle;
import fr.pcsoft.wdjava.ui.mask.MaskFormatter;
import fr.pcsoft.wdjava.ui.utils.ColorValue;

public abstract class WDChampSaisie extends WDChamp implements EditableField
{
	/** Input types of setTypeSaisie. */
	public static final int TYPE_TEXTE = 0;
	public static final int TYPE_NUMERIQUE = 1;

	protected int typeSaisie = TYPE_TEXTE;
	protected String masqueSaisie = "";
	protected String masqueAffichage = "";
	protected boolean motDePasse;
	protected int tailleMax;
	protected String indication = "";
	private boolean modificationInterne;
	private MaskFormatter formateur;
	// look only
	private int cadrageHorizontal;
	private int ellipse;
	private boolean clavierEnSaisie;
	private boolean effacementAutomatique;
	private boolean finSaisieAutomatique;
	private boolean selectionEnAffichage;
	private int actionClavier;
	private String libelleActionClavier = "";
	/** The typed text's colour, background and font (setStyleSaisie); the caption keeps setStyleLibelle's. */
	private int couleurSaisie = -1;
	private int couleurFondSaisie = -1;
	private FontStyle policeSaisie;

	/** True for the multi-line control. */
	protected abstract boolean isMultiligne();

	public void setTypeSaisie(int type)
	{
		typeSaisie = type;
	}

	/**
	 * The input mask: a text mask is the number of a mode of the mask formatter. The modes made of
	 * filters only (1 first letter upper-case, 2 upper-case, 3 lower-case) apply to what is typed; the
	 * others check the text against patterns the formatter's hidden text holds, and are not applied.
	 */
	public void setMasqueSaisie(WDObjet masque)
	{
		masqueSaisie = masque.getString();
		formateur = null;
		String mode = masqueSaisie.trim();
		if (typeSaisie == TYPE_TEXTE && mode.matches("[1-3]"))
		{
			formateur = new MaskFormatter(Integer.parseInt(mode));
		}
	}

	public void setMasqueAffichage(WDObjet masque)
	{
		masqueAffichage = masque.getString();
	}

	public void setMotDePasse(boolean motDePasse)
	{
		this.motDePasse = motDePasse;
	}

	/** Maximum number of characters typed (0: no limit). */
	public void setTaille(int taille)
	{
		tailleMax = taille;
	}

	public void setIndication(String indication)
	{
		this.indication = indication != null ? indication : "";
	}

	public void setCadrageHorizontal(int cadrage)
	{
		cadrageHorizontal = cadrage;
	}

	public void setEllipse(int ellipse)
	{
		this.ellipse = ellipse;
	}

	public void setClavierEnSaisie(boolean clavier)
	{
		clavierEnSaisie = clavier;
	}

	public void setEffacementAutomatique(boolean effacement)
	{
		effacementAutomatique = effacement;
	}

	public void setFinSaisieAutomatique(boolean fin)
	{
		finSaisieAutomatique = fin;
	}

	public void setSelectionEnAffichage(boolean selection)
	{
		selectionEnAffichage = selection;
	}

	public void setParamBtnActionClavier(int action, String libelleAction)
	{
		actionClavier = action;
		libelleActionClavier = libelleAction;
	}

	public void setStyleSaisie(int couleur, int couleurFondSaisie, FontStyle police)
	{
		couleurSaisie = couleur;
		this.couleurFondSaisie = couleurFondSaisie;
		policeSaisie = police;
	}

	/** An edit control's colour is its typed text's. */
	@Override
	public void setCouleur(int couleur)
	{
		couleurSaisie = couleur;
		rafraichir();
	}

	// ---------------------------------------------------------------- value

	@Override
	protected WDObjet convertir(WDObjet nouvelle)
	{
		// a numeric control takes a text that reads as a number as that number (a scanned "001200" is 1200)
		if (typeSaisie == TYPE_NUMERIQUE && (!nouvelle.isChaine() || nouvelle.getString().trim().matches("-?[0-9]+([.,][0-9]+)?")))
		{
			return new fr.pcsoft.wdjava.core.types.WDReel(nouvelle.getDouble());
		}
		return new WDChaineU(nouvelle.getString());
	}

	/** The user typed: the value changes and the change code runs. */
	public void saisir(String texte)
	{
		modifValeurInterne(texte);
		signalerModification();
	}

	// ---------------------------------------------------------------- EditableField

	@Override
	public String getTexteAffiche()
	{
		return getString();
	}

	@Override
	public int getDebutSelection()
	{
		EditText edition = getEdition();
		return edition != null ? edition.getSelectionStart() : getString().length();
	}

	@Override
	public int getFinSelection()
	{
		EditText edition = getEdition();
		return edition != null ? edition.getSelectionEnd() : getString().length();
	}

	@Override
	public void modifValeurInterne(String texte)
	{
		setValeurInterne(new WDChaineU(texte));
	}

	@Override
	public StringEditableField getSuperChamp()
	{
		return pere instanceof StringEditableField ? (StringEditableField) pere : null;
	}

	// ---------------------------------------------------------------- view

	private EditText getEdition()
	{
		View v = vue;
		return v != null ? (EditText) v.findViewWithTag(this) : null;
	}

	@Override
	public View creerVue(Context context)
	{
		FrameLayout cadre = new FrameLayout(context);
		if (presenceLibelle && rectLibelle != null && rectLibelle[2] > 0 && rectLibelle[3] > 0)
		{
			TextView legende = new TextView(context);
			legende.setTag("libelle");
			WDFenetre.placer(cadre, legende, rectLibelle[0], rectLibelle[1], rectLibelle[2], rectLibelle[3]);
		}
		final EditText edition = new EditText(context);
		edition.setTag(this);
		edition.setPadding(4, 0, 4, 0);
		int type = typeSaisie == TYPE_NUMERIQUE ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED : InputType.TYPE_CLASS_TEXT;
		if (isMultiligne())
		{
			type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
		}
		else
		{
			edition.setSingleLine(true);
		}
		if (motDePasse)
		{
			type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
		}
		edition.setInputType(type);
		java.util.List<InputFilter> filtres = new java.util.ArrayList<InputFilter>();
		if (formateur != null)
		{
			filtres.add((source, debut, fin, dest, debutDest, finDest) -> {
				if (modificationInterne)
				{
					return null;
				}
				return formateur.formatText(this, source.subSequence(debut, fin).toString(), debutDest, finDest - debutDest, null);
			});
		}
		if (tailleMax > 0)
		{
			filtres.add(new InputFilter.LengthFilter(tailleMax));
		}
		edition.setFilters(filtres.toArray(new InputFilter[0]));
		edition.setHint(indication);
		edition.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int debut, int nombre, int apres)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int debut, int avant, int nombre)
			{
			}

			@Override
			public void afterTextChanged(Editable texte)
			{
				if (!modificationInterne)
				{
					WDChamp.lancer(WDChampSaisie.this, () -> saisir(texte.toString()));
				}
			}
		});
		if (rectCompPrincipal != null && rectCompPrincipal[2] > 0 && rectCompPrincipal[3] > 0)
		{
			WDFenetre.placer(cadre, edition, rectCompPrincipal[0], rectCompPrincipal[1], rectCompPrincipal[2], rectCompPrincipal[3]);
		}
		else
		{
			cadre.addView(edition, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		}
		return cadre;
	}

	@Override
	public void majVue(View v)
	{
		super.majVue(v);
		TextView legende = (TextView) v.findViewWithTag("libelle");
		if (legende != null)
		{
			legende.setText(libelle.replace("\r\n", "\n"));
			appliquerTexte(legende, Color.WHITE);
		}
		EditText edition = (EditText) v.findViewWithTag(this);
		String texte = getString();
		if (!edition.getText().toString().equals(texte))
		{
			modificationInterne = true;
			try
			{
				edition.setText(texte);
				edition.setSelection(edition.getText().length());
			}
			finally
			{
				modificationInterne = false;
			}
		}
		edition.setGravity(WDLibelle.gravite(cadrageHorizontal, isMultiligne() ? 0 : 1));
		edition.setEnabled(etat != ETAT_GRISE);
		edition.setFocusable(etat == ETAT_ACTIF);
		edition.setFocusableInTouchMode(etat == ETAT_ACTIF);
		edition.setTextColor(couleurSaisie != -1 ? ColorValue.versAndroid(couleurSaisie) : Color.BLACK);
		if (policeSaisie != null)
		{
			nb.appliquer(policeSaisie, edition);
		}
		edition.setBackgroundColor(couleurFondSaisie != -1 ? ColorValue.versAndroid(couleurFondSaisie) : etat == ETAT_ACTIF ? Color.WHITE : Color.LTGRAY);
	}
}
