// Runtime stand-in: a typed value of the SOAP layer: set from a language value or from what the SOAP library
// read, given back as a language value or as the object the envelope writes.
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WsValue
{
	/** Sets the value from a language value (subclasses convert it). */
	public void setFromWDObjet(WDObjet value)
	{
	}

	/** Sets the value from what the SOAP library read: a text, a number, an empty SoapObject… */
	public boolean setFromObject(Object value)
	{
		return true;
	}

	public abstract void reset();

	public abstract WDObjet toWDObjet();

	/** What the envelope writes for this value. */
	public abstract Object getValue();

	public abstract void release();

	/** The class of getValue(), by which the envelope finds the value's marshal. */
	public abstract Class getValueClass();
}
