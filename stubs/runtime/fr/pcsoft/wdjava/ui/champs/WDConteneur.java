// Runtime stand-in: a control that holds other controls by name (windows, internal windows,
// supercontrols and the option groups).
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class WDConteneur extends WDChamp
{
	protected final Map<String, WDChamp> champs = new LinkedHashMap<String, WDChamp>();

	/** Registers a child control under its name. */
	public void ajouter(String nomChamp, WDChamp champ)
	{
		champs.put(nomChamp, champ);
		champ.setPere(this);
	}

	/** The container's children are initialised and added here (generated code). */
	public void initialiserSousObjets()
	{
	}

	public WDChamp getChamp(String nomChamp)
	{
		WDChamp champ = champs.get(nomChamp);
		if (champ != null)
		{
			return champ;
		}
		for (Map.Entry<String, WDChamp> entree : champs.entrySet())
		{
			if (entree.getKey().equalsIgnoreCase(nomChamp))
			{
				return entree.getValue();
			}
		}
		return null;
	}

	public List<WDChamp> getChamps()
	{
		return new ArrayList<WDChamp>(champs.values());
	}

	/** Every control inside, children before grandchildren's siblings (depth first). */
	public List<WDChamp> getTousLesChamps()
	{
		List<WDChamp> tous = new ArrayList<WDChamp>();
		for (WDChamp champ : champs.values())
		{
			tous.add(champ);
			if (champ instanceof WDConteneur && ((WDConteneur) champ).isVuesSeparees())
			{
				tous.addAll(((WDConteneur) champ).getTousLesChamps());
			}
		}
		return tous;
	}

	/**
	 * True when the children are placed on the window by themselves (a supercontrol's children are
	 * at window positions); false when the container draws them inside its own view.
	 */
	public boolean isVuesSeparees()
	{
		return true;
	}
}
