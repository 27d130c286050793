// Runtime stand-in: a check-box group: each option is on or off; with one option, the group's value
// is that option's state.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDInterrupteur extends WDGroupeOptions
{
	public WDInterrupteur()
	{
		valeur = new WDEntier(0);
	}

	public void ajouterOption(WDCaseACocher option)
	{
		ajouterOptionGroupe(option);
	}

	/** The options' states as bits (option 1 is bit 0). */
	@Override
	protected WDObjet convertir(WDObjet nouvelle)
	{
		if (nouvelle.isBooleen())
		{
			return new WDEntier(nouvelle.getBoolean() ? 1 : 0);
		}
		return new WDEntier(nouvelle.getLong());
	}

	@Override
	public void setValeur(boolean cochee)
	{
		setValeurInterne(new WDBooleen(cochee));
	}

	@Override
	public boolean isCochee(int indice)
	{
		return (valeurCourante().getLong() & (1L << indice)) != 0;
	}

	@Override
	public void cocher(int indice, boolean cochee)
	{
		long bits = valeurCourante().getLong();
		bits = cochee ? bits | (1L << indice) : bits & ~(1L << indice);
		setValeurInterne(new WDEntier(bits));
		signalerModification();
	}

	@Override
	protected CompoundButton creerCase(Context context)
	{
		return new CheckBox(context);
	}
}
