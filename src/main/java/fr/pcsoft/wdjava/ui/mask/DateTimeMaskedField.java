/*
 * Turns a date or time edit mask into a row of typed cells and checks each keystroke against the
 * cell it lands on, so the text field can only hold valid date and time digits. setFormatMask
 * picks a layout code and whether time is present, then setText parses the mask: parseMask and
 * addSegment record one entry per cell in segments and build a template that goes to MaskedText.
 * Each edit passes through formatText, which routes the first typed character via formatChar to a
 * per-field digit checker that also moves the cursor. It then reparses date and time with
 * parseDate and parseTime and pushes buildDateTime's compact value into the EditableField.
 * setValueInternal runs the other way: it reads a stored value by layout and renders display text
 * through formatText(DateTimeMaskedField).
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.utils.StringHelper;
import fr.pcsoft.wdjava.ui.champs.EditableField;
import fr.pcsoft.wdjava.ui.champs.StringEditableField;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Provides the TextEditor methods overridden below; getSelectionStart and getSelectionEnd report
 * the cursor and selection that the last formatText call computed.
 */
public class DateTimeMaskedField implements TextEditor {

	/**
	 * The int constants serve two numbering schemes: layout codes returned by getFormatType and
	 * kept in formatType, and range codes given to RangeState and switched on in addSegment,
	 * formatChar, parseDate and parseTime; several names share one value.
	 */
	private static final int		SECOND_FORMAT_TYPE			= 13;

	private static final int		MERIDIEM_FORMAT_TYPE		= 16;

	private static final int		HOUR_MINUTE_FORMAT_TYPE		= 11;

	public static final int			DATE_LONG_TYPE				= 6;

	private static final int		MINUTE_TYPE					= 3;

	public static final int			DATE_SHORT_TYPE				= 5;

	private static final int		DATE_TIME_TYPE				= 8;

	private static final int		DATE_TIME_SHORT_TYPE		= 9;

	private static final int		NONE_TYPE					= 0;

	private static final int		MAX_YEAR					= 2089;

	private static final int		YEAR_TWO_DIGIT_TYPE			= 5;

	public static final int			MERIDIEM_HOUR_TYPE			= 12;

	public static final int			DATE_TIME_SECONDS_TYPE		= 14;

	/**
	 * Marks a cell that holds no digit yet; parseDate, parseTime, formatDigit and formatMonthDigit
	 * test for it to tell partly typed fields apart, and formatText writes it where an expected
	 * time part has no value.
	 */
	public static final char		PLACEHOLDER_CHAR			= '_';

	public static final int			DATE_TIME_FULL_TYPE			= 8;

	private static final int		DAY_TYPE					= 2;

	private static final int		TIME_HOUR_TYPE				= 10;

	private static final int		TIME_FULL_TYPE				= 14;

	public static final int			YEAR_TYPE					= 4;

	private static final int		HOUR_TYPE_12				= 12;

	public static final int			HOUR_TYPE_24				= 11;

	private static final int		TIME_SECONDS_TYPE			= 17;

	private static final int		MONTH_TYPE					= 1;

	public static final int			DATE_MONTH_TYPE				= 9;

	private static final int		WEEKDAY_TYPE				= 7;

	public static final int			DATE_WEEKDAY_TYPE			= 7;

	public static final int			DAY_MONTH_TYPE				= 2;

	public static final int			MINUTE_SECOND_TYPE			= 3;

	public static final int			EMPTY_TYPE					= 0;

	public static final int			TIME_MINUTE_TYPE			= 10;

	public static final int			YEAR_MONTH_TYPE				= 1;

	private static final int		DATE_DAY_TYPE				= 6;

	public static final int			YEAR_SHORT_TYPE				= 13;

	private static final int		HOUR_MINUTE_SHORT_TYPE		= 4;

	private static final int		HOUR_SECOND_TYPE			= 15;

	private static final int		BASE_YEAR					= 1900;

	/**
	 * Special mask arguments that setText checks first: the date, time and date-time tokens are
	 * swapped for the project's masks from WDProjet, and EMPTY_FORMAT_TOKEN switches the field to
	 * a RelativeDurationFormatter with no masked text.
	 */
	public static final String		TIME_FORMAT_TOKEN;

	public static final String		DATETIME_FORMAT_TOKEN;

	public static final String		EMPTY_FORMAT_TOKEN;

	public static final String		DATE_FORMAT_TOKEN;

	/**
	 * Filled once at class load and read by index throughout: token spellings in parseMask and
	 * formatText, layout names in getFormatType and getTokenString, digit bounds for
	 * formatRangedDigit, and filler text in buildDateTime and parseTime.
	 */
	private static final String[]	LOOKUP_STRINGS;

	static {
		// Each entry, like each public token above, comes from running prepareChars and then
		// decrypt on a literal; LOOKUP_STRINGS is assigned only after all 77 slots are set.
		String[] strings = new String[77];
		TIME_FORMAT_TOKEN = decrypt(prepareChars(""));
		DATETIME_FORMAT_TOKEN = decrypt(prepareChars(""));
		EMPTY_FORMAT_TOKEN = decrypt(prepareChars(""));
		DATE_FORMAT_TOKEN = decrypt(prepareChars(""));
		strings[0] = decrypt(prepareChars(""));
		strings[1] = decrypt(prepareChars(""));
		strings[2] = decrypt(prepareChars(""));
		strings[3] = decrypt(prepareChars(""));
		strings[4] = decrypt(prepareChars(""));
		strings[5] = decrypt(prepareChars(""));
		strings[6] = decrypt(prepareChars(""));
		strings[7] = decrypt(prepareChars(""));
		strings[8] = decrypt(prepareChars(""));
		strings[9] = decrypt(prepareChars(""));
		strings[10] = decrypt(prepareChars(""));
		strings[11] = decrypt(prepareChars(""));
		strings[12] = decrypt(prepareChars(""));
		strings[13] = decrypt(prepareChars(""));
		strings[14] = decrypt(prepareChars(""));
		strings[15] = decrypt(prepareChars(""));
		strings[16] = decrypt(prepareChars(""));
		strings[17] = decrypt(prepareChars(""));
		strings[18] = decrypt(prepareChars(""));
		strings[19] = decrypt(prepareChars(""));
		strings[20] = decrypt(prepareChars(""));
		strings[21] = decrypt(prepareChars(""));
		strings[22] = decrypt(prepareChars(""));
		strings[23] = decrypt(prepareChars(""));
		strings[24] = decrypt(prepareChars(""));
		strings[25] = decrypt(prepareChars(""));
		strings[26] = decrypt(prepareChars(""));
		strings[27] = decrypt(prepareChars(""));
		strings[28] = decrypt(prepareChars(""));
		strings[29] = decrypt(prepareChars(""));
		strings[30] = decrypt(prepareChars(""));
		strings[31] = decrypt(prepareChars(""));
		strings[32] = decrypt(prepareChars(""));
		strings[33] = decrypt(prepareChars(""));
		strings[34] = decrypt(prepareChars(""));
		strings[35] = decrypt(prepareChars(""));
		strings[36] = decrypt(prepareChars(""));
		strings[37] = decrypt(prepareChars(""));
		strings[38] = decrypt(prepareChars(""));
		strings[39] = decrypt(prepareChars(""));
		strings[40] = decrypt(prepareChars(""));
		strings[41] = decrypt(prepareChars(""));
		strings[42] = decrypt(prepareChars(""));
		strings[43] = decrypt(prepareChars(""));
		strings[44] = decrypt(prepareChars(""));
		strings[45] = decrypt(prepareChars(""));
		strings[46] = decrypt(prepareChars(""));
		strings[47] = decrypt(prepareChars(""));
		strings[48] = decrypt(prepareChars(""));
		strings[49] = decrypt(prepareChars(""));
		strings[50] = decrypt(prepareChars(""));
		strings[51] = decrypt(prepareChars(""));
		strings[52] = decrypt(prepareChars(""));
		strings[53] = decrypt(prepareChars(""));
		strings[54] = decrypt(prepareChars(""));
		strings[55] = decrypt(prepareChars(""));
		strings[56] = decrypt(prepareChars(""));
		strings[57] = decrypt(prepareChars(""));
		strings[58] = decrypt(prepareChars(""));
		strings[59] = decrypt(prepareChars(""));
		strings[60] = decrypt(prepareChars(""));
		strings[61] = decrypt(prepareChars(""));
		strings[62] = decrypt(prepareChars(""));
		strings[63] = decrypt(prepareChars(""));
		strings[64] = decrypt(prepareChars(""));
		strings[65] = decrypt(prepareChars(""));
		strings[66] = decrypt(prepareChars(""));
		strings[67] = decrypt(prepareChars(""));
		strings[68] = decrypt(prepareChars(""));
		strings[69] = decrypt(prepareChars(""));
		strings[70] = decrypt(prepareChars(""));
		strings[71] = decrypt(prepareChars(""));
		strings[72] = decrypt(prepareChars(""));
		strings[73] = decrypt(prepareChars(""));
		strings[74] = decrypt(prepareChars(""));
		strings[75] = decrypt(prepareChars(""));
		strings[76] = decrypt(prepareChars(""));
		LOOKUP_STRINGS = strings;
	}
	
	
	/**
	 * Mask string after setText's token substitution; toString returns it, which lets formatText
	 * walk another instance's mask, and hasAmPmMarker, isDatePattern, isTimePattern and parseDate
	 * all scan it.
	 */
	private String						text							= "";

	/**
	 * Cell template built by addSegment and cut by parseMask to the span from the first to the
	 * last editable cell before it becomes the MaskedText mask.
	 */
	private StringBuffer				buffer							= new StringBuffer("");

	/**
	 * Set in the constructor; decides whether edits reparse a date, a time or both, and together
	 * with hasTime whether the letters H, C and S start fields or stay literal.
	 */
	private boolean						hasDate							= true;

	/**
	 * True only for layout codes 8 and 14, set by setFormatMask; parseMask reads it, so
	 * setFormatMask has to run before setText for time letters to become fields.
	 */
	private boolean						hasTime							= false;

	/**
	 * Final and 0, so getOffset always returns 0.
	 */
	private final int					baseOffset						= 0;

	/**
	 * One entry per mask cell: null for a literal character, otherwise the same RangeState
	 * repeated once for every cell of its field, so an index into the trimmed text maps straight
	 * to its field.
	 */
	private ArrayList					segments						= new ArrayList();

	/**
	 * Absolute cell index of the first editable cell, kept after trimming; RangeState starts are
	 * absolute, so callers subtract this to find a field's place in the trimmed text.
	 */
	private int							startSegmentIndex				= -1;

	/**
	 * Template offset matching startSegmentIndex, where parseMask starts its cut of buffer.
	 */
	private int							startBufferIndex				= -1;

	/**
	 * Absolute index just past the last editable cell; parseMask ends its cut of segments here.
	 */
	private int							endSegmentIndex					= -1;

	private int							endBufferIndex					= -1;

	/**
	 * Cell where the cursor goes after the current keystroke; each digit checker sets it, and
	 * formatText restores it from the field's selection when a key is rejected.
	 */
	private int							cursorPosition					= 0;

	/**
	 * End of the selection after the keystroke, usually one cell past the cursor or the end of the
	 * next field, so the next typed digit overwrites the selected cells.
	 */
	private int							selectionEnd					= 0;

	/**
	 * Last parsed date; null when the cells hold no readable date, which makes buildDateTime and
	 * formatText return empty text for date layouts.
	 */
	private WDDate						date							= null;

	/**
	 * Last parsed time; null when no hour digits are typed, which empties the value for time-only
	 * fields.
	 */
	private WDHeure						time							= null;

