// Runtime stand-in: the language's string functions. Positions are 1-based; a position or a length
// outside the string is cut to it. Search options: 1 from the end, 2 whole word, 4 without case.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDAPIChaine
{
	/** Option: search from the end. */
	public static final int DEPUIS_FIN = 1;
	/** Option: whole words only. */
	public static final int MOT_COMPLET = 2;
	/** Option: without regard to case. */
	public static final int SANS_CASSE = 4;

	/** What sansEspace removes: spaces and tabs (line ends stay, as the app's trimCRLF expects). */
	private static final String BLANCS = " \t";

	private static WDObjet chaine(String s)
	{
		return new WDChaineU(s);
	}

	/** The text without the spaces and tabs at its start and end. */
	public static WDObjet sansEspace(WDObjet s)
	{
		String t = s.getString();
		int debut = 0;
		int fin = t.length();
		while (debut < fin && BLANCS.indexOf(t.charAt(debut)) >= 0)
		{
			debut++;
		}
		while (fin > debut && BLANCS.indexOf(t.charAt(fin - 1)) >= 0)
		{
			fin--;
		}
		return chaine(t.substring(debut, fin));
	}

	/** The character of a code (an ANSI code for 0..255, so that it gives back that byte). */
	public static WDObjet caract(int code)
	{
		return chaine(String.valueOf(code >= 0 && code < 256 ? StringUtils.fromAnsi(code) : (char) code));
	}

	/** From a 1-based position, to the end or for a length. */
	public static WDObjet milieu(WDObjet s, int debut, int longueur)
	{
		String t = s.getString();
		int d = Math.max(debut, 1) - 1;
		if (d >= t.length() || longueur <= 0)
		{
			return chaine("");
		}
		return chaine(t.substring(d, (int) Math.min((long) d + longueur, t.length())));
	}

	public static WDObjet milieu(WDObjet s, int debut)
	{
		return milieu(s, debut, Integer.MAX_VALUE);
	}

	public static WDObjet gauche(WDObjet s, int n)
	{
		String t = s.getString();
		return chaine(t.substring(0, Math.max(0, Math.min(n, t.length()))));
	}

	public static WDObjet droite(WDObjet s, int n)
	{
		String t = s.getString();
		return chaine(t.substring(t.length() - Math.max(0, Math.min(n, t.length()))));
	}

	public static WDObjet taille(WDObjet s)
	{
		return new WDEntier(s.getString().length());
	}

	/** 1-based position of the searched text, 0 when it is not there. */
	public static WDObjet position(WDObjet s, WDObjet cherche, int debut, int options)
	{
		return new WDEntier(chercher(s.getString(), cherche.getString(), debut, options));
	}

	public static WDObjet position(WDObjet s, WDObjet cherche, int debut)
	{
		return position(s, cherche, debut, 0);
	}

	public static WDObjet position(WDObjet s, WDObjet cherche)
	{
		return position(s, cherche, 0, 0);
	}

	/**
	 * 1-based position of cherche in texte from debut (0: the start, or the end when searching from
	 * the end), 0 when it is not there.
	 */
	static int chercher(String texte, String cherche, int debut, int options)
	{
		if (cherche.isEmpty())
		{
			return 0;
		}
		String t = texte;
		String c = cherche;
		if ((options & SANS_CASSE) != 0)
		{
			t = t.toUpperCase(Locale.ROOT);
			c = c.toUpperCase(Locale.ROOT);
		}
		boolean depuisFin = (options & DEPUIS_FIN) != 0;
		int p = depuisFin ? (debut <= 0 ? t.length() : debut - 1) : Math.max(debut, 1) - 1;
		while (true)
		{
			p = depuisFin ? t.lastIndexOf(c, p) : t.indexOf(c, p);
			if (p < 0)
			{
				return 0;
			}
			if ((options & MOT_COMPLET) == 0 || motComplet(t, p, c.length()))
			{
				return p + 1;
			}
			p = depuisFin ? p - 1 : p + 1;
			if (p < 0)
			{
				return 0;
			}
		}
	}

	private static boolean motComplet(String t, int p, int n)
	{
		boolean avant = p == 0 || !Character.isLetterOrDigit(t.charAt(p - 1));
		boolean apres = p + n >= t.length() || !Character.isLetterOrDigit(t.charAt(p + n));
		return avant && apres;
	}

	public static WDObjet repete(WDObjet s, int n)
	{
		StringBuilder sb = new StringBuilder();
		String t = s.getString();
		for (int i = 0; i < n; i++)
		{
			sb.append(t);
		}
		return chaine(sb.toString());
	}

	public static WDObjet majuscule(WDObjet s)
	{
		return chaine(s.getString().toUpperCase(Locale.ROOT));
	}

	public static WDObjet minuscule(WDObjet s)
	{
		return chaine(s.getString().toLowerCase(Locale.ROOT));
	}

	/** Every occurrence replaced. */
	public static WDObjet remplace(WDObjet s, WDObjet cherche, WDObjet par, int options)
	{
		return chaine(StringUtils.replace(s.getString(), cherche.getString(), par.getString(), (options & SANS_CASSE) != 0));
	}

	public static WDObjet remplace(WDObjet s, WDObjet cherche, WDObjet par)
	{
		return remplace(s, cherche, par, 0);
	}

	/** ANSI code of the first character, 0 for an empty text. */
	public static WDObjet asc(WDObjet s)
	{
		String t = s.getString();
		return new WDEntier(t.isEmpty() ? 0 : t.charAt(0) <= 0xFF ? t.charAt(0) : StringUtils.toAnsi(t.substring(0, 1))[0] & 0xFF);
	}

	/** The number the text starts with (0 when none); an integer when it has no decimals. */
	public static WDObjet val(WDObjet s)
	{
		java.math.BigDecimal n = WDObjet.convertirEnNombre(s.getString());
		if (n.scale() <= 0 || n.stripTrailingZeros().scale() <= 0)
		{
			return new WDEntier(n.longValue());
		}
		return new WDReel(n.doubleValue());
	}

	/** Number of (non-overlapping) occurrences. */
	public static WDObjet chaineOccurrence(WDObjet s, WDObjet cherche, int options)
	{
		String t = s.getString();
		String c = cherche.getString();
		if (c.isEmpty())
		{
			return new WDEntier(0);
		}
		int n = 0;
		int p = 1;
		int trouve;
		while ((trouve = chercher(t, c, p, options & ~DEPUIS_FIN)) > 0)
		{
			n++;
			p = trouve + c.length();
		}
		return new WDEntier(n);
	}

	public static WDObjet chaineOccurrence(WDObjet s, WDObjet cherche)
	{
		return chaineOccurrence(s, cherche, 0);
	}

	public static WDObjet sansAccent(WDObjet s)
	{
		return chaine(StringUtils.normalize(s.getString()));
	}

	/** The n-th (1-based) piece between separators; "" past the last one. */
	public static WDObjet extraitChaine(WDObjet s, int n, WDObjet separateur)
	{
		String t = s.getString();
		String sep = separateur.getString();
		if (n < 1 || sep.isEmpty())
		{
			return chaine(n == 1 ? t : "");
		}
		int debut = 0;
		for (int i = 1; i < n; i++)
		{
			int p = t.indexOf(sep, debut);
			if (p < 0)
			{
				return chaine("");
			}
			debut = p + sep.length();
		}
		int fin = t.indexOf(sep, debut);
		return chaine(fin < 0 ? t.substring(debut) : t.substring(debut, fin));
	}

	/** The folder path with a path separator at its end. */
	public static WDObjet completeRep(String chemin)
	{
		if (chemin.isEmpty() || chemin.endsWith("/") || chemin.endsWith("\\"))
		{
			return chaine(chemin);
		}
		return chaine(chemin + (chemin.indexOf('\\') >= 0 && chemin.indexOf('/') < 0 ? "\\" : "/"));
	}

	/** The text with %1..%n replaced by the parameters. */
	public static WDObjet chaineConstruit(WDObjet modele, String[] parametres)
	{
		return chaine(StringUtils.format(modele.getString(), parametres));
	}

	/** The text cut or completed with spaces to a length. */
	public static WDObjet complete(WDObjet s, int longueur)
	{
		return complete(s, longueur, " ");
	}

	/** The text cut or completed with the filler (repeated) to a length. */
	public static WDObjet complete(WDObjet s, int longueur, String remplissage)
	{
		String t = s.getString();
		if (t.length() >= longueur)
		{
			return chaine(t.substring(0, Math.max(0, longueur)));
		}
		StringBuilder sb = new StringBuilder(t);
		while (sb.length() < longueur && !remplissage.isEmpty())
		{
			sb.append(remplissage);
		}
		return chaine(sb.length() > longueur ? sb.substring(0, longueur) : sb.toString());
	}

	/** The text without the given characters at its start and end. */
	public static WDObjet sansCaractere(String s, String caracteres)
	{
		int debut = 0;
		int fin = s.length();
		while (debut < fin && caracteres.indexOf(s.charAt(debut)) >= 0)
		{
			debut++;
		}
		while (fin > debut && caracteres.indexOf(s.charAt(fin - 1)) >= 0)
		{
			fin--;
		}
		return chaine(s.substring(debut, fin));
	}

	/** A text whose characters are UTF-8 bytes, decoded. */
	public static WDObjet UTF8VersChaine(WDObjet s)
	{
		return chaine(new String(s.getDonneeBinaire(), StandardCharsets.UTF_8));
	}
}
