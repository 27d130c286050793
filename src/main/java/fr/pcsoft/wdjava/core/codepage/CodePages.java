/*
 * Translates between integer language codes, language indexes, Java Locale objects, localized
 * language names and character-set codes and names, using switch tables and one static string
 * array that is built while the class loads. Each array entry passes through prepareChars and then
 * decode, and every method reads entries by fixed position, so inserting or reordering entries
 * shifts the meaning of every later index. localeIndex and indexForLocaleCode map between codes
 * and indexes, localeFor and languageFromLocale between codes and Locale objects, and
 * codePageForCode feeds charsetNameForCode, whose names codePageForCharsetName maps back. The
 * current charset name is shared static state that only setCharsetName changes.
 */
package fr.pcsoft.wdjava.core.codepage;

import java.nio.charset.Charset;
import java.util.Locale;

import fr.pcsoft.wdjava.core.CoreConstants;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.exception.WDAbstractException;

/**
 * Conversions entre codes de langue, objets {@link Locale} et jeux de caractères.
 */
public class CodePages implements CoreConstants
{
	/**
	 * Tableau de chaînes (décodées au chargement de la classe).
	 */
	private final static String[] table = {decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")),
			decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars(""))};

	/**
	 * Nom du jeu de caractères actuellement utilisé (jeu par défaut de la JVM au départ).
	 */
	private static String charsetName = Charset.defaultCharset().name();

	/**
	 * Convertit un indice de langue en l'indice correspondant (5 par défaut).
	 * 
	 * @param languageIndex
	 *            L'indice à convertir
	 * @return l'indice correspondant
	 */
	public static int localeCodeFromIndex(int languageIndex)
	{
		int locale;
		// Indexes 2 to 9 are permuted among small values and 10 to 18 keep their own value; the
		// bands further down shift whole ranges at once.
		switch (languageIndex)
		{
			case 2:
				locale = 3;
				break;
			case 3:
				locale = 1;
				break;
			case 4:
				locale = 2;
				break;
			case 5:
				locale = 4;
				break;
			case 6:
				locale = 9;
				break;
			case 7:
				locale = 6;
				break;
			case 8:
				locale = 7;
				break;
			case 9:
				locale = 8;
				break;
			case 10:
				locale = 10;
				break;
			case 11:
				locale = 11;
				break;
			case 12:
				locale = 12;
				break;
			case 13:
				locale = 13;
				break;
			case 14:
				locale = 14;
				break;
			case 15:
				locale = 15;
				break;
			case 16:
				locale = 16;
				break;
			case 17:
				locale = 17;
				break;
			case 18:
				locale = 18;
				break;
			case 19:
				// Indexes 19 to 30 add 182, so 19 gives 201 and 30 gives 212.
				locale = 201;
				break;
			case 20:
				locale = 202;
				break;
			case 21:
				locale = 203;
				break;
			case 22:
				locale = 204;
				break;
			case 23:
				locale = 205;
				break;
			case 24:
				locale = 206;
				break;
			case 25:
				locale = 207;
				break;
			case 26:
				locale = 208;
				break;
			case 27:
				locale = 209;
				break;
			case 28:
				locale = 210;
				break;
			case 29:
				locale = 211;
				break;
			case 30:
				locale = 212;
				break;
			case 31:
				// From 31 to 61 the result is the index minus 12, so 31 gives 19 and 61 gives 49;
				// 62 to 64 have no case and take the default.
				locale = 19;
				break;
			case 32:
				locale = 20;
				break;
			case 33:
				locale = 21;
				break;
			case 34:
				locale = 22;
				break;
			case 35:
				locale = 23;
				break;
			case 36:
				locale = 24;
				break;
			case 37:
				locale = 25;
				break;
			case 38:
				locale = 26;
				break;
			case 39:
				locale = 27;
				break;
			case 40:
				locale = 28;
				break;
			case 41:
				locale = 29;
				break;
			case 42:
				locale = 30;
				break;
			case 43:
				locale = 31;
				break;
			case 44:
				locale = 32;
				break;
			case 45:
				locale = 33;
				break;
			case 46:
				locale = 34;
				break;
			case 47:
				locale = 35;
				break;
			case 48:
				locale = 36;
				break;
			case 49:
				locale = 37;
				break;
			case 50:
				locale = 38;
				break;
			case 51:
				locale = 39;
				break;
			case 52:
				locale = 40;
				break;
			case 53:
				locale = 41;
				break;
			case 54:
				locale = 42;
				break;
			case 55:
				locale = 43;
				break;
			case 56:
				locale = 44;
				break;
			case 57:
				locale = 45;
				break;
			case 58:
				locale = 46;
				break;
			case 59:
				locale = 47;
				break;
			case 60:
				locale = 48;
				break;
			case 61:
				locale = 49;
				break;
			case 65:
				locale = 50;
				break;
			// Any index without a case, including 0, 1 and negative values, yields 5 rather than
			// an error marker.
			default:
				locale = 5;
				break;
		}

		return locale;
	}

	/**
	 * Convertit un code de langue (et son complément pays) en indice de langue.
	 *
	 * @param language
	 *            Code de langue
	 * @param country
	 *            Complément (pays) pour les langues qui en ont besoin
	 * @return l'indice correspondant, 0 si la langue est inconnue
	 */
	public static int localeIndex(int language, int country)
	{
		// 0 is the result for unknown codes, and indexForLocaleCode maps 0 back to 0, so an
		// unknown code survives a round trip unchanged.
		int index;
		// Only codes 4, 9, 12, 22 and 26 read the country argument; for every other code it is
		// ignored.
		switch (language)
		{
			case 1:
				index = 19;
				break;
			case 2:
				index = 21;
				break;
			case 3:
				index = 45;
				break;
			case 4:
				// Code 4: country 1 gives 22 and any other country gives 23; indexForLocaleCode
				// returns 4 for both.
				switch (country)
				{
					case 1:
						index = 22;
						break;
					default:
						index = 23;
						break;
				}
				break;
			case 5:
				index = 18;
				break;
			case 6:
				index = 6;
				break;
			case 7:
				index = 1;
				break;
			case 8:
				index = 27;
				break;
			case 9:
				// Code 9 has four outcomes: country 1 gives 2, 3 gives 4, 6 gives 30 and anything
				// else gives 3; indexForLocaleCode turns all four back into 9, so the country does
				// not survive the round trip.
				switch (country)
				{
					case 1:
						index = 2;
						break;
					case 3:
						index = 4;
						break;
					case 6:
						index = 30;
						break;
					default:
						index = 3;
						break;
				}
				break;
			case 10:
				index = 7;
				break;
			case 11:
				index = 8;
				break;
			case 12:
				// Country 3 gives 9 and any other country gives 5; both map back to 12.
				switch (country)
				{
					case 3:
						index = 9;
						break;
					default:
						index = 5;
						break;
				}
				break;
			case 13:
				index = 28;
				break;
			case 14:
				index = 29;
				break;
			case 15:
				index = 10;
				break;
			case 16:
				index = 11;
				break;
			case 17:
				index = 31;
				break;
			case 18:
				index = 24;
				break;
			case 19:
				index = 12;
				break;
			case 20:
				index = 13;
				break;
			case 21:
				index = 34;
				break;
			case 22:
				switch (country)
				{
					case 1:
						index = 15;
						break;
					default:
						index = 14;
						break;
				}
				break;
			case 24:
				index = 35;
				break;
			case 25:
				index = 16;
				break;
			case 26:
				// Countries 2 and 3 share index 36; any other country gives 25, and both results
				// map back to 26.
				switch (country)
				{
					case 2:
					case 3:
						index = 36;
						break;
					default:
						index = 25;
						break;
				}
				break;
			case 27:
				index = 37;
				break;
			case 29:
				index = 17;
				break;
			case 30:
				index = 39;
				break;
			case 31:
				index = 40;
				break;
			case 33:
				index = 46;
				break;
			case 35:
				index = 44;
				break;
			case 36:
				index = 38;
				break;
			case 37:
				index = 26;
				break;
			case 38:
				index = 32;
				break;
			case 39:
				index = 33;
				break;
			case 42:
				index = 41;
				break;
			case 47:
				index = 47;
				break;
			case 54:
				index = 42;
				break;
			case 57:
				index = 50;
				break;
			case 69:
				index = 43;
				break;
			case 70:
				index = 48;
				break;
			case 89:
				index = 49;
				break;
			// Codes with no case, for example 23, 28 or any negative value, give 0.
			default:
				index = 0;
				break;
		}
		return index;
	}

	/**
	 * Retourne le code de jeu de caractères correspondant à un nom de jeu de caractères.
	 *
	 * @param name
	 *            Nom du jeu de caractères
	 * @return le code correspondant, 127 si le nom est inconnu
	 */
	public static final int codePageForCharsetName(String name)
	{
		// Compares case-insensitively against table entries 0 to 14, testing table[4] first, which
		// yields 0; each other entry yields the code that charsetNameForCode maps to that same
		// entry, so the name returned by charsetNameForCode(204) gives 204 again. Unmatched names
		// give 127. The tests run in this order and the first match wins. A null name throws
		// NullPointerException because equalsIgnoreCase is called on it.
		return !name.equalsIgnoreCase(table[4])
				? name.equalsIgnoreCase(table[3]) ? 178
				: name.equalsIgnoreCase(table[12]) ? 186
				: name.equalsIgnoreCase(table[5]) ? 134
				: name.equalsIgnoreCase(table[13]) ? 136
				: name.equalsIgnoreCase(table[2]) ? 129
				: name.equalsIgnoreCase(table[0]) ? 238
				: name.equalsIgnoreCase(table[6]) ? 161
				: name.equalsIgnoreCase(table[10]) ? 177
				: name.equalsIgnoreCase(table[7]) ? 128
				: name.equalsIgnoreCase(table[9]) ? 65001
				: name.equalsIgnoreCase(table[8]) ? 204
				: name.equalsIgnoreCase(table[1]) ? 222
				: name.equalsIgnoreCase(table[11]) ? 162 : name.equalsIgnoreCase(table[14]) ? 163 : 127 : 0;
	}

	/**
	 * Retourne le code de langue correspondant à un objet Java Locale.
	 *
	 * @param locale
	 *            L'objet Locale
	 * @return le code de langue, -1 si la langue est inconnue
	 */
	public static int languageFromLocale(Locale locale)
	{
		// 17 is kept only when the language is Japanese, the one path below that assigns nothing.
		int language = 17;
		// Compares the language alone, so French in any country, Canada included, returns 12
		// before any other test runs.
		if (!locale.getLanguage().equals(Locale.FRENCH.getLanguage()) && !locale.equals(Locale.CANADA_FRENCH))
		{
			// Locale.US and Locale.UK are compared whole, language and country; besides them, any
			// locale whose variant equals table[39] also gives 9, whatever its language.
			if (!locale.equals(Locale.US) && !locale.equals(Locale.UK) && !locale.getVariant().equals(table[39]))
			{
				// From here on only the language is compared, so the country is ignored; the
				// language in table[22] is matched at this point and gives 10.
				if (locale.getLanguage().equals(table[22]))
				{
					language = 10;
				} else if (locale.getLanguage().equals(Locale.GERMAN.getLanguage()))
				{
					language = 7;
				} else if (locale.getLanguage().equals(Locale.ITALIAN.getLanguage()))
				{
					language = 16;
				} else if (!locale.getLanguage().equals(Locale.JAPANESE.getLanguage()))
				{
					// Nested conditional: the table[57] language gives 22; only the two Chinese
					// constants, compared with their country, give 4; the table[36] or table[17]
					// languages give 26; every other language is tested in turn, the first match
					// wins, and no match gives -1.
					language = locale.getLanguage().equals(table[57]) ? 22
							: !locale.equals(Locale.TRADITIONAL_CHINESE) && !locale.equals(Locale.SIMPLIFIED_CHINESE)
							? locale.getLanguage().equals(table[67]) ? 1
							: locale.getLanguage().equals(table[49]) ? 2
							: locale.getLanguage().equals(Locale.KOREAN.getLanguage()) ? 18
							: !locale.getLanguage().equals(table[36]) && !locale.getLanguage().equals(table[17])
							? locale.getLanguage().equals(table[86]) ? 6
							: locale.getLanguage().equals(table[90]) ? 37
							: locale.getLanguage().equals(table[26]) ? 11
							: locale.getLanguage().equals(table[59]) ? 8
							: locale.getLanguage().equals(table[60]) ? 13
							: locale.getLanguage().equals(table[28]) ? 14
							: locale.getLanguage().equals(table[92]) ? 15
							: locale.getLanguage().equals(table[87]) ? 38
							: locale.getLanguage().equals(table[25]) ? 39
							: locale.getLanguage().equals(table[66]) ? 19
							: locale.getLanguage().equals(table[41]) ? 20
							: locale.getLanguage().equals(table[30]) ? 21
							: locale.getLanguage().equals(table[21]) ? 24
							: locale.getLanguage().equals(table[51]) ? 25
							: locale.getLanguage().equals(table[71]) ? 27
							: locale.getLanguage().equals(table[88]) ? 36
							: locale.getLanguage().equals(table[23]) ? 29
							: locale.getLanguage().equals(table[35]) ? 5
							: locale.getLanguage().equals(table[47]) ? 30
							: locale.getLanguage().equals(table[82]) ? 31
							: locale.getLanguage().equals(table[58]) ? 42
							: locale.getLanguage().equals(table[40]) ? 35
							: locale.getLanguage().equals(table[83]) ? 47
							: locale.getLanguage().equals(table[20]) ? 54
							: locale.getLanguage().equals(table[68]) ? 69
							: locale.getLanguage().equals(table[32]) ? 3
							: locale.getLanguage().equals(table[78]) ? 33
							: locale.getLanguage().equals(table[55]) ? 70
							: locale.getLanguage().equals(table[22]) ? 89
							: locale.getLanguage().equals(table[27]) ? 57
							: locale.getLanguage().equals(table[53]) ? 28
							: locale.getLanguage().equals(table[56]) ? 34
							: locale.getLanguage().equals(table[38]) ? 43
							: locale.getLanguage().equals(table[37]) ? 55 : locale.getLanguage().equals(table[33]) ? 67 : -1
							: 26 : 4;
				}
			} else
			{
				// Shared result for Locale.US, Locale.UK and the variant match above.
				language = 9;
			}
		} else
		{
			language = 12;
		}
		// Results use the same code scheme that localeFor, localeName, localeIndex and
		// codePageForCode accept, except -1, which none of them has a case for.
		return language;
	}

	/**
	 * Retourne le nom du jeu de caractères actuellement utilisé.
	 *
	 * @return le nom du jeu de caractères
	 */
	public static final String getCharsetName()
	{
		// Returns the last value accepted by setCharsetName, or the JVM default read at class load
		// if it was never called.
		return charsetName;
	}

	/**
	 * Retourne le code de jeu de caractères correspondant à un code de langue.
	 *
	 * @param locale
	 *            Code de langue
	 * @return le code de jeu de caractères, 0 par défaut
	 */
	public static int codePageForCode(int locale)
	{
		// Every value this switch returns has a case in charsetNameForCode, so the result can be
		// passed straight to it to get a charset name for a language code.
		int codePage;
		// There is no country argument, so code 4 always gives 134 whatever its Chinese variant,
		// and 136 never comes out of this method.
		switch (locale)
		{
			case 1:
				codePage = 178;
				break;
			case 2:
			case 25:
			case 34:
				codePage = 204;
				break;
			case 4:
				codePage = 134;
				break;
			// Thirteen language codes share 238.
			case 5:
			case 14:
			case 21:
			case 24:
			case 26:
			case 27:
			case 28:
			case 35:
			case 36:
			case 43:
			case 47:
			case 55:
			case 67:
				codePage = 238;
				break;
			case 8:
				codePage = 161;
				break;
			case 13:
				codePage = 177;
				break;
			case 17:
				codePage = 128;
				break;
			case 18:
				codePage = 129;
				break;
			case 30:
				codePage = 222;
				break;
			case 31:
				codePage = 162;
				break;
			case 37:
			case 38:
			case 39:
				codePage = 186;
				break;
			case 42:
				codePage = 163;
				break;
			// Codes 57, 69, 70 and 89 share 65001, which charsetNameForCode maps to table[9].
			case 57:
			case 69:
			case 70:
			case 89:
				codePage = 65001;
				break;
			// Unknown codes give 0, which charsetNameForCode turns into table[4], the entry
			// codePageForCharsetName maps back to 0.
			default:
				codePage = 0;
				break;
		}

		return codePage;
	}

	/**
	 * Retourne le nom localisé d'une langue.
	 * 
	 * @param locale
	 *            Code de langue
	 * @param value
	 *            Complément (pays) pour les langues qui en ont besoin
	 * @return le nom de la langue, chaîne vide si la langue est inconnue
	 */
	public static final String localeName(int locale, int value)
	{
		// The text comes from MessageResources, keyed by table entries 98 to 144, so it depends on
		// the loaded message resources; the country branches use the same codes and values as
		// localeIndex and localeFor.
		String name;
		switch (locale)
		{
			case 1:
				name = MessageResources.getMessage(table[126]);
				break;
			case 2:
				name = MessageResources.getMessage(table[144]);
				break;
			case 3:
				name = MessageResources.getMessage(table[114]);
				break;
			case 4:
				// Country 1 uses table[110]; any other country uses table[139].
				switch (value)
				{
					case 1:
						name = MessageResources.getMessage(table[110]);
						break;
					default:
						name = MessageResources.getMessage(table[139]);
						break;
				}
				break;
			case 5:
				name = MessageResources.getMessage(table[99]);
				break;
			case 6:
				name = MessageResources.getMessage(table[143]);
				break;
			case 7:
				name = MessageResources.getMessage(table[106]);
				break;
			case 8:
				name = MessageResources.getMessage(table[112]);
				break;
			case 9:
				// As in localeIndex, countries 1, 3 and 6 have their own key and every other
				// country shares the default key.
				switch (value)
				{
					case 1:
						name = MessageResources.getMessage(table[100]);
						break;
					case 3:
						name = MessageResources.getMessage(table[140]);
						break;
					case 6:
						name = MessageResources.getMessage(table[109]);
						break;
					default:
						name = MessageResources.getMessage(table[121]);
						break;
				}
				break;
			case 10:
				name = MessageResources.getMessage(table[123]);
				break;
			case 11:
				name = MessageResources.getMessage(table[119]);
				break;
			case 12:
				switch (value)
				{
					case 3:
						name = MessageResources.getMessage(table[116]);
						break;
					default:
						name = MessageResources.getMessage(table[133]);
						break;
				}
				break;
			case 13:
				name = MessageResources.getMessage(table[141]);
				break;
			case 14:
				name = MessageResources.getMessage(table[131]);
				break;
			case 15:
				name = MessageResources.getMessage(table[104]);
				break;
			case 16:
				name = MessageResources.getMessage(table[130]);
				break;
			case 17:
				name = MessageResources.getMessage(table[122]);
				break;
			case 18:
				name = MessageResources.getMessage(table[118]);
				break;
			case 19:
				name = MessageResources.getMessage(table[136]);
				break;
			case 20:
				name = MessageResources.getMessage(table[127]);
				break;
			case 21:
				name = MessageResources.getMessage(table[137]);
				break;
			case 22:
				switch (value)
				{
					case 1:
						name = MessageResources.getMessage(table[125]);
						break;
					default:
						name = MessageResources.getMessage(table[134]);
						break;
				}
				break;
			case 24:
				name = MessageResources.getMessage(table[128]);
				break;
			case 25:
				name = MessageResources.getMessage(table[111]);
				break;
			case 26:
				// Countries 2 and 3 share one key, matching the grouping in localeIndex and
				// localeFor.
				switch (value)
				{
					case 2:
					case 3:
						name = MessageResources.getMessage(table[132]);
						break;
					default:
						name = MessageResources.getMessage(table[142]);
						break;
				}
				break;
			case 27:
				name = MessageResources.getMessage(table[138]);
				break;
			case 29:
				name = MessageResources.getMessage(table[124]);
				break;
			case 30:
				name = MessageResources.getMessage(table[120]);
				break;
			case 31:
				name = MessageResources.getMessage(table[115]);
				break;
			case 33:
				name = MessageResources.getMessage(table[103]);
				break;
			case 36:
				name = MessageResources.getMessage(table[135]);
				break;
			case 37:
				name = MessageResources.getMessage(table[113]);
				break;
			case 38:
				name = MessageResources.getMessage(table[117]);
				break;
			case 39:
				name = MessageResources.getMessage(table[105]);
				break;
			case 42:
				name = MessageResources.getMessage(table[108]);
				break;
			case 54:
				name = MessageResources.getMessage(table[129]);
				break;
			case 57:
				name = MessageResources.getMessage(table[98]);
				break;
			case 69:
				name = MessageResources.getMessage(table[107]);
				break;
			case 70:
				name = MessageResources.getMessage(table[101]);
				break;
			case 89:
				name = MessageResources.getMessage(table[102]);
				break;
			// Unknown codes, 35 and 47 among them, return the empty string without any resource
			// lookup.
			default:
				name = "";
				break;
		}

		return name;
	}

	/**
	 * Permet de positionner le nom du jeu de caractères utilisé.
	 * 
	 * @param value
	 *            Nom du jeu de caractères
	 * @throws WDAbstractException
	 *             si le jeu de caractères n'est pas supporté
	 */
	public static final void setCharsetName(String value) throws WDAbstractException
	{
		// charsetName is assigned only after the support check passes, so a failed call leaves the
		// previous value in place.
		try
		{
			// Charset.isSupported throws IllegalArgumentException for null and
			// IllegalCharsetNameException for a malformed name; both are unchecked, are not caught
			// here and reach the caller in place of WDAbstractException.
			if (!Charset.isSupported(value))
			{
				// A legal name the JVM does not support gets a WDAbstractException with the
				// formatted message from key table[97].
				throw new WDAbstractException(MessageResources.getFormattedMessage(table[97]));
			}
		} catch (WDAbstractException e)
		{
			// Rethrown unchanged, so the assignment below is skipped.
			throw e;
		}
		// From now on charsetNameForCode(255) returns this value; its default branch still reports
		// the JVM default, not this one.
		charsetName = value;
	}

	/**
	 * Retourne le code de langue correspondant à un indice de langue (inverse de {@link #localeIndex(int, int)}).
	 *
	 * @param languageIndex
	 *            L'indice de langue
	 * @return le code de langue, 0 si l'indice est inconnu
	 */
	public static final int indexForLocaleCode(int languageIndex)
	{
		// 9 is preset because cases 2, 3, 4 and 30 break without assigning; every other path
		// overwrites it.
		int locale = 9;
		switch (languageIndex)
		{
			case 1:
				locale = 7;
				break;
			// These four indexes are exactly the country branches of code 9 in localeIndex, so
			// they share the preset 9.
			case 2:
			case 3:
			case 4:
			case 30:
				break;
			// Indexes 5 and 9 both give 12, the two country branches of code 12 in localeIndex.
			case 5:
				locale = 12;
				break;
			case 6:
				locale = 6;
				break;
			case 7:
				locale = 10;
				break;
			case 8:
				locale = 11;
				break;
			case 9:
				locale = 12;
				break;
			case 10:
				locale = 15;
				break;
			case 11:
				locale = 16;
				break;
			case 12:
				locale = 19;
				break;
			case 13:
				locale = 20;
				break;
			// Indexes 14 and 15 both give 22, the two country branches of code 22.
			case 14:
				locale = 22;
				break;
			case 15:
				locale = 22;
				break;
			case 16:
				locale = 25;
				break;
			case 17:
				locale = 29;
				break;
			case 18:
				locale = 5;
				break;
			case 19:
				locale = 1;
				break;
			// Index 20 also yields 26, like 25 and 36.
			case 20:
				locale = 26;
				break;
			case 21:
				locale = 2;
				break;
			case 22:
				locale = 4;
				break;
			case 23:
				locale = 4;
				break;
			case 24:
				locale = 18;
				break;
			case 25:
				locale = 26;
				break;
			case 26:
				locale = 37;
				break;
			case 27:
				locale = 8;
				break;
			case 28:
				locale = 13;
				break;
			case 29:
				locale = 14;
				break;
			case 31:
				locale = 17;
				break;
			case 32:
				locale = 38;
				break;
			case 33:
				locale = 39;
				break;
			case 34:
				locale = 21;
				break;
			case 35:
				locale = 24;
				break;
			case 36:
				locale = 26;
				break;
			case 37:
				locale = 27;
				break;
			case 38:
				locale = 36;
				break;
			case 39:
				locale = 30;
				break;
			case 40:
				locale = 31;
				break;
			case 41:
				locale = 42;
				break;
			case 42:
				locale = 54;
				break;
			case 43:
				locale = 69;
				break;
			case 44:
				locale = 35;
				break;
			case 45:
				locale = 3;
				break;
			case 46:
				locale = 33;
				break;
			case 47:
				locale = 47;
				break;
			case 48:
				locale = 70;
				break;
			case 49:
				locale = 89;
				break;
			case 50:
				locale = 57;
				break;
			// Unknown indexes, 0 included, return 0, so localeIndex's unknown result maps back to
			// 0.
			default:
				locale = 0;
				break;
		}

		return locale;
	}

	/**
	 * Permet d'obtenir l'objet Java Locale correspondant à un code de langue.
	 * 
	 * @param index
	 *            Code de langue
	 * @param value
	 *            Complément (pays) pour les langues qui en ont besoin
	 * @return l'objet Java Locale correspondant ({@link Locale#UK} si le code est inconnu)
	 */
	public static Locale localeFor(int index, int value)
	{
		// Codes follow languageFromLocale's scheme; most cases build a Locale from a language
		// entry and a country entry of table, and a few return JDK constants directly.
		Locale locale;
		switch (index)
		{
			case 1:
				// The two-argument constructor takes the language first and the country second.
				locale = new Locale(table[67], table[48]);
				break;
			case 2:
				locale = new Locale(table[49], table[45]);
				break;
			case 3:
				locale = new Locale(table[32], table[80]);
				break;
			case 4:
				// Country 1 gives TRADITIONAL_CHINESE and any other gives SIMPLIFIED_CHINESE;
				// languageFromLocale maps both back to 4 because it compares them whole.
				switch (value)
				{
					case 1:
						locale = Locale.TRADITIONAL_CHINESE;
						break;
					default:
						locale = Locale.SIMPLIFIED_CHINESE;
						break;
				}
				break;
			case 5:
				locale = new Locale(table[35], table[84]);
				break;
			case 6:
				locale = new Locale(table[86], table[62]);
				break;
			case 7:
				locale = Locale.GERMAN;
				break;
			case 8:
				locale = new Locale(table[59], table[91]);
				break;
			case 9:
				// Countries 3 and 6 build the same locale; country 1 gives US and any other
				// country UK, both of which languageFromLocale maps back to 9.
				switch (value)
				{
					case 1:
						locale = Locale.US;
						break;
					case 3:
						locale = new Locale(table[72], table[39]);
						break;
					case 6:
						locale = new Locale(table[72], table[39]);
						break;
					default:
						locale = Locale.UK;
						break;
				}
				break;
			case 10:
				locale = new Locale(table[22], table[80]);
				break;
			case 11:
				locale = new Locale(table[26], table[94]);
				break;
			case 12:
				// Country 3 gives CANADA_FRENCH and any other gives FRENCH; languageFromLocale
				// returns 12 for both.
				switch (value)
				{
					case 3:
						locale = Locale.CANADA_FRENCH;
						break;
					default:
						locale = Locale.FRENCH;
						break;
				}
				break;
			case 13:
				locale = new Locale(table[60], table[81]);
				break;
			case 14:
				locale = new Locale(table[28], table[18]);
				break;
			case 15:
				locale = new Locale(table[92], table[69]);
				break;
			case 16:
				locale = Locale.ITALIAN;
				break;
			case 17:
				locale = Locale.JAPANESE;
				break;
			case 18:
				locale = Locale.KOREAN;
				break;
			case 19:
				locale = new Locale(table[66], table[73]);
				break;
			case 20:
				locale = new Locale(table[41], table[29]);
				break;
			case 21:
				locale = new Locale(table[30], table[16]);
				break;
			case 22:
				switch (value)
				{
					case 1:
						locale = new Locale(table[57], table[93]);
						break;
					default:
						locale = new Locale(table[57], table[79]);
						break;
				}
				break;
			case 24:
				locale = new Locale(table[21], table[77]);
				break;
			case 25:
				locale = new Locale(table[51], table[63]);
				break;
			case 26:
				// Countries 2 and 3 use the table[36] language and others the table[17] language;
				// languageFromLocale gives 26 for either one.
				switch (value)
				{
					case 2:
					case 3:
						locale = new Locale(table[36], table[15]);
						break;
					default:
						locale = new Locale(table[17], table[52]);
						break;
				}
				break;
			case 27:
				locale = new Locale(table[71], table[19]);
				break;
			case 28:
				locale = new Locale(table[53], table[65]);
				break;
			case 29:
				locale = new Locale(table[23], table[89]);
				break;
			case 30:
				locale = new Locale(table[47], table[95]);
				break;
			case 31:
				locale = new Locale(table[82], table[85]);
				break;
			case 33:
				locale = new Locale(table[78], table[76]);
				break;
			// Codes 34 and 70 share the country entry table[46] and differ only in language.
			case 34:
				locale = new Locale(table[56], table[46]);
				break;
			case 35:
				locale = new Locale(table[40], table[50]);
				break;
			case 36:
				locale = new Locale(table[88], table[44]);
				break;
			case 37:
				locale = new Locale(table[90], table[24]);
				break;
			case 38:
				locale = new Locale(table[87], table[31]);
				break;
			case 39:
				locale = new Locale(table[25], table[96]);
				break;
			case 42:
				locale = new Locale(table[58], table[34]);
				break;
			case 43:
				locale = new Locale(table[38], table[64]);
				break;
			case 47:
				locale = new Locale(table[83], table[61]);
				break;
			case 54:
				locale = new Locale(table[20], table[70]);
				break;
			case 55:
				locale = new Locale(table[37], table[75]);
				break;
			case 57:
				locale = new Locale(table[27], table[74]);
				break;
			case 67:
				locale = new Locale(table[33], table[43]);
				break;
			case 69:
				locale = new Locale(table[68], table[54]);
				break;
			case 70:
				locale = new Locale(table[55], table[46]);
				break;
			case 89:
				// Builds the same locale as case 10, so languageFromLocale returns 10 for it, not
				// 89.
				locale = new Locale(table[22], table[80]);
				break;
			default:
				// Unknown codes are logged with the code appended and fall back to UK instead of
				// failing; languageFromLocale maps UK to 9.
				DebugLog.log(table[42] + index);
				locale = Locale.UK;
				break;
		}

		return locale;
	}

	/**
	 * Retourne le nom du jeu de caractères correspondant à un code de jeu de caractères.
	 *
	 * @param codePage
	 *            Code du jeu de caractères (255 : jeu de caractères actuellement utilisé)
	 * @return le nom du jeu de caractères, celui par défaut de la JVM si le code est inconnu
	 */
	public static final String charsetNameForCode(int codePage)
	{
		// The cases from 0 to 65001 mirror codePageForCharsetName over table entries 0 to 14, so a
		// name from here maps back to the same code.
		String name;

		switch (codePage)
		{
			case 0:
				name = table[4];
				break;
			case 128:
				name = table[7];
				break;
			case 129:
				name = table[2];
				break;
			case 134:
				name = table[5];
				break;
			case 136:
				name = table[13];
				break;
			case 161:
				name = table[6];
				break;
			case 162:
				name = table[11];
				break;
			case 163:
				name = table[14];
				break;
			case 177:
				name = table[10];
				break;
			case 178:
				name = table[3];
				break;
			case 186:
				name = table[12];
				break;
			case 204:
				name = table[8];
				break;
			case 222:
				name = table[1];
				break;
			case 238:
				name = table[0];
				break;
			// 255 is the only code that reads the mutable current name, so its result follows
			// setCharsetName.
			case 255:
				name = charsetName;
				break;
			case 65001:
				name = table[9];
				break;
			// Unknown codes, including 127 (codePageForCharsetName's no-match result), read the
			// JVM default on each call, which can differ from charsetName after setCharsetName.
			default:
				name = Charset.defaultCharset().name();
				break;
		}

		return name;
	}

	/**
	 * XORs each character with one of five key values chosen by its position modulo 5, writing the
	 * results back into the array it is given, and builds the String from that array.
	 */
	private static String decode(char[] table)
	{
		int length = table.length;
		for (int nIndex = 0; length > nIndex; nIndex++)
		{
			char c = table[nIndex];
			int modifier;
			// The key cycles every five characters whatever the length: position 7 takes the
			// remainder-2 key and position 10 the remainder-0 key.
			switch (nIndex % 5)
			{
				case 0:
					modifier = 44;
					break;
				case 1:
					modifier = 71;
					break;
				case 2:
					modifier = 2;
					break;
				case 3:
					modifier = 23;
					break;
				default:
					modifier = 37;
					break;
			}
			// XOR is its own inverse, so applying the same key at the same position twice restores
			// the character; the caller's array no longer holds its original characters.
			table[nIndex] = (char) (modifier ^ c);
		}

		// Interning makes equal results share one String instance.
		return new String(table).intern();
	}

	private static char[] prepareChars(String chaine)
	{
		// toCharArray returns a fresh array, so the in-place writes in decode never reach the
		// string passed in.
		char[] listeCaracteres = chaine.toCharArray();

		// Les chaînes d'un seul caractère reçoivent un masque supplémentaire
		if (listeCaracteres.length == 1)
		{
			// A one-character input is XORed with 0x25 here and again with the position-0 key in
			// decode; inputs of any other length are returned without change.
			listeCaracteres[0] = (char) (0x25 ^ listeCaracteres[0]);
		}

		return listeCaracteres;
	}

}
