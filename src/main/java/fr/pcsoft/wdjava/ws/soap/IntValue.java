/*
 * Wraps a single int for SOAP exchange. It is read from a WDObjet or from a reply object and given
 * back as a WDEntier, a boxed Integer or decimal text.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class IntValue extends WsValue
{
	private int value=0;
	
	@Override
	public void setFromWDObjet(WDObjet p_value)
	{
		super.setFromWDObjet(p_value);
		value=p_value.getInt();
	}
	
	@Override
	public boolean setFromObject(Object p_value)
	{
		super.setFromObject(p_value);
        // This result is always replaced below, because a Number is not a SoapObject and so its
        // toString is parsed again.
        if (p_value instanceof java.lang.Number)
        {
            value=((java.lang.Number)p_value).intValue();
        }
        
		try
		{
			if ((p_value instanceof org.ksoap2.serialization.SoapObject)&&((org.ksoap2.serialization.SoapObject)p_value).getPropertyCount()==0)
			{
				value=0;
			}
			else
			{
				// Null gives 0. Text that does not parse throws NumberFormatException, which is
				// passed on to the caller.
				value=p_value!=null?NumericUtils.parseInt(p_value.toString()):0;
			}
		}
		catch(NumberFormatException e)
		{
			throw e;
		}
		return true;
	}
	
	@Override
	public void reset()
	{
		value=0;
	}	
	
	@Override
	public WDObjet toWDObjet()
	{
		return new WDEntier(value);
	}
	
	@Override
	public Object getValue() 
	{
		return Integer.valueOf(value);
	}
	
	@Override
	public void release() 
	{
	}
	
	@Override
	public Class getValueClass()
	{
		return org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
	}

    @Override
    public String toString()
    {
        return String.valueOf(value);
    }
}
