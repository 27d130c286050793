// Runtime stand-in: a multi-line edit control.
package fr.pcsoft.wdjava.ui.champs.saisie;

public class WDChampSaisieMultiLigne extends WDChampSaisie
{
	@Override
	protected boolean isMultiligne()
	{
		return true;
	}
}
