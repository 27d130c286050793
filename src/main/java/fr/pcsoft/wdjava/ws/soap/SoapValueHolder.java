/*
 * Contract for a named, typed SOAP value that can be set from a WDObjet or text, read back,
 * copied, reset and cleared.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;

public interface SoapValueHolder
{
    void setValue(WDObjet valeur);
    void setText(String value);
    boolean isDefined();

    boolean accepts(Object value);

    SoapValueHolder copy();

    void reset();

    WDObjet getValue();

    boolean isEmpty();
    Object getRaw();

    String getText();

    void clear();

    Class getType();

    String getName();
}