	/**
	 * Layout code from getFormatType; selects the value layout in buildDateTime, the parse rules
	 * in setValueInternal and the length in hasMinLength. The constructor starts it at 1 for date
	 * fields and 10 for time-only fields.
	 */
	private int							formatType						= 1;

	/**
	 * Set from hasAmPmMarker at the end of each setText; lets formatChar accept A and P and
	 * switches hour fields to the 12-hour checks.
	 */
	private boolean						twelveHourClock					= false;

	/**
	 * True when the mask matches one of the two regular expressions read by isDatePattern and
	 * isTimePattern; then month-name tokens get range codes 2 or 3, which own no cells, and
	 * formatText leaves month digits out of the masked text.
	 */
	private boolean						inputIsPartial					= false;

	/**
	 * Highest range code from 0 to 9 that addSegment has seen since the last setText.
	 */
	private int							maxSimpleType					= -1;

	/**
	 * Highest time range code (10 to 14 or 17) seen since the last setText; buildDateTime compares
	 * it with 12, 13, 14 and 17 to decide whether minutes, seconds and fractions come from the
	 * time or are replaced by filler.
	 */
	private int							maxComplexType					= -1;

	/**
	 * Set only when setText receives EMPTY_FORMAT_TOKEN; while set, formatText renders through
	 * formatWithValue and buildDateTime copies every time part as it is.
	 */
	private RelativeDurationFormatter	fixedValue						= null;

	/**
	 * Becomes true when setText gets DATE_FORMAT_TOKEN or TIME_FORMAT_TOKEN; nothing in this class
	 * sets it back.
	 */
	private boolean							masqueFormatSet					= false;

	/**
	 * Field that receives the compact value from buildDateTime through modifValeurInterne after
	 * each edit and each setValueInternal call.
	 */
	private EditableField					editor							= null;

	/**
	 * Holds the text of the editable cells; null after setText receives EMPTY_FORMAT_TOKEN or
	 * after reset.
	 */
	private MaskedText					maskedText						= null;
	
	/**
	 * hasTime stays false here; only setFormatMask turns it on, from the layout code.
	 */
	public DateTimeMaskedField(EditableField field, boolean withDate) {
		hasDate = withDate;
		editor = field;
		if (hasDate)
			formatType = 1;
		else
			formatType = 10;
		maskedText = new MaskedText();
	}

	/**
	 * Checks one typed character against the cell at trimmed index start and returns the text to
	 * insert, an empty string to reject it, or LOOKUP_STRINGS[0] to signal that only the cursor
	 * moved. Out-of-range indexes, literal cells and letters other than A or P under a 12-hour
	 * clock all give an empty string.
	 */
	private String formatChar(char ch,int start) {
		String result = "";
		if(start >=0 && start < segments.size()) {
			int offset = 0;
			RangeState range = (RangeState)segments.get(start);
			// A separator jumps to the next field through updateCursor instead of being written,
			// so a short field can be ended early.
			if (ch == '/' || ch == ' ' || ch == ':') {
				updateCursor(start,range);
				result = LOOKUP_STRINGS[0];
			} else if (Character.isDigit(ch) || (twelveHourClock && ((Character.toUpperCase(ch)=='P')||(Character.toUpperCase(ch)=='A')) ) ) {
				if (range==null)
					result = "";
				else {
					// start is a trimmed index while getStart is absolute, so adding
					// startSegmentIndex gives the offset inside the field. Example:
					// startSegmentIndex 2, field starting at absolute 5, typing at trimmed 4 gives
					// 2 + 4 - 5 = 1, the field's second digit.
					offset = startSegmentIndex + start - range.getStart();
					// Codes match what parseDate and parseTime read: 0 and 1 year, 4 and 5 month,
					// 8 and 9 day, 10 and 11 hour, 12 minute, 13 second, 14 two-digit fraction, 16
					// the A/P marker, 17 three-digit fraction.
					switch (range.getType()) {
						case 0:
							result = formatYearDigit(ch,range,start,offset);
							break;
						case 1:
							result = formatMinuteDigit(ch,range,start,offset);
							break;
						case 4:
						case 5:
							result = formatMonthDigit(ch,range,start,offset);
							break;
						case 8:
						case 9:
							result = formatDigit(ch,range,start,offset);
							break;
						case 10:
						case 11:
							result = formatDayOrTime(ch,range,start,offset);
							break;
						case 12:
						case 13:
							result = getTimeFormatOrDigits(ch,range,start,offset);
							break;
						case 14:
							result = formatHourDigit(ch,range,start,offset);
							break;
						case 16:
							result = formatAmPm(ch,range,start,offset);
							break;
						case 17:
							result = formatDay(ch,range,start,offset);
							break;
					}
				}
			} else
				result = "";
		} else
			result = "";
		return result;
	}
	
	/**
	 * Maps a layout code to its name entry in LOOKUP_STRINGS: 0 gives an empty string, codes 2 to
	 * 14 each have their own entry, and 1 or any unlisted code falls to the default entry.
	 */
	public static String getTokenString(int token) {
		String result = "";
		switch (token) {
			case 0:
				result = "";
				break;
			case 2:
				result = LOOKUP_STRINGS[47];
				break;
			case 3:
				result = LOOKUP_STRINGS[59];
				break;
			case 4:
				result = LOOKUP_STRINGS[50];
				break;
			case 5:
				result = LOOKUP_STRINGS[49];
				break;
			case 6:
				result = LOOKUP_STRINGS[54];
				break;
			case 7:
				result = LOOKUP_STRINGS[60];
				break;
			case 8:
				result = LOOKUP_STRINGS[58];
				break;
			case 9:
				result = LOOKUP_STRINGS[57];
				break;
			case 10:
				result = LOOKUP_STRINGS[53];
				break;
			case 11:
				result = LOOKUP_STRINGS[52];
				break;
			case 12:
				result = LOOKUP_STRINGS[56];
				break;
			case 13:
				result = LOOKUP_STRINGS[51];
				break;
			case 14:
				result = LOOKUP_STRINGS[48];
				break;
			default:
				result = LOOKUP_STRINGS[55];
				break;
		}
		return result;
	}

	/**
	 * Joins the date string and then the time string, each only when that part is enabled and
	 * parsed, and lets the given formatter turn the joined text into the display.
	 */
	private final String formatWithValue(RelativeDurationFormatter value) {
		String dc = "";
		if (hasDate&&(date!=null))
			dc = date.getString();
		if (hasTime&&(time!=null))
			dc += time.getString();
		return value.formatRelativeDate(dc);
	}

	/**
	 * Builds the compact value handed to the editor, laid out by formatType. When other is a
	 * distinct instance without a fixed value, its highest time field decides which time parts are
	 * real; a fixed value on this or other turns replaceNull off so every time part is copied.
	 */
	private String buildDateTime(boolean replaceNull,DateTimeMaskedField other) {
		int maxTimeType = maxComplexType;
		if ((other == null)||(other == this)) {
			if (fixedValue != null)
				replaceNull = false;
		} else if (other.fixedValue != null)
			replaceNull = false;
		else
			maxTimeType = other.maxComplexType;
		StringBuffer sb = new StringBuffer("");
		// Without the part the layout needs there is no value, and the editor receives an empty
		// string.
		if (hasDate&&(date==null))
			return "";
		if (!hasDate&&(time==null))
			return "";
		String hours = "";
		// Turns a 12-hour time back into 24-hour digits: with the LOOKUP_STRINGS[40] marker an
		// hour below 12 gets 12 added, so 3 becomes 15; with the LOOKUP_STRINGS[12] marker hour 12
		// is replaced by the LOOKUP_STRINGS[5] text. A parse failure leaves the hour string as it
		// was.
		if (time!=null) {
			hours = time.getHourString();
			try {
				if (time.getAmPm().equals(LOOKUP_STRINGS[40])) {
					int hi = Integer.parseInt(time.getHourString());
					if (hi<12) {
						hi += 12;
						hours = "" + hi;
					}
				} else if ((time.getAmPm().equals(LOOKUP_STRINGS[12]))&&(Integer.parseInt(time.getHourString())==12))
					hours = LOOKUP_STRINGS[5];
			} catch(Exception e) {
			}
		}
		// Each case appends digits in a fixed order with no separators unless shown; two-digit
		// years take characters 2 and 3 of the four-character year string.
		switch (formatType) {
		case 0:
			sb.append(maskedText.getText());
			break;
		case 1:
			sb.append(date.getYearString());
			sb.append(date.getMonthString());
			sb.append(date.getDayString());
			break;
		case 2:
			sb.append(date.getYearString().substring(2,4));
			sb.append(date.getMonthString());
			sb.append(date.getDayString());
			break;
		case 3:
			sb.append(date.getYearString());
			sb.append('-');
			sb.append(date.getMonthString());
			sb.append('-');
			sb.append(date.getDayString());
			break;
		case 4:
			sb.append(date.getDayString());
			sb.append(date.getMonthString());
			sb.append(date.getYearString());
			break;
		case 5:
			sb.append(date.getDayString());
			sb.append(date.getMonthString());
			sb.append(date.getYearString().substring(2,4));
			break;
		case 6:
			sb.append(date.getMonthString());
			sb.append(date.getDayString());
			sb.append(date.getYearString());
			break;
		case 7:
			sb.append(date.getMonthString());
			sb.append(date.getDayString());
			sb.append(date.getYearString().substring(2,4));
			break;
		case 8:
		case 14:
			sb.append(date.getYearString());
			sb.append(date.getMonthString());
			sb.append(date.getDayString());
			// With the time still missing, the date is followed by the LOOKUP_STRINGS[61] entry
			// instead of time digits.
			if (time==null)
				sb.append(LOOKUP_STRINGS[61]);
			else {
				sb.append(hours);
				// Minutes come from the time only if the mask had a field of code 12 or higher, or
				// replaceNull is off; otherwise LOOKUP_STRINGS[5] is appended. Example: a mask
				// whose only time field is an hour leaves maxComplexType at 10, so formatText's
				// call with true writes filler for minutes and seconds.
				if (maxTimeType>=12||!replaceNull) {
					sb.append(time.getMinuteString());
				} else {
					sb.append(LOOKUP_STRINGS[5]);
				}
				if (maxTimeType>=13||!replaceNull) {
					sb.append(time.getSecondString());
				} else {
					sb.append(LOOKUP_STRINGS[5]);
				}
				// Fractions are added only for layout 14, and only when the mask had a code 17
				// field or replaceNull is off.
				if(this.formatType == TIME_FULL_TYPE) {
					if (maxTimeType>=17||!replaceNull) {
						sb.append(time.getMillisecondString());
					} else {
						sb.append(LOOKUP_STRINGS[6]);
					}
				}
			}
			break;
		case 9:
			sb.append(hours);
			if (maxTimeType>=12||!replaceNull) {
				sb.append(time.getMinuteString());
			} else {
				sb.append(LOOKUP_STRINGS[5]);
			}
			break;
		case 10:
			sb.append(hours);
			if (maxTimeType>=12||!replaceNull) {
				sb.append(time.getMinuteString());
			} else {
				sb.append(LOOKUP_STRINGS[5]);
			}
			if (maxTimeType>=13||!replaceNull) {
				sb.append(time.getSecondString());
			} else {
				sb.append(LOOKUP_STRINGS[5]);
			}
			break;
		case 11:
			sb.append(hours);
			if (maxTimeType>=12||!replaceNull) {
				sb.append(time.getMinuteString());
			} else {
				sb.append(LOOKUP_STRINGS[5]);
			}
			if (maxTimeType>=13||!replaceNull) {
				sb.append(time.getSecondString());
			} else {
				sb.append(LOOKUP_STRINGS[5]);
			}
			if (maxTimeType>=14||!replaceNull) {
				// Layout 11 keeps just the first two characters of the millisecond string.
				sb.append(time.getMillisecondString().substring(0,2));
			} else {
				sb.append(LOOKUP_STRINGS[5]);
			}
			break;
		// Layout 12 is the only time layout with colons, which matches the fixed positions
		// setValueInternal reads for it.
		case 12:
			sb.append(hours);
			sb.append(':');
			if (maxTimeType>=12||!replaceNull) {
				sb.append(time.getMinuteString());
			} else {
				sb.append(LOOKUP_STRINGS[5]);
			}
			sb.append(':');
			if (maxTimeType>=13||!replaceNull) {
				sb.append(time.getSecondString());
			} else {
				sb.append(LOOKUP_STRINGS[5]);
			}
			break;
		case 13:
			sb.append(date.getDayString());
			sb.append('-');
			sb.append(date.getMonthString());
			sb.append('-');
			sb.append(date.getYearString());
			break;
		}
		return sb.toString();
	}

