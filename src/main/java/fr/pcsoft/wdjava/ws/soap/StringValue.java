/*
 * Wraps a String for SOAP exchange. It is read from a WDObjet or from a reply object and given
 * back as a WDChaine, the raw String or the text itself.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class StringValue extends WsValue
{
	private String value="";

	@Override
	public void setFromWDObjet(WDObjet p_value)
	{
		super.setFromWDObjet(p_value);
		value=p_value.getString();
	}
	
	@Override
	public boolean setFromObject(Object p_value)
	{
		super.setFromObject(p_value);
		// An empty SoapObject maps to the empty string, as null does, rather than to the object's
		// own text.
		if ((p_value instanceof org.ksoap2.serialization.SoapObject)&&((org.ksoap2.serialization.SoapObject)p_value).getPropertyCount()==0)
		{
			value="";
		}
		else
		{
			value=p_value!=null?p_value.toString():"";
		}
		return true;
	}
	
	@Override
	public void reset()
	{
		value="";
	}
	
	@Override
	public WDObjet toWDObjet()
	{
		return new WDChaine(value);
	}
	
	@Override
	public Object getValue() 
	{
		return value;
	}
	
	@Override
	public void release() 
	{
		// After release the value is null, so getValue and toString return null until the value is
		// set again.
		value=null;
	}
	
	@Override
	public Class getValueClass()
	{
		return org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
	}

    @Override
    public String toString()
    {
        return value;
    }

}
