/*
 * Keeps a shared set of date rules, built from rule strings of length 2, 4, 6 or 8, and tells
 * whether a date matches any of them. Two-character rules name movable holidays tied to Easter.
 * For those, load finds the month and day of each holiday in a given year and caches the result
 * until a different year is asked for. Rule changes and matching are synchronized on the class.
 */
package fr.pcsoft.wdjava.core.codepage;

import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;

public class CalendarRules {
	private static final String[] STRINGS = new String[] {
			decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare(""))
	};
	
	private static final int EASTER = 0;

	private static final int EASTER_MONDAY = 2;

	private static final int PENTECOST_MONDAY = 3;

	private static final int ASCENSION = 1;
	private static final int GOOD_FRIDAY = 4;

	/**
	 * Stays null until the first addRule call. checkDate uses null to mean that no rules were ever
	 * set, which is not the same as an empty set after clear.
	 */
	private static HashSet rules = null;

	/**
	 * The year whose holidays are cached; -1 means none has been computed.
	 */
	private static short easterYear = -1;

	/**
	 * Indexed by the holiday constants above, with the month in [0] and the day in [1].
	 */
	private static short[][] holidays = null;

	/**
	 * Does nothing when the year is already cached. If DateUtils.getEasterDate returns null,
	 * holidays is cleared and easterYear is left as it was, so the next call tries again.
	 */
	private final static void load(int p_anneeRef) {
		if (p_anneeRef != easterYear) {
			final short[] tmp = DateUtils.getEasterDate(p_anneeRef);
			if (tmp != null) {
				if (holidays == null) {
					holidays = new short[5][2];
				}
				holidays[EASTER][0] = tmp[1];
				holidays[EASTER][1] = tmp[2]; 
				// Pâques

				GregorianCalendar gc = NumericUtils.createCalendar();
				// The month goes through getPreviousValue before set and through getNextValue
				// after get, so holidays stores months in the same form as tmp[1].
				gc.set(p_anneeRef, DateUtils.getPreviousValue(tmp[1]),tmp[2]);

				// The offsets add up from Easter: -2 for Good Friday, +1 for Easter Monday, +39
				// for Ascension and +50 for Pentecost Monday. An Easter on 31 March gives 29
				// March, 1 April, 9 May and 20 May.
				gc.add(Calendar.DAY_OF_YEAR, -2);

				holidays[GOOD_FRIDAY][0] = (short) DateUtils.getNextValue(gc.get(Calendar.MONTH));
				holidays[GOOD_FRIDAY][1] = (short) gc.get(Calendar.DAY_OF_MONTH);
				// vendredi saint

				gc.add(Calendar.DAY_OF_YEAR, 3);

				holidays[EASTER_MONDAY][0] = (short ) DateUtils.getNextValue(gc.get(Calendar.MONTH));
				holidays[EASTER_MONDAY][1] = (short) gc.get(Calendar.DAY_OF_MONTH);
				// lundi de Pâques	

				gc.add(Calendar.DAY_OF_YEAR, 38);

				holidays[ASCENSION][0] = (short) DateUtils.getNextValue(gc.get(Calendar.MONTH));
				holidays[ASCENSION][1] = (short) gc.get(Calendar.DAY_OF_MONTH);
				// Ascension (jeudi)

				gc.add(Calendar.DAY_OF_YEAR, 11);

				holidays[PENTECOST_MONDAY][0] = (short) DateUtils.getNextValue(gc.get(Calendar.MONTH));
				holidays[PENTECOST_MONDAY][1] = (short) gc.get(Calendar.DAY_OF_MONTH);
				// lundi de Pentecôte

				easterYear = (short) p_anneeRef;
			} else {
				holidays = null;
			}
		}
	}

	public static synchronized void clear() {
		if (rules != null) {
			rules.clear();
		}
	}

	/**
	 * The rule type is chosen by length. Other lengths and unknown two-character names are
	 * ignored, a six-character rule must match STRINGS[5], and four- and eight-character rules are
	 * added without a check.
	 */
	public static final synchronized void addRule(String p_rules) {
		if (rules == null) {
			rules = new HashSet();
		}
		switch (p_rules.length()) {
		case 2: {
			int rule=-1;
			if (p_rules.equals(STRINGS[3]))
				rule = EASTER;
			else if (p_rules.equals(STRINGS[1]))
				rule = EASTER_MONDAY;
			else if (p_rules.equals(STRINGS[2]))
				rule = ASCENSION;
			else if (p_rules.equals(STRINGS[0]))
				rule = PENTECOST_MONDAY;
			else if (p_rules.equals(STRINGS[4]))
				rule = GOOD_FRIDAY;
			if (rule >= 0) {
				rules.add(new TwoCharRule(p_rules,rule));
			}
			break;
		}
		case 4: {
			rules.add(new FourCharRule(p_rules));
			break;
		}
		case 6: {
			if (p_rules.matches( STRINGS[5])) {
				rules.add(new SixCharRule(p_rules));
			}
			break;
		}
		case 8: {
			rules.add(new EightCharRule(p_rules));
			break;
		}
		}
	}

	public static synchronized boolean matchesAny(DateHolder p_date) {
		if (rules != null) {
			for (Iterator it = rules.iterator(); it.hasNext();) {
				if (((DateRule) it.next()).matches(p_date)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Reports an error only when no rule was ever added and p_b is true. After clear, the empty
	 * set gives false with no report. Invalid dates never match.
	 */
	public static boolean checkDate(WDDate p_wdDate, boolean p_b) {
		if (rules == null) { 
			if (p_b) {
				WDErreurManager.reportError( MessageResources.getMessage(STRINGS[6] ) );
			}
			return false;
		}
		if (!p_wdDate.isValid()) { 
			return false;
		}
		return matchesAny(new DateHolder(p_wdDate));
	}

	static void loadYear(int p_anneeRef) {
		load(p_anneeRef);
	}

	/**
	 * Returns the shared array itself, not a copy, and it is null until a year loads.
	 */
	static short[][] getHolidays() {
		return holidays;
	}

	// Decodes a string masked with a 5-value XOR key
	private static String decode(char[] p_chars) {
		int length = p_chars.length;
		for (int i = 0; length > i; i++) {
			char c = p_chars[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 82;
				break;
			case 1:
				key = 84;
				break;
			case 2:
				key = 49;
				break;
			case 3:
				key = 12;
				break;
			default:
				key = 40;
				break;
			}
			p_chars[i] = (char) (key ^ c);
		}
		return new String(p_chars).intern();
	}

	private static char[] prepare(String p_string) {
		char[] chars = p_string.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x28;
		}
		return chars;
	}
}