	/**
	 * Moves the cursor to the first cell after start that belongs to another field and selects
	 * that whole field, skipping literal cells. Example with cells Y Y Y Y, literal, M M and start
	 * 2: index 5 is the first month cell, so cursor 5 and selectionEnd 7. With no later field both
	 * land at start plus the field's length.
	 */
	private void updateCursor(int start,RangeState range) {
		int split = start;
		while (split < segments.size()) {
			RangeState nextRange = (RangeState)segments.get(split);
			if ((nextRange!=null)&&(nextRange!=range)) {
				cursorPosition = split;
				selectionEnd = nextRange.getLength() + split;
				break;
			}
			split++;
		}
		if (split==segments.size())  {
			cursorPosition = range.getLength() + start;
			selectionEnd = range.getLength() + start;
		}
	}

	/**
	 * Appends one mask character to segments and buffer: a null entry for a literal, or one entry
	 * per cell for a field, and records the first and last editable positions so parseMask can
	 * trim the literals around them.
	 */
	private void addSegment(RangeState range,char ch) {
		if (range!=null) {
			// This switch only tracks the highest codes seen; codes 6 and 7 appear here but not in
			// the second switch, so day-name tokens add no cells and are only drawn by formatText.
			switch (range.getType()) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				maxSimpleType = Math.max(maxSimpleType,range.getType());
				break;
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 17:
				maxComplexType = Math.max(maxComplexType,range.getType());
				break;
			}
		}
		if (range==null) {
			segments.add(null);
			if (isSeparator(ch))
				buffer.append("").append(ch);
			else
				buffer.append(ch);
		} else {
			switch (range.getType()) {
			case 0:
				// Only the first field sets the start markers; every field moves the end markers
				// to just past itself, so after the whole mask they bracket all editable cells.
				if (startSegmentIndex == -1) {
					startSegmentIndex = segments.size();
					startBufferIndex = buffer.length();
				}
				endSegmentIndex   = segments.size() + range.getLength();
				endBufferIndex    = buffer.length() + range.getLength();
				// setStart stores the absolute index of the field's first cell, taken before its
				// cells are added; parseDate, parseTime and formatChar later subtract
				// startSegmentIndex from it.
				range.setStart(segments.size());
				// The four-digit year always takes four cells and the LOOKUP_STRINGS[3] template
				// text, whatever getLength reports.
				segments.add(range);
				segments.add(range);
				segments.add(range);
				segments.add(range);
				buffer.append(LOOKUP_STRINGS[3]);
				break;
			case 1:
			case 4:
			case 8:
			case 10:
			case 12:
			case 13:
			case 14:
			case 17:
				if (startSegmentIndex == -1) {
					startSegmentIndex = segments.size();
					startBufferIndex = buffer.length();
				}
				endSegmentIndex   = segments.size() + range.getLength();
				endBufferIndex    = buffer.length() + range.getLength();
				range.setStart(segments.size());
				// These codes take as many cells as the range's getLength reports.
				for (int i=0; i<range.getLength(); i++) {
					segments.add(range);
					buffer.append("");
				}
				break;
			case 5:
			case 9:
			case 11:
				if (startSegmentIndex == -1) {
					startSegmentIndex = segments.size();
					startBufferIndex = buffer.length();
				}
				endSegmentIndex   = segments.size() + range.getLength();
				endBufferIndex    = buffer.length() + range.getLength();
				range.setStart(segments.size());
				// Codes 5, 9 and 11 always take two cells with the LOOKUP_STRINGS[1] template
				// text; code 16 below takes two cells with LOOKUP_STRINGS[2].
				segments.add(range);
				segments.add(range);
				buffer.append(LOOKUP_STRINGS[1]);
				break;
			case 16:
				if (startSegmentIndex == -1) {
					startSegmentIndex = segments.size();
					startBufferIndex = buffer.length();
				}
				endSegmentIndex   = segments.size() + range.getLength();
				endBufferIndex    = buffer.length() + range.getLength();
				range.setStart(segments.size());
				segments.add(range);
				segments.add(range);
				buffer.append(LOOKUP_STRINGS[2]);
				break;
			}
		}
	}

	/**
	 * True for A, H, U, L, ?, *, apostrophe and #, the literal characters that addSegment copies
	 * through its separate append.
	 */
	private boolean isSeparator(char ch) {
		boolean result = false;
		switch (ch) {
		case 'A':
		case 'H':
		case 'U':
		case 'L':
		case '?':
		case '*':
		case '\'':
		case '#':
			result = true;
			break;
		}
		return result;
	}

	/**
	 * Walks the mask one character at a time, matches a known token starting there and feeds
	 * addSegment, then trims segments and the template to the editable span and returns the
	 * template. Each token test compares indexOf from the current index with that index, which is
	 * a starts-with check; longer tokens are tested before shorter ones.
	 */
	private String parseMask(String formatString) {
		StringCharacterIterator sci = new StringCharacterIterator(formatString);
		char ch = sci.first();
		while (sci.getIndex() < sci.getEndIndex()) {
			switch (ch) {
			case 'J':
			case 'j':
				if (hasDate) {
					if ((formatString.indexOf(LOOKUP_STRINGS[8], sci.getIndex())==sci.getIndex())||(formatString.indexOf(LOOKUP_STRINGS[32], sci.getIndex())==sci.getIndex())||(formatString.indexOf(LOOKUP_STRINGS[28], sci.getIndex())==sci.getIndex())) {
						RangeState rs = new RangeState(this,"",0,DATE_LONG_TYPE,0);
						addSegment(rs,ch);
						// setIndex moves onto the token's last character and the loop's next()
						// steps past it, so +3 consumes four characters, +2 three and +1 two.
						sci.setIndex(sci.getIndex()+3);
					} else if ((formatString.indexOf(LOOKUP_STRINGS[24], sci.getIndex())==sci.getIndex())||(formatString.indexOf(LOOKUP_STRINGS[11], sci.getIndex())==sci.getIndex())||(formatString.indexOf(LOOKUP_STRINGS[29], sci.getIndex())==sci.getIndex())) {
						RangeState rs = new RangeState(this,"",0,WEEKDAY_TYPE,0);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+2);
					} else if (formatString.indexOf(LOOKUP_STRINGS[37], sci.getIndex())==sci.getIndex()) {
						RangeState rs = new RangeState(this,"",0,DATE_TIME_FULL_TYPE,2);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+1);
					} else if (formatString.indexOf("", sci.getIndex())==sci.getIndex()) {
						RangeState rs = new RangeState(this,"",0,DATE_TIME_SHORT_TYPE,2);
						addSegment(rs,ch);
					} else {
						addSegment(null,ch);
					}
				} else
					addSegment(null,ch);
				break;
			case 'D':
			case 'd':
				if (hasDate) {
					if ((formatString.indexOf(LOOKUP_STRINGS[25], sci.getIndex())==sci.getIndex())||(formatString.indexOf(LOOKUP_STRINGS[38], sci.getIndex())==sci.getIndex())||(formatString.indexOf(LOOKUP_STRINGS[34], sci.getIndex())==sci.getIndex())) {
						RangeState rs = new RangeState(this,"",0,DATE_LONG_TYPE,0);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+3);
					} else  if ((formatString.indexOf(LOOKUP_STRINGS[22], sci.getIndex())==sci.getIndex())||(formatString.indexOf(LOOKUP_STRINGS[36], sci.getIndex())==sci.getIndex())||(formatString.indexOf(LOOKUP_STRINGS[9], sci.getIndex())==sci.getIndex())) {
						RangeState rs = new RangeState(this,"",0,WEEKDAY_TYPE,0);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+2);
					} else if (formatString.indexOf(LOOKUP_STRINGS[14], sci.getIndex())==sci.getIndex()) {
						RangeState rs = new RangeState(this,"",0,DATE_TIME_FULL_TYPE,2);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+1);
					}else if (formatString.indexOf("", sci.getIndex())==sci.getIndex()) {
						RangeState rs = new RangeState(this,"",0,DATE_TIME_SHORT_TYPE,2);
						addSegment(rs,ch);
					} else {
						addSegment(null,ch);
					}
				} else
					addSegment(null,ch);
				break;
			case 'M':
			case 'm':
				if (hasDate) {
					if ((formatString.indexOf(LOOKUP_STRINGS[27], sci.getIndex())==sci.getIndex())||(formatString.indexOf(LOOKUP_STRINGS[23], sci.getIndex())==sci.getIndex())||(formatString.indexOf(LOOKUP_STRINGS[16], sci.getIndex())==sci.getIndex())) {
						RangeState rs;
						// Month-name tokens become two digit cells (code 4) in ordinary masks, but
						// codes 2 or 3, which addSegment gives no cells, when inputIsPartial is
						// set.
						if (!inputIsPartial)
							rs = new RangeState(this,"",0,4,2);
						else
							rs = new RangeState(this,"",0,2,0);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+3);
					} else if ((formatString.indexOf(LOOKUP_STRINGS[26], sci.getIndex())==sci.getIndex())||(formatString.indexOf(LOOKUP_STRINGS[19], sci.getIndex())==sci.getIndex())||(formatString.indexOf(LOOKUP_STRINGS[30], sci.getIndex())==sci.getIndex())) {
						RangeState rs;
						if (!inputIsPartial)
							rs = new RangeState(this,"",0,4,2);
						else
							rs = new RangeState(this,"",0,3,0);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+2);
					} else if ((formatString.indexOf(LOOKUP_STRINGS[15], sci.getIndex())==sci.getIndex())) {
						RangeState rs = new RangeState(this,"",0,4,2);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+1);
					} else if ((formatString.indexOf(LOOKUP_STRINGS[21], sci.getIndex())==sci.getIndex())&&hasTime) {
						RangeState rs = new RangeState(this,"",0,MERIDIEM_HOUR_TYPE,2);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+1);
					} else if (formatString.indexOf("", sci.getIndex())==sci.getIndex()) {
						RangeState rs = new RangeState(this,"",0,5,2);
						addSegment(rs,ch);
					} else {
						addSegment(null,ch);
					}
				} else {
					// Time-only fields: both month-style tokens become a code 12 minute field.
					if ((formatString.indexOf(LOOKUP_STRINGS[15], sci.getIndex())==sci.getIndex())||(formatString.indexOf(LOOKUP_STRINGS[21], sci.getIndex())==sci.getIndex())) {
						RangeState rs = new RangeState(this,"",0,12,2);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+1);
					} else {
						addSegment(null,ch);
					}
				}
				break;
			case 'Y':
				if (hasDate) {
					if (formatString.indexOf(LOOKUP_STRINGS[13], sci.getIndex())==sci.getIndex()) {
						RangeState rs = new RangeState(this,"",0,0,4);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+3);
					} else if (formatString.indexOf(LOOKUP_STRINGS[18], sci.getIndex())==sci.getIndex()) {
						RangeState rs = new RangeState(this,"",0,1,2);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+1);
					} else {
						addSegment(null,'Y');
					}
				} else
					addSegment(null,'Y');
				break;
			case 'H':
				// In date-only masks H, C and S stay literal; otherwise the LOOKUP_STRINGS[33]
				// token gives a code 10 hour field and a lone H a code 11 field.
				if (hasDate&&!hasTime) {
					addSegment(null,'H');
				} else if (formatString.indexOf(LOOKUP_STRINGS[33], sci.getIndex())==sci.getIndex()) {
					RangeState rs = new RangeState(this,"",0,TIME_HOUR_TYPE,2);
					addSegment(rs,ch);
					sci.setIndex(sci.getIndex()+1);
				} else {
					RangeState rs = new RangeState(this,"",0,HOUR_TYPE_24,2);
					addSegment(rs,ch);
				}
				break;
			case 'A':
				if (hasDate) {
					if ((formatString.indexOf(LOOKUP_STRINGS[20], sci.getIndex())==sci.getIndex())) {
						RangeState rs = new RangeState(this,"",0,0,4);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+3);
					} else if (formatString.indexOf(LOOKUP_STRINGS[10], sci.getIndex())==sci.getIndex()) {
						RangeState rs = new RangeState(this,"",0,1,2);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+1);
					} else if (hasTime&&(formatString.indexOf(LOOKUP_STRINGS[12], sci.getIndex())==sci.getIndex())) {
						RangeState rs = new RangeState(this,"",0,MERIDIEM_FORMAT_TYPE,2);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+1);
					} else {
						addSegment(null,'A');
					}
				} else {
					if ((formatString.indexOf(LOOKUP_STRINGS[12], sci.getIndex())==sci.getIndex())) {
						RangeState rs = new RangeState(this,"",0,MERIDIEM_FORMAT_TYPE,2);
						addSegment(rs,ch);
						sci.setIndex(sci.getIndex()+1);
					} else {
						addSegment(null,'A');
					}
				}
				break;
			case 'C':
				if (hasDate&&!hasTime) {
					addSegment(null,ch);
				} else if (formatString.indexOf(LOOKUP_STRINGS[35], sci.getIndex())==sci.getIndex()) {
					// C starts either a three-cell fraction (code 17) or a two-cell fraction (code
					// 14).
					RangeState rs = new RangeState(this,"",0,TIME_SECONDS_TYPE,3);
					addSegment(rs,ch);
					sci.setIndex(sci.getIndex()+2);
				} else if (formatString.indexOf(LOOKUP_STRINGS[17], sci.getIndex())==sci.getIndex()) {
					RangeState rs = new RangeState(this,"",0,DATE_TIME_SECONDS_TYPE,2);
					addSegment(rs,ch);
					sci.setIndex(sci.getIndex()+1);
				} else {
					addSegment(null,ch);
				}
				break;
			case 'S':
				if (hasDate&&!hasTime) {
					addSegment(null,ch);
				} else if (formatString.indexOf(LOOKUP_STRINGS[31], sci.getIndex())==sci.getIndex()) {
					RangeState rs = new RangeState(this,"",0,SECOND_FORMAT_TYPE,2);
					addSegment(rs,ch);
					sci.setIndex(sci.getIndex()+1);
				} else {
					addSegment(null,ch);
				}
				break;
			default:
					addSegment(null,ch);
					break;
			}
			ch = sci.next();
		}
		// With no field at all both markers become 0, so segments and the template end up empty.
		if (startSegmentIndex==-1) {
			startSegmentIndex = 0;
			startBufferIndex = 0;
		}
		if (endSegmentIndex==-1) {
			endSegmentIndex = 0;
			endBufferIndex = 0;
		}
		// subList keeps cells from the first field to just past the last one, dropping leading and
		// trailing literals. Example: two literals, a two-cell day, a literal and a two-cell month
		// give start 2 and end 7, so five cells remain.
		segments = new ArrayList(segments.subList(startSegmentIndex,endSegmentIndex));
		// The template is cut at the matching offsets so it stays aligned with the trimmed cells.
		buffer = new StringBuffer(buffer.toString().substring(startBufferIndex,endBufferIndex));
		return buffer.toString();
	}

	/**
	 * Compares the upper-cased layout name with pairs of LOOKUP_STRINGS entries and returns the
	 * matching code. An empty name gives 0; a name matching nothing is logged through DebugLog and
	 * gives 1, the starting value. A null name throws from toUpperCase.
	 */
	public static int getFormatType(String mask) {
		int result = YEAR_MONTH_TYPE;
		String test = mask.toUpperCase();
		if (test.equals("")) {
			result = EMPTY_TYPE;
		} else {
			if (test.equals(LOOKUP_STRINGS[55])||test.equals(LOOKUP_STRINGS[66]))
				result = YEAR_MONTH_TYPE;
			else if (test.equals(LOOKUP_STRINGS[47])||test.equals(LOOKUP_STRINGS[69]))
				result = DAY_MONTH_TYPE;
			else if (test.equals(LOOKUP_STRINGS[59])||test.equals(LOOKUP_STRINGS[67]))
				result = MINUTE_SECOND_TYPE;
			else if (test.equals(LOOKUP_STRINGS[50])||test.equals(LOOKUP_STRINGS[71]))
				result = YEAR_TYPE;
			else if (test.equals(LOOKUP_STRINGS[51])||test.equals(LOOKUP_STRINGS[63]))
				result = YEAR_SHORT_TYPE;
			else if (test.equals(LOOKUP_STRINGS[49])||test.equals(LOOKUP_STRINGS[72]))
				result = DATE_SHORT_TYPE;
			else if (test.equals(LOOKUP_STRINGS[54])||test.equals(LOOKUP_STRINGS[64]))
				result = DATE_DAY_TYPE;
			else if (test.equals(LOOKUP_STRINGS[60])||test.equals(LOOKUP_STRINGS[73]))
				result = DATE_WEEKDAY_TYPE;
			else if (test.equals(LOOKUP_STRINGS[62])||test.equals(LOOKUP_STRINGS[68]))
				result = DATE_TIME_TYPE;
			else if (test.equals(LOOKUP_STRINGS[70])||test.equals(LOOKUP_STRINGS[65]))
				result = DATE_TIME_SECONDS_TYPE;
			else if (test.equals(LOOKUP_STRINGS[57]))
				result = DATE_TIME_SHORT_TYPE;
			else if (test.equals(LOOKUP_STRINGS[53]))
				result = TIME_MINUTE_TYPE;
			else if (test.equals(LOOKUP_STRINGS[52]))
				result = HOUR_TYPE_24;
			else if (test.equals(LOOKUP_STRINGS[56]))
				result = MERIDIEM_HOUR_TYPE;
			else
				DebugLog.error(LOOKUP_STRINGS[74]);
		}
		return result;
	}

	/**
	 * Reports whether text has at least the length the layout needs: layout 8 needs 14 (eight date
	 * digits plus six time digits), 14 needs 17 for three fraction digits, and layouts 3 and 13
	 * need 10 because of their two separators. Layout 0 and unknown codes need nothing.
	 */
	private boolean hasMinLength(String text) {
		boolean result = false;
		int minLen = 8;
		switch (formatType) {
		case 1:
			minLen = 8;
			break;
		case 2:
		case 5:
			minLen = 6;
			break;
		case 4:
			minLen = 8;
			break;
		case 6:
			minLen = 8;
			break;
		case 7:
			minLen = 6;
			break;
		case 9:
			minLen = 4;
			break;
		case 11:
			minLen = 8;
			break;
		case 12:
			minLen = 8;
			break;
		case 10:
			minLen = 6;
			break;
		case 0:
			minLen = 0;
			break;
		case 3:
			minLen = 10;
			break;
		case 13:
			minLen = 10;
			break;
		case 8:
			minLen = 14;
			break;
		case 14:
			minLen = 17;
			break;
		default:
			minLen = 0;
			break;
		}
		if (text.length()>=minLen)
			result = true;
		return result;
	}

	/**
	 * Looks at the first LOOKUP_STRINGS[12] occurrence in the mask: it counts when it starts two
	 * characters before the end, or when the character two places after it is not M. No occurrence
	 * means a 24-hour clock.
	 */
	private boolean hasAmPmMarker()  {
		boolean result = false;
		int pos = text.indexOf(LOOKUP_STRINGS[12]);
		if (pos!=-1) {
			if (pos==text.length()-2) {
				result =  true;
			} else if (!(text.charAt(pos+2)=='M')) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Used by parseDate to fill an empty year; getCurrentMonth below does the same for the month.
	 */
	private String getCurrentYear() {
		WDDate d = new WDDate();
		return d.getYearString();
	}

	/**
	 * Layouts 8 and 14 are the only ones carrying a time next to the date; setFormatMask stores
	 * this as hasTime.
	 */
	private boolean isDateTimeType() {
		return ((formatType == DATE_TIME_TYPE)||(formatType == DATE_TIME_SECONDS_TYPE));
	}

	private String getCurrentMonth() {
		WDDate d = new WDDate();
		return d.getMonthString();
	}

	// Decodes the class's encoded string constants.
	private static String decrypt(char[] chars) {
		// Works in place: each character is XORed with a key picked by its index modulo 5 from
		// five fixed values, and the result is interned so equal entries share one String.
		int length = chars.length;
		for (int i=0; length>i; i++) {
			char ch = chars[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 55;
				break;
			case 1:
				key = 37;
				break;
			case 2:
				key = 98;
				break;
			case 3:
				key = 64;
				break;
			default:
				key = 84;
				break;
			}
			chars[i] = (char) (key ^ ch);
		}
		return new String(chars).intern();
	}

	/**
	 * Copies the literal into a char array; a one-character literal is XORed with 0x54 before
	 * decrypt applies its own key.
	 */
	private static char[] prepareChars(String value) {
		char[] chars = value.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x54;
		}
		return chars;
	}

	/**
	 * Reports the selection end computed by the last formatText call.
	 */
	@Override
	public int getSelectionEnd() {
		return selectionEnd;
	}

	/**
	 * Checks a day digit. In the first cell 0 to 3 stay in the field for a second digit, and 4 to
	 * 9 jump to the next field as a one-digit day. In the second cell the field's first character
	 * is read from the masked text and joined with the new digit; the pair must lie in 1 to 31, so
	 * 3 then 5 (35) is rejected and 3 then 1 is accepted. An empty first cell or any exception
	 * rejects the key.
	 */
	public String formatDigit(char ch,RangeState range , int pos, int last) {
		String result = "";
		try {
			if (last==0) {
				if (ch=='1'||ch=='2'||ch=='3'||ch=='0') {
					cursorPosition = pos+1;
					selectionEnd = pos+2;
					result = "" + ch;
				} else {
					updateCursor(pos,range);
					result = "" + ch;
				}
			} else {
				// range.getStart() minus startSegmentIndex is the field's first cell in the
				// trimmed text.
				char c = maskedText.getText().charAt(range.getStart() - startSegmentIndex);
				if (!(c==PLACEHOLDER_CHAR)) {
					int d = Integer.parseInt(""+c+ch);
					if (d>0&&d<=31) {
						updateCursor(pos,range);
						result = "" + ch;
					} else {
						result = "";
					}
				} else {
					result = "";
				}
			}
		}catch(Exception e) {
		}
		return result;
	}

	/**
	 * Checks a digit at offset last of a field against per-position bounds: minVal and maxVal are
	 * digit strings, and their characters at position last bound the first digit. first is the
	 * trimmed cell being typed. Any exception, such as bounds shorter than the offset, rejects the
	 * key with an empty result.
	 */
	public String formatRangedDigit(char ch,RangeState range , int first,int last,String minVal,String maxVal) {
		String result = "";
		try {
			int maxLen = range.getLength();
			char val1 = minVal.charAt(last);
			char val2 = maxVal.charAt(last);
			if (last==0) {
				if (ch >= val1 && ch <= val2) {
					cursorPosition = first + 1;
					selectionEnd = first + 2;
					result =  "" + ch;
				} else {
					// A first digit outside the range is read as the field's second digit:
					// minVal's first character is put before it, and the cursor skips a further
					// cell in longer fields or moves to the next field in two-cell ones; one-cell
					// fields reject it.
					if (maxLen==1)
						result = "";
					else {
						if (maxLen>2) {
							cursorPosition = first + 2;
							selectionEnd = first + 3;
						} else {
							updateCursor(first,range);
						}
						result = "" + minVal.charAt(0) + ch;
					}
				}
			} else {
				// Later positions join the field's already typed cells with the new digit and
				// compare the number with maxVal, so only the upper limit is checked here.
				String val = StringHelper.padLeft(maskedText.getText().substring(first - last,first) + ch,maxLen,"");
				if (Integer.parseInt(val)>Integer.parseInt(maxVal))
					result = "";
				else {
					// Stays in the field while cells remain, otherwise moves on through
					// updateCursor.
					if (last+1<maxLen) {
						cursorPosition = first + 1;
						selectionEnd = first + 2;
					} else
						updateCursor(first,range);
					result = "" + ch;
				}
			}
		}catch(Exception e) {
		}
		return result;
	}

	/**
	 * Applies one edit at trimmed index offset replacing length cells. With typed text only the
	 * first character is checked through formatChar; an accepted result replaces the cells, then
	 * date and time are reparsed and sent to the editor through buildDateTime. An empty newText is
	 * a deletion that goes straight to MaskedText and takes the cursor from getPosition. Any
	 * exception returns an empty string.
	 */
	@Override
	public String formatText(EditableField textEditor,String newText,int offset, int length,TextEditor editor) {
		String result = "";
		try {
			if (!newText.equals("")) {
				cursorPosition = offset;
				selectionEnd = offset;
				String s = formatChar(newText.charAt(0),offset);
				if (s.equals("")) {
					// A rejected key restores the selection the field had, so the cursor stays
					// put.
					cursorPosition = textEditor.getDebutSelection();
					selectionEnd = textEditor.getFinSelection();
					return maskedText.getText();
				}
				// formatChar's separator marker means only the cursor moved, so the text is
				// returned unchanged.
				if (s.equals(LOOKUP_STRINGS[0]))
					return maskedText.getText();
				maskedText.replaceText(offset,length,s);
				if (hasDate) {
					date = parseDate(maskedText.getText());
					if (hasTime)
						time = parseTime(maskedText.getText());
				} else {
					time = parseTime(maskedText.getText());
				}
				// The parameter named editor shadows the field: it is cast to DateTimeMaskedField
				// and passed to buildDateTime as the other instance, while this.editor receives
				// the value.
				this.editor.modifValeurInterne(buildDateTime(true,(DateTimeMaskedField)editor));
				return maskedText.getText();
			}
			maskedText.replaceText(offset,length,newText);
			if (hasDate) {
				date = parseDate(maskedText.getText());
				if (hasTime)
					time = parseTime(maskedText.getText());
			} else {
				time = parseTime(maskedText.getText());
			}
			this.editor.modifValeurInterne(buildDateTime(true,(DateTimeMaskedField)editor));
			cursorPosition = maskedText.getPosition();
			selectionEnd = maskedText.getPosition();
			return maskedText.getText();
		} catch(Exception e) {
		}
		return result;
	}

	/**
	 * Returns null without reading its arguments.
	 */
	@Override
	public String formatTextWithFlags(EditableField textEditor,String newText,int offset, int length,boolean first,boolean last,TextEditor editor) {
		return null;
	}

	/**
	 * Renders display text for the current date and time following the mask of editor, or this
	 * instance's own mask when editor is null. Two strings grow side by side: result2 with names
	 * and short digits for the screen, and result3 with only the digits that belong in editable
	 * cells, which becomes the masked text. A fixed value on either instance short-circuits to
	 * formatWithValue.
	 */
	public String formatText(DateTimeMaskedField editor) {
		String result = "";
		if (editor!=null) {
			if (editor.fixedValue!=null) {
				// formatText(null) first renders this instance with its own mask, refreshing its
				// masked text, before the other instance's mask is walked.
				formatText(null);
				return formatWithValue(editor.fixedValue);
			} else
				formatText(null);
		}
		if (fixedValue!=null)
			return formatWithValue(fixedValue);
		// A missing required part clears the masked text and shows nothing.
		if (hasDate&&(date==null)) {
			if (maskedText!=null)
				maskedText.setText("");
			return "";
		}
		if (!hasDate&&(time==null)) {
			if (maskedText!=null)
				maskedText.setText("");
			return "";
		}
		StringBuffer result2 = new StringBuffer();
		StringBuffer result3 = new StringBuffer();
		String val = text;
		if (editor!=null)
			val = editor.toString();
		String uval = val.toUpperCase();
		StringCharacterIterator sci = new StringCharacterIterator(val);
		char ch = sci.first();
		while (sci.getIndex() < sci.getEndIndex()) {
			switch (ch) {
			case 'A':
				// A belongs to a year token in date masks or wherever it does not start the
				// LOOKUP_STRINGS[12] marker; otherwise it writes the time's marker, or two
				// PLACEHOLDER_CHAR cells when a time is expected but missing.
				if ((hasDate&&!hasTime)||(val.indexOf(LOOKUP_STRINGS[12], sci.getIndex())!=sci.getIndex())) {
					if (hasDate) {
						if (val.indexOf(LOOKUP_STRINGS[20], sci.getIndex())==sci.getIndex()) {
							result2.append(date.getYearString());
							result3.append(date.getYearString());
							sci.setIndex(sci.getIndex() + 3);
						} else if (val.indexOf(LOOKUP_STRINGS[10], sci.getIndex())==sci.getIndex()) {
							result2.append(date.getYearString().substring(2,4));
							result3.append(date.getYearString().substring(2,4));
							sci.setIndex(sci.getIndex() + 1);
						} else {
							result2.append('A');
						}
					} else {
						result2.append('A');
						result3.append(LOOKUP_STRINGS[12]);
					}
				} else {
					if (hasTime&&time==null)
						result2.append(PLACEHOLDER_CHAR).append(PLACEHOLDER_CHAR);
					else if (time.getAmPm().equals(LOOKUP_STRINGS[12])) {
						result2.append(LOOKUP_STRINGS[12]);
						result3.append(LOOKUP_STRINGS[12]);
					} else if (time.getAmPm().equals(LOOKUP_STRINGS[40])) {
						result2.append(LOOKUP_STRINGS[40]);
						result3.append(LOOKUP_STRINGS[40]);
					} else {
						result2.append(LOOKUP_STRINGS[40]);
						result3.append(LOOKUP_STRINGS[40]);
					}
					sci.setIndex(sci.getIndex() + 1);
				}
				break;
			case 'C':
				if (hasDate&&!hasTime) {
					result2.append('C');
					break;
				}
				if (val.indexOf(LOOKUP_STRINGS[35], sci.getIndex())==sci.getIndex()) {
					if (hasTime&&time==null)
						result2.append(PLACEHOLDER_CHAR).append(PLACEHOLDER_CHAR).append(PLACEHOLDER_CHAR);
					else {
						result2.append(time.getMillisecondString());
						result3.append(time.getMillisecondString());
					}
					sci.setIndex(sci.getIndex()+2);
				}  else if (val.indexOf(LOOKUP_STRINGS[17], sci.getIndex())==sci.getIndex()) {
					if (hasTime&&time==null)
						result2.append(PLACEHOLDER_CHAR).append(PLACEHOLDER_CHAR);
					else {
						result2.append(time.getMillisecondString().substring(0,2));
						result3.append(time.getMillisecondString().substring(0,2));
					}
					sci.setIndex(sci.getIndex()+1);
				} else {
					result2.append('C');
				}
				break;
			case 'D':
			case 'd':
				if (hasDate) {
					if (val.indexOf(LOOKUP_STRINGS[38], sci.getIndex())==sci.getIndex()) {
						// Day names go only to result2 because day-name tokens own no cells;
						// result3 has to hold exactly what the cells hold.
						result2.append(StringHelper.capitalize(date.getDayName()));
						sci.setIndex(sci.getIndex() + 3);
					} else if (uval.indexOf(LOOKUP_STRINGS[25], sci.getIndex())==sci.getIndex()) {
						result2.append(date.getDayName());
						sci.setIndex(sci.getIndex() + 3);
					} else if (val.indexOf(LOOKUP_STRINGS[36], sci.getIndex())==sci.getIndex()) {
						result2.append(StringHelper.capitalize(date.getShortDayName()));
						sci.setIndex(sci.getIndex() + 2);
					} else if (uval.indexOf(LOOKUP_STRINGS[22], sci.getIndex())==sci.getIndex()) {
						result2.append(date.getShortDayName());
						sci.setIndex(sci.getIndex() + 2);
					} else if (val.indexOf(LOOKUP_STRINGS[14], sci.getIndex())==sci.getIndex()) {
						result2.append(date.getDayString());
						result3.append(date.getDayString());
						sci.setIndex(sci.getIndex() + 1);
					} else if (val.indexOf("", sci.getIndex())==sci.getIndex()) {
						// Days below 10 show one digit on screen, so 07 shows as 7, while result3
						// still gets both digits.
						int val2 = Integer.parseInt(date.getDayString());
						if (val2 < 10)
							result2.append(date.getDayString().charAt(1));
						else
							result2.append(date.getDayString());
						result3.append(date.getDayString());
					}  else {
						result2.append(ch);
					}
				} else {
					result2.append(ch);
				}
				break;
			case 'H':
				if (hasDate&&!hasTime) {
					result2.append('H');
					break;
				}
				if (val.indexOf(LOOKUP_STRINGS[33], sci.getIndex())==sci.getIndex()) {
					// When a time is expected but missing, PLACEHOLDER_CHAR cells keep the field's
					// width on screen.
					if (hasTime&&time==null)
						result2.append(PLACEHOLDER_CHAR).append(PLACEHOLDER_CHAR);
					else {
						result2.append(time.getHourString());
						result3.append(time.getHourString());
					}
					sci.setIndex(sci.getIndex()+1);
				} else {
					if (hasTime&&time==null) {
						result2.append(PLACEHOLDER_CHAR);
						break;
					}
					int val2 = Integer.parseInt(time.getHourString());
					if (val2 < 10)
						result2.append(time.getHourString().charAt(1));
					else
						result2.append(time.getHourString());
					result3.append(time.getHourString());
				}
				break;
			case 'J':
			case 'j':
				if (hasDate) {
					if (val.indexOf(LOOKUP_STRINGS[32], sci.getIndex())==sci.getIndex()) {
						result2.append(StringHelper.capitalize(date.getDayName()));
						sci.setIndex(sci.getIndex() + 3);
					} else if (uval.indexOf(LOOKUP_STRINGS[8], sci.getIndex())==sci.getIndex()) {
						result2.append(date.getDayName());
						sci.setIndex(sci.getIndex() + 3);
					} else if ((val.indexOf(LOOKUP_STRINGS[11], sci.getIndex())==sci.getIndex())) {
						String dayName = StringHelper.capitalize(date.getShortDayName());
						// A short name ending in a dot loses that dot.
						if (dayName.indexOf('.') == dayName.length() - 1)
							dayName = dayName.substring(0, dayName.length() - 1);
						result2.append(dayName);
						sci.setIndex(sci.getIndex() + 2);
					} else if (uval.indexOf(LOOKUP_STRINGS[24], sci.getIndex())==sci.getIndex()) {
						String dayName = date.getShortDayName();
						if (dayName.indexOf('.') == dayName.length() - 1)
							dayName = dayName.substring(0, dayName.length() - 1);
						result2.append(dayName);
						sci.setIndex(sci.getIndex() + 2);
					} else if ((val.indexOf(LOOKUP_STRINGS[37], sci.getIndex())==sci.getIndex())) {
						result2.append(date.getDayString());
						result3.append(date.getDayString());
						sci.setIndex(sci.getIndex() + 1);
					} else if (val.indexOf("", sci.getIndex())==sci.getIndex()) {
						int val2 = Integer.parseInt(date.getDayString());
						if (val2 < 10)
							result2.append(date.getDayString().charAt(1));
						else
							result2.append(date.getDayString());
						result3.append(date.getDayString());
					} else {
						result2.append(ch);
					}
				} else {
					result2.append(ch);
				}
				break;
			case 'M':
			case 'm':
				if (hasDate) {
					if ((val.indexOf(LOOKUP_STRINGS[23], sci.getIndex())==sci.getIndex())) {
						result2.append(StringHelper.capitalize(date.getMonthName()));
						// Month names still put the month digits into result3 for the two month
						// cells, except in partial masks where month-name fields own no cells.
						if (!inputIsPartial)
							result3.append(date.getMonthString());
						sci.setIndex(sci.getIndex() + 3);
					} else if ((uval.indexOf(LOOKUP_STRINGS[27], sci.getIndex())==sci.getIndex())) {
						result2.append(date.getMonthName());
						if (!inputIsPartial)
							result3.append(date.getMonthString());
						sci.setIndex(sci.getIndex() + 3);
					} else if ((val.indexOf(LOOKUP_STRINGS[19], sci.getIndex())==sci.getIndex())) {
						String monthName = StringHelper.capitalize(date.getShortMonthName());
						if (monthName.indexOf('.') == monthName.length() - 1)
							monthName = monthName.substring(0, monthName.length() - 1);
						result2.append(monthName);
						if (!inputIsPartial)
							result3.append(date.getMonthString());
						sci.setIndex(sci.getIndex() + 2);
					} else if ((uval.indexOf(LOOKUP_STRINGS[26], sci.getIndex())==sci.getIndex())) {
						String monthName = date.getShortMonthName();
						if (monthName.indexOf('.') == monthName.length() - 1)
							monthName = monthName.substring(0, monthName.length() - 1);
						result2.append(monthName);
						if (!inputIsPartial)
							result3.append(date.getMonthString());
						sci.setIndex(sci.getIndex() + 2);
					} else if ((val.indexOf(LOOKUP_STRINGS[15], sci.getIndex())==sci.getIndex())) {
						result2.append(date.getMonthString());
						result3.append(date.getMonthString());
						sci.setIndex(sci.getIndex() + 1);
					} else if (val.indexOf(LOOKUP_STRINGS[21], sci.getIndex())==sci.getIndex()&&hasTime) {
						// Minutes inside a date-time mask; a missing time shows two
						// PLACEHOLDER_CHAR cells.
						if (time==null)
							result2.append(PLACEHOLDER_CHAR).append(PLACEHOLDER_CHAR);
						else {
							result2.append(time.getMinuteString());
							result3.append(time.getMinuteString());
 						}
						sci.setIndex(sci.getIndex() + 1);
					} else if (val.indexOf("", sci.getIndex())==sci.getIndex()) {
						int val2 = Integer.parseInt(date.getMonthString());
						if (val2 < 10)
							result2.append(date.getMonthString().charAt(1));
						else
							result2.append(date.getMonthString());
						result3.append(date.getMonthString());
					} else {
						result2.append(ch);
					}
				} else if ((uval.indexOf(LOOKUP_STRINGS[15], sci.getIndex())==sci.getIndex())) {
					result2.append(time.getMinuteString());
					result3.append(time.getMinuteString());
					sci.setIndex(sci.getIndex() + 1);
				} else {
					result2.append(ch);
				}
				break;
			case 'S':
				if (hasDate&&!hasTime) {
					result2.append('S');
					break;
				}
				if (val.indexOf(LOOKUP_STRINGS[31], sci.getIndex())==sci.getIndex()) {
					if (hasTime&&time==null)
						result2.append(PLACEHOLDER_CHAR).append(PLACEHOLDER_CHAR);
					else {
						result2.append(time.getSecondString());
						result3.append(time.getSecondString());
					}
					sci.setIndex(sci.getIndex()+1);
				} else {
					result2.append('S');
				}
				break;
			case 'Y':
				if (hasDate) {
					if ((val.indexOf(LOOKUP_STRINGS[13], sci.getIndex())==sci.getIndex())) {
						result2.append(date.getYearString());
						sci.setIndex(sci.getIndex() + 3);
					} else if ((val.indexOf(LOOKUP_STRINGS[18], sci.getIndex())==sci.getIndex())) {
						result2.append(date.getYearString());
						result3.append(date.getYearString());
						sci.setIndex(sci.getIndex() + 1);
					} else {
						result2.append('Y');
					}
				} else {
					result2.append('Y');
				}
				break;
			default:
				result2.append(ch);
				break;
			}
			ch = sci.next();
		}
		// The digit string goes into the masked text of the instance whose mask was walked, so it
		// lines up with that mask's cells.
		if (editor!=null&&editor.maskedText!=null)
			editor.maskedText.setText(result3.toString());
		else if (maskedText!=null)
			maskedText.setText(result3.toString());
		result = result2.toString();
		return result;
	}

	/**
	 * Loads a stored value with no other instance and returns what the editor, cast to
	 * StringEditableField, then reports as its string.
	 */
	public String setText(String value,boolean keepHiddenPart) {
		setValueInternal(value,keepHiddenPart,null);
		return ((StringEditableField) editor).getString();
	}

	/**
	 * Parses a stored value according to formatType into date and time, pushes the compact value
	 * to the editor through buildDateTime, and returns display text from formatText(source). Both
	 * parts are cleared first, so a value too short for its layout leaves that part null. Most
	 * layouts read only the leading digits from extractDigits, so they expect a value without
	 * separators.
	 */
	public String setValueInternal(String date,boolean keepHiddenPart,DateTimeMaskedField source) {
		time = null;
		this.date = null;
		switch (formatType) {
		case 0:
			if (hasDate) {
				// Layout 0 has no fixed order: the value goes into the masked text as it is and is
				// read back through the cell layout.
				maskedText.setText(date);
				this.date = parseDate(maskedText.getText());
			} else {
				maskedText.setText(date);
				time = parseTime(maskedText.getText());
			}
			break;
		case 1:
			{
				// Needs eight digits in year, month, day order; fewer leaves the date null.
				String value = extractDigits(date);
				if (value.length()<8)
					this.date = null;
				else {
					this.date = new WDDate();
					this.date.setYear(Integer.parseInt(value.substring(0,4)));
					this.date.setMonth(Integer.parseInt(value.substring(4,6)));
					this.date.setDay(Integer.parseInt(value.substring(6,8)));
				}
			}
			break;
		case 2:
			{
				String value = extractDigits(date);
				if (value.length()<6)
					this.date = null;
				else {
					this.date = new WDDate();
					// Two-digit years are taken as 2000 plus the digits, so 07 gives 2007.
					this.date.setYear(Integer.parseInt(value.substring(0,2))+2000);
					this.date.setMonth(Integer.parseInt(value.substring(2,4)));
					this.date.setDay(Integer.parseInt(value.substring(4,6)));
				}
			}
			break;
		case 3:
			{
				// Layout 3 reads fixed positions 0-3, 5-6 and 8-9 and ignores the characters
				// between them; a part that fails to parse nulls the date.
				if (date.length()<10)
					this.date = null;
				else {
					this.date = new WDDate();
					try {
						this.date.setYear(Integer.parseInt(date.substring(0,4)));
						this.date.setMonth(Integer.parseInt(date.substring(5,7)));
						this.date.setDay(Integer.parseInt(date.substring(8,10)));
					}catch(Exception e) {
						this.date = null;
					}
				}
			}
			break;
		case 4:
			{
				String value = extractDigits(date);
				// Day comes first; the month needs at least four digits and the year eight, so
				// shorter values leave those parts as the new WDDate had them.
				if (value.length()<2)
					this.date = null;
				else {
					this.date = new WDDate();
					this.date.setDay(Integer.parseInt(value.substring(0,2)));
					if (value.length()>=4) {
						this.date.setMonth(Integer.parseInt(value.substring(2,4)));
						if (value.length()>=8)
							this.date.setYear(Integer.parseInt(value.substring(4,8)));
					}
				}
			}
			break;
		case 5:
			{
				String value = extractDigits(date);
				if (value.length()<2)
					this.date = null;
				else {
					this.date = new WDDate();
					this.date.setDay(Integer.parseInt(value.substring(0,2)));
					if (value.length()>=4) {
						this.date.setMonth(Integer.parseInt(value.substring(2,4)));
						if (value.length()>=6)
							this.date.setYear(Integer.parseInt(value.substring(4,6))+2000);
					}
				}
			}
			break;
		case 6:
			{
				String value = extractDigits(date);
				if (value.length()<4)
					this.date = null;
				else {
					this.date = new WDDate();
					this.date.setMonth(Integer.parseInt(value.substring(0,2)));
					this.date.setDay(Integer.parseInt(value.substring(2,4)));
					if (value.length()>=8)
						this.date.setYear(Integer.parseInt(value.substring(4,8)));
				}
			}
			break;
		case 7:
			{
				String value = extractDigits(date);
				if (value.length()<4)
					this.date = null;
				else {
					this.date = new WDDate();
					this.date.setMonth(Integer.parseInt(value.substring(0,2)));
					this.date.setDay(Integer.parseInt(value.substring(2,4)));
					if (value.length()>=6)
						this.date.setYear(Integer.parseInt(value.substring(4,6))+2000);
				}
			}
			break;
		case 9:
			{
				String value = extractDigits(date);
				if (value.length()<2)
					time = null;
				else {
					time = new WDHeure();
					// With a 12-hour clock the 24-hour digits are converted: 0 becomes 12 with the
					// LOOKUP_STRINGS[12] marker, 12 stays 12 with LOOKUP_STRINGS[40], hours above
					// 12 lose 12 with LOOKUP_STRINGS[40] (15 gives 3), and 1 to 11 keep
					// LOOKUP_STRINGS[12].
					if (twelveHourClock) {
						int val = Integer.parseInt(value.substring(0,2));
						if (val==0) {
							time.setHour(12);
							time.setAmPm(LOOKUP_STRINGS[12]);
						} else if (val==12) {
							time.setHour(12);
							time.setAmPm(LOOKUP_STRINGS[40]);
						} else if (val>12) {
							time.setHour(val-12);
							time.setAmPm(LOOKUP_STRINGS[40]);
						} else {
							time.setHour(val);
							time.setAmPm(LOOKUP_STRINGS[12]);
						}
					} else {
						time.setHour(Integer.parseInt(value.substring(0,2)));
					}
					// Missing minutes become 0, and seconds and milliseconds are always 0 in this
					// layout.
					if (value.length()>=4) {
						time.setMinute(Integer.parseInt(value.substring(2,4)));
					} else {
						time.setMinute(0);
					}
					time.setSecond(0);
					time.setMillisecond(0);
				}
			}
			break;
		case 10:
			{
				String value = extractDigits(date);
				if (value.length()<2)
					time = null;
				else {
					time = new WDHeure();
					if (twelveHourClock) {
						int val = Integer.parseInt(value.substring(0,2));
						if (val==0) {
							time.setHour(12);
							time.setAmPm(LOOKUP_STRINGS[12]);
						} else if (val==12) {
							time.setHour(12);
							time.setAmPm(LOOKUP_STRINGS[40]);
						} else if (val>12) {
							time.setHour(val-12);
							time.setAmPm(LOOKUP_STRINGS[40]);
						} else {
							time.setHour(val);
							time.setAmPm(LOOKUP_STRINGS[12]);
						}
					} else {
						time.setHour(Integer.parseInt(value.substring(0,2)));
					}
					if (value.length()>=4) {
						time.setMinute(Integer.parseInt(value.substring(2,4)));
						if (value.length()>=6) {
							time.setSecond(Integer.parseInt(value.substring(4,6)));
						} else {
							time.setSecond(0);
						}
					} else {
						time.setMinute(0);
						time.setSecond(0);
					}
					time.setMillisecond(0);
				}
			}
			break;
		case 11:
			{
				String value = extractDigits(date);
				if (value.length()<2)
					time = null;
				else {
					time = new WDHeure();
					if (twelveHourClock) {
						int val = Integer.parseInt(value.substring(0,2));
						if (val==0) {
							time.setHour(12);
							time.setAmPm(LOOKUP_STRINGS[12]);
						} else if (val==12) {
							time.setHour(12);
							time.setAmPm(LOOKUP_STRINGS[40]);
						} else if (val>12) {
							time.setHour(val-12);
							time.setAmPm(LOOKUP_STRINGS[40]);
						} else {
							time.setHour(val);
							time.setAmPm(LOOKUP_STRINGS[12]);
						}
					} else {
						time.setHour(Integer.parseInt(value.substring(0,2)));
					}
					if (value.length()>=4) {
						time.setMinute(Integer.parseInt(value.substring(2,4)));
						if (value.length()>=6) {
							time.setSecond(Integer.parseInt(value.substring(4,6)));
							if (value.length()>=8) {
								// The two digits after the seconds are parsed as a plain integer,
								// so 45 is stored as 45 milliseconds.
								time.setMillisecond(Integer.parseInt(value.substring(6,8)+""));
							} else {
								time.setMillisecond(0);
							}
						} else {
							time.setSecond(0);
							time.setMillisecond(0);
						}
					} else {
						time.setMinute(0);
						time.setSecond(0);
						time.setMillisecond(0);
					}
				}
			}
			break;
		case 12:
			{
				// Layout 12 reads the raw value at positions 0-1, 3-4 and 6-7, skipping the
				// separators; any parse error nulls the time.
				if (date.length()<2)
					time = null;
				else {
					try {
						time = new WDHeure();
						if (twelveHourClock) {
							int val = Integer.parseInt(date.substring(0,2));
							if (val==0) {
								time.setHour(12);
								time.setAmPm(LOOKUP_STRINGS[12]);
							} else if (val==12) {
								time.setHour(12);
								time.setAmPm(LOOKUP_STRINGS[40]);
							} else if (val>12) {
								time.setHour(val-12);
								time.setAmPm(LOOKUP_STRINGS[40]);
							} else {
								time.setHour(val);
								time.setAmPm(LOOKUP_STRINGS[12]);
							}
						} else {
							time.setHour(Integer.parseInt(date.substring(0,2)));
						}
						if (date.length()>=5) {
							time.setMinute(Integer.parseInt(date.substring(3,5)));
							if (date.length()>=8) {
								time.setSecond(Integer.parseInt(date.substring(6,8)));
							} else {
								time.setSecond(0);
							}
						} else {
							time.setMinute(0);
							time.setSecond(0);
						}
						time.setMillisecond(0);
					}catch(Exception e) {
						time = null;
					}
				}
			}
			break;
		case 13:
			{
				// Layout 13 reads day, month and year at positions 0-1, 3-4 and 6-9 of the raw
				// value.
				if (date.length()<2)
					this.date = null;
				else {
					this.date = new WDDate();
					this.date.setDay(Integer.parseInt(date.substring(0,2)));
					if (date.length()>=5) {
						this.date.setMonth(Integer.parseInt(date.substring(3,5)));
						if (date.length()>=10)
							this.date.setYear(Integer.parseInt(date.substring(6,10)));
					}
				}
			}
			break;
		case 8:
		case 14:
			{
				// Eight date digits are followed by hour, minute and second digits; only layout 14
				// reads three more digits as milliseconds, and a value under 17 digits gives 0.
				String value = extractDigits(date);
				if (value.length()<8)
					this.date = null;
				else {
					this.date = new WDDate();
					this.date.setYear(Integer.parseInt(value.substring(0,4)));
					this.date.setMonth(Integer.parseInt(value.substring(4,6)));
					this.date.setDay(Integer.parseInt(value.substring(6,8)));
				}
				if (value.length()<10)
					time = null;
				else {
					time = new WDHeure();
					if (twelveHourClock) {
						int val = Integer.parseInt(value.substring(8,10));
						if (val==0) {
							time.setHour(12);
							time.setAmPm(LOOKUP_STRINGS[12]);
						} else if (val==12) {
							time.setHour(12);
							time.setAmPm(LOOKUP_STRINGS[40]);
						} else if (val>12) {
							time.setHour(val-12);
							time.setAmPm(LOOKUP_STRINGS[40]);
						} else {
							time.setHour(val);
							time.setAmPm(LOOKUP_STRINGS[12]);
						}
					} else {
						time.setHour(Integer.parseInt(value.substring(8,10)));
					}
					if (value.length()>=12) {
						time.setMinute(Integer.parseInt(value.substring(10,12)));
						if (value.length()>=14) {
							time.setSecond(Integer.parseInt(value.substring(12,14)));
							if (formatType == DATE_TIME_SECONDS_TYPE) {
								if (value.length()>=17) {
									time.setMillisecond(Integer.parseInt(value.substring(14,17)));
								} else {
									time.setMillisecond(0);
								}
							}
						} else {
							time.setSecond(0);
						}
					} else {
						time.setMinute(0);
						time.setSecond(0);
					}
				}
			}
			break;
		}
		// keepHiddenPart is passed on as buildDateTime's replaceNull.
		editor.modifValeurInterne(buildDateTime(keepHiddenPart,source));
		return formatText(source);
	}

	/**
	 * Parses a new mask. The cell state and highest-code markers are reset first, special tokens
	 * are replaced by the project's masks from WDProjet, then text, inputIsPartial, the cell
	 * layout and the clock mode are set in that order: isDatePattern and isTimePattern read text,
	 * parseMask reads inputIsPartial, and hasAmPmMarker reads text.
	 */
	@Override
	public void setText(String newText) {
		if (!buffer.equals("")) {
			buffer = new StringBuffer();
			segments.clear();
		}
		maxSimpleType = -1;
		maxComplexType = -1;
		startSegmentIndex = startBufferIndex = endSegmentIndex = endBufferIndex = -1;
		// LOOKUP_STRINGS[39] picks a project mask from the enabled parts: date and time joined by
		// a space, date only, or time only.
		if (newText.equals(LOOKUP_STRINGS[39])) {
			if (hasTime)
				newText = WDProjet.getInstance().getFormatMasqueDate() + " " + WDProjet.getInstance().getFormatMasqueHeure();
			else if (hasDate)
				newText = WDProjet.getInstance().getFormatMasqueDate();
			else
				newText = WDProjet.getInstance().getFormatMasqueHeure();
		} else if (newText.equals(DATE_FORMAT_TOKEN)) {
			newText = WDProjet.getInstance().getFormatMasqueDate();
			masqueFormatSet = true;
		} else if (newText.equals(TIME_FORMAT_TOKEN)) {
			newText = WDProjet.getInstance().getFormatMasqueHeure();
			masqueFormatSet = true;
		} else if (newText.equals(DATETIME_FORMAT_TOKEN)) {
			newText = WDProjet.getInstance().getFormatMasqueDate() + " " + WDProjet.getInstance().getFormatMasqueHeure();
		} else if (newText.equals(EMPTY_FORMAT_TOKEN)) {
			// This token drops the masked text and installs a RelativeDurationFormatter instead,
			// returning before any mask is parsed.
			maskedText = null;
			fixedValue = new RelativeDurationFormatter();
			return;
		}
		text = newText;
		inputIsPartial = isTimePattern() || isDatePattern();
		String mt = parseMask(newText);
		maskedText.setMask(mt);
		twelveHourClock = hasAmPmMarker();
	}

	/**
	 * Used for code 12 and 13 fields, with the bounds in LOOKUP_STRINGS[5] and LOOKUP_STRINGS[41].
	 */
	public String getTimeFormatOrDigits(char ch,RangeState range,int pos,int last) {
		return formatRangedDigit(ch,range,pos,last,LOOKUP_STRINGS[5],LOOKUP_STRINGS[41]);
	}

	/**
	 * Returns the leading run of digits and stops at the first other character, so 12:30 yields
	 * 12, and text starting with a non-digit yields an empty string.
	 */
	public String extractDigits(String val) {
		String result;
		StringBuffer sb = new StringBuffer("");
		for (int i=0; i<val.length(); i++) {
			char ch = val.charAt(i);
			if (!Character.isDigit(ch)) {
				result = sb.toString();
				return result;
			}
			sb.append(ch);
		}
		result = sb.toString();
		return result;
	}

	/**
	 * Always reports false.
	 */
	@Override
	public boolean isDirty() {
		return false;
	}

	/**
	 * Used for code 17 fields, with the bounds in LOOKUP_STRINGS[6] and LOOKUP_STRINGS[7].
	 */
	public String formatDay(char ch,RangeState range,int pos,int last) {
		return formatRangedDigit(ch,range,pos,last,LOOKUP_STRINGS[6],LOOKUP_STRINGS[7]);
	}

	/**
	 * Drops the mask text, template, cells, parsed values, editor link and masked text.
	 */
	@Override
	public void reset() {
		text = null;
		buffer = null;
		if (segments!=null) {
			segments.clear();
			segments  = null;
		}
		date = null;
		time = null;
		editor = null;
		if (maskedText!=null) {
			maskedText.clear();
			maskedText = null;
		}
	}

	/**
	 * Returns the cursor cell set by the last formatText call.
	 */
	@Override
	public int getSelectionStart() {
		return cursorPosition;
	}

	/**
	 * Hour fields: in 12-hour mode a code 11 field uses the month check, so only pairs from 1 to
	 * 12 pass, and a code 10 field uses the bounds in LOOKUP_STRINGS[45] and LOOKUP_STRINGS[43];
	 * in 24-hour mode both use LOOKUP_STRINGS[5] and LOOKUP_STRINGS[46].
	 */
	public String formatDayOrTime(char ch,RangeState range,int pos,int last) {
		String result = "";
		if (twelveHourClock) {
			if (range.getType()==11)
				result = formatMonthDigit(ch,range,pos,last);
			else
				result = formatRangedDigit(ch,range,pos,last,LOOKUP_STRINGS[45],LOOKUP_STRINGS[43]);
		} else
			result = formatRangedDigit(ch,range,pos,last,LOOKUP_STRINGS[5],LOOKUP_STRINGS[46]);
		return result;
	}

	public int getOffset() {
		return baseOffset;
	}

	/**
	 * Rebuilds a WDHeure from the cell text dc by reading each time field at its trimmed position.
	 * Text shorter than the cell count, no hour digits, or any exception gives null. A field's
	 * range repeats once per cell, so each field is read once per cell and the repeats give the
	 * same value.
	 */
	public WDHeure parseTime(String dc) {
		WDHeure result = null;
		try {
			String h = "";
			String m = "";
			String s = "";
			String ss = "";
			String ms = "";
			String ampm = "";
			if (dc.length()<segments.size())
				result = null;
			else {
				Iterator it = segments.iterator();
				while (it.hasNext()) {
					RangeState range = (RangeState)it.next();
					if (range!=null) {
						String val = dc.substring(range.getStart()-startSegmentIndex,range.getStart()-startSegmentIndex + range.getLength());
						switch (range.getType()) {
						case 10:
						case 11:{
								// A half-typed hour keeps its first digit; an empty one keeps the
								// hour read so far.
								if (val.indexOf(PLACEHOLDER_CHAR) != -1) {
									if ((val.charAt(0) != PLACEHOLDER_CHAR))
										val = "" + val.charAt(0);
									else
										val = h;
								}
								// In 12-hour mode 0 becomes the LOOKUP_STRINGS[43] text and hours
								// above 12 lose 12, so 15 gives 3.
								if (twelveHourClock) {
									if (val.equals("")) {
										h = val;
									} else {
										try {
											int hours = Integer.parseInt(val);
											if (hours==0) {
												h = LOOKUP_STRINGS[43];
											} else if (hours>12) {
												hours = hours - 12;
												h = "" + hours;
											} else {
												h = val;
											}
										} catch(Exception e) {
											h = "";
										}
									}
								} else {
									h =  val;
								}
								break;
							}
						case 12:{
								if (val.indexOf(PLACEHOLDER_CHAR)==-1)
									m = val;
								else {
									if ((val.charAt(0) != PLACEHOLDER_CHAR))
										m = "" + val.charAt(0);
								}
								break;
							}
						case 13:{
								if (val.indexOf(PLACEHOLDER_CHAR)==-1)
									s = val;
								else {
									if ((val.charAt(0) != PLACEHOLDER_CHAR))
										s = "" + val.charAt(0);
								}
								break;
							}
						case 14:{
								if (val.indexOf(PLACEHOLDER_CHAR)==-1)
									ss = val;
								else {
									if ((val.charAt(0) != PLACEHOLDER_CHAR))
										ss = "" + val.charAt(0);
								}
								break;
							}
						case 16:{
								if (val.equals(LOOKUP_STRINGS[12]))
									ampm = LOOKUP_STRINGS[12];
								else if (val.equals(LOOKUP_STRINGS[40]))
									ampm = LOOKUP_STRINGS[40];
								else
									ampm = "";
								break;
							}
						case 17:{
								if (val.indexOf(PLACEHOLDER_CHAR)==-1)
									ms = val;
								else if ((val.charAt(0) != PLACEHOLDER_CHAR))
									ms = LOOKUP_STRINGS[5] + val.charAt(0);
								else if ((val.charAt(1) != PLACEHOLDER_CHAR))
									ms = "" + val.charAt(0) + val.charAt(1);
								break;
							}
						}
					}
				}
				// Without an hour there is no time; missing minutes, seconds and two-digit
				// fractions take the LOOKUP_STRINGS[5] text.
				if (h.equals(""))
					result = null;
				else {
					if (m.equals(""))
						m = LOOKUP_STRINGS[5];
					if (s.equals(""))
						s = LOOKUP_STRINGS[5];
					if (ss.equals(""))
						ss = LOOKUP_STRINGS[5];
					result = new WDHeure(h+m+s);
					result.setAmPm(ampm);
					// Without a three-digit fraction the two-digit one is multiplied by 10, so 45
					// gives 450 milliseconds.
					if(ms.equals("")) {
						result.setMillisecond(Integer.parseInt(ss)*10);
					} else {
						result.setMillisecond(Integer.parseInt(ms));
					}
				}
			}
		}catch(Exception e) {
			result = null;
		}
		return result;
	}

	/**
	 * Checks a four-digit year digit. At offset 0, 1 and 2 start the year in place; 3 to 9 and 0
	 * are written after a prefix from LOOKUP_STRINGS[76] or LOOKUP_STRINGS[75], and the cursor
	 * jumps to pos+3, the field's last cell. Later digits are accepted as typed, advancing one
	 * cell until offset 3, where updateCursor moves to the next field.
	 */
	public String formatYearDigit(char ch,RangeState range , int pos, int offset) {
		String result = "";
		if (offset==0) {
			if (ch=='1'||ch=='2') {
				cursorPosition = pos+1;
				selectionEnd = pos+2;
				result = "" + ch;
			} else if (ch=='3'||ch=='4'||ch=='5'||ch=='6'||ch=='7'||ch=='8'||ch=='9') {
				cursorPosition = pos+3;
				selectionEnd = pos+4;
				result = LOOKUP_STRINGS[76] + ch;
			} else if (ch=='0') {
				cursorPosition = pos+3;
				selectionEnd = pos+4;
				result = LOOKUP_STRINGS[75] + ch;
			} else {
				cursorPosition = pos+1;
				selectionEnd = pos+2;
				result =  "" + ch;
			}
		} else {
			if (offset<3) {
				cursorPosition = pos+1;
				selectionEnd = pos+2;
			} else {
				updateCursor(pos,range);
			}
			result =  "" + ch;
		}
		return result;
	}

	/**
	 * Returns the masked cell text, not the mask string held in text.
	 */
	public String getFormatMask() {
		return maskedText.getText();
	}

	/**
	 * Checks a month digit: a first digit of 0 or 1 waits for a second, and 2 to 9 is a whole
	 * month that moves to the next field. A second digit is paired with the field's first cell and
	 * must give 1 to 12, so 1 then 3 (13) is rejected. An empty first cell or any exception keeps
	 * the cursor at pos.
	 */
	public String formatMonthDigit(char ch,RangeState range , int pos, int last) {
		String result = "";
		try {
			if (last==0) {
				if (ch=='0'||ch=='1') {
					cursorPosition = pos+1;
					selectionEnd = pos+2;
					result = "" + ch;
				} else {
					updateCursor(pos,range);
					result = "" + ch;
				}
			} else {
				char c = maskedText.getText().charAt(range.getStart() - startSegmentIndex);
				if (!(c==PLACEHOLDER_CHAR)) {
					int d = Integer.parseInt(""+c+ch);
					if (d>0&&d<=12) {
						updateCursor(pos,range);
						result = "" + ch;
					} else {
						result = "";
					}
				} else {
					cursorPosition = pos;
					selectionEnd = pos;
					result = "";
				}
			}
		}catch(Exception e) {
			cursorPosition = pos;
			selectionEnd = pos;
			result = "";
		}
		return result;
	}

	/**
	 * Sets the layout from a layout name and derives hasTime from it, so it has to run before
	 * setText for time letters in the mask to become fields.
	 */
	public void setFormatMask(String params) {
		formatType = getFormatType(params);
		hasTime = isDateTimeType();
	}

	public WDHeure getTimeValue() {
		return time;
	}

	/**
	 * Used for code 14 fields; same bounds as formatMinuteDigit.
	 */
	public String formatHourDigit(char ch,RangeState range,int pos,int last) {
		return formatRangedDigit(ch,range,pos,last,LOOKUP_STRINGS[5],LOOKUP_STRINGS[4]);
	}

	/**
	 * Rebuilds a WDDate from the cell text dc, reading each date field at its trimmed position. A
	 * partly typed month or day keeps its first digit; an empty month or year comes from a new
	 * WDDate; the parts are joined as year, month, day for the WDDate constructor. Any exception
	 * gives null.
	 */
	public WDDate parseDate(String dc) {
		WDDate result = null;
		try {
			String day = "";
			String month = "";
			String year = "";

			Iterator it = segments.iterator();
			while (it.hasNext()) {
				RangeState range = (RangeState)it.next();
				if (range!=null) {
					String val = dc.substring(range.getStart()-startSegmentIndex,range.getStart()-startSegmentIndex + range.getLength());
					switch (range.getType()) {
					case 0:	{
							if (val.indexOf(PLACEHOLDER_CHAR)==-1)
								year = val;
							else if (val.indexOf(PLACEHOLDER_CHAR)==3)
								year = val.substring(0,3) + "";
							// addSegment gives the year range four cells, so three extra next()
							// calls skip its repeats; the two-cell fields below skip one.
							it.next();
							it.next();
							it.next();
							break;
						}
					case 1:{
							if (val.indexOf(PLACEHOLDER_CHAR)==-1)
								year = LOOKUP_STRINGS[75] + val;
							it.next();
							break;
						}
					case 4:{
							if (val.indexOf(PLACEHOLDER_CHAR)==-1)
								month = val;
							else {
								if ((val.charAt(0) != PLACEHOLDER_CHAR))
									month = "" + val.charAt(0);
							}
							it.next();
							break;
						}
					case 5:{
							if (val.indexOf(PLACEHOLDER_CHAR)==-1)
								month = val;
							else {
								if ((val.charAt(0) != PLACEHOLDER_CHAR))
									month = "" + val.charAt(0);
							}
							it.next();
							break;
						}
					case 8:{
							if (val.indexOf(PLACEHOLDER_CHAR)==-1)
								day = val;
							else {
								if ((val.charAt(0) != PLACEHOLDER_CHAR))
									day = "" + val.charAt(0);
							}
							it.next();
							break;
						}
					case 9:{
							if (val.indexOf(PLACEHOLDER_CHAR)==-1) {
								day = val;
							} else if ((val.charAt(0) != PLACEHOLDER_CHAR)) {
								day = "" + val.charAt(0);
							}
							it.next();
							break;
						}
					}
				}
			}
			if (day.equals("")) {
				if (text.indexOf("")!=-1)
					return null;
				// An empty day falls back to the LOOKUP_STRINGS[45] text.
				day = LOOKUP_STRINGS[45];
			}
			// missing month and year default to the current ones
			if (month.equals(""))
				month = getCurrentMonth();
			if (year.equals(""))
				year = getCurrentYear();
			result = new WDDate(year + month + day);
		}catch(Exception e) {
			result = null;
		}
		return result;
	}

	/**
	 * Used for code 1 fields, the two-digit year that parseDate reads, with bounds
	 * LOOKUP_STRINGS[5] and LOOKUP_STRINGS[4].
	 */
	public String formatMinuteDigit(char ch,RangeState range,int pos,int last) {
		return formatRangedDigit(ch,range,pos,last,LOOKUP_STRINGS[5],LOOKUP_STRINGS[4]);
	}

	/**
	 * Only the field's first cell takes input: A returns the LOOKUP_STRINGS[12] marker and P the
	 * LOOKUP_STRINGS[40] marker, both moving to the next field; anything else is rejected.
	 */
	public String formatAmPm(char ch,RangeState range,int pos,int last) {
		if (last==0) {
			if (Character.toUpperCase(ch)=='A') {
				updateCursor(pos,range);
				return LOOKUP_STRINGS[12];
			} else if (Character.toUpperCase(ch)=='P') {
				updateCursor(pos,range);
				return LOOKUP_STRINGS[40];
			}
		}
		return "";
	}

	public final boolean isMasqueFormatSet() {
		return masqueFormatSet;
	}

	/**
	 * Whole-string regular expression match of the mask against LOOKUP_STRINGS[42]; together with
	 * isTimePattern it sets inputIsPartial.
	 */
	public boolean isDatePattern() {
		return text.matches(LOOKUP_STRINGS[42]);
	}

	public boolean isTimePattern() {
		return text.matches(LOOKUP_STRINGS[44]);
	}

	public WDDate getDate() {
		return date;
	}
	
	/**
	 * Returns the mask, which formatText(DateTimeMaskedField) walks when this instance is passed
	 * as the source.
	 */
	@Override
	public String toString() {
		return text;
	}
}
