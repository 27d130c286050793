// Runtime stand-in: the member protocol of classes and structures: lookup by name, copy and clone
// member by member.
package fr.pcsoft.wdjava.core.poo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import fr.pcsoft.wdjava.core.WDObjet;

final class Membres
{
	private Membres()
	{
	}

	static WDObjet parNom(WDClasse objet, String nom)
	{
		return objet.membreParNom(nom);
	}

	/** Gives each member of the target the value of the source's member of the same name. */
	static void copier(WDClasse source, WDClasse cible)
	{
		WDClasse.Membre m = new WDClasse.Membre();
		for (int i = 0; cible.membreParIndice(i, m); i++)
		{
			if (m.m_bStatique || m.m_refMembre == null)
			{
				continue;
			}
			String nom = m.m_strNomMembre.startsWith("mWD_") ? m.m_strNomMembre.substring(4) : m.m_strNomMembre;
			WDObjet valeur = source.membreParNom(nom);
			if (valeur != null)
			{
				m.m_refMembre.setValeur(valeur);
			}
		}
	}

	/** A copy of the object whose members are copies of its members. */
	static WDObjet cloner(WDClasse objet)
	{
		try
		{
			Object copie = cloneSuperficiel(objet);
			for (Class<?> c = objet.getClass(); c != WDClasse.class && c != null; c = c.getSuperclass())
			{
				for (Field f : c.getDeclaredFields())
				{
					if (Modifier.isStatic(f.getModifiers()) || !WDObjet.class.isAssignableFrom(f.getType()))
					{
						continue;
					}
					f.setAccessible(true);
					WDObjet valeur = (WDObjet) f.get(objet);
					if (valeur != null)
					{
						f.set(copie, valeur.getClone());
					}
				}
			}
			return (WDObjet) copie;
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static Object cloneSuperficiel(WDClasse objet)
	{
		return objet.cloneObjet();
	}
}
