// Runtime stand-in: the base of the option groups (radio buttons, check boxes): their options
// drawn in the group's view, one column.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.ui.champs.WDConteneur;

public abstract class WDGroupeOptions extends WDConteneur
{
	protected final List<WDOption> options = new ArrayList<WDOption>();
	// look only
	private int nombreColonnes = 1;
	private boolean colonneProportionnelle;
	private boolean libelleMultiligne;
	private boolean hauteurOptionAuto;
	private String imageCoche = "";

	/** Adds an option, initialised here: its caption and the value it returns come from its own initialisation. */
	protected void ajouterOptionGroupe(WDOption option)
	{
		options.add(option);
		option.setGroupeOptions(this);
		option.initialiserObjet();
	}

	public void positionnerOptions()
	{
	}

	public void setNombreColonne(int nombre)
	{
		nombreColonnes = nombre;
	}

	public void setColonneProportionnelle(boolean proportionnelle)
	{
		colonneProportionnelle = proportionnelle;
	}

	public void setLibelleMultiligne(boolean multiligne)
	{
		libelleMultiligne = multiligne;
	}

	public void setHauteurOptionAuto(boolean auto)
	{
		hauteurOptionAuto = auto;
	}

	public void setImageCoche(String image, int etats)
	{
		imageCoche = image;
	}

	@Override
	public boolean isVuesSeparees()
	{
		return false;
	}

	/** Is the option (0-based) checked. */
	public abstract boolean isCochee(int indice);

	/** The user checked or unchecked the option (0-based). */
	public abstract void cocher(int indice, boolean cochee);

	/** A radio button or a check box for an option. */
	protected abstract CompoundButton creerCase(Context context);

	@Override
	public View creerVue(Context context)
	{
		LinearLayout colonne = new LinearLayout(context);
		colonne.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < options.size(); i++)
		{
			final int indice = i;
			CompoundButton caseOption = creerCase(context);
			caseOption.setText(options.get(i).getLibelle());
			caseOption.setTextColor(Color.WHITE);
			caseOption.setOnClickListener(v -> lancer(this, () -> cocher(indice, ((CompoundButton) v).isChecked())));
			colonne.addView(caseOption, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		}
		return colonne;
	}

	@Override
	public void majVue(View v)
	{
		super.majVue(v);
		LinearLayout colonne = (LinearLayout) v;
		for (int i = 0; i < colonne.getChildCount() && i < options.size(); i++)
		{
			CompoundButton caseOption = (CompoundButton) colonne.getChildAt(i);
			caseOption.setText(options.get(i).getLibelle());
			caseOption.setChecked(isCochee(i));
			caseOption.setEnabled(isActif());
		}
	}

	@Override
	public String getTexteAffiche()
	{
		StringBuilder texte = new StringBuilder();
		for (int i = 0; i < options.size(); i++)
		{
			if (texte.length() > 0)
			{
				texte.append(", ");
			}
			texte.append(isCochee(i) ? "[x] " : "[ ] ").append(options.get(i).getLibelle());
		}
		return texte.toString();
	}
}
