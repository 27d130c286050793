/*
 * Maps each element to the value of one fixed property, read through getProp, for code that works
 * through ValueExtractor.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

class PropertyExtractor implements ValueExtractor
{
	final EWDPropriete propriete;

	final WDTableauSimple owner;

	PropertyExtractor(WDTableauSimple array,EWDPropriete propriete)
	{
		owner = array;
		this.propriete = propriete;
	}

	@Override
	public WDObjet extract(WDObjet objet)
	{
		return objet.getProp(propriete);
	}
}
