/*
 * Walks a WSElementArray with CollectionParcours and checks each item the base class reads. An
 * item that is not a WDWSEntiteXSD raises an error naming its type and the expected type. An
 * entity of another element type is moved to the array's schema and element type, and its old
 * value is detached and replaced by a new empty one.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.IndexedCollection;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionParcours;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

class WSElementCursor extends CollectionParcours {
    /**
     * Message key formatted with the current item's type name and the name returned for type code
     * 2005.
     */
    private static final String errorMessage = decodeText(keyChars(""));
    /**
     * Supplies the element type and schema used to rebind entries.
     */
    final WSElementArray owner;

    WSElementCursor(final WSElementArray owner, final IndexedCollection parent, final WDObjet start, final WDObjet end, final WDObjet step, final boolean wrapAround, final boolean createInstances) {
        super(parent, start, end, step, wrapAround, createInstances);
        this.owner = owner;
    }

    // XOR with a key that repeats every five characters
    private static String decodeText(final char[] decodedChars) {
        char decodedChar;
        final int length = decodedChars.length;
        int keyByte = 0;
        for (int i = 0; length > i; i++) {
            decodedChar = decodedChars[i];
            switch (i % 5) {
                case 0:
                    keyByte = 116;
                    break;
                case 1:
                    keyByte = 54;
                    break;
                case 2:
                    keyByte = 86;
                    break;
                case 3:
                    keyByte = 44;
                    break;
                default:
                    keyByte = 71;
                    break;
            }
            decodedChars[i] = (char) (keyByte ^ decodedChar);
        }
        return new String(decodedChars).intern();
    }

    private static char[] keyChars(final String str) {
        final char[] str_chars = str.toCharArray();
        if (str_chars.length == 1) {
            str_chars[0] = (char) (71 ^ str_chars[0]);
        }
        return str_chars;
    }

    @Override
    protected void readCurrent() {
        super.readCurrent();
        // current is filled by super.readCurrent, so the base read must come first.
        final WDWSEntiteXSD entry = current.checkType(WDWSEntiteXSD.class);
        if (entry == null) {
            WDErreurManager.raiseError(MessageResources.getFormattedMessageWithTwoArgs(errorMessage,
                    current.getNomType(),
                    NumericUtils.getTypeName(2005)));
        } else if (entry.getEntityType() != owner.elementType) {
            // Rebind the entry to this array's element type
            entry.schema = owner.owner.schema;
            entry.entityType = owner.elementType;
            // The old value is detached before being dropped; createValue then builds an empty
            // value of the new type, so the entry's previous content is not carried over.
            entry.value.detach();
            entry.value = null;
            entry.createValue();
        }
    }
}
