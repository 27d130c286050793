/*
 * Turns a date-time value into a relative phrase such as a count of minutes ago or days ahead.
 * formatRelativeDate parses the target, refreshes the current time and fills the difference fields
 * as totals. selectFormatCode then picks a label code, whose template comes from the project or
 * from message resources. formatTemplate swaps the unit tokens in that template, reruns the
 * compute methods for the units it shows and sets isPlural. The seven counts are then substituted.
 * The compute methods share the difference fields and use duration, now and targetDate, so they
 * only work after formatRelativeDate has set those.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.codepage.DateUtils;
import fr.pcsoft.wdjava.core.codepage.StringUtils;

import java.util.Date;

/**
 * Objet en charge de la conversion des dates au format relatif 
 */
public class RelativeDurationFormatter {

	/**
	 * Unit counts between now and targetDate, never negative. formatRelativeDate fills them as
	 * independent totals, and formatTemplate's helpers then replace them with a breakdown.
	 */
	private int yearDiff=0;
	private int monthDiff=0;
	private int weekDiff=0;
	private int dayDiff=0;
	private long hourDiff=0;
	private long minuteDiff=0;
	private long secondDiff=0;
	private boolean isPlural=true;
	private boolean isPast=false;
	/**
	 * now, targetDate and duration are reused across calls; formatRelativeDate refreshes the two
	 * date values on each call instead of allocating new ones.
	 */
	private WDDateHeure now=null;
	private WDDateHeure targetDate=null;
	private WDDuree duration=null;

	/**
	 * Reads the year count, clears all fields, then lowers the count by one when the anniversary
	 * has not been reached. It sets monthDiff to the remaining months. When no whole year is left,
	 * it returns computeSpanDays' leftover days instead. Future example: now March 10 and target
	 * two years later on May 20 give yearDiff 2 and monthDiff 2.
	 */
	private final int computeYearOffset() {
		int days=0;
		int years=yearDiff;
		resetFields();
		if(years==0) {
			yearDiff=0;
			days=computeSpanDays();
		} else if(isPast) {
			if(targetDate.getMonth()==now.getMonth() && targetDate.getDay()<=now.getDay() || targetDate.getMonth()<now.getMonth()) {
				yearDiff=years;
				monthDiff=Math.abs(targetDate.getMonth()-now.getMonth());
			} else {
				--years;
				yearDiff=years;
				if(yearDiff==0) {
					days=computeSpanDays();
				} else {
					monthDiff=12-targetDate.getMonth()+1+Math.abs(1-now.getMonth());
				}
			}
		} else if(targetDate.getMonth()==now.getMonth() && targetDate.getDay()>=now.getDay() || targetDate.getMonth()>now.getMonth()) {
			yearDiff=years;
			monthDiff=Math.abs(targetDate.getMonth()-now.getMonth());
		} else {
			--years;
			yearDiff=years;
			if(yearDiff==0) {
				days=computeSpanDays();
			} else {
				monthDiff=targetDate.getMonth()+Math.abs(now.getMonth()-12);
			}
		}
		return days;
	}

