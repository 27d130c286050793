/*
 * Joins a web-service XSD entity and an IndexedCollection in one abstract type, built from a
 * schema and element type. Subclasses must implement loadFrom to replace their contents from
 * another indexed collection.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.collection.IndexedCollection;
import fr.pcsoft.wdjava.ws.config.WSSchema;
import fr.pcsoft.wdjava.ws.config.element.WSElementType;

abstract class WSEntityBase extends WDWSEntiteXSD implements IndexedCollection {
    WSEntityBase(final WSSchema schema, final WSElementType elementType) {
        super(schema, elementType);
    }

    public abstract void loadFrom(IndexedCollection source);
}
