// Runtime stand-in: a group of controls of a window (a button names its group).
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

public class WDGroupe extends WDChamp
{
	private final List<WDChamp> membres = new ArrayList<WDChamp>();

	public void init(String nomGroupe)
	{
		setNom(nomGroupe);
	}

	public void ajouterMembre(WDChamp membre)
	{
		if (!membres.contains(membre))
		{
			membres.add(membre);
		}
	}

	/** Showing or hiding the group shows or hides its members. */
	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		for (WDChamp membre : membres)
		{
			membre.setVisible(visible);
		}
	}

	@Override
	public void setEtat(int etat)
	{
		super.setEtat(etat);
		for (WDChamp membre : membres)
		{
			membre.setEtat(etat);
		}
	}

	@Override
	public boolean isAvecVue()
	{
		return false;
	}
}
