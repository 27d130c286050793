// Runtime stand-in: a new value of a language type code (1 boolean, 8 integer, 9 8-byte integer, 10
// currency, 12 real, 16 ANSI string, 19 Unicode string, 81 character, 24 date, 25 time, 26 date-time, 27 duration,
// 62 associative array; objects, structures and images come from the element factory).
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauAssociatif;

public final class Allocator
{
	private Allocator()
	{
	}

	/** A new value of the type, at the type's initial value. */
	public static WDObjet createObject(int type)
	{
		switch (type)
		{
			case 1:
				return new WDBooleen();
			case 2:
			case 3:
			case 4:
			case 6:
			case 7:
			case 8:
				return new WDEntier();
			case 5:
			case 9:
			case 14:
				return new WDEntier8();
			case 10:
			case 11:
				return new WDMonetaire();
			case 12:
			case 13:
				return new WDReel();
			case 16:
				return new WDChaineA();
			case 0:
			case 19:
			case 81:
				return new WDChaineU();
			case 24:
				return new WDDate();
			case 25:
				return new WDHeure();
			case 26:
				return new WDDateHeure();
			case 27:
				return new WDDuree();
			case 62:
				return new WDTableauAssociatif();
			case 36:
			case 37:
			case 111:
				return WDObjet.NULL;
			default:
				throw new WDException("No value can be made of the type " + type + ".");
		}
	}

	public static WDObjet createInstance(int type)
	{
		return createObject(type);
	}

	/** A new element of an array: from its factory when it has one (objects, structures, images). */
	public static WDObjet createElement(int type, IWDAllocateur allocateur)
	{
		if (allocateur != null)
		{
			return allocateur.creerInstance();
		}
		return createObject(type);
	}

	/** A new value of the type, given a value from its text. */
	public static WDObjet createWithValue(int type, String valeur)
	{
		WDObjet o = createObject(type);
		o.setValeur(valeur);
		return o;
	}
}