	/**
	 * Picks the largest unit whose token appears in the template and substitutes that token and
	 * the next smaller one with LABELS entries. It then recomputes the fields for exactly those
	 * units. isPlural is set false when the leading unit's count is below 2, and every branch sets
	 * it.
	 */
	private final String formatTemplate(String template) {
		boolean plural=true;
		String result;
		if(template.indexOf(TOKEN_HOUR)>=0 || template.indexOf(TOKEN_YEARS)>=0) {
			template=StringUtils.replace(template,TOKEN_HOUR,LABELS[2]);
			result=StringUtils.replace(template,TOKEN_YEARS,LABELS[2]);
			if(result.indexOf(TOKEN_MONTHS)>=0) {
				result=StringUtils.replace(result,TOKEN_MONTHS,LABELS[7]);
				computeWeekFields();
			}

			isPlural=yearDiff<2?false:plural;
		} else if(template.indexOf(TOKEN_MONTHS)>=0) {
			template=StringUtils.replace(template,TOKEN_MONTHS,LABELS[7]);
			if(template.indexOf(TOKEN_WEEKS)>=0) {
				result=StringUtils.replace(template,TOKEN_WEEKS,LABELS[8]);
				computeWeekSplit();
			} else {
				result=template;
			}

			isPlural=monthDiff<2?false:plural;
		} else if(template.indexOf(TOKEN_WEEKS)>=0) {
			template=StringUtils.replace(template,TOKEN_WEEKS,LABELS[8]);
			if(template.indexOf(TOKEN_DAYS)>=0 || template.indexOf(TOKEN_DAYS_ALT)>=0) {
				template=StringUtils.replace(template,TOKEN_DAYS,LABELS[3]);
				result=StringUtils.replace(template,TOKEN_DAYS_ALT,LABELS[3]);
				normalizeWeeks();
			} else {
				result=template;
			}

			isPlural=weekDiff<2?false:plural;
		} else if(template.indexOf(TOKEN_DAYS)>=0 || template.indexOf(TOKEN_DAYS_ALT)>=0) {
			template=StringUtils.replace(template,TOKEN_DAYS,LABELS[3]);
			template=StringUtils.replace(template,TOKEN_DAYS_ALT,LABELS[3]);
			if(template.indexOf(TOKEN_DAY)>=0) {
				result=StringUtils.replace(template,TOKEN_DAY,LABELS[5]);
			} else {
				result=template;
			}

			computeHours();
			isPlural=dayDiff<2?false:plural;
		} else if(template.indexOf(TOKEN_DAY)>=0) {
			template=StringUtils.replace(template,TOKEN_DAY,LABELS[5]);
			if(template.indexOf(TOKEN_MINUTES)>=0) {
				result=StringUtils.replace(template,TOKEN_MINUTES,LABELS[4]);
			} else {
				result=template;
			}

			computeHoursAndMinutes();
			isPlural=hourDiff<2L?false:plural;
		} else if(template.indexOf(TOKEN_MINUTES)>=0) {
			template=StringUtils.replace(template,TOKEN_MINUTES,LABELS[4]);
			if(template.indexOf(TOKEN_SECONDS)>=0) {
				result=StringUtils.replace(template,TOKEN_SECONDS,LABELS[6]);
			} else {
				result=template;
			}

			computeSeconds();
			isPlural=minuteDiff<2L?false:plural;
		} else {
			if(template.indexOf(TOKEN_SECONDS)>=0) {
				template=StringUtils.replace(template,TOKEN_SECONDS,LABELS[6]);
			}

			result=template;
			computeSeconds();
			isPlural=secondDiff<2L?false:plural;
		}

		return result;
	}

	/**
	 * Counts whole months between the two dates across years and returns the leftover days,
	 * setting monthDiff. Example, future: now January 5 and target March 20 of the same year give
	 * a month gap of 2. The code drops it to 1, sees day 5 < 20, restores 2 and returns 15 days.
	 */
	private final int computeSpanDays() {
		int days=0;
		int months=Math.abs(now.getMonth()+now.getYear()*12-(targetDate.getMonth()+targetDate.getYear()*12));
		if(months==0) {
			monthDiff=months;
			days=Math.abs(now.getDay()-targetDate.getDay());
		} else {
			--months;
			if(isPast) {
				if(now.getDay()<targetDate.getDay()) {
					monthDiff=months;
					days=Math.abs(targetDate.getDay()-DateUtils.createLastDayOfMonth(targetDate.getYear(),targetDate.getMonth()).getDayOfMonth())+now.getDay();
				} else if(targetDate.getDay()==now.getDay()) {
					++months;
					monthDiff=months;
				} else {
					++months;
					monthDiff=months;
					days=Math.abs(targetDate.getDay()-now.getDay());
				}
			} else if(now.getDay()>targetDate.getDay()) {
				monthDiff=months;
				days=Math.abs(now.getDay()-DateUtils.createLastDayOfMonth(now.getYear(),now.getMonth()).getDayOfMonth())+targetDate.getDay();
			} else if(now.getDay()==targetDate.getDay()) {
				++months;
				monthDiff=months;
			} else {
				++months;
				monthDiff=months;
				days=Math.abs(targetDate.getDay()-now.getDay());
			}
		}
		return days;
	}

	/**
	 * minuteDiff becomes total minutes including days and hours of the duration. secondDiff keeps
	 * only the seconds part.
	 */
	private final void computeSeconds() {
		resetFields();
		minuteDiff=Math.abs(duration.getMinutes())+(Math.abs(duration.getDays())*24+Math.abs(duration.getHours()))*60;
		secondDiff=Math.abs(duration.getSeconds());
	}

	/**
	 * Uses calendar days left after whole months and splits them into weeks and days; 17 days
	 * become weekDiff 2 and dayDiff 3.
	 */
	private final void computeWeekSplit() {
		resetFields();
		int days=computeSpanDays();
		weekDiff=days/7;
		dayDiff=days-weekDiff*7;
	}

	/**
	 * dayDiff must hold a total of days before this runs, since resetFields clears it.
	 */
	private final void normalizeWeeks() {
		int days=dayDiff;
		resetFields();
		weekDiff=days/7;
		dayDiff=days-weekDiff*7;
	}

	/**
	 * Keeps the day count and sets the hours part of the duration, dropping every other unit.
	 */
	private final void computeHours() {
		int days=dayDiff;
		resetFields();
		dayDiff=days;
		hourDiff=Math.abs(duration.getHours());
	}

