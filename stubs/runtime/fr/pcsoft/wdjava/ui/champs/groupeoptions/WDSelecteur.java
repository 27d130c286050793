// Runtime stand-in: a radio group: its value is the selected option's row (1-based), or the value
// that option gives when the group returns values.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDSelecteur extends WDGroupeOptions
{
	private boolean valeurRenvoyeeParProgrammation;

	public WDSelecteur()
	{
		valeur = new WDEntier(0);
	}

	public void ajouterOption(WDBoutonRadio option)
	{
		ajouterOptionGroupe(option);
	}

	public void setValeurRenvoyeeParProgrammation(boolean parValeur)
	{
		valeurRenvoyeeParProgrammation = parValeur;
	}

	@Override
	protected WDObjet convertir(WDObjet nouvelle)
	{
		if (valeurRenvoyeeParProgrammation)
		{
			return new fr.pcsoft.wdjava.core.types.WDChaineU(nouvelle.getString());
		}
		return new WDEntier(nouvelle.getLong());
	}

	/** Row (0-based) of the selected option, -1 for none. */
	public int getIndiceSelection()
	{
		for (int i = 0; i < options.size(); i++)
		{
			if (isCochee(i))
			{
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean isCochee(int indice)
	{
		WDObjet v = valeurCourante();
		if (valeurRenvoyeeParProgrammation)
		{
			return ((WDBoutonRadio) options.get(indice)).getValeurRenvoyee().opEgal(v);
		}
		return v.getLong() == indice + 1;
	}

	@Override
	public void cocher(int indice, boolean cochee)
	{
		setValeurInterne(valeurRenvoyeeParProgrammation ? ((WDBoutonRadio) options.get(indice)).getValeurRenvoyee() : new WDEntier(indice + 1));
		signalerModification();
	}

	@Override
	protected CompoundButton creerCase(Context context)
	{
		return new RadioButton(context);
	}
}
