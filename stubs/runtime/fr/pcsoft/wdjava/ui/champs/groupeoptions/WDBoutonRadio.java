// Runtime stand-in: an option of a radio group, with the value it gives the group when selected.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDBoutonRadio extends WDOption
{
	private WDObjet valeurRenvoyee = new WDChaineU();

	@Override
	public void setValeurRenvoyee(WDObjet valeur)
	{
		valeurRenvoyee = valeur;
	}

	@Override
	public WDObjet getValeurRenvoyee()
	{
		return valeurRenvoyee;
	}
}
