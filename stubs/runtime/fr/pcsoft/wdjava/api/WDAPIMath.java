// Runtime stand-in: the language's maths functions.
package fr.pcsoft.wdjava.api;

import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

public class WDAPIMath
{
	/** The value rounded to n decimals (halves away from zero); n < 0 rounds to tens, hundreds… */
	public static WDObjet arrondi(WDObjet valeur, int decimales)
	{
		return new WDMonetaire(valeur.getBigDecimal().setScale(decimales, RoundingMode.HALF_UP));
	}
}
