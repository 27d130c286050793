package fr.pcsoft.wdjava.core.codepage;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.allocation.Allocator;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.text.StringCharacterIterator;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
	public static final byte TYPE_DATE_PART_7 = 7;
	public static final byte TYPE_DATE_PART_10 = TYPE_DATE_PART_7 + 3;

	public static final byte TYPE_DATE_PART_4 = TYPE_DATE_PART_7 - 3;
	public static final byte TYPE_DATE_PART_9 = TYPE_DATE_PART_10 - 1;
	public static final byte TYPE_DATE_PART_1 = TYPE_DATE_PART_4 - 3;

	public static final byte TYPE_DATE_PART_3 = TYPE_DATE_PART_4 - 1;

	public static final byte TYPE_DATE_PART_12 = TYPE_DATE_PART_10 + 2;


	public static final byte TYPE_DATE_PART_6 = TYPE_DATE_PART_4 + 2;
	public static final byte TYPE_DATE_PART_8 = TYPE_DATE_PART_7 + 1;
	public static final byte TYPE_DATE_PART_5 = TYPE_DATE_PART_6 - 1;

	public static final byte TYPE_DATE_PART_2 = TYPE_DATE_PART_3 - 1;
	public static final byte TYPE_TIME_PART_4 = TYPE_DATE_PART_1 + 3;
	public static final int DAYS_PER_WEEK = 7;

	public static final byte TYPE_DATE_PART_11 = TYPE_DATE_PART_12 - 1;
	public static final byte TYPE_TIME_PART_6 = TYPE_TIME_PART_4 + 2;
	public static final byte TYPE_TIME_PART_5 = TYPE_TIME_PART_6 - 1;

	public static final byte TYPE_TIME_PART_2 = TYPE_TIME_PART_5 - 3;

	public static final byte TYPE_TIME_PART_7 = TYPE_TIME_PART_5 + 2;

	public static final byte TYPE_TIME_PART_1 = TYPE_TIME_PART_4 - 3;

	public static final byte TYPE_TIME_PART_3 = TYPE_TIME_PART_5 - 2;

	private static final String[] labelTable={
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars(""))
	};
	
	private static final int[] DAYS_IN_MONTH={31,28,31,30,31,30,31,31,30,31,30,31};
	

	public static String currentDateMask=null;
	
	public static String currentHeureMask=null;
	
	public final static int getCurrentMonth() {
		return (new WDDate()).getMonth();
	}
	public static int getHeureDifference(final WDHeure wdDateDebut,final WDHeure wdDateFin) {
		return wdDateFin.getValeur().getInt() - wdDateDebut.getValeur().getInt();
	}
	
	public static final long toUtcMillis(final long timeMillis) {
		final Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timeMillis);
		final int utcOffset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);
		return timeMillis-utcOffset;
	}

	public static final int getDaysBetween(final WDDate wdDateDebut,final WDDate wdDateFin) {
		return wdDateFin.getInt() - wdDateDebut.getInt();
	}
	public static final long toLocalMillis(final long timeMillis) {
		final Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timeMillis);
		final int utcOffset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);
		return timeMillis+utcOffset;
	}

	public static final long convertFromTimeZoneMillis(final long timeMillis,final TimeZone tz) {
		final Calendar localCal = Calendar.getInstance();   
		final Calendar tmzCal = Calendar.getInstance(tz);
		tmzCal.setTimeInMillis(timeMillis);
		final int utc = tmzCal.get(Calendar.DST_OFFSET) + tmzCal.get(Calendar.ZONE_OFFSET);
		final int localUtc = localCal.get(Calendar.DST_OFFSET) + localCal.get(Calendar.ZONE_OFFSET);
		return timeMillis-(localUtc-utc);
	}

	public static final long convertToTimeZoneMillis(final long timeMillis,final TimeZone tz) {
		final Calendar localCal = Calendar.getInstance();   
		final Calendar tmzCal = Calendar.getInstance(tz);
		tmzCal.setTimeInMillis(timeMillis);
		final int utc = tmzCal.get(Calendar.DST_OFFSET) + tmzCal.get(Calendar.ZONE_OFFSET);
		final int localUtc = localCal.get(Calendar.DST_OFFSET) + localCal.get(Calendar.ZONE_OFFSET);
		return timeMillis+(localUtc-utc);
	}


	public static final WDDate createFirstDayOfMonth(final int iAnnee, final int iMois) {
		if (iMois < 1 || iMois > 12){
			WDErreurManager.raiseError(new String[] {MessageResources.getFormattedMessage(labelTable[26])});
		}
		final WDDate wdfd = (WDDate)Allocator.createInstance(24);
		wdfd.setAnnee(iAnnee);
		wdfd.setMois(iMois);
		wdfd.setJour(1);
		return wdfd;
	}
	
	public static final WDDate getNthWeekdayDate(final int iNiemeJour, final int iAnnee, final boolean bFixNbSemaine) {
		int iNbJourDecal = 0;
		final Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, iAnnee);
		c.set(Calendar.DAY_OF_YEAR, 1);

		// Offset from January 1st to the first week of the year
		switch (c.get(Calendar.DAY_OF_WEEK)) {
		case Calendar.SATURDAY:
			iNbJourDecal = 2;
			break;

		case Calendar.FRIDAY:
			iNbJourDecal = 3;
			break;

		case Calendar.THURSDAY:
			iNbJourDecal = bFixNbSemaine ? -3 : 4;
			break;

		case Calendar.WEDNESDAY:
			iNbJourDecal = bFixNbSemaine ? -2 : 5;
			break;

		case Calendar.TUESDAY:
			iNbJourDecal = bFixNbSemaine ? -1 : 6;
			break;

		case Calendar.MONDAY:
			iNbJourDecal = 0;
			break;

		case Calendar.SUNDAY:
			iNbJourDecal = 1;
			break;

		default:
			iNbJourDecal = 0;
			break;
		}
		c.add(Calendar.DAY_OF_YEAR, iNbJourDecal + (iNiemeJour - 1) * DateUtils.DAYS_PER_WEEK);
		return (WDDate)Allocator.createWithValue(24,NumericUtils.toShortDateString(c.getTime()));
	}

	public final static WDDate getFirstDayOfMonth(final WDDate wdJour) {
		final WDDate d = !wdJour.isVariableInterne()?(WDDate) wdJour.getClone():wdJour;
		d.setJour(1);
		return d;
	}

	public final static String getWeekdayShortName(final int iJourSemaine) {
		String nomJourCourt=getWeekdayName(iJourSemaine);
		return nomJourCourt.length()>3?nomJourCourt.substring(0,3):nomJourCourt;
	}

	// Difference as years (4 digits), months (2 digits) and days (2 digits)
	public final static String getDateDifferenceString(final WDDate aDateDebut, final WDDate aDateFin) {
		if (!aDateDebut.isValid() || !aDateFin.isValid()) {
			return "";
		}
		if (aDateFin.opInf(aDateDebut)) {
			return "";
		}
		int aAA = aDateFin.getYear() - aDateDebut.getYear();
		int aMM = 0;
		int aJJ = 0;
		if (aDateFin.getMonth() >= aDateDebut.getMonth()) {
			aMM += aDateFin.getMonth() - aDateDebut.getMonth();
		} else {
			aAA--;
			aMM += 12 - aDateDebut.getMonth() + aDateFin.getMonth();
		}
		if (aDateFin.getDay() >= aDateDebut.getDay()) {
			aJJ += aDateFin.getDay() - aDateDebut.getDay();
		} else {
			int dLastMonth = aDateFin.getMonth() - 1;
			if (dLastMonth == 0) {
				dLastMonth = 12;
			}
			final int aDateDebutDaysInMonth[] = DateUtils.DAYS_IN_MONTH.clone();
			if (aDateFin.isLeapYear()) {
				aDateDebutDaysInMonth[1] = 29;
			}

			aJJ += Math.max(aDateDebutDaysInMonth[dLastMonth - 1] - aDateDebut.getDay(), 0) + aDateFin.getDay();
			if (aMM != 0) {
				aMM--;
			} else {
				aMM = 11;
				aAA--;
			}
		}
		if (aAA > 9999 || aMM >= 12 || aJJ >= 31) {
			return "";
		}
		StringBuffer sbAdtTmp = new StringBuffer(8);
		sbAdtTmp.append(NumericUtils.padNumber(aAA, 4));
		sbAdtTmp.append(NumericUtils.padNumber(aMM, 2));
		sbAdtTmp.append(NumericUtils.padNumber(aJJ, 2));
		return sbAdtTmp.toString();
	}

	public final static String formatDate(final WDDate wdDate, String sMasque) {
		wdDate.verify(true);
		final StringBuffer sblString=new StringBuffer("");
		int iLg=0;
		if (sMasque.equals(labelTable[16])) {
			sMasque=WDProjet.getInstance().getFormatMasqueDate();
		}
		final String sMasqueMaj=sMasque.toUpperCase();
		final char[] car=new char[4];
		iLg=sMasque.length();
		int iPos=0;
		char iCar='\u0000';
		while (iPos<iLg) {
			iCar=sMasqueMaj.charAt(iPos);
			switch (iCar) {
			case 'D':
			case 'J':
				Arrays.fill(car,iCar);
				if (sMasqueMaj.indexOf(new String(car,0,4),iPos)==iPos) {
					sblString.append(wdDate.getDayName());
					iPos+=4;
				} else if (sMasqueMaj.indexOf(new String(car,0,3),iPos)==iPos) {
					sblString.append(wdDate.getDayShortName());
					iPos+=3;
				} else if (sMasqueMaj.indexOf(new String(car,0,2),iPos)==iPos) {
					sblString.append(wdDate.getDayTwoDigits());
					iPos+=2;
				} else if (sMasque.indexOf(new String(car,0,1),iPos)==iPos) {
					sblString.append(wdDate.getDay());
					iPos+=1;
				} else {
					sblString.append(sMasque.charAt(iPos));
					iPos++;
				}
				break;
			case 'M':
				if (sMasqueMaj.indexOf(labelTable[36 ],iPos)==iPos) {
					sblString.append(wdDate.getMonthName());
					iPos+=4;
					
				} else if (sMasqueMaj.indexOf(labelTable[37 ],iPos)==iPos) {
					sblString.append(wdDate.getMonthShortName());
					iPos+=3;
					
				} else if (sMasqueMaj.indexOf(labelTable[12 ],iPos)==iPos) {
					sblString.append(wdDate.getMonthTwoDigits());
					iPos+=2;
					
				} else if (sMasque.indexOf("",iPos)==iPos) {
					sblString.append(wdDate.getMonth());
					iPos+=1;
				
				} else {
					sblString.append(sMasque.charAt(iPos));
					iPos++;
				}
				break;
			case 'Y':
			case 'A':
				Arrays.fill(car,iCar);
				if (sMasqueMaj.indexOf(new String(car,0,4),iPos)==iPos) {
					sblString.append(wdDate.getYearString());
					iPos+=4;
				} else if (sMasqueMaj.indexOf(new String(car,0,2),iPos)==iPos) {
					String sAnnee=wdDate.getYearString();
					sblString.append(sAnnee.substring(2, 4));
					iPos+=2;
				} else {
					sblString.append(sMasque.charAt(iPos));
					iPos++;
				}
				break;
			default:
				sblString.append(sMasque.charAt(iPos));
				iPos++;
				break;
			}
		}
		return sblString.toString();
	}

	public static String getDurationString(final WDDateHeure dADebut, final WDDateHeure dAFin) {
		final long lADebut2 = dADebut.toMillis();
		final long lAFin2 = dAFin.toMillis();
		final WDDuree dAResul = new WDDuree(lAFin2 - lADebut2);

		final StringBuffer sResult = new StringBuffer(16);
		int iSens = 1;
		if (dAResul.isNegative()) {
			iSens = -1;
			sResult.append('-');
		} else {
			sResult.append('+');
		}
		sResult.append(NumericUtils.padNumber(dAResul.getDays() * iSens,7));
		sResult.append(NumericUtils.padNumber(dAResul.getHours() * iSens,2));
		sResult.append(NumericUtils.padNumber(dAResul.getMinutes() * iSens,2));
		sResult.append(NumericUtils.padNumber(dAResul.getSeconds() * iSens,2));
		sResult.append(NumericUtils.padNumber(dAResul.getHundredths() * iSens,2));
		return sResult.toString();
	}

	public final static String formatDuree(final WDDuree wdDuree, final String sMasqueTmp) {
		final StringBuffer sblString=new StringBuffer("");
		final int iJAM=wdDuree.getDays();
		final int iHAM=wdDuree.getHours();
		final int iMAM=wdDuree.getMinutes();
		final int iSAM=wdDuree.getSeconds();
		final int iLAM=wdDuree.getHundredths();
		final int iCAM=wdDuree.getTenths();
		final int iDAM=wdDuree.getMilliseconds();
		
		int iSens=1;
		if (wdDuree.isNegative()) {
			iSens=-1;
		}
		final StringCharacterIterator sciMasque=new StringCharacterIterator(sMasqueTmp);
		char cCar=sciMasque.first();
		int iPos=sciMasque.getIndex();
		while (iPos<sciMasque.getEndIndex()) {
			switch (cCar) {
			case 'H':
				if (sMasqueTmp.indexOf(labelTable[17 ],iPos)==iPos) {
					iPos+=2;
					sblString.append(NumericUtils.padNumber(iHAM*iSens,2));
					sciMasque.setIndex(iPos);
					cCar=sciMasque.current();
				} else {
					sblString.append(cCar);
					cCar=sciMasque.next();
				}
				break;

			case 'M':
				if (sMasqueTmp.indexOf(labelTable[12 ],iPos)==iPos) {
					iPos+=2;
					sblString.append(NumericUtils.padNumber(iMAM*iSens,2));
					sciMasque.setIndex(iPos);
					cCar=sciMasque.current();
				} else {
					sblString.append(cCar);
					cCar=sciMasque.next();
				}
				break;
			case 'S':
				if (sMasqueTmp.indexOf(labelTable[19 ],iPos)==iPos) {
					iPos+=2;
					sblString.append(NumericUtils.padNumber(iSAM*iSens,2));
					sciMasque.setIndex(iPos);
					cCar=sciMasque.current();
				} else {
					sblString.append(cCar);
					cCar=sciMasque.next();
				}
				break;
			case 'L':
				if (sMasqueTmp.indexOf(labelTable[35 ],iPos)==iPos) {
					iPos+=3;
					sblString.append(NumericUtils.padNumber(iDAM*iSens,3));
					sciMasque.setIndex(iPos);
					cCar=sciMasque.current();
				} else if (sMasqueTmp.indexOf(labelTable[34 ],iPos)==iPos) {
					iPos+=2;
					sblString.append(NumericUtils.padNumber(iLAM*iSens,2));
					sciMasque.setIndex(iPos);
					cCar=sciMasque.current();
				} else {
					sblString.append(String.valueOf(iCAM*iSens));
					cCar=sciMasque.next();
				}
				break;
			case '+':
				if (iSens<0) {
					sblString.append('-');
				}
				cCar=sciMasque.next();
				break;
			case 'J':
				sblString.append(iJAM*iSens);
				cCar=sciMasque.next();
				break;
			default:
				sblString.append(cCar);
				cCar=sciMasque.next();
				break;
			}
			iPos=sciMasque.getIndex();
		}
		return sblString.toString();
	}

	public final static String formatHeure(final WDHeure wdHeure, String sMasque) {
		String sHeure="";
		final int iHeure=wdHeure.getHours();
		final int minMs=Math.min(wdHeure.getMillisecondsString().length(), 2);
		String sAM=labelTable[18 ];
		int iHeureReelle=iHeure;
		if (sMasque!=null && !sMasque.equals("")) {
			if (sMasque.equals(labelTable[16])) {
				sMasque=WDProjet.getInstance().getFormatMasqueHeure();
			}
			final String sMasqueUpperCase=sMasque.toUpperCase();
			// 12-hour display when the mask contains the AM/PM marker
			if (sMasqueUpperCase.indexOf(labelTable[15 ])>=0) {
				if (iHeure>=12) {
					sAM=labelTable[13 ];
					if (iHeureReelle>12) {
						iHeureReelle=iHeureReelle-12;
					}
				} else if (iHeureReelle==0) {
					iHeureReelle=12;
				}
				sMasque=StringUtils.replace(sMasque,labelTable[15 ],sAM,true);
			}
			sHeure=StringUtils.replace(sMasque,labelTable[17 ],NumericUtils.padNumber(iHeureReelle,2),true);
			sHeure=StringUtils.replace(sHeure,labelTable[12 ],wdHeure.getMinutesString(),true);
			sHeure=StringUtils.replace(sHeure,labelTable[19 ],wdHeure.getSecondsString(),true);
			sHeure=StringUtils.replace(sHeure,labelTable[14 ],wdHeure.getMillisecondsString().substring(0,minMs),true);
		}
		return sHeure;
	}

	public final static String extractLastSuffix(final String sTargetMasque, final String sDateString, final String sValueMask) {
		String extraitDate="";
		final int posValueMask=sDateString.lastIndexOf(sValueMask);
		if (posValueMask!=-1) {
			if (posValueMask<sTargetMasque.length()) {
				if (sValueMask.length()+posValueMask<sTargetMasque.length()) {
					extraitDate=sTargetMasque.substring(posValueMask, sValueMask.length()+posValueMask);
				} else {
					extraitDate=sTargetMasque.substring(posValueMask, sTargetMasque.length());
				}
			}
			// Two-digit years get a century prefix depending on the value
			if (sValueMask.compareTo(labelTable[41 ])==0||sValueMask.compareTo(labelTable[40 ])==0) {
				final int year=NumericUtils.parseInt(extraitDate);
				if (year<=50) {
					extraitDate=labelTable[38 ]+extraitDate;
				} else {
					extraitDate=labelTable[39 ]+extraitDate;
				}
			}
		}
		return extraitDate;
	}

	public final static boolean isDateMask(final String sDateMask) {
		return 	(sDateMask.lastIndexOf(labelTable[21 ])!=-1||sDateMask.matches(labelTable[24 ])||
				sDateMask.lastIndexOf(labelTable[23 ])!=-1||sDateMask.matches(labelTable[22 ]))&&
				sDateMask.indexOf(labelTable[12 ])!=-1&&
				(sDateMask.indexOf(labelTable[25 ])!=-1||sDateMask.indexOf(labelTable[20 ])!=-1);
	}
	

	public static final byte toMondayBasedDay(final int iJour){
		byte jour=7;
		switch (iJour){
			case Calendar.MONDAY:
				jour=1;
				break;
				
			case Calendar.TUESDAY:
				jour=2;
				break;
				
			case Calendar.WEDNESDAY:
				jour=3;
				break;
				
			case Calendar.THURSDAY:
				jour=4;
				break;

			case Calendar.FRIDAY:
				jour=5;
				break;

			case Calendar.SATURDAY:
				jour=6;
				break;
		}
		return jour;
	}

	public final static int getCurrentYear() {
		return (new WDDate()).getYear();
	}
	
	public final static WDDate getWeekStart(final WDDate wdDate) {
		final WDDate wdDateTmp = !wdDate.isVariableInterne()?(WDDate) wdDate.getClone():wdDate;
		final int iNbJWS = wdDateTmp.getDayOfWeek();
		wdDateTmp.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier(iNbJWS-1));
		return wdDateTmp;
	}
	
	public final static String getTodayLongDate() {
		return NumericUtils.toLongDateString(new Date());
	}

	public final static String getWeekdayInitial(final int iJourSemaine) {
		String nomJourMin=getWeekdayName(iJourSemaine);
		return nomJourMin.length()>1?nomJourMin.substring(0,1):nomJourMin;
	}
	
	public final static String getTodayShortDate() {
		return NumericUtils.toShortDateString(new Date());
	}
	
	public final static boolean isValidDateString(final WDDate wdDate) {
		if (wdDate.getString().length() != 8) {
			return false;
		}
		return wdDate.isValid();
	}
	
	// Easter Sunday as {year, month, day}, or null outside 1584..9999
	private static short[] computeEasterDate(final int year) {
		short []easter=null;
		if (year>1583&&year<=9999) {
			easter=new short[3];
			final int goldenNumber=(year%19)+1;
			final int century=(year/100)+1;
			final int solarCorrection=(century*3/4)-12;
			final int lunarCorrection=((8*century)+5)/25-5;
			final int sundayOffset=(5*year/4)-solarCorrection-10;
			int epact=(11*goldenNumber)+20+lunarCorrection-solarCorrection;
			epact%=30;
			if ((epact==25 && goldenNumber>11) || epact==24) {
				epact+=1;
			}
			int moon=44-epact;
			if (moon<21) {
				moon+=30;
			}
			final int lts=sundayOffset+moon;
			int easterDay=moon+7-(lts%7);
			if (easterDay>31) {
				easter[1]=4;
				easterDay-=31;
			} else {
				easter[1]=3;
			}
			easter[2]=(short)easterDay;
			easter[0]=(short)year;
		}
		return easter;
	}
	
	public static short[] getEasterDate(final int iAnneeVoulue) {
		return computeEasterDate(iAnneeVoulue);
	}

	public static String getEasterDateString(final int iAnneeVoulue) {
		String sDate="";
		final StringBuffer sDateBuf=new StringBuffer(8);
		final short[] tEaster=computeEasterDate(iAnneeVoulue);
		if (tEaster!=null) {
			sDateBuf.append(tEaster[0]);
			sDateBuf.append(NumericUtils.padNumber(tEaster[1],2));
			sDateBuf.append(NumericUtils.padNumber(tEaster[2],2));
			sDate=sDateBuf.toString();
		}
		return sDate;		
	}	
	
	
	public final static int toSundayBasedDay(final int iJour){
		int jour=1;
		switch (iJour){
			case 1:
				jour=2;
				break;
				
			case 2:
				jour=3;
				break;
				
			case 3:
				jour=4;
				break;
				
			case 4:
				jour=5;
				break;

			case 5:
				jour=6;
				break;

			case 6:
				jour=7;
				break;
	}
	return jour;
}
	
	public final static int getNextValue(final int value) {
		return value + 1;
	}

	public final static int getPreviousValue(final int value) {
		return value - 1;
	}

	public final static String getMonthName(final int iMois) {
		final String listeNomMois=WDProjet.getInstance().getMoisAnnee();
		final String[] tabNomMois=(listeNomMois != null) ? StringUtils.splitList(listeNomMois) : null;
		String nomMois="";
		switch (iMois) {
		case 1:
			nomMois=((tabNomMois != null) && (tabNomMois.length >= 1)) ? tabNomMois[0] : MessageResources.getMessage(labelTable[10 ]);
			break;
		case 2:
			nomMois=((tabNomMois != null) && (tabNomMois.length >= 2)) ? tabNomMois[1] : MessageResources.getMessage(labelTable[1 ]);
			break;
		case 3:
			nomMois=((tabNomMois != null) && (tabNomMois.length >= 3)) ? tabNomMois[2] : MessageResources.getMessage(labelTable[6 ]);
			break;
		case 4:
			nomMois=((tabNomMois != null) && (tabNomMois.length >= 4)) ? tabNomMois[3] : MessageResources.getMessage(labelTable[3 ]);
			break;
		case 5:
			nomMois=((tabNomMois != null) && (tabNomMois.length >= 5)) ? tabNomMois[4] : MessageResources.getMessage(labelTable[11 ]);
			break;
		case 6:
			nomMois=((tabNomMois != null) && (tabNomMois.length >= 6)) ? tabNomMois[5] : MessageResources.getMessage(labelTable[8 ]);
			break;
		case 7:
			nomMois=((tabNomMois != null) && (tabNomMois.length >= 7)) ? tabNomMois[6] : MessageResources.getMessage(labelTable[0 ]);
			break;
		case 8:
			nomMois=((tabNomMois != null) && (tabNomMois.length >= 8)) ? tabNomMois[7] : MessageResources.getMessage(labelTable[4 ]);
			break;
		case 9:
			nomMois=((tabNomMois != null) && (tabNomMois.length >= 9)) ? tabNomMois[8] : MessageResources.getMessage(labelTable[9 ]);
			break;
		case 10:
			nomMois=((tabNomMois != null) && (tabNomMois.length >= 10)) ? tabNomMois[9] : MessageResources.getMessage(labelTable[5 ]);
			break;
		case 11:
			nomMois=((tabNomMois != null) && (tabNomMois.length >= 11)) ? tabNomMois[10] : MessageResources.getMessage(labelTable[7 ]);
			break;
		default:
			nomMois=((tabNomMois != null) && (tabNomMois.length >= 12)) ? tabNomMois[11] : MessageResources.getMessage(labelTable[2 ]);
			break;
		}
		return nomMois;
	}
	
	public final static String getMonthShortName(final int iMois) {
		String nomCourt=getMonthName(iMois);
		if ((WDProjet.getInstance().getLangueCourante()==5) && ((iMois==6)||(iMois==7))) {
			nomCourt=nomCourt.length()>4?nomCourt.substring(0,4):nomCourt;
		} else {
			nomCourt=nomCourt.length()>3?nomCourt.substring(0,3):nomCourt;
		}
		return nomCourt;
	}

	public final static String getWeekdayName(final int iJourSemaine) {
		final String listeNomJours=WDProjet.getInstance().getJourSemaine();
		final String[] tabNomJours=(listeNomJours != null) ? StringUtils.splitList(listeNomJours) : null;
		String nomJour="";
		switch (iJourSemaine) {
		case 1:
			nomJour=((tabNomJours != null) && (tabNomJours.length >= 1)) ? tabNomJours[0] : MessageResources.getMessage(labelTable[33 ]);
			break;
		case 2:
			nomJour=((tabNomJours != null) && (tabNomJours.length >= 2)) ? tabNomJours[1] : MessageResources.getMessage(labelTable[30 ]);
			break;
		case 3:
			nomJour=((tabNomJours != null) && (tabNomJours.length >= 3)) ? tabNomJours[2] : MessageResources.getMessage(labelTable[27 ]);
			break;
		case 4:
			nomJour=((tabNomJours != null) && (tabNomJours.length >= 4)) ? tabNomJours[3] : MessageResources.getMessage(labelTable[28 ]);
			break;
		case 5:
			nomJour=((tabNomJours != null) && (tabNomJours.length >= 5)) ? tabNomJours[4] : MessageResources.getMessage(labelTable[29 ]);
			break;
		case 6:
			nomJour=((tabNomJours != null) && (tabNomJours.length >= 6)) ? tabNomJours[5] : MessageResources.getMessage(labelTable[32 ]);
			break;
		case 7:
			nomJour=((tabNomJours != null) && (tabNomJours.length >= 7)) ? tabNomJours[6] : MessageResources.getMessage(labelTable[31 ]);
			break;
		default:
			break;
		}
		return nomJour;
	}
		
	public final static String getTodayCompactDate() {
		return NumericUtils.toDateTimeString(new Date()).substring(0, 8);
	} 	
	
	public final static WDDate getLastDayOfMonth(final WDDate wdDate) {
		final WDDate d = !wdDate.isVariableInterne()?(WDDate) wdDate.getClone():wdDate;
		d.setJour(31);
		return d;
	}	
	
	public static final WDDate createLastDayOfMonth(final int iAnnee, final int iMois) {
		if (iMois < 1 || iMois > 12){
			WDErreurManager.raiseError(new String[] {MessageResources.getFormattedMessage(labelTable[26])});
		}
		final WDDate wdfd = (WDDate)Allocator.createInstance(24);
		wdfd.setAnnee(iAnnee);
		wdfd.setMois(iMois);
		wdfd.setJour(31);
		return wdfd;
	}	
	
	public final static WDDate getWeekEnd(final WDDate wdDate) {
		final WDDate wdDateTmp = !wdDate.isVariableInterne()?(WDDate) wdDate.getClone():wdDate;
		final int iNbJWS = wdDateTmp.getDayOfWeek();
		wdDateTmp.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(7 - iNbJWS));
		return wdDateTmp;
	}
	
	// XOR-decodes the characters with a repeating 5-value key
	private static String decodeChars(final char[] data){
		final int len=data.length;
		for(int i=0;len>i;++i){
			final char x;
			switch(i%5){
				case 0:
					x=88;
				break;
				case 1:
					x=61;
				break;
				case 2:
					x=60;
				break;
				case 3:
					x=74;
				break;
				default:
					x=119;
					break;
			}
			data[i]=(char)(data[i]^x);
		}
		return new String(data).intern();
	}
	
	private static char[] toXorChars(final String data){
		final char [] result =data.toCharArray();
		if(result.length==1){
			result[0]^=119;
		}
		return result;
	}
}
