/*
 * Maps one element to a derived value, such as a property read.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

interface ValueExtractor
{
	WDObjet extract(WDObjet objet);
}
