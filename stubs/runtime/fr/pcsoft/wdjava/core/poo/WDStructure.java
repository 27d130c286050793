// Runtime stand-in: the base of the app's structures: members by name and by index, copies member
// by member.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDStructure extends WDClasse
{
	@Override
	public String getNomType()
	{
		return ClassNameUtils.getClassName(getClass());
	}
}
