// Runtime stand-in: a single-line edit control.
package fr.pcsoft.wdjava.ui.champs.saisie;

public class WDChampSaisieSimple extends WDChampSaisie
{
	@Override
	protected boolean isMultiligne()
	{
		return false;
	}
}
