// Runtime stand-in: the language's number-to-text functions. A format is
// [0][width][,decimals](d|f|x|X|e)[S]: right-aligned in width (zeros instead of spaces with a
// leading 0), decimals after a '.', d integer, f fixed decimals, x/X hexadecimal, e exponent; the
// trailing S is accepted (the callers' prints, 67.00 and 80.00, show no other mark).
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum
{
	public static WDObjet numeriqueVersChaine(WDObjet valeur, String format)
	{
		return new WDChaineU(formater(valeur.getBigDecimal(), format));
	}

	/** The number as the language writes it: no trailing zeros, '.' before the decimals. */
	public static WDObjet numeriqueVersChaine(WDObjet valeur)
	{
		BigDecimal n = valeur.getBigDecimal();
		return new WDChaineU(n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString());
	}

	static String formater(BigDecimal n, String format)
	{
		String f = format.trim();
		int i = 0;
		boolean zeros = false;
		if (i < f.length() && f.charAt(i) == '0')
		{
			zeros = true;
			i++;
		}
		int debut = i;
		while (i < f.length() && Character.isDigit(f.charAt(i)))
		{
			i++;
		}
		int largeur = i > debut ? Integer.parseInt(f.substring(debut, i)) : 0;
		int decimales = -1;
		if (i < f.length() && (f.charAt(i) == ',' || f.charAt(i) == '.'))
		{
			i++;
			int d = i;
			while (i < f.length() && Character.isDigit(f.charAt(i)))
			{
				i++;
			}
			decimales = i > d ? Integer.parseInt(f.substring(d, i)) : 0;
		}
		char conversion = i < f.length() ? f.charAt(i) : 'f';
		String texte;
		switch (conversion)
		{
			case 'd':
				texte = n.setScale(0, RoundingMode.HALF_UP).toPlainString();
				break;
			case 'x':
				texte = Long.toHexString(n.longValue());
				break;
			case 'X':
				texte = Long.toHexString(n.longValue()).toUpperCase(Locale.ROOT);
				break;
			case 'e':
				texte = String.format(Locale.ROOT, "%." + (decimales < 0 ? 6 : decimales) + "e", n.doubleValue());
				break;
			case 'f':
				texte = decimales < 0 ? n.stripTrailingZeros().toPlainString() : n.setScale(decimales, RoundingMode.HALF_UP).toPlainString();
				break;
			default:
				throw new WDException("Unknown number format \"" + format + "\".");
		}
		if (texte.length() >= largeur)
		{
			return texte;
		}
		StringBuilder sb = new StringBuilder();
		boolean negatif = texte.startsWith("-");
		if (zeros)
		{
			if (negatif)
			{
				sb.append('-');
				texte = texte.substring(1);
			}
			while (sb.length() + texte.length() < largeur)
			{
				sb.append('0');
			}
		}
		else
		{
			while (sb.length() + texte.length() < largeur)
			{
				sb.append(' ');
			}
		}
		return sb.append(texte).toString();
	}

	/** Does the value read as a number (a number, or a text that is one). */
	public static WDObjet estNumerique(WDObjet valeur)
	{
		if (valeur.isNumerique())
		{
			return new WDBooleen(true);
		}
		return new WDBooleen(WDObjet.lireNombre(valeur.getString()) != null);
	}
}