	// Picks the label code of the largest unit, past or future variant
	private final String selectFormatCode() {
		// LAST_YEAR is the starting value, so a past difference of exactly one year keeps it
		// because the yearDiff==1 branch only changes the code for the future.
		int code=LAST_YEAR;
		// This test runs first, so targets one day number apart get yesterday or tomorrow even
		// when only minutes apart. Example: a target 90 seconds ago on the same day gives
		// secondDiff 90 and minuteDiff 1, so MINUTES_AGO.
		if(dayDiff==1) {
			code=isPast?YESTERDAY:TOMORROW;
		} else if(secondDiff==0L) {
			code=NOW;
		} else if(secondDiff<60L) {
			code=isPast?SECONDS_AGO:IN_SECONDS;
		} else if(minuteDiff<60L) {
			code=isPast?MINUTES_AGO:IN_MINUTES;
		} else if(hourDiff<24L) {
			code=isPast?HOURS_AGO:IN_HOURS;
		} else if(dayDiff>1 && weekDiff==0) {
			code=isPast?DAYS_AGO:IN_DAYS;
		} else if(weekDiff==1) {
			code=isPast?LAST_WEEK:NEXT_WEEK;
		} else if(weekDiff>1 && monthDiff==0) {
			code=isPast?WEEKS_AGO:IN_WEEKS;
		} else if(monthDiff==1) {
			code=isPast?LAST_MONTH:NEXT_MONTH;
		} else if(monthDiff>1 && yearDiff==0) {
			code=isPast?MONTHS_AGO:IN_MONTHS;
		} else if(yearDiff==1) {
			if(!isPast)
				code=NEXT_YEAR;
		} else {
			code=isPast?YEARS_AGO:IN_YEARS;
		}

		return getRelativeLabel(code);
	}

	/**
	 * Splits the days returned by computeYearOffset into weeks and days only when no whole year
	 * remains.
	 */
	private final void computeWeekFields() {
		resetFields();
		int days=computeYearOffset();
		if(yearDiff==0) {
			weekDiff=days/7;
			dayDiff=days-weekDiff*7;
		}
	}

	/**
	 * hourDiff becomes total hours with days counted as 24 each; minuteDiff keeps only the minutes
	 * part.
	 */
	private final void computeHoursAndMinutes() {
		resetFields();
		hourDiff=Math.abs(duration.getHours())+Math.abs(duration.getDays())*24;
		minuteDiff=Math.abs(duration.getMinutes());
	}

	private final void resetFields() {
		yearDiff=0;
		monthDiff=0;
		weekDiff=0;
		dayDiff=0;
		hourDiff=0L;
		minuteDiff=0L;
		secondDiff=0L;
	}

	/**
	 * Decodes a table in place by XOR with a five-key cycle on the index, then interns it.
	 */
	private static final String decodeChars(char[] chars) {
		int length=chars.length;

		for(int index=0;length>index;++index) {
			char c=chars[index];
			byte key=0;
			switch(index%5) {
			case 0:
				key=40;
				break;
			case 1:
				key=103;
				break;
			case 2:
				key=96;
				break;
			case 3:
				key=44;
				break;
			default:
				key=47;
			}

			chars[index]=(char)(c^key);
		}

		return (new String(chars)).intern();
	}

	/**
	 * Only a one-character array gets an extra XOR before decoding.
	 */
	private static final char[] toChars(String value) {
		char[] chars=value.toCharArray();
		if(chars.length == 1) {
			chars[0]=(char)(chars[0]^47);
		}

		return chars;
	}

	public String getRelativeLabel(int code) {
		// A format set in the project for this code takes precedence. Without one, the message key
		// is LABELS[9] followed by the code number.
		String format=WDProjet.getInstance().getFormatMasqueDureeRelative(code);
      return format==null?MessageResources.getMessage(LABELS[9]+code):format;
	}

