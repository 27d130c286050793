/*
 * Builds a table indexed by EWDPropriete ordinal that gives PROP_ADRESSE 1, PROP_PORT 2 and every
 * other property 0, so property handling can switch on small fixed numbers.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

class PropertyIndexMap {
    static final int[] propertyOrdinals;

    static {
        propertyOrdinals = new int[EWDPropriete.values().length];
        // NoSuchFieldError is caught so that, if the run-time enum lacks a constant, its slot
        // stays 0 instead of class initialization failing.
        try {
            propertyOrdinals[EWDPropriete.PROP_ADRESSE.ordinal()] = 1;
        } catch (final NoSuchFieldError nsfe) {
        }
        try {
            propertyOrdinals[EWDPropriete.PROP_PORT.ordinal()] = 2;
        } catch (final NoSuchFieldError nsfe) {
        }
    }
}
