/*
 * Holds a SOAP duration as separate year, month, day, hour, minute, second and millisecond parts,
 * with the sign kept apart, and converts it to and from a WDDuree and text such as
 * -P1Y2M3DT4H5M6.5S. setFromWDObjet splits a day count into fixed 360-day years and 30-day months,
 * and toWDObjet folds the parts back with the same rule, so the day total round-trips.
 * setFromObject parses text, and on any format error it logs the error and leaves every part at
 * zero. toString writes every part back out.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class DurationValue extends WsValue
{
	/**
	 * Each part is kept non-negative; the sign lives only in negative.
	 */
	private int				years					= 0;
	private int				months					= 0;
	private int				days					= 0;
	private int				hours					= 0;
	private int				minutes					= 0;
	private int				seconds					= 0;
	private int				fraction				= 0;
	private boolean			negative				= false;
	
	/**
	 * Fixed calendar used both to split and to rebuild a day count: a year is 360 days and a month
	 * is 30, so 12 months make exactly one year.
	 */
	private static final int			DAYS_PER_YEAR	= 360;
	private static final int			DAYS_PER_MONTH	= 30;
	
	/**
	 * Strings picked by index: the parser uses indexes 0 to 20, except 4, as exception text, 4
	 * prefixes the logged error, and toString writes 21 after the day count.
	 */
	private static final String messages[]=new String[]{
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare(""))
	};

	@Override
	public void setFromWDObjet(WDObjet p_value)
	{
		super.setFromWDObjet(p_value);
		WDDuree duree = NumericUtils.toDuree(p_value);

		// Les parties d'une durée négative sont négatives : le signe est gardé à part
		years=Math.abs(duree.getDays())/DAYS_PER_YEAR;
		// For 400 days: years = 400/360 = 1, months = (400-360)/30 = 1, days = 400-360-30 = 10.
		months=(Math.abs(duree.getDays())-(years*DAYS_PER_YEAR))/DAYS_PER_MONTH;
		days=(Math.abs(duree.getDays())-(years*DAYS_PER_YEAR)-(months*DAYS_PER_MONTH));
		hours=Math.abs(duree.getHours());
		minutes=Math.abs(duree.getMinutes());
		seconds=Math.abs(duree.getSeconds());
		fraction=Math.abs(duree.getFraction());
		negative=duree.isNegative();
	}
	
	@Override
	public boolean setFromObject(Object value)
	{
		super.setFromObject(value);
        String val;
		if (value!=null)
		{
			val=value.toString();
		}
		else
		{
			val="";
		}
        
		try
		{
    		try
    		{
    			// Null input was turned into the empty string above, so it fails here and ends
    			// with every part at zero.
    			if(val.equals(""))
    				throw new IllegalArgumentException(messages[18]);
    			
    			int length = val.length();
    			boolean neg=false;
    			int i=0;
    			// An optional leading sign is skipped, and the designator P must come next.
    			char c=val.charAt(i);
    			if(c=='-')
    			{
    				neg=true;
    				i++;
    			}
    			else if(c=='+')
    			    i++;
    			
    			c=val.charAt(i);
    			if(c!='P')
    				throw new IllegalArgumentException(messages[2]);

    			// -1 marks a unit not yet seen, which lets the checks below reject a repeated
    			// unit. tmpInt holds the whole seconds read before a decimal point until the
    			// matching S arrives.
    			int y=-1,m=-1,d=-1,hh=-1,mm=-1,ss=-1,fraction=-1,tmpInt=-1;
    			// True while still in the date part; the first T switches to the time part, and a
    			// second T is rejected.
    			boolean dateParsed=true;
    			StringBuilder sb=new StringBuilder();
    			
    			for(i++;i<length;i++)
    			{
    				c = val.charAt(i);
    				if(Character.isDigit(c))
    					sb.append(c);
    				else if(c=='T')
    				{
    					if(dateParsed)
    						dateParsed=false;
    					else
    						throw new IllegalArgumentException(messages[5]);
    				}
    				else
    				{
    					// Nous vérifions si nous avons enregistré une valeur depuis la dernière
    					// occurrence
    					int unitIntValue=0;
    					// Chiffres d'une fraction de seconde, en millisecondes
    					String unitMillis=(sb.toString()+"000").substring(0,3);
    					// A unit letter with no digits before it counts as zero.
    					if(sb.length()>0)
    					{
    						try
    						{
    							unitIntValue=Integer.parseInt(sb.toString());
    						}
    						catch(NumberFormatException e)
    						{
    							// A number too large for an int ends here, so the whole value
    							// reverts to zero.
    							throw new IllegalArgumentException(messages[16]);
    						}
    						sb.setLength(0);
    					}
    					
    					// After a decimal point only S may follow, and only in the time part.
    					if(tmpInt>=0)
    					{
    						if(c=='S')
    						{
    							if(dateParsed)
    								throw new IllegalArgumentException(messages[9]);
    							if(ss==-1)
    								ss=tmpInt;
    							else
    								throw new IllegalArgumentException(messages[12]);
    							// For 6.5S, the '.' sets tmpInt to 6, then sb holds 5, unitMillis
    							// is "500" and fraction becomes 500 ms. Digits past the third are
    							// dropped, so .1234 gives 123.
    							fraction=Integer.parseInt(unitMillis);
    							tmpInt=-1;
    						}
    						else
    							throw new IllegalArgumentException(messages[6]);
    					}
    					else if(c=='.')
    						tmpInt=unitIntValue;
    					else if(dateParsed==false)
    					{
    						// After T, M means minutes. Time units must come in H, M, S order,
    						// each at most once.
    						if(c=='Y'||c=='D')
    							throw new IllegalArgumentException(messages[19]);
    						else if(c=='M')
    						{
    							if(mm==-1)
    							{
        							if(ss==-1)
        								mm=unitIntValue;
        							else
        								throw new IllegalArgumentException(messages[0]);
    							}
    							else
    								throw new IllegalArgumentException(messages[1]);
    						}
    						else if(c=='H')
    						{
    							if(hh==-1)
    							{
        							if(mm==-1)
        							{
        							    if(ss==-1)
        									hh=unitIntValue;
        								else
        									throw new IllegalArgumentException(messages[3]);
        							}
        							else
        								throw new IllegalArgumentException(messages[15]);
    							}
    							else
    								throw new IllegalArgumentException(messages[11]);
    						}
    						else if(c=='S')
    						{
    							if(ss==-1)
    							{
    								// Whole seconds with no decimal point carry no fraction.
    								ss=unitIntValue;
    								fraction=0;
    							}
    							else
    								throw new IllegalArgumentException(messages[12]);
    						}
    					}
    					else if(c=='Y')
    					{
    						// Date units must come in Y, M, D order, each at most once.
    						if(y==-1)
    						{
        						if(m==-1)
        						{
        					    	if(d==-1)
        					    		y=unitIntValue;
        							else
        								throw new IllegalArgumentException(messages[20]);
        						}
        						else
        							throw new IllegalArgumentException(messages[7]);
    						}
    						else
    							throw new IllegalArgumentException(messages[8]);
    					}
    					else if(c=='M')
    					{
    						if(m==-1)
    						{
        						if(d==-1)
        							m=unitIntValue;
        						else
        							throw new IllegalArgumentException(messages[14]);
    						}
    						else
    							throw new IllegalArgumentException(messages[17]);
    					}
    					else if(c=='D')
    					{
    						if(d==-1)
    							d=unitIntValue;
    						else
    							throw new IllegalArgumentException(messages[10]);
    					}
    					else if(dateParsed==true)
    					{
							// An H or an S before any T is rejected.
							if(c=='H'||c=='S')
								throw new IllegalArgumentException(messages[13]);
    					}
    				}
    			}
    			
    			// Fields change only once the whole string has parsed, and units never written
    			// default to zero.
    			this.years=y==-1?0:y;
    			this.months=m==-1?0:m;
    			this.days=d==-1?0:d;
    			this.hours=hh==-1?0:hh;
    			this.minutes=mm==-1?0:mm;
    			this.seconds=ss==-1?0:ss;
    			this.fraction=fraction==-1?0:fraction;
    			this.negative=neg;
    		}
    		catch(NumberFormatException e)
    		{
    			// NumberFormatException is a subclass of IllegalArgumentException, so this rethrow
    			// still reaches the outer handler and zeroes the value.
    			throw e;
    		}
		}
		catch(IllegalArgumentException e)
		{
			// A bad value is logged and zeroed rather than thrown, and the method still returns
			// true.
			DebugLog.log(messages[4]+e.getMessage());
			
			years=0;
			months=0;
			days=0;
			hours=0;
			minutes=0;
			seconds=0;
			fraction=0;
			negative=false;
		}

		return true;
	}
	
	@Override
	public void reset()
	{
		years=0;
		months=0;
		days=0;
		hours=0;
		minutes=0;
		seconds=0;
		fraction=0;
		negative=false;
	}
	
	
	@Override
	public WDObjet toWDObjet()
	{
		// Rebuilds the day count with the 360/30 rule: 1 year, 1 month and 10 days give 400. The
		// sign is passed as -1 or 1.
		return new WDDuree(years*DAYS_PER_YEAR+months*DAYS_PER_MONTH+days, hours, minutes, seconds, fraction, negative?-1:1);
	}
	
	@Override
	public Object getValue()
	{
		// The value is this wrapper itself, and getValueClass reports its own class to match.
		return this;
	}
	
	@Override
	public void release()
	{
	}
	
	@Override
	public Class getValueClass()
	{
		return getClass();
	}

    @Override
    public String toString()
    {
        StringBuilder sb=new StringBuilder();
        
        try
        {
    	    if(negative)
    	        sb.append('-');
    	    // Every part is written even when it is zero.
    	    sb.append('P').append(years).append('Y').append(months).append('M').append(days).append(messages[21]);
    	    sb.append(hours).append('H').append(minutes).append('M').append(seconds);
    	    // The fraction is written as three zero-padded digits, so 5 ms gives .005, the same
    	    // millisecond scale the parser produces.
    	    if(fraction!=0)
    	        sb.append('.').append(String.format("%03d", fraction));
        }
        catch(IllegalArgumentException e)
        {
        	throw e;
        }
    	sb.append('S');
        return sb.toString();
    }

	/**
	 * XORs each character with one of five keys, chosen by its position modulo 5, then interns the
	 * result.
	 */
	private static String decode(char[] chars)
	{
		int len=chars.length;
		for (int i=0;len>i;i++)
		{
			int key;
			switch (i%5)
			{
			case 0:
				key=106;
				break;
			case 1:
				key=43;
				break;
			case 2:
				key=58;
				break;
			case 3:
				key=22;
				break;
			default:
				key=6;
				break;
			}
			chars[i]^=key;
		}
		return new String(chars).intern();
	}

	/**
	 * Turns the data into a char array. A one-character string first has its character XORed with
	 * 6, before decode applies the positional keys.
	 */
	private static char[] prepare(String data)
	{
		char[] messageChars=data.toCharArray();
		if (messageChars.length == 1)
		{
			messageChars[0]^=6;
		}
		return messageChars;
	}
}