	public final String formatRelativeDate(String value) {
		// An invalid value is returned as given, with no relative phrase.
		if(targetDate==null) {
			targetDate=new WDDateHeure(value);
		} else {
			targetDate.setValeur(value);
		}

		if(targetDate.isValid()) {
			if(now==null) {
				now=new WDDateHeure();
			} else {
				now.setValeur(NumericUtils.toDateTimeString(new Date()));
			}

			// Equal instants count as future because only a positive comparison marks the past.
			isPast=now.compare(targetDate)>0.0D;
			yearDiff=Math.abs(now.getYear()-targetDate.getYear());
			int targetDay=targetDate.getDayNumber();
			int nowDay=now.getDayNumber();
			dayDiff=Math.abs(targetDay-nowDay);
			// Same day with a value of at most 8 characters returns the TODAY label without
			// computing other units.
			if(dayDiff==0 && value.length()<=8) {
				value=getRelativeLabel(TODAY);
			} else {
				monthDiff=Math.abs(now.getMonth()+now.getYear()*12-(targetDate.getMonth()+targetDate.getYear()*12));
				// Example: target weekday 3 on day number 100 starts its week on day 98. Now
				// weekday 1 on day 112 is its own week start. |98-112|/7 gives weekDiff 2.
				int targetWeekday=targetDate.getDayOfWeek();
				int nowWeekday=now.getDayOfWeek();
				// Weeks are counted between the first days of both weeks
				weekDiff=Math.abs((targetWeekday!=1?targetDay-targetWeekday+1:targetDay)-(nowWeekday!=1?nowDay-nowWeekday+1:nowDay))/7;
				duration=NumericUtils.toDuration(DateUtils.getDurationString(targetDate,now),LABELS[1]);
				// Dividing the duration by 1000 gives whole seconds; minutes and hours below are
				// truncated totals of it.
				secondDiff=Math.abs(duration.getDuree())/1000L;
				minuteDiff=secondDiff/60L;
				hourDiff=minuteDiff/60L;
				String text=selectFormatCode();
				// An empty label leaves value as the original input.
				if(!StringUtils.isEmpty(text)) {
					text=formatTemplate(text);
					// A match at index 0 is not replaced because the test is greater than zero.
					if(text.indexOf(LABELS[0])>0) {
						text=StringUtils.replace(text,LABELS[0],isPlural?"":"");
					}

					// The counts go in unit order, from years down to seconds.
					value=StringUtils.formatParameters(text,new String[]{String.valueOf(yearDiff), String.valueOf(monthDiff), String.valueOf(weekDiff), String.valueOf(dayDiff), String.valueOf(hourDiff), String.valueOf(minuteDiff), String.valueOf(secondDiff)});
				}
			}
		}

		return value;
	}

	/**
	 * Label codes for getRelativeLabel: past forms are 0 to 10, NOW is 11, future forms are 12 to
	 * 22 and TODAY is 23.
	 */
	private static final int YEARS_AGO = 0;
	private static final int LAST_YEAR = 1;
	private static final int MONTHS_AGO = 2;
	private static final int LAST_MONTH = 3;
	private static final int WEEKS_AGO = 4;
	private static final int LAST_WEEK = 5;
	private static final int DAYS_AGO = 6;
	private static final int YESTERDAY = 7;
	private static final int HOURS_AGO = 8;
	private static final int MINUTES_AGO = 9;
	private static final int SECONDS_AGO = 10;
	private static final int NOW = 11;
	private static final int IN_SECONDS = 12;
	private static final int IN_MINUTES = 13;
	private static final int IN_HOURS = 14;
	private static final int TOMORROW = 15;
	private static final int IN_DAYS = 16;
	private static final int NEXT_WEEK = 17;
	private static final int IN_WEEKS = 18;
	private static final int NEXT_MONTH = 19;
	private static final int IN_MONTHS = 20;
	private static final int NEXT_YEAR = 21;
	private static final int IN_YEARS = 22;
	private static final int TODAY = 23;
	private static final String TOKEN_DAYS_ALT;
	private static final String TOKEN_DAY;
	private static final String TOKEN_DAYS;
	private static final String TOKEN_YEARS;
	private static final String TOKEN_MONTHS;
	private static final String TOKEN_SECONDS;
	private static final String TOKEN_HOUR;
	private static final String TOKEN_WEEKS;
	private static final String TOKEN_MINUTES;
	private static final String[] LABELS;

	static {
		// Of the ten LABELS: 0 is replaced according to isPlural, 1 is passed to toDuration, 2 to
		// 8 are substituted in formatTemplate, and 9 prefixes message keys.
		String[] labels = new String[10];
		TOKEN_DAYS_ALT = decodeChars(toChars(""));
		TOKEN_DAY = decodeChars(toChars(""));
		TOKEN_DAYS = decodeChars(toChars(""));
		TOKEN_YEARS = decodeChars(toChars(""));
		TOKEN_MONTHS = decodeChars(toChars(""));
		TOKEN_SECONDS = decodeChars(toChars(""));
		TOKEN_HOUR = decodeChars(toChars(""));
		TOKEN_WEEKS = decodeChars(toChars(""));
		TOKEN_MINUTES = decodeChars(toChars(""));
		labels[0] = decodeChars(toChars(""));
		labels[1] = decodeChars(toChars(""));
		labels[2] = decodeChars(toChars(""));
		labels[3] = decodeChars(toChars(""));
		labels[4] = decodeChars(toChars(""));
		labels[5] = decodeChars(toChars(""));
		labels[6] = decodeChars(toChars(""));
		labels[7] = decodeChars(toChars(""));
		labels[8] = decodeChars(toChars(""));
		labels[9] = decodeChars(toChars(""));
		LABELS=labels;
	}
}
